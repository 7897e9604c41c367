/*
 * Finds the ten fragment views in the root by id and passes them, in declaration order, to the
 * superclass constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class CalculateFragmentBindingImpl extends CalculateFragmentBinding {
    public CalculateFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The ten lookups must follow the parameter order exactly. findViewById returns null for
        // any id this root lacks.
        super(bindingComponent, root, 0, root.findViewById(R.id.title1), root.findViewById(R.id.totalEarning),
                root.findViewById(R.id.title2), root.findViewById(R.id.suocangEarning), root.findViewById(R.id.title3),
                root.findViewById(R.id.shifangEarning), root.findViewById(R.id.title4),
                root.findViewById(R.id.extractionYield), root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.rvList));
    }
}
