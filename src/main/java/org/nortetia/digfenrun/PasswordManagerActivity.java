/*
 * Lets the user change either the login password or the payment (safe) password from one screen.
 * initView binds the layout and creates the prompt dialog. refresh wires the two submit buttons,
 * and both call modifyPassword with a flag that picks the login form or the safe form.
 * modifyPassword checks the three fields of that form, builds a request bean holding the cached
 * user id and enqueues it asynchronously. Each callback clears all six fields through clearEt and
 * shows the outcome in the shared PromptDialog, which initView must have created before any
 * submit.
 */
package org.nortetia.digfenrun;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.minelio.prompt.PromptDialog;

import org.nortetia.digfenrun.bean.CommonBean;
import org.nortetia.digfenrun.databinding.ActivityPasswordManagerBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordManagerActivity extends FastActivity {
    protected ActivityPasswordManagerBinding _binding;

    /**
     * Created in initView and reused by the callbacks of both forms to show delayed info messages.
     */
    private PromptDialog promptDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_password_manager);

        _binding.back.setOnClickListener( v-> this.finish());

            promptDialog = new PromptDialog(this);
    }

    @Override
    protected void refresh() {

        // Both buttons call the same method; the boolean picks the field set, bean and endpoint:
        // false for the login password, true for the safe password.
        _binding.btnSubmitPassWord.setOnClickListener(v-> {

                modifyPassword(false);
        });

        _binding.btnSubmitSavePassWord.setOnClickListener(v-> {

                modifyPassword(true);
        });
    }



    private void modifyPassword(boolean isSave){

        if(!isSave){

            // All three fields must pass Tool.etIsOkPW before the new pair is compared; if any one
            // fails, control drops to the format tip at the end of this branch.
            if(Tool.etIsOkPW(_binding.etLoginPassword) && Tool.etIsOkPW(_binding.newLoginPassword) && Tool.etIsOkPW(_binding.reNewLoginPassword)  ){
                // Plain string equality, so "abc1" and "abc1 " differ; a mismatch shows a tip and
                // sends nothing.
                if(!_binding.newLoginPassword.getText().toString().equals(_binding.reNewLoginPassword.getText().toString())){
                    Tool.Tip( "两次输入的密码不一致", this);
                    return;
                }else {

                    // Only the old and new values are sent; the repeat field is checked here and
                    // never leaves the device.
                    Net.Base.UpdatePassword mBean = new Net.Base.UpdatePassword();
                    mBean.oldPassword = _binding.etLoginPassword.getText().toString();
                    mBean.newPassword = _binding.newLoginPassword.getText().toString();
                    mBean.userId = DataManager.getInstance().getUserInfo().getData().getDisUserId();

                    // Net.java2Map turns the bean into the request map; enqueue returns at once
                    // and the result arrives later in one of the two callbacks.
                    NetManager.getInstance().create(Net.Base.class).updatePassword(Net.java2Map(mBean)).enqueue(new Callback<CommonBean>() {
                        @Override
                        public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                            CommonBean bean = response.body();
                            // The fields are cleared before the body is inspected, so even a null
                            // body leaves an empty form; with a null body no message is shown.
                            clearEt();
                            if(bean != null){
                                if(bean.isSuccess()){
                                    promptDialog.showInfoDelay("登录密码修改成功",1500);
                                }else {
                                    // The server's error text is preferred; the fixed failure text
                                    // is used only when that text is null or Tool.isOkStr rejects
                                    // it.
                                    if(bean.getErrorMessage() != null && Tool.isOkStr(bean.getErrorMessage()))
                                        promptDialog.showInfoDelay(bean.getErrorMessage(),1500);
                                    else
                                        promptDialog.showInfoDelay("登录密码修改失败",1500);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonBean> call, Throwable t) {
                            // A transport failure also clears the fields, and says so.
                            clearEt();
                            promptDialog.showInfoDelay("登录密码修改失败",1500);

                        }
                    });
                }

            }else {
                Tool.Tip( "密码格式不正确", this);
            }


        }else {


            if(Tool.etIsOkPW(_binding.oldSavePW) && Tool.etIsOkPW(_binding.newSavaPW) && Tool.etIsOkPW(_binding.reNewSavePW) ){
                if(!_binding.newSavaPW.getText().toString().equals(_binding.reNewSavePW.getText().toString())){
                    Tool.Tip( "两次输入的密码不一致", this);
                    return;
                }else {

                    // Same flow as the login branch, but with the safe-password fields, bean and
                    // endpoint.
                    Net.Base.UpdateSafePassword mBean = new Net.Base.UpdateSafePassword();
                    mBean.oldSafePassword = _binding.oldSavePW.getText().toString();
                    mBean.newSafePassword = _binding.newSavaPW.getText().toString();
                    mBean.userId = DataManager.getInstance().getUserInfo().getData().getDisUserId();

                    NetManager.getInstance().create(Net.Base.class).updateSafePassword(Net.java2Map(mBean)).enqueue(new Callback<CommonBean>() {
                        @Override
                        public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                            CommonBean bean = response.body();
                            clearEt();
                            if(bean != null){
                                if(bean.isSuccess()){
                                    promptDialog.showInfoDelay("支付密码修改成功",1500);
                                }else {
                                    if(bean.getErrorMessage() != null && Tool.isOkStr(bean.getErrorMessage()))
                                        promptDialog.showInfoDelay(bean.getErrorMessage(),1500);
                                    else
                                        promptDialog.showInfoDelay("支付密码修改失败",1500);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonBean> call, Throwable t) {
                            clearEt();
                            promptDialog.showInfoDelay("支付密码修改失败",1500);

                        }
                    });
                }

            }else {
                Tool.Tip( "密码格式不正确", this);
            }

        }


    }

    /**
     * Clears both forms whichever one was submitted, so anything typed into the other form is lost
     * too.
     */
    private void clearEt(){

        _binding.etLoginPassword.setText("");
        _binding.newLoginPassword.setText("");
        _binding.reNewLoginPassword.setText("");

        _binding.oldSavePW.setText("");
        _binding.newSavaPW.setText("");
        _binding.reNewSavePW.setText("");
    }


}
