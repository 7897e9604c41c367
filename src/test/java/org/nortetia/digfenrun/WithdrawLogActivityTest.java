/*
 * Tests the withdrawal screen, which loads pages of past withdrawals together with the balance and
 * the bound address, and applies for new withdrawals. openWithdraw answers the first page with a
 * balance of 100.5, ADDR and two records. It checks that the query carries the user id, currency
 * code 5000, page 1 and size 10, then waits for both rows. tip fills in the amount and address,
 * clicks submit and returns the toast, or null when there is none. Amounts under 10 or above the
 * balance and malformed addresses are rejected before any request is sent.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.nortetia.digfenrun.databinding.WithdrawlogActivityBinding;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Sets a 900dp-tall screen, so that more list rows are laid out as children, which the child-count
 * waits depend on.
 */
@Config(qualifiers = "h900dp")
public class WithdrawLogActivityTest extends AppTest {
    private static final String ADDR = "0x52908400098527886E0F7030069857D2E4169EE7";

    private static WithdrawLogActivity openWithdraw(String applyAnswer) {
        signIn("13800138000", "张三", "N");
        route("/api/v1/getTiBi", "{'success':true,'data':{'listSize':12,'balance':'100.5','address':'" + ADDR + "','list':["
                + "{'createTime':'2026-01-02','price':'30','toAddress':'0Xaa','status':0},"
                + "{'createTime':'2026-01-01','price':'12.5','toAddress':'0Xbb','status':3}]}}");
        route("/api/v1/applyTiBi", applyAnswer);
        WithdrawLogActivity activity = open(WithdrawLogActivity.class, new Intent());
        HttpUrl url = awaitRequest("/api/v1/getTiBi").getRequestUrl();
        assertEquals("13800138000|5000|1|10", url.queryParameter("userId") + "|" + url.queryParameter("currencyCode")
                + "|" + url.queryParameter("pageIndex") + "|" + url.queryParameter("pageSize"));
        await(() -> activity._binding.rvList.getChildCount() == 2);
        return activity;
    }

    /**
     * Resetting toasts first makes an empty amount, which raises no toast, return null.
     */
    private static String tip(WithdrawlogActivityBinding b, String amount, String address) {
        ShadowToast.reset();
        b.tvTIBINum.setText(amount);
        b.tvbiAddress.setText(address);
        b.btnSubmitTibi.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsRecordsAndAppliesForAWithdrawal() {
        WithdrawLogActivity activity = openWithdraw("{'success':true}");
        WithdrawlogActivityBinding b = activity._binding;
        RecyclerView rv = b.rvList;
        assertEquals("可用余额:100.5", b.tvBalance.getText().toString());
        assertEquals(ADDR, b.tvbiAddress.getText().toString());
        // Status 0 reads 确认中 and status 3 reads 确认成功, and the address is prefixed with 提币地址:.
        assertTrue(texts(rv.getChildAt(0)).contains("30\n确认中\n提币地址:0Xaa\n2026-01-02"));
        assertTrue(texts(rv.getChildAt(1)).contains("12.5\n确认成功\n提币地址:0Xbb"));
        // The payment password is set once; tip leaves it in place for every later call.
        b.tvSafepass.setText("666888");
        tip(b, "20", ADDR);
        String form = awaitRequest("/api/v1/applyTiBi").getBody().readUtf8();
        assertTrue(form, form.contains("price=20") && form.contains("toAddress=" + ADDR) && form.contains("safePassWord=666888")
                && form.contains("userId=13800138000") && form.contains("currencyCode=5000"));
        // A successful application closes the screen.
        await(activity::isFinishing);
        assertEquals("提交成功，请耐心等候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amountAndAddressChecks() {
        WithdrawLogActivity activity = openWithdraw("{'success':false,'errorMessage':'支付密码错误'}");
        WithdrawlogActivityBinding b = activity._binding;
        // An empty amount is ignored without a toast, and the check below shows that no request is
        // sent either.
        assertNull(tip(b, "", ADDR));
        // 9.99 is just under the minimum of 10, and 100.6 is just over the balance of 100.5.
        assertEquals("输入提币数量少于10不可提币", tip(b, "9.99", ADDR));
        assertEquals("输入提币数量大于可用余额请重新输入", tip(b, "100.6", ADDR));
        // An amount above the balance also clears the amount field.
        assertEquals("", b.tvTIBINum.getText().toString());
        // 100.5 equals the balance and passes, so this failure comes from the address 0x1234.
        assertEquals("提币地址不正确，请修改后重试", tip(b, "100.5", "0x1234"));
        assertEquals("提币地址不正确，请修改后重试", tip(b, "10", ADDR.substring(1)));
        settle();
        assertTrue(REQUESTS.stream().noneMatch(r -> r.getPath().contains("applyTiBi")));
        tip(b, "10", ADDR);
        // The trailing & shows that the price is sent as exactly 10, not reformatted.
        assertTrue(awaitRequest("/api/v1/applyTiBi").getBody().readUtf8().contains("price=10&"));
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the button stays clickable and the screen stays open for another try.
        assertTrue(b.btnSubmitTibi.isClickable() && !activity.isFinishing());
    }

    @Test
    public void laterPagesAppendAndAnEmptyFirstPageShowsTheEmptyView() {
        WithdrawLogActivity activity = openWithdraw("{'success':true}");
        WithdrawlogActivityBinding b = activity._binding;
        // The second page holds one record with status 1, plus a new balance and address; the
        // total of 23 leaves more to load.
        route("/api/v1/getTiBi", "{'success':true,'data':{'listSize':23,'balance':'90','address':'0Xcc','list':[{'price':'7','status':1}]}}");
        b.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        await(() -> b.rvList.getChildCount() == 3);
        // The load-more asks for page 2.
        assertEquals("2", REQUESTS.get(REQUESTS.size() - 1).getRequestUrl().queryParameter("pageIndex"));
        // Status 1 reads 确认失败, and the row is appended after the first two.
        assertTrue(texts(b.rvList.getChildAt(2)).contains("7\n确认失败"));
        // The balance is also taken from a later page, not only from the first one.
        assertEquals("可用余额:90", b.tvBalance.getText().toString());
        failedLoadMoreIsAskedAgain(b.refreshLayout, "/api/v1/getTiBi");
        route("/api/v1/getTiBi", "{'success':true,'data':{'listSize':0,'balance':'90','address':'0Xcc','list':[]}}");
        // A refresh starts again from page 1 and replaces the rows; the empty result shows a
        // single empty-view row.
        b.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        await(() -> b.rvList.getChildCount() == 1 && texts(b.rvList).contains("暂无数据"));
        assertEquals("1", REQUESTS.get(REQUESTS.size() - 1).getRequestUrl().queryParameter("pageIndex"));
    }
}
