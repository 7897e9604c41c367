/*
 * Finds the nine form views in the root by id and passes them, in order, to the superclass
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {
    public ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The order must match the superclass parameters exactly. Swapping two EditText lookups
        // would compile but misroute the inputs, and a missing id yields null.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.telephone),
                root.findViewById(R.id.smsCode), root.findViewById(R.id.sendSms), root.findViewById(R.id.loginPW),
                root.findViewById(R.id.reLoginPW), root.findViewById(R.id.savePW), root.findViewById(R.id.reSavePW),
                root.findViewById(R.id.btnSubmitPassWord));
    }
}
