/*
 * A WebViewClient that only keeps the Context passed in, in a field subclasses can read.
 */
package org.nortetia.digfenrun;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * 应用内网页的 WebViewClient，链接在当前 WebView 中打开
 */
public class BasicWebViewClientEx extends WebViewClient {
    protected final Context context;

    public BasicWebViewClientEx(Context context) {
        this.context = context;
    }
}
