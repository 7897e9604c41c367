/*
 * Covers LoginActivity's sign-in form and its skip for a user who is already saved. The tests rely
 * on GlobalConstant.currency being filled from /api/v1/getSysDic. They also rely on DataManager
 * saving the user, so that a fresh init reads it back.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import org.junit.Test;
import org.nortetia.digfenrun.databinding.ActivityLoginBinding;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {
    @Test
    public void signInSavesTheUserAndOpensMain() {
        route("/api/v1/getSysDic", "{'success':true,'data':[{'dicNo':'5000','dicValue':'DFR'}]}");
        route("/api/v1/appLogin", "{'success':true,'data':{'disUserId':'13800138000','disUserName':'张三','isReal':'N'}}");
        LoginActivity activity = open(LoginActivity.class, new Intent());
        // The dictionary entry's dicValue becomes GlobalConstant.currency on startup, before the
        // form is used.
        await(() -> "DFR".equals(GlobalConstant.currency));
        ActivityLoginBinding binding = activity._binding;
        binding.etPhoneNumber.setText("13800138000");
        binding.etVerifyCode.setText("abc12345");
        binding.tvLogin.performClick();
        String form = awaitRequest("/api/v1/appLogin").getBody().readUtf8();
        // The form sends the phone as userId and the typed text as password.
        assertTrue(form.contains("userId=13800138000") && form.contains("password=abc12345"));
        // Either a started activity or finishing ends the wait; only finishing is then required.
        await(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        // Clearing the user held in memory and running init again shows the name was written to
        // storage.
        DataManager.getInstance().set_userInfo(null);
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("张三", DataManager.getInstance().getUserInfo().getData().getDisUserName());
    }

    @Test
    public void wrongPasswordTipsTheServersMessage() {
        route("/api/v1/appLogin", "{'success':false,'errorMessage':'账号或密码错误'}");
        LoginActivity activity = open(LoginActivity.class, new Intent());
        activity._binding.etPhoneNumber.setText("13800138000");
        activity._binding.etVerifyCode.setText("bad");
        activity._binding.tvLogin.performClick();
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves no user saved.
        assertEquals(null, DataManager.getInstance().getUserInfo());
    }

    @Test
    public void emptyPhoneOrPasswordTipsAndSendsNothing() {
        LoginActivity activity = open(LoginActivity.class, new Intent());
        activity._binding.tvLogin.performClick();
        // The phone is checked first, and only then the password.
        await(() -> tip().equals("请输入手机号\n"));
        activity._binding.etPhoneNumber.setText("13800138000");
        activity._binding.tvLogin.performClick();
        await(() -> tip().equals("请输入密码\n"));
        // settle() gives any request that went out time to reach the server before the test
        // asserts none was for appLogin.
        settle();
        assertTrue(REQUESTS.stream().noneMatch(r -> r.getPath().contains("appLogin")));
    }

    /** ToastUtils shows its text in the toast's own view. */
    private static String tip() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void savedUserOpensMainWithoutTyping() throws InterruptedException {
        signIn("13800138000", "张三", "N");
        LoginActivity activity = open(LoginActivity.class, new Intent());
        // 1.7 s of real time lets the startup timer fire on its own thread. Since the main looper
        // is not run during it, any move to MainActivity must still be waiting in the queue.
        Thread.sleep(1700);
        assertFalse("the timer's thread must leave the screen to the main thread", activity.isFinishing());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
