/*
 * Shows each information list entry as a thumbnail loaded by Glide, with its title and creation
 * time.
 */
package org.nortetia.digfenrun.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.InfomationBean;
import org.nortetia.digfenrun.R;

public class InfomationAdapter extends BaseQuickAdapter<InfomationBean.DataBean.ListBean, BaseViewHolder> {
    public InfomationAdapter(int layoutResId, List<InfomationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfomationBean.DataBean.ListBean item) {
        // Backslashes become forward slashes before loading, so "a\b.png" is requested as
        // "a/b.png".
        String url = item.getThumbnail().replace("\\","/");
        // mContext is the adapter's context field from BaseQuickAdapter, and Glide ties the image
        // request to it.
        Glide.with(mContext).load(url).into((ImageView) helper.itemView.findViewById(R.id.img_banner));
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getCreatetime());
    }
}
