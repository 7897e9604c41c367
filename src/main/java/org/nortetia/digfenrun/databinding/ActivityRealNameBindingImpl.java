/*
 * Looks up the form's views in the root by id and passes them, in order, to the superclass
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding {
    public ActivityRealNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // tab1/tab2 and ivOne/ivTwo are same-typed pairs, so swapping ids within a pair compiles
        // but crosses them. A missing id gives null.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.stateIv),
                root.findViewById(R.id.etName), root.findViewById(R.id.etId), root.findViewById(R.id.tab1),
                root.findViewById(R.id.ivOne), root.findViewById(R.id.tab2), root.findViewById(R.id.ivTwo),
                root.findViewById(R.id.btnSubmit));
    }
}
