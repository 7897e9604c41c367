/*
 * Drives CalculateFragment with answers to /api/v1/getProfitLog. page() writes the route with one
 * row per begin value. openFragment() signs a user in and attaches the fragment to a bare
 * FragmentActivity. pull() triggers a refresh or a load-more through the SmartRefreshLayout.
 * shown() joins the begin fields held by the adapter, so the order of rows can be checked as one
 * string such as "AB".
 */
package org.nortetia.digfenrun;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.nortetia.digfenrun.adapter.CalculateAdapter;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CalculateFragmentTest extends AppTest {
    private View root;
    private RecyclerView rv;

    /**
     * Each call replaces the whole route, so the next request sees only these rows. With no
     * arguments the list is empty while listSize stays 25, which is more than one page of 10.
     */
    private void page(String... begins) {
        StringBuilder rows = new StringBuilder();
        for (String begin : begins) {
            rows.append(rows.length() > 0 ? "," : "").append("{'percent':'0.01','total':'100','totalUSD':'50','now':'1',"
                    + "'nowUSD':'0.5','average':'0.3','averageUSD':'0.15','begin':'").append(begin).append("','day':180}");
        }
        route("/api/v1/getProfitLog", "{'success':true,'data':{'listSize':25,'freezeValue':'1.5','value':'2.25',"
                + "'extractionYield':'0.5','list':[" + rows + "]}}");
    }

    private void openFragment() {
        signIn("13800138000", "张三", "N");
        CalculateFragment fragment = CalculateFragment.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        rv = root.findViewById(R.id.rvList);
    }

    private String shown() {
        return ((CalculateAdapter) rv.getAdapter()).getData().stream().map(r -> r.getBegin()).collect(Collectors.joining());
    }

    /**
     * The idle before the call lets the layout finish its last animation so that it accepts
     * autoLoadMore or autoRefresh. The idle after it lets the triggered request start.
     */
    private void pull(boolean more) {
        SmartRefreshLayout layout = root.findViewById(R.id.refreshLayout);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void showsTotalsAndRowsAndTheDailyRelease() {
        page("2024-05-01");
        openFragment();
        HttpUrl url = awaitRequest("/api/v1/getProfitLog").getRequestUrl();
        // The first request asks for page 1 of 10 for the signed-in phone number, with currency
        // code 5000.
        assertEquals("13800138000 5000 1 10", url.queryParameter("userId") + " " + url.queryParameter("currencyCode") + " "
                + url.queryParameter("pageIndex") + " " + url.queryParameter("pageSize"));
        await(() -> rv.getChildCount() == 1);
        // The total 3.75 is value 2.25 plus freezeValue 1.5. The locked amount, the released
        // amount and the extraction yield are shown as served.
        assertEquals("3.75 1.5 2.25 0.5", text(root, R.id.totalEarning) + " " + text(root, R.id.suocangEarning) + " "
                + text(root, R.id.shifangEarning) + " " + text(root, R.id.extractionYield));
        // percent 0.01 is shown as 1.00%. Each row also shows total, now and average, each with
        // its USD value under it.
        assertTrue(texts(rv).contains("2024-05-01\n总产出\n100\n50\n当日解冻(1.00%)\n1\n0.5\n每日释放\n0.3\n0.15\n"));
        // Tapping the daily-release cell opens a dialog built from the row's average and day.
        rv.getChildAt(0).findViewById(R.id.shifangDay).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("每天释放0.3\n  释放周期为180"));
    }

    @Test
    public void laterPagesAppendAndPageOneReplacesOrShowsTheEmptyView() {
        page("A");
        openFragment();
        await(() -> shown().equals("A"));
        page("B");
        pull(true);
        await(() -> shown().equals("AB"));
        // A load-more asks for the next page and appends its rows after the ones already shown.
        assertEquals("2", awaitRequest("/api/v1/getProfitLog").getRequestUrl().queryParameter("pageIndex"));
        page();
        pull(true);
        // An empty later page still moves the page index on to 3 but leaves the shown rows as they
        // are.
        assertEquals("3", awaitRequest("/api/v1/getProfitLog").getRequestUrl().queryParameter("pageIndex"));
        assertEquals("AB", shown());
        page("C");
        // A refresh starts again from page one and replaces the list. An empty page one clears it
        // and shows the empty view's text.
        pull(false);
        await(() -> shown().equals("C"));
        page();
        pull(false);
        await(() -> shown().isEmpty() && texts(rv).equals("暂无数据\n"));
        // listSize 25 is more than what is loaded, so a load-more can still run.
        failedLoadMoreIsAskedAgain(root.findViewById(R.id.refreshLayout), "/api/v1/getProfitLog");
    }
}
