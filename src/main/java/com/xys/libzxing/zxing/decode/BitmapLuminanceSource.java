package com.xys.libzxing.zxing.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * Exposes a bitmap as ZXing luminance data, one byte per pixel, rows packed top to bottom.
 */
public class BitmapLuminanceSource extends LuminanceSource {

    private byte bitmapPixels[];

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());

        // 首先，要取得该图片的像素数组内容
        int data[] = new int[bitmap.getWidth() * bitmap.getHeight() ];
        this.bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());

        // 将int数组转换为byte数组，也就是取像素值中蓝色值部分作为辨析内容
        for ( int i = 0 ; i < data .length; i++) {
            // The narrowing cast keeps only the lowest 8 bits of the ARGB int, e.g. 0xFF123456
            // becomes 0x56.
            this .bitmapPixels[i] = ( byte ) data[i];
        }
    }

    @Override
    public byte[] getMatrix() {
        return bitmapPixels;
    }


    /**
     * Fetches one row of luminance data from the underlying bitmap. Values range from
     * 0 (black) to 255 (white). Because Java does not have an unsigned byte type, callers will have
     * to bitwise and with 0xff for each value.
     *
     * @param y   The row to fetch, which must be in [0,getHeight())
     * @param row The array the row is copied into; it must hold at least getWidth() values.
     * @return An array containing the luminance data.
     */
    @Override
    public byte[] getRow(int y, byte[] row) {
        // Row y occupies indices [y*width, y*width+width); with width 100, y = 3 copies 300..399.
        System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
        return row;
    }


}
