/*
 * Finds rvList and cancel by id under root. Either field is null if the layout lacks that id.
 */
package com.minelio.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minelio.fast.R;

public class SelectClassifyToolBindingImpl extends SelectClassifyToolBinding {
    public SelectClassifyToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.rvList), root.findViewById(R.id.cancel));
    }
}
