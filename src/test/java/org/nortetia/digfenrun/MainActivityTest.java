/*
 * Starts MainActivity as a signed-in user, with every route its tab fragments call answered by an
 * empty object. openMain() varies only the /appVersion/listAll answer, which decides whether the
 * update dialog appears.
 */
package org.nortetia.digfenrun;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {
    private MainActivity openMain(String versionJson) {
        for (String path : new String[]{"/api/v1/getSuanLi", "/api/v1/index", "/banner/selectAll", "/notice/getMarket",
                "/notice/listAll", "/api/v1/getProfitLog", "/information/selectAll", "/api/v1/getBalance"}) {
            route(path, "{}");
        }
        route("/appVersion/listAll", versionJson);
        signIn("13800138000", "张三", "N");
        return open(MainActivity.class, new Intent());
    }

    @Test
    public void tabsSwapTheFourFragments() {
        MainActivity main = openMain("{}");
        // Tabs 2, 3 and 4 and then back to 1 must each put the matching fragment in R.id.content
        // and resume it. WalletFragment is shown at start.
        int[] tabs = {R.id.tab2Node, R.id.tab3Node, R.id.tab4Node, R.id.tab1Node};
        Class<?>[] shown = {CalculateFragment.class, InfomationFragment.class, MeFragment.class, WalletFragment.class};
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WalletFragment);
        for (int i = 0; i < tabs.length; i++) {
            // Idling a second lets the previous tab's work settle before the next click.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(shown[i], fragment.getClass());
            assertTrue(fragment.isResumed());
        }
        // After the return to tab 1, its view is selected and tab 4's is not.
        assertTrue(main._binding.tab1.isSelected() && !main._binding.tab4.isSelected());
    }

    @Test
    public void onlyANewerVersionShowsTheUpdateDialog() {
        // Version 1.5 is not newer, so this first open must not show the dialog. The count at the
        // end covers both opens.
        openMain("{'data':{'version':1.5,'content':'旧版','downloadUrl':'http://127.0.0.1/a.apk'}}");
        awaitRequest("/appVersion/listAll");
        settle();
        REQUESTS.clear();
        // A 1.6 answer shows the update dialog, with the served content as its message.
        openMain("{'data':{'version':1.6,'content':'修复若干问题','downloadUrl':'http://127.0.0.1/b.apk'}}");
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
        // Exactly one AlertDialog across both opens proves the 1.5 answer showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
    }
}
