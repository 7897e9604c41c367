/*
 * Attaches MeFragment to a bare FragmentActivity for a signed-in user. It checks the balance from
 * /api/v1/getBalance, the eye toggle that masks it, logout, and the real-name check that guards
 * the promote screen. openMe() runs DataManager.init again after signIn, so the fragment reads the
 * user back from storage. BALANCE is cleared between tests by AppTest and by hand inside the first
 * test, so that each fragment fetches again.
 */
package org.nortetia.digfenrun;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeFragmentTest extends AppTest {
    private FragmentActivity host;
    private View root;

    private void openMe(String isReal) {
        signIn("13800138000", "张三", isReal);
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
        route("/api/v1/getBalance", "{'success':true,'data':{'freezeValue':'10','value':'5','total':'15','totalUSD':'3',"
                + "'yesterdayValue':'0.2'}}");
        MeFragment fragment = MeFragment.newInstance();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    /**
     * Joins the total, its converted value and the yesterday line into one string. The currency
     * name is removed from the first and last, so the expectations do not depend on which currency
     * is set.
     */
    private String amounts() {
        return text(root, R.id.adamNumMe).replace(GlobalConstant.currency, "") + " " + text(root, R.id.cnvNumMe) + " "
                + text(root, R.id.earningMe).replace(GlobalConstant.currency, "").trim();
    }

    @Test
    public void showsTheBalanceAndTheEyeHidesItAcrossARestart() {
        openMe("N");
        assertEquals("13800138000 张三", text(root, R.id.meCount) + " " + text(root, R.id.meName));
        assertEquals("5000", awaitRequest("/api/v1/getBalance").getRequestUrl().queryParameter("currencyCode"));
        // The total 15 and totalUSD 3 appear as served, and yesterdayValue 0.2 fills the yesterday
        // line.
        await(() -> amounts().equals("15 ≈3   $ 昨日收益：0.2"));
        // The locked and released amounts are freezeValue and value.
        assertEquals("10 5", text(root, R.id.suocangEarning) + " " + text(root, R.id.shifangEarning));
        root.findViewById(R.id.modifyStatus).performClick();
        // One tap on the eye replaces each amount with ***.
        assertEquals("*** ***$ 昨日收益：***", amounts());

        // A new fragment after a fresh fetch must still come up masked, so the hidden state lasts
        // beyond the fragment instance.
        GlobalConstant.BALANCE = null;
        REQUESTS.clear();
        openMe("N");
        awaitRequest("/api/v1/getBalance");
        // Waiting on the locked amount shows the answer was applied, yet the amounts stay masked
        // until the eye is tapped again.
        await(() -> "10".equals(text(root, R.id.suocangEarning)));
        assertEquals("*** ***$ 昨日收益：***", amounts());
        root.findViewById(R.id.modifyStatus).performClick();
        assertEquals("15 ≈3   $ 昨日收益：0.2", amounts());
    }

    @Test
    public void logoutAfterConfirmClearsTheUserAndOpensLogin() {
        openMe("Y");
        // Logout only asks at first. The positive button then clears the saved user, starts
        // LoginActivity and finishes the host.
        root.findViewById(R.id.tabLogout).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("您确认退出此账号", dialog.getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
        // init finds no saved user, so the logout also cleared storage.
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertNull(DataManager.getInstance().getUserInfo());
    }

    @Test
    public void promoteOpensOnlyOnceTheRealNameCheckPassed() {
        // With status 0 the tap queries /idCardInfo/selectOne for the user. It shows a dialog
        // asking for real-name verification and starts nothing.
        route("/idCardInfo/selectOne", "{'data':{'status':0}}");
        openMe("N");
        root.findViewById(R.id.tabPromote).performClick();
        assertEquals("13800138000", awaitRequest("/idCardInfo/selectOne").getRequestUrl().queryParameter("userId"));
        await(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先去实名认证"));
        assertNull(shadowOf(host).getNextStartedActivity());
        // With status 1 the next tap opens MyPromoteActivity. It also saves isReal as Y, which the
        // init below reads back.
        route("/idCardInfo/selectOne", "{'data':{'status':1}}");
        root.findViewById(R.id.tabPromote).performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(MyPromoteActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("Y", DataManager.getInstance().getUserInfo().getData().getIsReal());
    }
}
