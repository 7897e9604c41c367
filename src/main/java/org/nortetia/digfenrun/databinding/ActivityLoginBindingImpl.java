/*
 * Finds the login form's views in the root by id and passes them to the superclass constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The generic findViewById result is cast to each parameter's type, so a view of another
        // type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0, root.findViewById(R.id.etPhoneNumber), root.findViewById(R.id.etVerifyCode),
                root.findViewById(R.id.tvLogin), root.findViewById(R.id.forgetPw));
    }
}
