/*
 * Binds customer-service entries to list rows, setting only each entry's customer name into the
 * itemName view of the row layout passed to the constructor.
 */
package com.minelio;

import com.minelio.fast.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KefuAdapter extends BaseQuickAdapter<FriendGroupBean.DataBean.CustomerServiceBean, BaseViewHolder> {


    public KefuAdapter(int layoutResId, List<FriendGroupBean.DataBean.CustomerServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendGroupBean.DataBean.CustomerServiceBean item) {
        helper.setText(R.id.itemName, item.getCustomerName());

    }
}
