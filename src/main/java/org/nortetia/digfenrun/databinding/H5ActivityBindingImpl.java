/*
 * Looks up five views in the root by id and passes them, in order, to the superclass constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class H5ActivityBindingImpl extends H5ActivityBinding {
    public H5ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A swap between back and webTitle would compile, since both are TextViews.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.webTitle),
                root.findViewById(R.id.lineVersion), root.findViewById(R.id.tvVersion),
                root.findViewById(R.id.wvContent));
    }
}
