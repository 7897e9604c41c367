/* Stand-in for AllenVersionChecker v2's DownloadBuilder (com.allenliu.versionchecklib): requests the URL off the
 * main thread, hands the body to the listener and shows the UIData it returns in a dialog that opens the download. */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private final String requestUrl;
    private final RequestVersionListener listener;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    public void executeMission(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl).openConnection();
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    throw new Exception("HTTP " + code);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                }
                String result = body.toString("UTF-8");
                main.post(() -> show(context, listener.onRequestVersionSuccess(this, result)));
            } catch (Exception e) {
                main.post(() -> listener.onRequestVersionFailure(e.getMessage()));
            }
        }).start();
    }

    private static void show(Context context, UIData data) {
        if (data == null) {
            return;
        }
        // The positive button hands the download URL to whatever app handles ACTION_VIEW, while
        // the library downloads and installs the APK itself.
        new AlertDialog.Builder(context)
                .setTitle(data.title)
                .setMessage(data.content)
                .setPositiveButton("立即更新", (d, w) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadUrl))))
                .setNegativeButton("取消", null)
                .show();
    }
}
