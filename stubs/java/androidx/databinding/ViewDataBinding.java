/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no registry
 * here serves: the base of every binding class, holding the bound layout's root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
