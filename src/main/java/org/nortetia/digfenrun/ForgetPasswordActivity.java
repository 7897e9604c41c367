/*
 * Resets a user's login and payment passwords after an SMS check. sendSms validates the phone
 * number, starts a 60-second countdown on the send button and requests a code. Its callback sets
 * the shared isSms flag only when the server reports success with non-empty data. submit does
 * nothing until isSms is true, then checks every field and both password confirmations before
 * posting the reset, and closes the screen on success. countDownTimer is shared by sendSms, its
 * callbacks and onDestroy, which cancels it.
 */
package org.nortetia.digfenrun;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.nortetia.digfenrun.bean.CommonBean;
import org.nortetia.digfenrun.bean.RegisterVerifyBean;
import org.nortetia.digfenrun.databinding.ActivityForgetPasswordBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends FastActivity {

    protected ActivityForgetPasswordBinding _binding;
    private CountDownTimer countDownTimer;
    /**
     * Set to true only by a successful verify response. It is reset at the start of every send and
     * on any verify failure, so submit stays blocked while a code request is pending or after it
     * failed.
     */
    private boolean isSms = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
    }

    private void submit(){
        // Checks run in a fixed order, and the first one that fails shows its tip and returns, so
        // the user sees one problem at a time.
        if (!isSms){
            Tool.Tip("请发送验证码", this);
            return;
        }
        if (!Tool.isOkStr(_binding.telephone.getText().toString())){
            Tool.Tip("请输入手机号", this);
            return;
        }

        if (!Tool.isOkStr(_binding.smsCode.getText().toString())){
            Tool.Tip("请输入验证码", this);
            return;
        }

        // All four password fields must be non-empty before the pairs are compared, so two empty
        // fields can never pass as a matching pair.
        if (!Tool.isOkStr(_binding.loginPW.getText().toString()) || !Tool.isOkStr(_binding.reLoginPW.getText().toString()) ||
                !Tool.isOkStr(_binding.savePW.getText().toString()) || !Tool.isOkStr(_binding.reSavePW.getText().toString())){
            Tool.Tip("密码不能为空", this);
            return;
        }

        // The comparison uses the raw text without trimming, so "abc " and "abc" count as
        // different.
        if (!_binding.loginPW.getText().toString().equals(_binding.reLoginPW.getText().toString())){
            Tool.Tip("前后密码不正确", this);
            return;
        }

        if (!_binding.savePW.getText().toString().equals(_binding.reSavePW.getText().toString())){
            Tool.Tip("前后支付密码不正确", this);
            return;
        }

        Net.Base.ForgetPassword forgetPassword = new Net.Base.ForgetPassword();
        forgetPassword.code = _binding.smsCode.getText().toString();
        // The phone number typed here is sent as disUserId, next to the code and both new
        // passwords.
        forgetPassword.disUserId = _binding.telephone.getText().toString();
        forgetPassword.password = _binding.loginPW.getText().toString();
        forgetPassword.safePassword = _binding.savePW.getText().toString();
        NetManager.getInstance().create(Net.Base.class).forgetPassword(Net.java2Map(forgetPassword)).enqueue(new Callback<CommonBean>() {
            @Override
            public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                CommonBean commonBean = response.body();
                if (commonBean == null){
                    Tool.Tip("网络错误", ForgetPasswordActivity.this);
                    return;
                }
                if (commonBean.isSuccess()){
                    Tool.Tip("重置成功", ForgetPasswordActivity.this);
                    // The screen closes only on success; on an error message the inputs stay so
                    // the user can correct them and retry.
                    finish();
                }else {
                    Tool.Tip(commonBean.getErrorMessage(), ForgetPasswordActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CommonBean> call, Throwable t) {
                Tool.Tip("网络错误", ForgetPasswordActivity.this);
            }
        });

    }

    private void sendSms(){
        if (!Tool.isOkStr(_binding.telephone.getText().toString())) {
            Tool.Tip("请输入手机号", this);
            return;
        }

        if (!isMobileNO(_binding.telephone.getText().toString())) {
            Tool.Tip("请输入正确的手机号", this);
            return;
        }

        // Clearing the flag first means an earlier successful code cannot cover this new request.
        isSms = false;
        // The button stays disabled until onFinish enables it again, which blocks a second request
        // during the countdown.
        _binding.sendSms.setEnabled(false);
        //执行定时器
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) { // 60s-> 0s
                // Integer division gives whole seconds, so 45300 ms left shows as "45s".
                _binding.sendSms.setText(millisUntilFinished/1000+"s");
            }
            @Override
            public void onFinish() {
                _binding.sendSms.setText("发送验证码");
                _binding.sendSms.setEnabled(true);
                // Because onFinish cancels the timer itself, calling onFinish by hand also stops
                // the ticks still pending.
                countDownTimer.cancel();
            }
        }.start();

        Net.Base.Verify verify = new Net.Base.Verify();
        // The number is trimmed here, but the checks above used the untrimmed text.
        verify.phone = String.valueOf(_binding.telephone.getText()).trim();

        NetManager.getInstance().create(Net.Base.class).verify(Net.java2Map(verify)).enqueue(new Callback<RegisterVerifyBean>() {
            @Override
            public void onResponse(Call<RegisterVerifyBean> call, Response<RegisterVerifyBean> response) {
                RegisterVerifyBean registerVerifyBean = response.body();
                if (registerVerifyBean != null) {
                    // A reply counts as a sent code only when it reports success and also carries
                    // non-empty data.
                    if (!registerVerifyBean.isSuccess() || !Net.isOkStr(registerVerifyBean.getData())){
                        isSms = false;
                        // Calling onFinish directly restores the button at once and stops the
                        // countdown, so the user can ask for a new code straight away.
                        countDownTimer.onFinish();

                        new AlertDialog.Builder(ForgetPasswordActivity.this).setTitle("温馨提示").setMessage(""+registerVerifyBean.getMsg())
                                .setPositiveButton("OK", null).show();
                    }else {
                        isSms = true;
                    }
                } else {
                    isSms = false;
                    countDownTimer.onFinish();
                }

            }

            @Override
            public void onFailure(Call<RegisterVerifyBean> call, Throwable t) {
                Log.i("DASDDA",""+t);
                isSms = false;
                countDownTimer.onFinish();
                Toast.makeText(ForgetPasswordActivity.this, ""+t, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Accepts an optional prefix of 0, 86 or 17951, then a 13x, 14x, 15x, 17x or 18x prefix and
     * eight more digits. For example, 13812345678 and 8613812345678 match, and 19912345678 does
     * not.
     */
    public static boolean isMobileNO(String phoneNumber) {
        Pattern pattern = Pattern.compile("^(0|86|17951)?(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after sendSms has passed its checks, hence the null check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void refresh() {
        // The button handlers are attached here, so sendSms and submit can only run after refresh
        // has been called.
        _binding.sendSms.setOnClickListener(v -> sendSms());
        _binding.back.setOnClickListener(v -> finish());
        _binding.btnSubmitPassWord.setOnClickListener(v -> submit());
    }
}
