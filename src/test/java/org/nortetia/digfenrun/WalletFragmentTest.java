/*
 * Tests the wallet page inside MainActivity. On open it fills hash power from getSuanLi, the
 * market list from getMarket and the first notice title from listAll; tapping that title opens the
 * notice details with the encoded content. A refresh then reads /api/v1/index and fills in hash
 * power, active hash power, days and pledged coins, with an empty begin time shown as 未开挖.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WalletFragmentTest extends AppTest {
    @Test
    public void showsHashPowerMarketAndFirstNoticeAndRefreshesHomeData() {
        route("/api/v1/getSuanLi", "{'success':true,'data':{'value':'12.5','unit':'T'}}");
        route("/notice/getMarket", "{'success':true,'data':[{'symbol':'BTC','value':'65000','percent':'1.2'},"
                + "{'symbol':'ETH','value':'3000','percent':'-0.5'}]}");
        route("/notice/listAll", "{'success':true,'data':{'listSize':2,'list':[{'title':'维护公告','content':'%3Cp%3E停机%3C%2Fp%3E'},"
                + "{'title':'旧公告','content':'x'}]}}");
        signIn("13800138000", "张三", "N");
        MainActivity main = open(MainActivity.class, new Intent());
        // Looks the fragment up by its container id so that its views can be searched directly.
        View root = main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        RecyclerView rv = root.findViewById(R.id.rvList);
        // Hash power is shown as value, two spaces and unit, so 12.5 and T read 12.5  T.
        await(() -> text(root, R.id.walletSuanli).equals("12.5  T") && text(root, R.id.msgInfo).equals("维护公告")
                && rv.getChildCount() == 2);
        // A positive change gains a plus sign and both get a percent sign, so 1.2 reads +1.2% and
        // -0.5 reads -0.5%.
        assertEquals("BTC\n65000\n+1.2%\nETH\n3000\n-0.5%\n", texts(rv));
        assertEquals("13800138000", awaitRequest("/api/v1/getSuanLi").getRequestUrl().queryParameter("userId"));
        root.findViewById(R.id.msgInfo).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("维护公告", details.getStringExtra("title"));
        assertEquals("%3Cp%3E停机%3C%2Fp%3E", details.getStringExtra("content"));

        // Removing the getSuanLi route means the values checked after the refresh cannot come from
        // it.
        ROUTES.remove("/api/v1/getSuanLi");
        route("/api/v1/index", "{'success':true,'data':{'suanLi':'20','relSuanLi':'8','dayList':[30,60],'diYaBi':'100','beginTime':''}}");
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoRefresh();
        // Runs main-looper tasks scheduled up to two seconds ahead, so the triggered refresh gets
        // going.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        await(() -> text(root, R.id.tvStartTime).equals("未开挖"));
        // dayList [30,60] shows its first entry, 30, and diYaBi 100 gains the suffix 个.
        assertEquals("20T 8T 30 100个", text(root, R.id.walletSuanli) + " " + text(root, R.id.tvActiveSuanli) + " "
                + text(root, R.id.tvDays) + " " + text(root, R.id.tvDiyabi));
    }
}
