/*
 * Checks what saving a bitmap to the gallery does. It writes a file in a folder with a fixed name,
 * writes a copy of the same name under the camera folder, and inserts that copy into the
 * MediaStore. It also broadcasts a media scan for the copy and shows a toast.
 */
package com.minelio;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.minelio.fast.Tool;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SaveImageUtilsTest extends AppTest {
    @Test
    public void writesBothJpegsInsertsIntoTheGalleryAndTips() {
        Application app = RuntimeEnvironment.getApplication();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The camera folder is created first so the copy has a directory to be written into in the
        // test's external storage.
        camera.mkdirs();
        Tool.saveImageToGallery(app, Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888));
        File saved = SaveImageUtils.getPhotoFile();
        // The copy is looked up under the same file name as the file that getPhotoFile reports.
        File copy = new File(camera, saved.getName());
        assertEquals("yingtan", saved.getParentFile().getName());
        // A decoded width of 24 confirms that both files hold the saved bitmap and are not empty
        // or broken.
        assertEquals(24, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals(24, BitmapFactory.decodeFile(copy.getPath()).getWidth());
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // The insert stores the copy's full path in the display name column, not just its file
        // name.
        assertEquals(copy.getPath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(copy), scan.getData());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
