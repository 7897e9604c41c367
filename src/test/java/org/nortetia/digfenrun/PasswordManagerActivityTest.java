/*
 * Tests the password screen, which has a login form and a payment form, each with old, new and
 * repeated fields. The submit helper fills the three fields in order, resets toasts, clicks and
 * returns the latest toast so that validation messages can be compared. A valid login change posts
 * the old and new passwords with the user id and clears its fields after a success dialog. The
 * payment form clears too after a refusal, and bad formats or mismatches send no request.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PasswordManagerActivityTest extends AppTest {
    /**
     * Gathers every text in the latest dialog, where the screen shows the server's result.
     */
    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String submit(Button button, EditText[] fields, String... values) {
        for (int i = 0; i < 3; i++) {
            fields[i].setText(values[i]);
        }
        // Resetting first means that a null result shows the click raised no toast, instead of
        // returning an earlier one.
        ShadowToast.reset();
        button.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static PasswordManagerActivity openSignedIn() {
        signIn("13800138000", "张三", "N");
        return open(PasswordManagerActivity.class, new Intent());
    }

    @Test
    public void changesBothPasswordsAndClearsTheFields() {
        route("/api/v1/updatePassword", "{'success':true}");
        route("/api/v1/updateSafePassword", "{'success':false,'errorMessage':'原支付密码错误'}");
        PasswordManagerActivity a = openSignedIn();
        EditText[] login = {a._binding.etLoginPassword, a._binding.newLoginPassword, a._binding.reNewLoginPassword};
        EditText[] safe = {a._binding.oldSavePW, a._binding.newSavaPW, a._binding.reNewSavePW};
        submit(a._binding.btnSubmitPassWord, login, "abc123", "New456", "New456");
        String form = awaitRequest("/api/v1/updatePassword").getBody().readUtf8();
        assertTrue(form, form.contains("oldPassword=abc123") && form.contains("newPassword=New456") && form.contains("userId=13800138000"));
        await(() -> dialogText().contains("登录密码修改成功"));
        for (EditText field : login) {
            assertEquals("", field.getText().toString());
        }
        submit(a._binding.btnSubmitSavePassWord, safe, "111111", "222222", "222222");
        form = awaitRequest("/api/v1/updateSafePassword").getBody().readUtf8();
        assertTrue(form, form.contains("oldSafePassword=111111") && form.contains("newSafePassword=222222") && form.contains("userId=13800138000"));
        // Even a refusal clears the three payment fields, as the loop below checks.
        await(() -> dialogText().contains("原支付密码错误"));
        for (EditText field : safe) {
            assertEquals("", field.getText().toString());
        }
    }

    @Test
    public void badFormatsAndMismatchesSendNothing() {
        PasswordManagerActivity a = openSignedIn();
        EditText[] login = {a._binding.etLoginPassword, a._binding.newLoginPassword, a._binding.reNewLoginPassword};
        EditText[] safe = {a._binding.oldSavePW, a._binding.newSavaPW, a._binding.reNewSavePW};
        // Each case breaks the format in one way: a 5-character old password, an empty new one, a
        // space, an underscore, or 21 characters. The same values are tried on both forms.
        String[][] bad = {{"abc12", "New456", "New456"}, {"abc123", "", ""}, {"abc123", "New 456", "New 456"},
                {"abc123", "New456_", "New456_"}, {"abc123", "a12345678901234567890", "a12345678901234567890"}};
        for (String[] values : bad) {
            // The new password serves as the assert message, so a failure names the case.
            assertEquals(values[1], "密码格式不正确", submit(a._binding.btnSubmitPassWord, login, values));
            assertEquals(values[1], "密码格式不正确", submit(a._binding.btnSubmitSavePassWord, safe, values));
        }
        assertEquals("两次输入的密码不一致", submit(a._binding.btnSubmitPassWord, login, "abc123", "New456", "new456"));
        assertEquals("两次输入的密码不一致", submit(a._binding.btnSubmitSavePassWord, safe, "111111", "222222", "2222222"));
        // A mismatch keeps what was typed instead of clearing the form.
        assertEquals("new456", a._binding.reNewLoginPassword.getText().toString());
        settle();
        assertTrue(REQUESTS.isEmpty());
    }
}
