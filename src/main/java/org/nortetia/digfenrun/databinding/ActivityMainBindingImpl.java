/*
 * Looks up the four tab ImageButtons in the root by id and passes them to the superclass
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A missing id gives null for that tab, and a swapped pair of ids would compile yet swap
        // the buttons.
        super(bindingComponent, root, 0, root.findViewById(R.id.tab1), root.findViewById(R.id.tab2),
                root.findViewById(R.id.tab3), root.findViewById(R.id.tab4));
    }
}
