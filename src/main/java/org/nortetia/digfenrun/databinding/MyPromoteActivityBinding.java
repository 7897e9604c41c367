/*
 * Holds a back TextView, a URL TextView, an ImageView and a copy TextView as public final fields,
 * set once by a subclass through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyPromoteActivityBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView tvUrl;
    /**
     * The only non-TextView field, so it alone is checked by type against its argument position.
     */
    public final ImageView ivScan;
    public final TextView tvCopy;

    protected MyPromoteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView tvUrl, ImageView ivScan, TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tvUrl = tvUrl;
        this.ivScan = ivScan;
        this.tvCopy = tvCopy;
    }
}
