/*
 * Exercises the profile screen. On open it shows the signed-in phone number and name, and the
 * modify button reveals an edit panel. Submitting sends the name, address, user id and currency
 * code 5000 as a form; success hides the panel and writes the new values into the user that
 * DataManager stores, which saved() reads back. Malformed addresses raise a dialog and send
 * nothing, while a refusal or a dropped answer ends in a toast and leaves the saved address empty.
 */
package org.nortetia.digfenrun;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.nortetia.digfenrun.bean.UserInfo;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyProfileActivityTest extends AppTest {
    /**
     * Accepted because it is exactly 42 characters long; the second test shows that dropping or
     * adding one character makes it fail.
     */
    private static final String ADDR42 = "0x52908400098527886E0F7030069857D2E4169EE7";

    private static UserInfo.DataBean saved() {
        // Reads the stored user, so the asserts check what the activity persisted rather than what
        // the screen shows.
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
        return DataManager.getInstance().getUserInfo().getData();
    }

    @Test
    public void editSendsNameAndAddressAndUpdatesTheSavedUser() {
        signIn("13800138000", "张三", "N");
        route("/api/v1/addBindingAddress", "{'success':true}");
        MyProfileActivity activity = open(MyProfileActivity.class, new Intent());
        assertEquals("13800138000", text(activity._binding.getRoot(), R.id.count));
        assertEquals("张三", activity._binding.editName.getText().toString());
        activity._binding.modifyProfile.performClick();
        assertEquals(View.VISIBLE, activity._binding.modifyView.getVisibility());
        activity._binding.editName.setText("李四");
        // Passes even though it is only 6 characters long, because an address that starts with
        // uppercase 0X is accepted at any length.
        activity._binding.etAddress.setText("0Xab12");
        activity._binding.btnSubmit.performClick();
        String form = awaitRequest("/api/v1/addBindingAddress").getBody().readUtf8();
        // The body is URL-encoded, so 李四 appears as its UTF-8 percent escapes.
        assertTrue(form, form.contains("userId=13800138000") && form.contains("address=0Xab12") && form.contains("currencyCode=5000")
                && form.contains("name=%E6%9D%8E%E5%9B%9B"));
        await(() -> activity._binding.modifyView.getVisibility() == View.GONE);
        assertEquals("李四", saved().getDisUserName());
        assertEquals("0Xab12", saved().getAddress());
    }

    @Test
    public void addressMustBe42CharsOrStartWith0X() {
        signIn("13800138000", "张三", "N");
        route("/api/v1/addBindingAddress", "{'success':false,'errorMessage':'地址已被绑定'}");
        MyProfileActivity activity = open(MyProfileActivity.class, new Intent());
        activity._binding.modifyProfile.performClick();
        // Each bad value must open a new dialog: a is too short; 0x12ab has a lowercase 0x and
        // only 6 characters; and the 41- and 43-character variants of ADDR42 miss the exact
        // length.
        for (String bad : new String[]{"a", "0x12ab", ADDR42.substring(1), ADDR42 + "0"}) {
            // Keeping the previous dialog shows that each click opened a fresh one rather than
            // leaving an old tip showing.
            Dialog before = ShadowDialog.getLatestDialog();
            activity._binding.etAddress.setText(bad);
            activity._binding.btnSubmit.performClick();
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(bad, tip != before && tip.isShowing() && texts(tip.getWindow().getDecorView()).contains("钱包地址格式不正确"));
        }
        // Waits for queued work before the check that no request was recorded.
        settle();
        assertTrue(REQUESTS.isEmpty());
        activity._binding.etAddress.setText(ADDR42);
        activity._binding.btnSubmit.performClick();
        assertTrue(awaitRequest("/api/v1/addBindingAddress").getBody().readUtf8().contains("address=" + ADDR42));
        await(() -> "地址已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        // A refused binding must leave the saved user untouched, and its address stays empty.
        assertEquals("", saved().getAddress());
        // With the answer switched to DROP, the same click must end in the generic network error
        // toast.
        route("/api/v1/addBindingAddress", DROP);
        activity._binding.btnSubmit.performClick();
        await(() -> "网络错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
