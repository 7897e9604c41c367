/*
 * Opens MoneyFlowActivity for type 0 or 1 with three capital-flow rows. It checks the request, the
 * header totals, and the icon and label chosen by type. The h800dp qualifier gives the list the
 * height it needs to lay out all three rows, which the wait on three children counts.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.annotation.Config;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h800dp")
public class MoneyFlowActivityTest extends AppTest {
    /**
     * Holds the checks both types share. The intent type maps to the capitalType query (0 to 1, 1
     * to 2), and the header shows value, freezeValue and totalUSD as served. It returns the
     * activity for the row checks.
     */
    private MoneyFlowActivity open(int type, String capitalType, int icon, String label) {
        signIn("13800138000", "张三", "0");
        route("/api/v1/getCapitalFlow", "{'success':true,'data':{'listSize':13,'value':'12.5','freezeValue':'3.25','totalUSD':'7.8',"
                + "'list':[{'value':'1.5','creatTime':'2021-03-01 10:00','capitalType':1},"
                + "{'value':'2','creatTime':'2021-03-02 11:00','capitalType':2},{'value':'4','creatTime':'2021-03-03','capitalType':7}]}}");
        MoneyFlowActivity a = open(MoneyFlowActivity.class, new Intent().putExtra("type", type));
        HttpUrl url = awaitRequest("/api/v1/getCapitalFlow").getRequestUrl();
        assertEquals("13800138000 " + GlobalConstant.currencyCode + " 1 10 " + capitalType, url.queryParameter("userId") + " "
                + url.queryParameter("currencyCode") + " " + url.queryParameter("pageIndex") + " "
                + url.queryParameter("pageSize") + " " + url.queryParameter("capitalType"));
        await(() -> a._binding.rvList.getChildCount() == 3);
        assertEquals(GlobalConstant.currency + label, a._binding.tvIcon.getText().toString());
        assertEquals(icon, shadowOf(a._binding.ivIcon.getDrawable()).getCreatedFromResId());
        assertEquals("12.5 3.25 7.8", a._binding.canNum.getText() + " " + a._binding.freezeNum.getText() + " " + a._binding.cnyNum.getText());
        return a;
    }

    @Test
    public void lockedFlowAsksCapitalType1AndLabelsRowsByTheirType() {
        MoneyFlowActivity a = open(0, "1", R.drawable.flow1, "锁仓");
        // Each row's label comes from its own capitalType, not from the screen's type: type 1 gets
        // the locked label, and types 2 and 7 share the released label.
        assertEquals("锁仓收益\n2021-03-01 10:00\n1.5\n释放收益\n2021-03-02 11:00\n2\n释放收益\n2021-03-03\n4\n", texts(a._binding.rvList));
        // listSize 13 is more than the three rows, so a load-more can run.
        failedLoadMoreIsAskedAgain(a._binding.refreshLayout, "/api/v1/getCapitalFlow");
    }

    @Test
    public void releasedFlowAsksCapitalType2() {
        open(1, "2", R.drawable.flow2, "释放钱包");
    }
}
