/*
 * Wraps root without looking up any views, with 0 observable local fields.
 */
package com.minelio.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemShowGoodsViewBindingImpl extends ItemShowGoodsViewBinding {
    public ItemShowGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
