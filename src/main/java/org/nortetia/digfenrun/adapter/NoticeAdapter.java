/*
 * Shows each notice's title and creation time in a row that uses the same view ids as
 * InfomationAdapter, with the image hidden.
 */
package org.nortetia.digfenrun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.nortetia.digfenrun.R;
import org.nortetia.digfenrun.bean.NoticeBean;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataBean.ListBean,BaseViewHolder> {
    public NoticeAdapter(int layoutResId, List<NoticeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.DataBean.ListBean item) {
        // setGone with false makes img_banner GONE, so the image takes no space in the row.
        helper.setGone(R.id.img_banner,false);
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getCreatetime());
    }
}
