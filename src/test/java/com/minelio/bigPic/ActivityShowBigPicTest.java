/*
 * Tests a full-screen picture pager started with a JSON list of pictures and a start index. The
 * first test serves two PNGs of different widths and opens at index one. It checks that both pages
 * load, that the second download lands at its path, and that the save button writes the shown
 * picture. The second test checks that the save button's visibility follows the current page's
 * canLoad flag.
 */
package com.minelio.bigPic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.SaveImageUtils;
import com.minelio.fast.R;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivityShowBigPicTest extends AppTest {
    /**
     * Encodes a blank PNG of the given size. Only the width matters, since it tells the decoded
     * pictures apart. The image preview tests also use it.
     */
    public static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void showsTheIndexedDownloadedPictureAndSavesIt() throws Exception {
        MockWebServer web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // The request path picks the width: 20 for the first picture and 30 for any other.
                // A decoded width of 30 therefore identifies the second one.
                return new MockResponse().setBody(new Buffer().write(png(r.getPath().equals("/a.png") ? 20 : 30, 10)));
            }
        });
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Single quotes keep the JSON readable inside Java strings and are swapped for double
        // quotes when the extra is added.
        String json = "[{'url':'" + web.url("/a.png") + "','path':'" + dir + "/a.png','canLoad':true},"
                + "{'url':'" + web.url("/b.png") + "','path':'" + dir + "/b.png','canLoad':true}]";
        ActivityShowBigPic activity = open(ActivityShowBigPic.class, new Intent()
                .putExtra("data", json.replace('\'', '"')).putExtra("index", 1));
        // The index is zero-based, so index 1 makes the title read the second of two.
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        ViewPagerFixed pager = activity.findViewById(R.id.viewPager);
        await(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(0).findViewById(R.id.pic)).getDrawable() != null
                && ((ImageView) pager.getChildAt(1).findViewById(R.id.pic)).getDrawable() != null);
        assertEquals(2, web.getRequestCount());
        // The second download was written to its path field, as its width of 30 shows.
        assertEquals(30, BitmapFactory.decodeFile(dir + "/b.png").getWidth());
        View save = activity.findViewById(R.id.btRight);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving from the second page writes the width-30 picture, so the save follows the page
        // being shown.
        assertEquals(30, BitmapFactory.decodeFile(SaveImageUtils.getPhotoFile().getPath()).getWidth());
        web.shutdown();
    }

    @Test
    public void theSaveButtonFollowsTheShownPage() {
        String json = "[{'path':'/none/a.png','isLocal':true,'canLoad':true},{'path':'/none/b.png','isLocal':true,'canLoad':false}]";
        ActivityShowBigPic activity = open(ActivityShowBigPic.class, new Intent().putExtra("data", json.replace('\'', '"')));
        View save = activity.findViewById(R.id.btRight);
        assertEquals(View.VISIBLE, save.getVisibility());
        ((ViewPagerFixed) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The page change is handled on the main looper, which is idled before the visibility is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, save.getVisibility());
    }
}
