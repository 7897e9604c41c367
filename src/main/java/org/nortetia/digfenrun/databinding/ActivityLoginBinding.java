/*
 * Holds the four view references of a login form as public final fields, set once by a subclass
 * through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final EditText etPhoneNumber;
    public final EditText etVerifyCode;
    /**
     * Typed Button despite its tv prefix. The view with this id must therefore be a Button, or the
     * subclass lookup fails with a ClassCastException during construction.
     */
    public final Button tvLogin;
    public final TextView forgetPw;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhoneNumber,
            EditText etVerifyCode, Button tvLogin, TextView forgetPw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.tvLogin = tvLogin;
        this.forgetPw = forgetPw;
    }
}
