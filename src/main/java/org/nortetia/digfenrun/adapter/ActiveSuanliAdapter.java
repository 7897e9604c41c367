/*
 * Binds each DiYaDetalInfo list entry to one list row; BaseQuickAdapter calls convert once per
 * bound position. The row shows both currency code strings, the amount with a "T" suffix, the date
 * part of the end time and a status label.
 */
package org.nortetia.digfenrun.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.DiYaDetalInfo;

public class ActiveSuanliAdapter extends BaseQuickAdapter<DiYaDetalInfo.DataBean.ListBean,BaseViewHolder> {
    public ActiveSuanliAdapter(int layoutResId, List<DiYaDetalInfo.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiYaDetalInfo.DataBean.ListBean item) {
        helper.setText(R.id.tv_intype, "" + item.getDiYaCurrencyCodeString());
        helper.setText(R.id.tv_outmoney, "" + item.getProduceCurrencyCodeString());
        //购买算力
        helper.setText(R.id.tv_num, item.getSuanLi() + "T");
        // Only the text before the first space is kept, so "a b" shows "a". With no space the
        // whole value is shown, and an empty end time leaves the view unchanged.
        if (!StringUtils.isEmpty(item.getEndTime())){
            helper.setText(R.id.tv_end_time,item.getEndTime().split(" ")[0]);
        }
        // Status values other than 0 and 1 leave the label as it was.
        if (item.getSuanLiStatus()==0){
            //0 正常  1 已过期
            helper.setText(R.id.mortage_status,"挖矿中");
        }else if (item.getSuanLiStatus()==1){
            helper.setText(R.id.mortage_status,"已失效");
        }

    }

}
