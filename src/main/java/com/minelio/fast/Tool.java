package com.minelio.fast;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

import com.minelio.SaveImageUtils;

/**
 * Static helpers shared by the library and the app: tips, input checks, dialogs, clipboard, saving.
 */
public class Tool {
    private static long lastClickTime;

    /**
     * True when the last accepted click was 1 to 499 ms ago (SystemClock.elapsedRealtime).
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long diff = now - lastClickTime;
        if (lastClickTime > 0 && diff > 0 && diff < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Short toast; from another thread it is posted to the main thread.
     */
    public static void Tip(String text, Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Tip(text, context));
        }
    }

    public static boolean isOkStr(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static boolean etIsOk(EditText et) {
        return isOkStr(et.getText().toString());
    }

    /**
     * A password is 6 to 20 letters or digits.
     */
    public static boolean etIsOkPW(EditText et) {
        return et.getText().toString().matches("[A-Za-z0-9]{6,20}");
    }

    public static boolean isHttpUrl(String url) {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }

    /**
     * The wallet address rule of MyProfileActivity: 42 characters long or starting with "0X".
     */
    public static boolean isAdress(String address) {
        return address.length() == 42 || address.startsWith("0X");
    }

    public static void copyTextToClipborad(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Saves under a name taken from the current time; may run off the main thread.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        SaveImageUtils.saveBmp2Gallery(context, bmp, "img_" + System.currentTimeMillis());
    }

    public static void ShowNormalDialog(Context context, String msg, String cancelText, String okText, DialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(cancelText, (dialog, which) -> callBack.onClick(false))
                .setPositiveButton(okText, (dialog, which) -> callBack.onClick(true))
                .show();
    }

    public interface DialogCallBack {
        void onClick(boolean isOK);
    }
}
