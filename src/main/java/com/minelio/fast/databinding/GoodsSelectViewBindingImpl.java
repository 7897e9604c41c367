/*
 * Looks up the six views by id under root and passes them in the exact order of the base
 * constructor. Swapping two EditText ids would still compile but bind the wrong inputs.
 */
package com.minelio.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minelio.fast.R;

public class GoodsSelectViewBindingImpl extends GoodsSelectViewBinding {
    public GoodsSelectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ivGoods),
                root.findViewById(R.id.editName),
                root.findViewById(R.id.priseNow),
                root.findViewById(R.id.editUrl),
                root.findViewById(R.id.btBuy),
                root.findViewById(R.id.btDelete));
    }
}
