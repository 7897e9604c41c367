/*
 * Holds the view references of a profile screen as public final fields: display TextViews, two
 * editable fields, a LinearLayout section and two buttons. A subclass sets them once through the
 * protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView phone;
    public final TextView count;
    /**
     * editName and etAddress are EditTexts separated by the title10 TextView. The positional
     * constructor keeps them apart only if the subclass follows this order.
     */
    public final EditText editName;
    public final TextView title10;
    public final EditText etAddress;
    public final Button modifyProfile;
    /**
     * A LinearLayout, not a Button, so code that toggles or inspects it works on the whole
     * container.
     */
    public final LinearLayout modifyView;
    public final Button btnSubmit;

    protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView phone, TextView count, EditText editName, TextView title10, EditText etAddress,
            Button modifyProfile, LinearLayout modifyView, Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.phone = phone;
        this.count = count;
        this.editName = editName;
        this.title10 = title10;
        this.etAddress = etAddress;
        this.modifyProfile = modifyProfile;
        this.modifyView = modifyView;
        this.btnSubmit = btnSubmit;
    }
}
