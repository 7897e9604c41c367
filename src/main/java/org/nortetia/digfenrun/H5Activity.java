/*
 * Shows server-supplied HTML in a WebView, chosen by the intent's "type" extra. For type 0,
 * refresh fetches the about content, shows the app version row and sets the about title. Any other
 * type only sets the notice title and calls getNoticeData. loadHtml URL-decodes the fetched
 * content, loads it, and installs a chrome client that shrinks images once loading nears
 * completion.
 */
package org.nortetia.digfenrun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.nortetia.digfenrun.bean.AboutBean;
import org.nortetia.digfenrun.databinding.H5ActivityBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H5Activity extends FastActivity {

    protected H5ActivityBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {

        _binding = DataBindingUtil.setContentView(this, R.layout.h5_activity);

        _binding.back.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected void refresh() {
        // A missing extra defaults to 0, so an intent without "type" opens the about page.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            getAbout();
            _binding.lineVersion.setVisibility(View.VISIBLE);
            _binding.tvVersion.setText(AppUpdateUtils.getVersionName(this));
            _binding.webTitle.setText("关于我们");
        } else {
            _binding.webTitle.setText("公告中心");
            getNoticeData();
        }

        _binding.wvContent.setWebViewClient(new BasicWebViewClientEx(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!TextUtils.isEmpty(view.getTitle()))
                    ;
            }
        });

    }

    private void getAbout(){
        NetManager.getInstance().create(Net.Base.class).selectAll().enqueue(new Callback<AboutBean>() {
            @Override
            public void onResponse(Call<AboutBean> call, Response<AboutBean> response) {
                AboutBean bean = response.body();
                // A null body, or a reply without success, leaves the WebView blank and shows no
                // message.
                if (bean == null) return;
                if (bean.isSuccess()) {
                    // Only the first element's content is shown; any further elements are ignored.
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        loadHtml(bean.getData().get(0).getContent(), _binding.wvContent);
                    }
                }

            }

            @Override
            public void onFailure(Call<AboutBean> call, Throwable t) {

            }
        });
    }

    private void getNoticeData() {
    }

    private void loadHtml(String content, final WebView view) {
        try {
            // URLDecoder turns %XX sequences into characters and '+' into a space, so "a+b%3C"
            // becomes "a b<".
            String html = URLDecoder.decode(content, "utf-8");
            // The HTML is loaded as data with an empty base URL, so the WebView fetches no page
            // address.
            view.loadDataWithBaseURL("", html, "text/html; charset=UTF-8", null, "");
            // JavaScript must be on for the javascript: URL that imgReset loads to run.
            view.getSettings().setJavaScriptEnabled(true);
            view.setHorizontalScrollBarEnabled(false); //水平不显示
            view.setVerticalScrollBarEnabled(false); //垂直不显示
            view.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // This can fire on more than one progress update, for example 99 and then 100,
                    // but applying the same styles again changes nothing.
                    if (newProgress >= 99) {
                        // 加载完成。
                        imgReset(view);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // 重置webview中img标签的图片大小
    private void imgReset(WebView webView) {
        // maxWidth 90% with height auto keeps the aspect ratio. In a 400 px wide view, a 1200×800
        // image shows as 360×240.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '90%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

}
