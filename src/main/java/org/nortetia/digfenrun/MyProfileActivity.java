/*
 * Shows the cached user profile and lets the user edit the nickname and the withdrawal wallet
 * address. initView fills the fields from DataManager's stored user info. The modify button
 * switches to edit mode, while refresh, submit and both request callbacks return to read-only
 * mode. submit checks the address format, sends the address, name, currency code and user id
 * through Retrofit, and only on success writes the new address and name into the cached user info
 * and saves it.
 */
package org.nortetia.digfenrun;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.minelio.prompt.PromptDialog;

import org.nortetia.digfenrun.bean.CommonBean;
import org.nortetia.digfenrun.databinding.ActivityMyProfileBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileActivity extends FastActivity {
    protected ActivityMyProfileBinding _binding;
    private PromptDialog promptDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        _binding.back.setOnClickListener(v -> finish());
        _binding.etAddress.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        _binding.modifyProfile.setOnClickListener(v -> modifyStatus(true));
        _binding.btnSubmit.setOnClickListener(v -> submit());

        promptDialog = new PromptDialog(this);

        // Each field is filled only when its stored value passes Tool.isOkStr; the user id fills
        // both the phone and count views.
        if (Tool.isOkStr(DataManager.getInstance().get_userInfo().getData().getAddress())) {
            _binding.etAddress.setText(DataManager.getInstance().get_userInfo().getData().getAddress());
        }
        if (Tool.isOkStr(DataManager.getInstance().get_userInfo().getData().getDisUserId())) {
            _binding.phone.setText(DataManager.getInstance().get_userInfo().getData().getDisUserId());
            _binding.count.setText(DataManager.getInstance().get_userInfo().getData().getDisUserId());
        }
        if (Tool.isOkStr(DataManager.getInstance().get_userInfo().getData().getDisUserName())) {
            _binding.editName.setText(DataManager.getInstance().get_userInfo().getData().getDisUserName());
        }
        // The label starts with the configured currency name, followed by a fixed caption.
        _binding.title10.setText(GlobalConstant.currency + "释放钱包提现地址：");
    }


    private void submit() {
        // 校验钱包地址格式

        if (Tool.isOkStr(_binding.etAddress.getText().toString())) {
            // An empty address skips these checks and is submitted as it is. A non-empty one needs
            // at least 2 characters, then either a length of exactly 42 or the uppercase prefix
            // "0X". For example, a 42-character string passes whatever its prefix, and "0Xab"
            // passes because of its prefix.
            if (_binding.etAddress.getText().toString().length() < 2) {
                // A failed check shows the prompt for 2000 ms and returns before the loading
                // dialog, the mode change or any request.
                promptDialog.showInfoDelay("钱包地址格式不正确，请重新输入", 2000);
                return;
            } else {
                if (_binding.etAddress.getText().toString().length() == 42 || _binding.etAddress.getText().toString().startsWith("0X")) {


                } else {
                    promptDialog.showInfoDelay("钱包地址格式不正确，请重新输入", 2000);
                    return;
                }
            }
        }

        promptDialog.showLoading("");

        // The fields are locked before sending, so they cannot be edited while the request is in
        // flight.
        modifyStatus(false);
        // Net.java2Map turns req into the form map. The callback reads req again, so the cache is
        // updated with exactly the values that were sent.
        Net.Base.AddBindingAddress req = new Net.Base.AddBindingAddress();
        req.address = _binding.etAddress.getText().toString();
        req.currencyCode = GlobalConstant.currencyCode;
        req.name = _binding.editName.getText().toString();
        req.userId = DataManager.getInstance().get_userInfo().getData().getDisUserId();

        NetManager.getInstance().create(Net.Base.class).addBindingAddress(Net.java2Map(req)).enqueue(new Callback<CommonBean>() {
            @Override
            public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                if (promptDialog != null)
                    promptDialog.dismiss();
                modifyStatus(false);
                CommonBean commonBean = response.body();
                // Retrofit gives a null body for a non-2xx status, and that case is reported as a
                // network error, the same as onFailure.
                if (commonBean == null) {
                    Tool.Tip("网络错误，请稍后再试", MyProfileActivity.this);
                    return;
                }

                if (commonBean.isSuccess()) {
                    // The cache is written and persisted only on success, so a rejected change
                    // leaves the stored profile as it was even though the fields still show the
                    // edited text.
                    DataManager.getInstance().get_userInfo().getData().setAddress(req.address);
                    DataManager.getInstance().get_userInfo().getData().setDisUserName(req.name);
                    DataManager.getInstance().saveUserInfo(MyProfileActivity.this);

                } else {
                    Tool.Tip(commonBean.getErrorMessage(), MyProfileActivity.this);

                }
            }

            @Override
            public void onFailure(Call<CommonBean> call, Throwable t) {
                modifyStatus(false);
                Tool.Tip("网络错误，请稍后再试", MyProfileActivity.this);
                if (promptDialog != null)
                    promptDialog.dismiss();
            }
        });

    }

    @Override
    protected void refresh() {
        // Each refresh puts the screen back in read-only mode.
        modifyStatus(false);
    }

    /**
     * With true, the nickname hint is set, the modify button is hidden and the edit panel is
     * shown; false swaps the two views back and leaves the hint. In both cases the address and
     * name fields are then made focusable or not.
     */
    private void modifyStatus(boolean isEdit) {
        if (isEdit) {
            _binding.editName.setHint("请输入昵称");
            _binding.modifyProfile.setVisibility(View.GONE);
            _binding.modifyView.setVisibility(View.VISIBLE);


        } else {

            _binding.modifyProfile.setVisibility(View.VISIBLE);
            _binding.modifyView.setVisibility(View.GONE);
        }
        setEditEnable(isEdit, _binding.etAddress);
        setEditEnable(isEdit, _binding.editName);

    }

    /**
     * Clearing both focus flags stops the field from taking input. Enabling sets them again and
     * requests focus; because the name field is handled after the address field, it ends up with
     * the focus.
     */
    private void setEditEnable(boolean isEnable, EditText editText) {
        if (!isEnable) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.requestFocus();
        }
    }

}
