/*
 * Finds eight views in the root by id and passes them, in declaration order, to the superclass
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityMoneyFlowBindingImpl extends ActivityMoneyFlowBinding {
    public ActivityMoneyFlowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The order must follow the superclass parameters. findViewById returns null for an id
        // absent from this root.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.ivIcon),
                root.findViewById(R.id.tvIcon), root.findViewById(R.id.canNum), root.findViewById(R.id.freezeNum),
                root.findViewById(R.id.cnyNum), root.findViewById(R.id.refreshLayout), root.findViewById(R.id.rvList));
    }
}
