/*
 * Finds the five views by id under root and passes them by position to the base constructor. An id
 * absent from the layout gives a null field.
 */
package com.minelio.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minelio.fast.R;

public class ImportAudioViewBindingImpl extends ImportAudioViewBinding {
    public ImportAudioViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.llMedia),
                root.findViewById(R.id.type1),
                root.findViewById(R.id.type2),
                root.findViewById(R.id.rvList),
                root.findViewById(R.id.cancel));
    }
}
