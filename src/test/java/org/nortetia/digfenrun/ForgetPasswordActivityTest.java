/*
 * Exercises ForgetPasswordActivity's two steps through its view binding: sending a code to
 * /api/v1/register/verify and submitting the reset form to /api/v1/forgetPassword. tips() clicks a
 * button and checks the toast it leaves. The empty REQUESTS after the phone checks shows that
 * those checks stop before anything reaches the network.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import org.junit.Test;
import org.nortetia.digfenrun.databinding.ActivityForgetPasswordBinding;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ForgetPasswordActivityTest extends AppTest {
    private ForgetPasswordActivity activity;
    private ActivityForgetPasswordBinding b;

    private void openForm() {
        activity = open(ForgetPasswordActivity.class, new Intent());
        b = activity._binding;
    }

    private void tips(android.view.View button, String text) {
        button.performClick();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendSmsChecksThePhoneAndAFailedSendReenablesIt() {
        route("/api/v1/register/verify", "{'success':false,'msg':'手机号未注册'}");
        openForm();
        tips(b.sendSms, "请输入手机号");
        b.telephone.setText("12345678901");
        // This number is 11 digits long but still fails the format check.
        tips(b.sendSms, "请输入正确的手机号");
        assertTrue(REQUESTS.isEmpty());
        b.telephone.setText("13800138000");
        b.sendSms.performClick();
        // The button is disabled as soon as the send starts, before any answer comes back.
        assertFalse(b.sendSms.isEnabled());
        assertEquals("phone=13800138000", awaitRequest("/api/v1/register/verify").getBody().readUtf8());
        // A success:false answer puts its msg in a dialog. It gives the button back with its first
        // text, and since no code counts as sent, submit still asks for one.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("手机号未注册"));
        assertTrue(b.sendSms.isEnabled());
        assertEquals("发送验证码", b.sendSms.getText().toString());
        tips(b.btnSubmitPassWord, "请发送验证码");
    }

    @Test
    public void sentCodeCountsDownAndSubmitChecksTheFormThenResets() {
        route("/api/v1/register/verify", "{'success':true,'data':'ok'}");
        route("/api/v1/forgetPassword", "{'success':true}");
        openForm();
        tips(b.btnSubmitPassWord, "请发送验证码");
        b.telephone.setText("13800138000");
        b.sendSms.performClick();
        awaitRequest("/api/v1/register/verify");
        assertFalse(b.sendSms.isEnabled());
        // After a successful send the button shows a countdown of digits followed by s, and it
        // stays disabled.
        assertTrue(b.sendSms.getText().toString().matches("\\d+s"));
        tips(b.btnSubmitPassWord, "请输入验证码");
        b.smsCode.setText("4321");
        b.loginPW.setText("abc123");
        b.reLoginPW.setText("abc123");
        b.savePW.setText("654321");
        // The checks run in a fixed order: the code, then empty fields, then the pay-password
        // pair, then the login-password pair. Here reSavePW is still blank, so the empty-field tip
        // wins.
        tips(b.btnSubmitPassWord, "密码不能为空");
        b.reSavePW.setText("654320");
        tips(b.btnSubmitPassWord, "前后支付密码不正确");
        b.reLoginPW.setText("abc124");
        tips(b.btnSubmitPassWord, "前后密码不正确");
        b.reLoginPW.setText("abc123");
        b.reSavePW.setText("654321");
        b.btnSubmitPassWord.performClick();
        // The form sends the phone as disUserId and the pay password as safePassword.
        String form = awaitRequest("/api/v1/forgetPassword").getBody().readUtf8();
        for (String field : new String[]{"code=4321", "disUserId=13800138000", "password=abc123", "safePassword=654321"}) {
            assertTrue(form, form.contains(field));
        }
        // A successful reset finishes the screen and leaves a success toast.
        await(activity::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
    }
}
