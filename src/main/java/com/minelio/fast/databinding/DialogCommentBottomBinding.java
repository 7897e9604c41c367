/*
 * Binding base for the bottom comment dialog layout. It exposes no view fields, only what
 * ViewDataBinding keeps.
 */
package com.minelio.fast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommentBottomBinding extends ViewDataBinding {
    protected DialogCommentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
