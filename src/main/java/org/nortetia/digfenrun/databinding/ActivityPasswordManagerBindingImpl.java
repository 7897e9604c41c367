/*
 * Finds the nine password-screen views in the root by id and passes them, in order, to the
 * superclass constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityPasswordManagerBindingImpl extends ActivityPasswordManagerBinding {
    public ActivityPasswordManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six of these are EditTexts, so swapping any two ids compiles but crosses the fields
        // between the forms. A missing id gives null.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.etLoginPassword),
                root.findViewById(R.id.newLoginPassword), root.findViewById(R.id.reNewLoginPassword),
                root.findViewById(R.id.btnSubmitPassWord), root.findViewById(R.id.oldSavePW),
                root.findViewById(R.id.newSavaPW), root.findViewById(R.id.reNewSavePW),
                root.findViewById(R.id.btnSubmitSavePassWord));
    }
}
