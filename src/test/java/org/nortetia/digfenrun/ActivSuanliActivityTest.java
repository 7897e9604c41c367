/*
 * Tests a paged list screen fed by a stubbed detail endpoint. It covers the first request's query,
 * the title for type 1, each row's labels and values, and a load-more that asks for page two,
 * appends its rows and is asked again after a failure. page builds a response with a total count
 * and one row per given value. open calls signIn and routes the first page before starting the
 * activity.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivSuanliActivityTest extends AppTest {
    /**
     * Row i gets suanLiStatus i and an endTime on day i + 1. Fewer than nine rows keep that day a
     * single digit after the fixed zero.
     */
    private static String page(int listSize, String... suanLi) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < suanLi.length; i++) {
            rows.append(i > 0 ? "," : "").append("{'diYaCurrencyCodeString':'DFR','produceCurrencyCodeString':'FIL','suanLi':'")
                    .append(suanLi[i]).append("','endTime':'2021-07-0").append(i + 1).append(" 08:00:00','suanLiStatus':").append(i).append('}');
        }
        return "{'success':true,'data':{'listSize':" + listSize + ",'list':[" + rows + "]}}";
    }

    private ActivSuanliActivity open(String firstPage) {
        signIn("13800138000", "张三", "0");
        route("/api/v1/diYaDetail", firstPage);
        return open(ActivSuanliActivity.class, new Intent().putExtra("type", 1));
    }

    @Test
    public void typeOneShowsActiveHashPowerWithStatusLabels() {
        ActivSuanliActivity a = open(page(2, "5", "8.5"));
        HttpUrl url = awaitRequest("/api/v1/diYaDetail").getRequestUrl();
        // The first request asks for page 1 with a page size of 10, for the signed-in user's id.
        assertEquals("13800138000 1 10", url.queryParameter("userId") + " " + url.queryParameter("pageIndex") + " " + url.queryParameter("pageSize"));
        assertEquals("有效算力", a._binding.webTitle.getText().toString());
        ViewGroup rv = a._binding.rvList;
        await(() -> rv.getChildCount() == 2);
        // Status 0 and status 1 get different labels, the value gets a T suffix, and only the date
        // part of endTime is shown.
        assertEquals("质押币种：\nDFR\n挖矿中\n产出币种\nFIL\n算力\n5T\n到期时间\n2021-07-01\n", texts(rv.getChildAt(0)));
        assertEquals("质押币种：\nDFR\n已失效\n产出币种\nFIL\n算力\n8.5T\n到期时间\n2021-07-02\n", texts(rv.getChildAt(1)));
    }

    @Test
    public void loadMoreAsksPageTwoAndAppends() {
        ActivSuanliActivity a = open(page(12, "1", "2"));
        awaitRequest("/api/v1/diYaDetail");
        await(() -> a._binding.rvList.getChildCount() == 2);
        // Earlier requests are cleared so the next awaitRequest sees the load-more request.
        REQUESTS.clear();
        route("/api/v1/diYaDetail", page(22, "3"));
        assertTrue(a._binding.refreshLayout.autoLoadMore());
        // Two seconds of main-looper time let the load-more go through to its request.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("2", awaitRequest("/api/v1/diYaDetail").getRequestUrl().queryParameter("pageIndex"));
        await(() -> a._binding.rvList.getChildCount() >= 3);
        // Rows from page two follow the first page's rows in order.
        assertTrue(texts(a._binding.rvList).matches("(?s).*\n1T\n.*\n2T\n.*\n3T\n.*"));
        failedLoadMoreIsAskedAgain(a._binding.refreshLayout, "/api/v1/diYaDetail");
    }
}
