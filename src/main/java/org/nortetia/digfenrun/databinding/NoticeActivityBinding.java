/*
 * Holds a back TextView, a SmartRefreshLayout and a RecyclerView as public final fields, set once
 * by a subclass through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NoticeActivityBinding extends ViewDataBinding {
    public final TextView back;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    /**
     * The three views have distinct types, so a wrong argument order fails to compile.
     */
    protected NoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
