/*
 * Binding base for the big-picture screen. It keeps the ViewPagerFixed pager and the back, title
 * and right TextViews in final fields set once at construction. The Impl subclass must pass the
 * views in this parameter order, because the three TextViews share a type.
 */
package com.minelio.fast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minelio.bigPic.ViewPagerFixed;

public abstract class ActivityShowBigPicBinding extends ViewDataBinding {
    public final ViewPagerFixed viewPager;
    public final TextView btBack;
    public final TextView title;
    public final TextView btRight;

    protected ActivityShowBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPagerFixed viewPager,
            TextView btBack,
            TextView title,
            TextView btRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.btBack = btBack;
        this.title = title;
        this.btRight = btRight;
    }
}
