/*
 * Finds the pager and the three TextViews by id under root and passes them in the order the base
 * constructor expects. An id missing from the layout leaves that field null.
 */
package com.minelio.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minelio.fast.R;

public class ActivityShowBigPicBindingImpl extends ActivityShowBigPicBinding {
    public ActivityShowBigPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.btBack),
                root.findViewById(R.id.title),
                root.findViewById(R.id.btRight));
    }
}
