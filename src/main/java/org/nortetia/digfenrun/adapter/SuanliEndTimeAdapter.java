/*
 * Lists HeyueTimeBean entries as an amount with a "T" suffix and a day count.
 */
package org.nortetia.digfenrun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.HeyueTimeBean;

public class SuanliEndTimeAdapter extends BaseQuickAdapter<HeyueTimeBean.DataBean.ListBean,BaseViewHolder> {
    public SuanliEndTimeAdapter(int layoutResId, List<HeyueTimeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeyueTimeBean.DataBean.ListBean item) {
        // A value of 10 shows "10T" and a day of 30 shows "30". Concatenation keeps setText off
        // its int resource-id overload.
        helper.setText(R.id.suanli_num,item.getValue()+"T");
        helper.setText(R.id.tv_days,item.getDay()+"");
    }
}
