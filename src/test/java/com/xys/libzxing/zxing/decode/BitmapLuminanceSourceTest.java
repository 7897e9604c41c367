/*
 * Checks that BitmapLuminanceSource works as input to ZXing readers. A QR code and a CODE_128
 * barcode are drawn into Android bitmaps, binarized with HybridBinarizer and decoded back to their
 * text.
 */
package com.xys.libzxing.zxing.decode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BitmapLuminanceSourceTest {
    /**
     * Paints each module black or white into a row-major pixel array. Index i maps to column i % w
     * and row i / w, so in a 160-wide matrix index 161 is column 1, row 1.
     */
    private static BinaryBitmap bitmap(BitMatrix m) {
        int w = m.getWidth(), h = m.getHeight();
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            px[i] = m.get(i % w, i / w) ? Color.BLACK : Color.WHITE;
        }
        Bitmap bmp = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        return new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bmp)));
    }

    @Test
    public void codesDrawnInABitmapDecodeBackToTheirText() throws Exception {
        BinaryBitmap qr = bitmap(new QRCodeWriter().encode("invite:DF8K2Q", BarcodeFormat.QR_CODE, 160, 160));
        assertEquals("invite:DF8K2Q", new QRCodeReader().decode(qr).getText());
        // MultiFormatReader must also find the QR code, not only the dedicated QR reader.
        assertEquals("invite:DF8K2Q", new MultiFormatReader().decode(qr).getText());
        // A wide, short one-dimensional code checks that rows are read correctly too, not only
        // square matrices.
        BinaryBitmap row = bitmap(new MultiFormatWriter().encode("DF8K2Q", BarcodeFormat.CODE_128, 240, 60));
        assertEquals("DF8K2Q", new MultiFormatReader().decode(row).getText());
    }
}
