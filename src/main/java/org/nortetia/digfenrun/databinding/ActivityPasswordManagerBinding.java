/*
 * Holds the view references of a screen with two separate password forms. Each form has its own
 * EditTexts and submit Button, and a subclass sets every field once through the protected
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPasswordManagerBinding extends ViewDataBinding {
    public final TextView back;
    /**
     * The first group is etLoginPassword, newLoginPassword and reNewLoginPassword, ending with
     * btnSubmitPassWord. The second group is oldSavePW, newSavaPW and reNewSavePW, ending with
     * btnSubmitSavePassWord.
     */
    public final EditText etLoginPassword;
    public final EditText newLoginPassword;
    public final EditText reNewLoginPassword;
    public final Button btnSubmitPassWord;
    public final EditText oldSavePW;
    /**
     * Spelled newSavaPW, and the lookup uses R.id.newSavaPW, so renaming it requires changing the
     * layout id as well.
     */
    public final EditText newSavaPW;
    public final EditText reNewSavePW;
    public final Button btnSubmitSavePassWord;

    protected ActivityPasswordManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            EditText etLoginPassword, EditText newLoginPassword, EditText reNewLoginPassword, Button btnSubmitPassWord,
            EditText oldSavePW, EditText newSavaPW, EditText reNewSavePW, Button btnSubmitSavePassWord) {
        // The superclass constructor runs before the nine final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.etLoginPassword = etLoginPassword;
        this.newLoginPassword = newLoginPassword;
        this.reNewLoginPassword = reNewLoginPassword;
        this.btnSubmitPassWord = btnSubmitPassWord;
        this.oldSavePW = oldSavePW;
        this.newSavaPW = newSavaPW;
        this.reNewSavePW = reNewSavePW;
        this.btnSubmitSavePassWord = btnSubmitSavePassWord;
    }
}
