/*
 * Binding base for the classification picker. It keeps a RecyclerView list and a cancel Button in
 * final fields, which the Impl subclass fills from the inflated root.
 */
package com.minelio.fast.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectClassifyToolBinding extends ViewDataBinding {
    public final RecyclerView rvList;
    public final Button cancel;

    protected SelectClassifyToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList,
            Button cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.cancel = cancel;
    }
}
