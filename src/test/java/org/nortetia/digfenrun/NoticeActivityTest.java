/*
 * Tests the notice list. The local open helper answers /notice/listAll with the given rows, opens
 * the screen, checks that page 1 of size 10 was asked for and waits for the rows. Tapping a row
 * starts the details screen with the title and the still-encoded content as extras, and an empty
 * first page shows a single empty-state row.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeActivityTest extends AppTest {
    /**
     * Waits for max(rows, 1) children because an empty list still shows one empty-view row; rows 0
     * therefore waits for 1 child.
     */
    private ViewGroup open(String list, int rows) {
        route("/notice/listAll", "{'success':true,'data':{'listSize':" + rows + ",'list':[" + list + "]}}");
        NoticeActivity a = open(NoticeActivity.class, new Intent());
        HttpUrl url = awaitRequest("/notice/listAll").getRequestUrl();
        assertEquals("1 10", url.queryParameter("pageIndex") + " " + url.queryParameter("pageSize"));
        await(() -> a._binding.rvList.getChildCount() == Math.max(rows, 1));
        return a._binding.rvList;
    }

    @Test
    public void noticesListAndATapOpensItsDetails() {
        ViewGroup rv = open("{'title':'停机维护','content':'%3Cp%3E1%3C%2Fp%3E','createtime':'2021-05-01'},"
                + "{'title':'新币上线','content':'%3Cp%3E2%3C%2Fp%3E','createtime':'2021-05-02'}", 2);
        assertEquals("停机维护\n2021-05-01\n新币上线\n2021-05-02\n", texts(rv));
        // These notices carry no image, so the banner must stay hidden.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.img_banner).getVisibility());
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The content is handed on as received, still URL-encoded, and decoding is left to the
        // details screen.
        assertEquals("新币上线 %3Cp%3E2%3C%2Fp%3E", next.getStringExtra("title") + " " + next.getStringExtra("content"));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        // The total of 12 is more than the first page of 10, so a load-more can follow.
        route("/notice/listAll", "{'success':true,'data':{'listSize':12,'list':[{'title':'停机维护'}]}}");
        NoticeActivity a = open(NoticeActivity.class, new Intent());
        awaitRequest("/notice/listAll");
        failedLoadMoreIsAskedAgain(a._binding.refreshLayout, "/notice/listAll");
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyView() {
        assertEquals("暂无数据\n", texts(open("", 0)));
    }
}
