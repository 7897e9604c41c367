/*
 * Holds a back TextView, a title TextView, a LinearLayout version row with its TextView, and a
 * WebView as public final fields, set once through the protected constructor.
 */
package org.nortetia.digfenrun.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class H5ActivityBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView webTitle;
    /**
     * The version row is a separate LinearLayout from tvVersion, so the row container and its text
     * are handled through different fields.
     */
    public final LinearLayout lineVersion;
    public final TextView tvVersion;
    public final WebView wvContent;

    protected H5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView webTitle, LinearLayout lineVersion, TextView tvVersion, WebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.webTitle = webTitle;
        this.lineVersion = lineVersion;
        this.tvVersion = tvVersion;
        this.wvContent = wvContent;
    }
}
