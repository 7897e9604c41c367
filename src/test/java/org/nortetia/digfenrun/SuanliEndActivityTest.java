/*
 * Checks that the hash-power term list asks for page 1 of size 10 for the signed-in user, titles
 * itself 算力周期 and shows each term's value with a T suffix and its days left. It then checks that a
 * failed load-more is asked for again and ends with a 请稍后重试 toast.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;

public class SuanliEndActivityTest extends AppTest {
    @Test
    public void termsShowHashPowerAndDaysLeft() {
        signIn("13800138000", "张三", "0");
        route("/api/v1/suanLiDetail", "{'success':true,'data':{'listSize':12,'list':[{'value':'5','day':30},{'value':'0.5','day':7}]}}");
        SuanliEndActivity a = open(SuanliEndActivity.class, new Intent());
        HttpUrl url = awaitRequest("/api/v1/suanLiDetail").getRequestUrl();
        assertEquals("13800138000 1 10", url.queryParameter("userId") + " " + url.queryParameter("pageIndex") + " " + url.queryParameter("pageSize"));
        await(() -> a._binding.rvList.getChildCount() == 2);
        assertEquals("算力周期", a._binding.webTitle.getText().toString());
        // Value 5 is shown as 5T and value 0.5 as 0.5T, each followed by its day count.
        assertEquals("算力\n5T\n剩余天数\n30\n算力\n0.5T\n剩余天数\n7\n", texts(a._binding.rvList));
        failedLoadMoreIsAskedAgain(a._binding.refreshLayout, "/api/v1/suanLiDetail");
        assertEquals("请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
