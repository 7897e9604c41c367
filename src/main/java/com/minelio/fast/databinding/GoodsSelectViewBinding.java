/*
 * Binding base for the goods-selection view. It holds an image, three text inputs (editName,
 * priseNow and editUrl) and buy and delete buttons in final fields set by the subclass. Several
 * parameters share a type, so only the argument order puts each view in its own field.
 */
package com.minelio.fast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsSelectViewBinding extends ViewDataBinding {
    public final ImageView ivGoods;
    public final EditText editName;
    public final EditText priseNow;
    public final EditText editUrl;
    public final Button btBuy;
    public final Button btDelete;

    protected GoodsSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGoods,
            EditText editName,
            EditText priseNow,
            EditText editUrl,
            Button btBuy,
            Button btDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.editName = editName;
        this.priseNow = priseNow;
        this.editUrl = editUrl;
        this.btBuy = btBuy;
        this.btDelete = btDelete;
    }
}
