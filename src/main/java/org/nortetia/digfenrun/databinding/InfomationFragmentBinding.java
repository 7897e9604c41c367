/*
 * Holds only a SmartRefreshLayout and a RecyclerView, with no back button, as public final fields
 * set once through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InfomationFragmentBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    /**
     * Takes two views after the base arguments, and they have different types, so a wrong order
     * does not compile.
     */
    protected InfomationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
