/*
 * Binds each TibiBean entry to a row showing creation time, price, the 提币地址 address line and a
 * status label mapped from a numeric status.
 */
package org.nortetia.digfenrun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.TibiBean;

public class WithdraLogAdapter extends BaseQuickAdapter<TibiBean.DataBean.ListBean,BaseViewHolder> {
    public WithdraLogAdapter(int layoutResId, List<TibiBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TibiBean.DataBean.ListBean item) {
        helper.setText(R.id.time,item.getCreateTime())
        .setText(R.id.count,item.getPrice())
          .setText(R.id.tv_adress,"提币地址:"+item.getToAddress());
        // The label starts empty, so a status outside 0 to 4 clears the label rather than keeping
        // a recycled row's text.
        String statusString = "";
        int status = item.getStatus();
        // Statuses 0 and 2 both show 确认中, 1 and 4 both show 确认失败, and only 3 shows 确认成功.
        switch(status){
            case 0:
                statusString = "确认中";
                break;
            case 1:
                statusString = "确认失败";
                break;
            case 2:
                statusString = "确认中";
                break;
            case 3:
                statusString = "确认成功";
                break;
            case 4:
                statusString = "确认失败";
                break;
        }
        helper.setText(R.id.status,statusString);
    }
}
