/*
 * Renders each quote entry as symbol, value and a coloured percent change, and stripes row
 * backgrounds by position.
 */
package org.nortetia.digfenrun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.BigDecimalTool;
import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.HangqingBean;

public class MarketAdapter extends BaseQuickAdapter<HangqingBean.DataBean,BaseViewHolder> {
    public MarketAdapter(int layoutResId, List<HangqingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HangqingBean.DataBean item) {
        helper.setText(R.id.currency,item.getSymbol())
               .setText(R.id.value,""+item.getValue());
        // When BigNum returns true for the percent against "0", the text gets a "+" prefix and the
        // teal_201 colour. Otherwise the percent is shown as given, in colorD81E07.
        if (BigDecimalTool.BigNum(item.getPercent(),"0")){
            helper.setTextColor(R.id.per,mContext.getColor(R.color.teal_201));
            helper.setText(R.id.per,"+" + item.getPercent()+"%");
        }else {
            helper.setTextColor(R.id.per,mContext.getColor(R.color.colorD81E07));
            helper.setText(R.id.per,item.getPercent()+"%");
        }
        // Odd absolute positions (1, 3, …) get mark_bg1 and even ones get white. Both branches set
        // a colour, so a reused holder never keeps the other stripe.
        if (helper.getAbsoluteAdapterPosition()%2==1){
            helper.setBackgroundColor(R.id.markView,mContext.getColor(R.color.mark_bg1));
        }else {
            helper.setBackgroundColor(R.id.markView,mContext.getColor(R.color.white));
        }
    }
}
