/*
 * Looks up the back button, refresh layout and list in the root by id and passes them to the
 * superclass constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityMoneyMortgageBindingImpl extends ActivityMoneyMortgageBinding {
    public ActivityMoneyMortgageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An id missing from this layout leaves the matching field null.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.rvList));
    }
}
