/*
 * Holds four ImageButton tab references as public final fields, set once by a subclass through the
 * protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ImageButton tab1;
    public final ImageButton tab2;
    public final ImageButton tab3;
    public final ImageButton tab4;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton tab1,
            ImageButton tab2, ImageButton tab3, ImageButton tab4) {
        super(_bindingComponent, _root, _localFieldCount);
        // All four tabs share one type and are set in parameter order, so tab1 to tab4 are only as
        // correct as the order the subclass passes.
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
    }
}
