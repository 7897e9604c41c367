/*
 * Binding base for the image-preview layout, holding its btRight TextView. The Impl subclass fills
 * that field from the inflated root.
 */
package com.minelio.fast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActImagePreviewBinding extends ViewDataBinding {
    public final TextView btRight;

    protected ActImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRight = btRight;
    }
}
