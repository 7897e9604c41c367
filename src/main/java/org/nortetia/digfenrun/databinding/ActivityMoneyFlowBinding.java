/*
 * Holds the view references of a screen with an icon, three number TextViews and a refreshable
 * list. A subclass sets them once through the protected constructor, and screen code then reads
 * the fields directly.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMoneyFlowBinding extends ViewDataBinding {
    public final TextView back;
    /**
     * ivIcon is an ImageView while tvIcon is a TextView. The different types mean a mix-up between
     * these two fails to compile, unlike a mix-up among the TextViews below.
     */
    public final ImageView ivIcon;
    public final TextView tvIcon;
    /**
     * canNum, freezeNum and cnyNum are adjacent TextViews assigned by position. If the subclass
     * passes them in another order, each number lands in the wrong view without any error.
     */
    public final TextView canNum;
    public final TextView freezeNum;
    public final TextView cnyNum;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    protected ActivityMoneyFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            ImageView ivIcon, TextView tvIcon, TextView canNum, TextView freezeNum, TextView cnyNum,
            SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivIcon = ivIcon;
        this.tvIcon = tvIcon;
        this.canNum = canNum;
        this.freezeNum = freezeNum;
        this.cnyNum = cnyNum;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
