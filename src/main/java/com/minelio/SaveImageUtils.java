/*
 * Writes a bitmap as JPEG files on external storage. saveImageToGallery writes it at quality 100
 * into a folder under the storage root and keeps that file in a static field, readable with
 * getPhotoFile. saveBmp2Gallery does the same, then writes a second copy at quality 90 under
 * DCIM/Camera, inserts the bitmap into MediaStore, requests a media scan and shows a tip. Both
 * name the file own_str + ".jpg", so saving under the same name again overwrites.
 */
package com.minelio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.minelio.fast.Tool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageUtils {
    /**
     * Holds the last file saveImageToGallery targeted, even if writing it failed.
     */
    private static File mPhotoFile;

    public static void setPhotoFile(File file) {
        mPhotoFile = file;
    }

    public static File getPhotoFile() {
        return mPhotoFile;
    }

    public static void saveImageToGallery(Bitmap bmp, String own_str) {

        File appDir = new File(Environment.getExternalStorageDirectory(), "yingtan");
        if (!appDir.exists()) {
            // mkdir creates one level only and its result is ignored; if it fails, the stream
            // below throws FileNotFoundException, which is only printed.
            appDir.mkdir();
        }
        String fileName = own_str + ".jpg";
        File file = new File(appDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs after any exception too, so getPhotoFile can return a file that was never written.
        setPhotoFile(file);

    }


    public static void saveBmp2Gallery(Context context, Bitmap bmp, String own_str) {
        saveImageToGallery(bmp, own_str);
        String inputFileName = Environment.getExternalStorageDirectory()
                + File.separator
                + Environment.DIRECTORY_DCIM
                + File.separator
                + "Camera"
                + File.separator;

        File imgFile = null;
        String fileName = null;
        FileOutputStream fOut = null;

        try {
            // The Camera folder is not created here; if it is missing, the stream constructor
            // throws, the catch swallows it, and the MediaStore insert and scan below still run.
            imgFile = new File(inputFileName, own_str + ".jpg");
            fileName = imgFile.toString();
            fOut = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fOut);

        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 把文件插入到android相册
         */
        MediaStore.Images.Media.insertImage(context
                        .getContentResolver()
                , bmp
                , fileName
                , null);

        Intent refresh = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile));
        context.sendBroadcast(refresh);
        Tool.Tip("保存成功", context);
    }

}
