/*
 * Encodes text into a QR BitMatrix with zxing and paints it pixel by pixel into an ARGB bitmap.
 * Dark modules get a top-to-bottom colour gradient and light ones are white. A centred logo is
 * stamped on top when one is given.
 */
package com.xys.libzxing.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class EncodingUtils {

    /**
     * A QR code of content on white, its dark modules shaded from startColor at the top to endColor at
     * the bottom, with logoBm (if given) drawn in the centre at a fifth of the width. Null if content
     * cannot be encoded.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm, int startColor, int endColor) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H, the highest zxing offers, lets the code still scan when its centre is covered
        // by the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of 1 keeps a one-module quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException e) {
            return null;
        }
        // One int per pixel, row by row; the pixel at (x, y) is at index y * widthPix + x.
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            // f runs from 0 on the top row to 1 on the bottom row. With heightPix 101, row 50 gets
            // f = 0.5. A height of 1 uses f = 0, which avoids dividing by zero.
            float f = heightPix > 1 ? (float) y / (heightPix - 1) : 0;
            // Each channel is blended linearly and truncated, and the alpha of both inputs is
            // dropped in favour of 255. For example, red going from 0 to 200 gives 100 at f = 0.5.
            int color = Color.argb(255,
                    (int) (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * f),
                    (int) (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * f),
                    (int) (Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * f));
            for (int x = 0; x < widthPix; x++) {
                pixels[y * widthPix + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        if (logoBm != null) {
            // The logo's width is a fifth of the code's width, and its height keeps the logo's
            // aspect ratio. A 200x100 logo on a 500-pixel code becomes 100x50. The height is
            // multiplied before the division, so less is lost to integer rounding.
            int size = widthPix / 5;
            Bitmap logo = Bitmap.createScaledBitmap(logoBm, size, size * logoBm.getHeight() / logoBm.getWidth(), true);
            // Centring uses float offsets, so an odd leftover width does not shift the logo by a
            // whole pixel.
            new Canvas(bitmap).drawBitmap(logo, (widthPix - logo.getWidth()) / 2f, (heightPix - logo.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
