/*
 * The login screen. On creation it initialises DataManager and asks for the system dictionary to
 * update GlobalConstant.currency. If a user is already stored, it opens MainActivity after a
 * 1.5-second loading dialog; otherwise it wires the login button. login posts the phone number and
 * password. On success it stores the login time and user info through DataManager, then opens
 * MainActivity and closes this screen.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.minelio.prompt.PromptDialog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import crossoverone.statuslib.StatusUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.nortetia.digfenrun.bean.UserInfo;
import org.nortetia.digfenrun.databinding.ActivityLoginBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends FastActivity {

    protected ActivityLoginBinding _binding;
    protected PromptDialog promptDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        setNavigationBar(this, View.GONE);
        setNavigationBarStatusBarTranslucent(this);
        StatusUtil.setSystemStatus(this,false, true);

        // DataManager must be initialised before getUserInfo below can read the stored user.
        DataManager.getInstance().init(this);
        promptDialog = new PromptDialog(this);

        NetManager.getInstance().create(Net.Base.class).getSysDic().enqueue(new Callback<ConfigBean>() {
            @Override
            public void onResponse(Call<ConfigBean> call, Response<ConfigBean> response) {
                ConfigBean bean = response.body();
                if (bean == null) return;
                if (bean.isSuccess()){
                    if (bean.getData() != null && bean.getData().size() > 0){
                        for (int i = 0; i < bean.getData().size(); i++){
                            // Each entry whose dicNo equals currencyCode overwrites currency, so
                            // the last match wins. If nothing matches, the default value is kept.
                            if (bean.getData().get(i).getDicNo().equals(GlobalConstant.currencyCode)){
                                GlobalConstant.currency = bean.getData().get(i).getDicValue();
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ConfigBean> call, Throwable t) {

            }
        });

        UserInfo userInfo = DataManager.getInstance().getUserInfo();
        // A stored session counts only when both the user info and its data are present.
        if (userInfo != null && userInfo.getData() != null){
            promptDialog.showLoading("");
            Timer timer = new Timer();
            // TimerTask runs on the Timer's own background thread, so the dialog and the activity
            // start are posted back with runOnUiThread after the 1500 ms delay.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        promptDialog.dismiss();
                        startMain();
                    });
                }
            }, 1500);
        } else {
            // The login button gets its listener only when no stored session exists.
            initView();
        }

        // The forget-password link is wired in both branches.
        _binding.forgetPw.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            startActivity(intent);
        });

    }

    private void initView(){
        _binding.tvLogin.setOnClickListener(v -> {
            login();
        });
    }

    private void login(){
        String phone = _binding.etPhoneNumber.getText().toString();
        // The field named etVerifyCode holds the password.
        String password = _binding.etVerifyCode.getText().toString();

        if(StringUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if(StringUtils.isEmpty(password)){
            ToastUtils.showShort("请输入密码");
            return;
        }
        promptDialog.showLoading("加载中……");
        Map<String, String> map = new HashMap<>();
        // The phone number is sent under the key "userId".
        map.put("userId", _binding.etPhoneNumber.getText().toString());
        map.put("password", password);
        NetManager.getInstance().create(Net.Base.class).userLogin(map).enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // The dialog is dismissed first in both callbacks so it never stays up. A null
                // body then returns without any message.
                promptDialog.dismiss();
                UserInfo info = response.body();
                if (info == null) return;

                if (info.isSuccess()){
                    // The login time is stored and saved first, then the user info is set and
                    // saved, all before MainActivity opens.
                    DataManager.getInstance().getConfig().setLoginTimeStr(new Date().getTime());
                    DataManager.getInstance().saveConfig(LoginActivity.this);
                    DataManager.getInstance().set_userInfo(info);
                    DataManager.getInstance().saveUserInfo(LoginActivity.this);

                    startMain();
                }else {
                    Tool.Tip(info.getErrorMessage()+"", LoginActivity.this);
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                promptDialog.dismiss();
                Tool.Tip("请稍后重试", LoginActivity.this);
            }
        });

    }

    private void startMain(){
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        // finish removes the login screen from the back stack, so pressing back in MainActivity
        // does not return here.
        finish();
    }

    @Override
    protected void refresh() {

    }
}
