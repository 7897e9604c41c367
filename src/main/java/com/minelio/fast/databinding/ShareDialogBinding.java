/*
 * Binding base for the share dialog. It holds a back control, four radio buttons, a category row
 * with its name text, an extra row with an id input, and a confirm button. The views arrive by
 * position and stay in final fields, so callers reach them directly. rb1 to rb4 share a type, so
 * only the argument order keeps each one in its field. Swapping two of them would compile but bind
 * the wrong button.
 */
package com.minelio.fast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding extends ViewDataBinding {
    public final TextView btBack;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final RadioButton rb4;
    public final LinearLayout selectCategory;
    public final TextView categoryName;
    public final LinearLayout llOtherView;
    public final EditText etOtherId;
    public final Button btnSure;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btBack,
            RadioButton rb1,
            RadioButton rb2,
            RadioButton rb3,
            RadioButton rb4,
            LinearLayout selectCategory,
            TextView categoryName,
            LinearLayout llOtherView,
            EditText etOtherId,
            Button btnSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.selectCategory = selectCategory;
        this.categoryName = categoryName;
        this.llOtherView = llOtherView;
        this.etOtherId = etOtherId;
        this.btnSure = btnSure;
    }
}
