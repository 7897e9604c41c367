/*
 * Holds a back TextView, three count TextViews and a RecyclerView as public final fields, set once
 * by a subclass through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TeamManagerActivityBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView totalZhiNum;
    public final TextView teamTotalNum;
    public final TextView totalShouyi;
    /**
     * Unlike NoticeActivityBinding, this binding has a RecyclerView but no SmartRefreshLayout.
     */
    public final RecyclerView rvList;

    protected TeamManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView totalZhiNum, TextView teamTotalNum, TextView totalShouyi, RecyclerView rvList) {
        // totalZhiNum, teamTotalNum and totalShouyi are consecutive TextViews set by position, so
        // the subclass must pass them in this order for each total to reach its own view.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.totalZhiNum = totalZhiNum;
        this.teamTotalNum = teamTotalNum;
        this.totalShouyi = totalShouyi;
        this.rvList = rvList;
    }
}
