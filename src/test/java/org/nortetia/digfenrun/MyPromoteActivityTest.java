/*
 * Checks that the promotion screen shows the share link, SHARE_URL followed by the invite code
 * DF8K2Q expected for this user. It also draws the link as a 300-pixel QR code that decodes back
 * to the same link with ZXing, and tapping copy puts the link on the clipboard with a confirmation
 * toast.
 */
package org.nortetia.digfenrun;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xys.libzxing.zxing.decode.BitmapLuminanceSource;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class MyPromoteActivityTest extends AppTest {
    @Test
    public void showsTheLinkAsTextAndQrCodeAndCopiesIt() throws Exception {
        signIn("13800138000", "张三", "Y");
        MyPromoteActivity activity = open(MyPromoteActivity.class, new Intent());
        String url = GlobalConstant.SHARE_URL + "DF8K2Q";
        assertEquals(url, activity._binding.tvUrl.getText().toString());
        // The QR image is set later, so the test waits until the view holds a BitmapDrawable
        // before reading it.
        await(() -> activity._binding.ivScan.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) activity._binding.ivScan.getDrawable()).getBitmap();
        assertEquals(300, qr.getWidth());
        // Decoding the drawn bitmap proves that it encodes the link, not just that some image was
        // set.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(qr)));
        assertEquals(url, new QRCodeReader().decode(image).getText());
        activity._binding.tvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请链接复制成功", ShadowToast.getTextOfLatestToast());
    }
}
