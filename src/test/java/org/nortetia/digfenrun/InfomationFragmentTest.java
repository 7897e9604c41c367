/*
 * Attaches InfomationFragment to a bare FragmentActivity and serves two news items from
 * /information/selectAll. It checks the first page request, the row texts, the tap that opens
 * NoticeDetailsActivity with the item's extras, and the retry of a failed load-more.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InfomationFragmentTest extends AppTest {
    @Test
    public void showsTheNewsAndOpensTheTappedOne() {
        route("/information/selectAll", "{'success':true,'data':{'listSize':12,'list':["
                + "{'title':'行业快讯','thumbnail':'','content':'%3Cp%3E快讯%3C%2Fp%3E','createtime':'2024-05-01'},"
                + "{'title':'减半解读','thumbnail':'','content':'%3Cp%3E减半%3C%2Fp%3E','createtime':'2024-05-02'}]}}");
        InfomationFragment fragment = InfomationFragment.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = fragment.getView().findViewById(R.id.rvList);
        HttpUrl url = awaitRequest("/information/selectAll").getRequestUrl();
        assertEquals("1 10", url.queryParameter("pageIndex") + " " + url.queryParameter("pageSize"));
        await(() -> rv.getChildCount() == 2);
        // Each row shows only its title and createtime; the thumbnail and content do not appear as
        // text.
        assertEquals("行业快讯\n2024-05-01\n减半解读\n2024-05-02\n", texts(rv));
        rv.getChildAt(1).performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(NoticeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The content extra is handed on still URL-encoded, exactly as the server sent it.
        assertEquals("减半解读 %3Cp%3E减半%3C%2Fp%3E", details.getStringExtra("title") + " " + details.getStringExtra("content"));
        // listSize 12 is more than the two rows loaded, so a load-more is possible.
        failedLoadMoreIsAskedAgain(fragment.getView().findViewById(R.id.refreshLayout), "/information/selectAll");
    }
}
