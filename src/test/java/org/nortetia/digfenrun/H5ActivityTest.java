/*
 * Opens H5Activity with type 0, the about page. It checks that the first item's content from
 * /aboutMe/selectAll reaches the WebView and that the title and version row are set.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class H5ActivityTest extends AppTest {
    @Test
    public void aboutShowsTheServersHtmlAndTheAppVersion() {
        route("/aboutMe/selectAll", "{'success':true,'data':[{'content':'%3Ch3%3E%E5%85%B3%E4%BA%8E%3C%2Fh3%3E'}]}");
        H5Activity a = open(H5Activity.class, new Intent().putExtra("type", 0));
        ShadowWebView web = shadowOf(a._binding.wvContent);
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        // The content is served URL-encoded. The assertion shows it is decoded before
        // loadDataWithBaseURL.
        assertEquals("<h3>关于</h3>", web.getLastLoadDataWithBaseURL().data);
        assertEquals("关于我们", a._binding.webTitle.getText().toString());
        // Only this page shows the version row, and the row holds the app's version.
        assertEquals(View.VISIBLE, a._binding.lineVersion.getVisibility());
        assertEquals("1.5", a._binding.tvVersion.getText().toString());
    }

    @Test
    public void anEmptyAboutListLoadsNothing() {
        route("/aboutMe/selectAll", "{'success':true,'data':[]}");
        H5Activity a = open(H5Activity.class, new Intent().putExtra("type", 0));
        awaitRequest("/aboutMe/selectAll");
        // An empty data list loads nothing into the WebView, even after the answer has reached the
        // main looper.
        assertNull(shadowOf(a._binding.wvContent).getLastLoadDataWithBaseURL());
    }
}
