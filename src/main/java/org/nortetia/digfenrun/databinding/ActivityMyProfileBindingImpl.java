/*
 * Finds the nine profile views in the root by id and passes them, in order, to the superclass
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {
    public ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Positions must line up with the superclass parameters. A swap among the four TextViews
        // would compile but bind the wrong text.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.phone),
                root.findViewById(R.id.count), root.findViewById(R.id.editName), root.findViewById(R.id.title10),
                root.findViewById(R.id.etAddress), root.findViewById(R.id.modifyProfile),
                root.findViewById(R.id.modifyView), root.findViewById(R.id.btnSubmit));
    }
}
