/*
 * Binds video category entries to list rows, setting only each entry's name into the itemName view
 * of the row layout passed to the constructor.
 */
package com.minelio;

import com.minelio.fast.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectVideoClassifyAdapter extends BaseQuickAdapter<VideoClassifyBean.DataBean, BaseViewHolder> {

    public SelectVideoClassifyAdapter(int layoutResId, List<VideoClassifyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoClassifyBean.DataBean item) {
        helper.setText(R.id.itemName, item.getName());

    }
}
