/*
 * Binds DiYaDetalInfo list entries to the same row ids that ActiveSuanliAdapter uses. It shows the
 * DiYa value instead of an amount in T, and it labels rows from getStatus instead of the SuanLi
 * status.
 */
package org.nortetia.digfenrun.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.DiYaDetalInfo;

public class MortgageAdapter extends BaseQuickAdapter<DiYaDetalInfo.DataBean.ListBean,BaseViewHolder> {
    public MortgageAdapter(int layoutResId, List<DiYaDetalInfo.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiYaDetalInfo.DataBean.ListBean item) {
        helper.setText(R.id.tv_intype, "" + item.getDiYaCurrencyCodeString());
        helper.setText(R.id.tv_outmoney, "" + item.getProduceCurrencyCodeString());
        //质押数量
        helper.setText(R.id.tv_num, item.getDiYaValue() + "");
        // Keeps only the text before the first space; an empty end time leaves the view unchanged.
        if (!StringUtils.isEmpty(item.getEndTime())){
            helper.setText(R.id.tv_end_time,item.getEndTime().split(" ")[0]);
        }
        // Status 2 maps to 已赎回; any value outside 0 to 2 sets no label.
        if (item.getStatus()==0){
            //零表示 等待赎回 1表示 抵押中
            helper.setText(R.id.mortage_status,"待赎回");
        }else if (item.getStatus()==1){
            helper.setText(R.id.mortage_status,"抵押中");
        }else if (item.getStatus()==2){
            helper.setText(R.id.mortage_status,"已赎回");
        }
    }
}
