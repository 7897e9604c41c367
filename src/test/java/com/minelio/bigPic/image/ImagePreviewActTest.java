/*
 * Tests a RecyclerView-based picture preview opened with two local PNGs, where each page has its
 * own title and save button. openTwo writes the two files and starts the activity with a JSON list
 * and a save flag. page waits for a holder at a position before returning its view.
 */
package com.minelio.bigPic.image;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.SaveImageUtils;
import com.minelio.fast.R;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.minelio.bigPic.ActivityShowBigPicTest.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImagePreviewActTest extends AppTest {
    /**
     * The first entry has canLoad false and the second true, so only the second page shows its
     * save button. Widths 20 and 30 tell the two files apart.
     */
    static ImagePreviewAct openTwo(int isSave) throws Exception {
        File a = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        File b = new File(a.getParent(), "b.png");
        Files.write(a.toPath(), png(20, 10));
        Files.write(b.toPath(), png(30, 10));
        String json = "[{'path':'" + a + "','canLoad':false},{'path':'" + b + "','canLoad':true}]";
        return open(ImagePreviewAct.class, new Intent().putExtra("data", json.replace('\'', '"')).putExtra("isSave", isSave));
    }

    private static View page(RecyclerView rv, int position) {
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pagesShowTheirPicturesAndSaveTheirOwn() throws Exception {
        ImagePreviewAct activity = openTwo(2);
        // When opened with isSave 2, the window carries FLAG_SECURE.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        RecyclerView rv = activity.findViewById(R.id.rvList);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = page(rv, 0);
        assertEquals("1/2", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.btRight).getVisibility());
        // The second holder may not exist until the list scrolls to it, and page waits for it.
        rv.scrollToPosition(1);
        View second = page(rv, 1);
        assertEquals("2/2", ((TextView) second.findViewById(R.id.title)).getText().toString());
        // The save is clicked only once the picture is drawn, so there is a loaded image to write.
        await(() -> ((ImageView) second.findViewById(R.id.ip_pv_image)).getDrawable() != null);
        second.findViewById(R.id.btRight).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30, BitmapFactory.decodeFile(SaveImageUtils.getPhotoFile().getPath()).getWidth());
        ShadowToast.reset();
        // The save button on the activity's own binding also saves the shown page's picture, width
        // 30 after the scroll.
        activity._binding.btRight.performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30, BitmapFactory.decodeFile(SaveImageUtils.getPhotoFile().getPath()).getWidth());
    }
}
