/*
 * Checks that the notice details screen titles itself 详情 whatever title is passed, and loads the
 * URL-decoded content into its WebView as UTF-8 HTML.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeDetailsActivityTest extends AppTest {
    @Test
    public void showsTheUrlDecodedHtml() {
        NoticeDetailsActivity a = open(NoticeDetailsActivity.class, new Intent().putExtra("title", "停机维护")
                .putExtra("content", "%3Cp%3E%E5%85%AC%E5%91%8A+a%2Bb%3C%2Fp%3E"));
        assertEquals("详情", a._binding.webTitle.getText().toString());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(a._binding.wvContent).getLastLoadDataWithBaseURL();
        // In the content, + decodes to a space and %2B to a plus sign, which gives 公告 a+b.
        assertEquals("<p>公告 a+b</p>", page.data);
        assertEquals("text/html; charset=UTF-8", page.mimeType);
    }
}
