/*
 * Holds the view references for a form with a phone field, an SMS code field, a send button, two
 * password pairs and a submit button. A subclass sets them once through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    public final TextView back;
    public final EditText telephone;
    public final EditText smsCode;
    public final Button sendSms;
    /**
     * loginPW/reLoginPW and savePW/reSavePW are two same-typed EditText pairs. A caller that
     * passes them in the wrong order still compiles, but the fields then point at the wrong
     * inputs.
     */
    public final EditText loginPW;
    public final EditText reLoginPW;
    public final EditText savePW;
    public final EditText reSavePW;
    public final Button btnSubmitPassWord;

    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            EditText telephone, EditText smsCode, Button sendSms, EditText loginPW, EditText reLoginPW, EditText savePW,
            EditText reSavePW, Button btnSubmitPassWord) {
        // Runs the base setup before any field is stored, because Java requires super first and
        // the final fields can be set only once after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.telephone = telephone;
        this.smsCode = smsCode;
        this.sendSms = sendSms;
        this.loginPW = loginPW;
        this.reLoginPW = reLoginPW;
        this.savePW = savePW;
        this.reSavePW = reSavePW;
        this.btnSubmitPassWord = btnSubmitPassWord;
    }
}
