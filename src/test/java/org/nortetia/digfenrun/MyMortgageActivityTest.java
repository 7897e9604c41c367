/*
 * Checks that the mortgage list screen asks for the signed-in user's first page, with page index 1
 * and page size 10. It then checks that one row is drawn per stake with a label for its status,
 * and that a failed load-more is asked for again.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;

public class MyMortgageActivityTest extends AppTest {
    @Test
    public void stakesShowTheirRowsWithALabelPerStatus() {
        signIn("13800138000", "张三", "0");
        StringBuilder rows = new StringBuilder();
        // Builds three stakes whose status runs from 0 to 2, joined by commas after the first; for
        // s=1 that gives diYaValue 101, endTime 2021-06-31 23:59:59 and status 1.
        for (int s = 0; s < 3; s++) {
            rows.append(s > 0 ? "," : "").append("{'diYaCurrencyCodeString':'DFR','produceCurrencyCodeString':'FIL','diYaValue':'10")
                    .append(s).append("','endTime':'2021-06-3").append(s).append(" 23:59:59','status':").append(s).append('}');
        }
        route("/api/v1/diYaDetail", "{'success':true,'data':{'listSize':13,'list':[" + rows + "]}}");
        MyMortgageActivity a = open(MyMortgageActivity.class, new Intent());
        HttpUrl url = awaitRequest("/api/v1/diYaDetail").getRequestUrl();
        assertEquals("13800138000 1 10", url.queryParameter("userId") + " " + url.queryParameter("pageIndex") + " " + url.queryParameter("pageSize"));
        ViewGroup rv = a._binding.rvList;
        await(() -> rv.getChildCount() == 3);
        // The label index follows the status, so status 0 reads 待赎回, 1 reads 抵押中 and 2 reads 已赎回.
        String[] labels = {"待赎回", "抵押中", "已赎回"};
        for (int s = 0; s < 3; s++) {
            assertEquals("质押币种：\nDFR\n" + labels[s] + "\n产出币种\nFIL\n质押数量\n10" + s + "\n到期时间\n2021-06-3" + s + "\n",
                    texts(rv.getChildAt(s)));
        }
        failedLoadMoreIsAskedAgain(a._binding.refreshLayout, "/api/v1/diYaDetail");
    }
}
