/*
 * One instance owns at most one Dialog on its Activity. Each public show method goes through show,
 * which first calls dismiss so the previous box and its pending timer are gone. show then builds
 * the box in code. For a positive delay it schedules dismiss on the main looper.
 */
package com.minelio.prompt;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small centred message box: a spinner with text while loading, or a text that closes itself after
 * a delay. Each show replaces the box shown before.
 */
public class PromptDialog {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so removeCallbacks receives the same Runnable that postDelayed got. A new
     * method reference made each time would not match, and the old timer would stay pending.
     */
    private final Runnable dismissTask = this::dismiss;
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        // A delay of 0 means no auto-close, so the spinner stays until dismiss or the next show.
        show(text, true, 0);
    }

    public void showInfoDelay(String text, long delayMs) {
        show(text, false, delayMs);
    }

    public void showError(String text) {
        show(text, false, 2000);
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing the field means a later dismiss, or the timer firing after the user cancelled
        // the box, finds nothing to close.
        dialog = null;
    }

    private void show(String text, boolean loading, long delayMs) {
        dismiss();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels. At a density of 1.5 this gives 24 px; the cast truncates any
        // fraction.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        if (loading) {
            box.addView(new ProgressBar(activity));
        }
        TextView tv = new TextView(activity);
        tv.setText(text);
        box.addView(tv);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // A loading box ignores back presses and outside touches; info and error boxes do not. If
        // one of those is cancelled, dialog stays set but is no longer showing, and dismiss checks
        // isShowing for that case.
        dialog.setCancelable(!loading);
        dialog.show();
        // A delay of 0 or less schedules nothing.
        if (delayMs > 0) {
            handler.postDelayed(dismissTask, delayMs);
        }
    }
}
