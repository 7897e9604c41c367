/*
 * Holds a back TextView, a title TextView and a WebView as public final fields, set once by a
 * subclass through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeDetailsBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView webTitle;
    /**
     * A WebView, so content loaded into this screen goes through this one reference.
     */
    public final WebView wvContent;

    protected ActivityNoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView webTitle, WebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.webTitle = webTitle;
        this.wvContent = wvContent;
    }
}
