/*
 * Lists each MoneyFlowBean entry as its value, its creation time and a label chosen from the
 * capital type.
 */
package org.nortetia.digfenrun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.MoneyFlowBean;

public class MoneyFlowAdapter extends BaseQuickAdapter<MoneyFlowBean.DataBean.ListBean,BaseViewHolder> {
    public MoneyFlowAdapter(int layoutResId, List<MoneyFlowBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyFlowBean.DataBean.ListBean item) {
        // The value is concatenated with "", so setText receives a String whatever type the getter
        // returns.
        helper.setText(R.id.flowNum,""+item.getValue())
                .setText(R.id.flowTime,item.getCreatTime());
        // Only capital type 1 shows 锁仓收益; every other value, including unexpected ones, falls
        // through to 释放收益.
        if (item.getCapitalType()==1){
            helper.setText(R.id.flowStatus,"锁仓收益");
        }else {
            helper.setText(R.id.flowStatus ,"释放收益");
        }
    }
}
