/*
 * Static fields keep at most one dialog. showLoading first calls hideLoading, which closes any
 * earlier dialog and cancels its timer. It then shows a new dialog and schedules hideLoading on
 * the main looper after ms.
 */
package com.minelio.fast;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * One shared, non-cancelable spinner dialog that hides itself after the given time.
 */
public class LoadingDlg {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared Runnable, so removeCallbacks in hideLoading cancels exactly the pending
     * auto-hide.
     */
    private static final Runnable hideTask = LoadingDlg::hideLoading;
    private static Dialog dialog;

    public static void showLoading(Context context, long ms) {
        hideLoading();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
        handler.postDelayed(hideTask, ms);
    }

    public static void hideLoading() {
        handler.removeCallbacks(hideTask);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
