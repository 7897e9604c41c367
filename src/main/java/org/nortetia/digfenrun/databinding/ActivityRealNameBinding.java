/*
 * Holds the view references of a form with a status image, two EditTexts, two LinearLayout tabs
 * that each have an ImageView, and a submit Button. A subclass sets them once through the
 * protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
    public final TextView back;
    public final ImageView stateIv;
    public final EditText etName;
    public final EditText etId;
    /**
     * Named tab1 like the field in ActivityMainBinding, but here it is a LinearLayout rather than
     * an ImageButton, so code cannot treat the two alike.
     */
    public final LinearLayout tab1;
    public final ImageView ivOne;
    public final LinearLayout tab2;
    /**
     * ivOne follows tab1 and ivTwo follows tab2 in the constructor. Each image is therefore paired
     * with its tab only by position.
     */
    public final ImageView ivTwo;
    public final Button btnSubmit;

    protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            ImageView stateIv, EditText etName, EditText etId, LinearLayout tab1, ImageView ivOne, LinearLayout tab2,
            ImageView ivTwo, Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.stateIv = stateIv;
        this.etName = etName;
        this.etId = etId;
        this.tab1 = tab1;
        this.ivOne = ivOne;
        this.tab2 = tab2;
        this.ivTwo = ivTwo;
        this.btnSubmit = btnSubmit;
    }
}
