/*
 * Looks up the four promote-screen views in the root by id and passes them to the superclass
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class MyPromoteActivityBindingImpl extends MyPromoteActivityBinding {
    public MyPromoteActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // back, tvUrl and tvCopy are all TextViews, so their order here must match the superclass
        // parameters.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.tvUrl),
                root.findViewById(R.id.ivScan), root.findViewById(R.id.tvCopy));
    }
}
