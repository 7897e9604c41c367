/*
 * Looks up the back button, title and WebView in the root by id and passes them to the superclass
 * constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.nortetia.digfenrun.R;

public class ActivityNoticeDetailsBindingImpl extends ActivityNoticeDetailsBinding {
    public ActivityNoticeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // If the layout lacks one of these ids, findViewById returns null for it.
        super(bindingComponent, root, 0, root.findViewById(R.id.back), root.findViewById(R.id.webTitle),
                root.findViewById(R.id.wvContent));
    }
}
