/*
 * Shows the content of one notice as HTML in a WebView under a fixed heading. refresh reads the
 * content extra, URL-decodes it as UTF-8 and loads it as inline HTML with JavaScript enabled. Once
 * loading progress reaches 99 or more, an injected script limits every image to 90% width with
 * automatic height.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.nortetia.digfenrun.databinding.ActivityNoticeDetailsBinding;

public class NoticeDetailsActivity extends FastActivity {
    protected ActivityNoticeDetailsBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_details);

        _binding.wvContent.setWebViewClient(new BasicWebViewClientEx(this) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String html = view.getTitle();
                if (TextUtils.isEmpty(html)) {

                }
            }
        });
        _binding.back.setOnClickListener(v->finish());
    }


    @Override
    protected void refresh() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        _binding.webTitle.setText("详情");
        loadHtml(content, _binding.wvContent);
    }


    private void loadHtml(String url, WebView wv) {
        try {
            // URLDecoder also turns '+' into a space, so the content is expected to arrive
            // URL-encoded; a literal plus sign in plain HTML would turn into a space.
            String html = URLDecoder.decode(url, "utf-8");
            // The base URL and history URL are empty strings; the charset is given in the MIME
            // type, so the encoding argument is null.
            wv.loadDataWithBaseURL("", html, "text/html; charset=UTF-8", null, "");
            wv.getSettings().setJavaScriptEnabled(true);
            wv.setHorizontalScrollBarEnabled(false);
            wv.setVerticalScrollBarEnabled(false);

            // Progress can report both 99 and 100, so imgReset may run more than once, and each
            // run applies the same styles.
            wv.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress >= 99) {
                        imgReset(wv);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    // 限制页面图片宽度，避免超出屏幕
    private void imgReset(WebView webView) {
        // A javascript: URL runs a self-invoking function that loops over every img element,
        // setting maxWidth to 90% and height to auto so each image keeps its aspect ratio.
        webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];       " + "img.style.maxWidth = '90%'; img.style.height = 'auto';  " + "}" + "})()");
    }
}
