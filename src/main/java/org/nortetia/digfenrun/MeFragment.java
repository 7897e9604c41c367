/*
 * Shows the signed-in user's account page. On view creation it prefixes the four balance titles
 * with GlobalConstant.currency, wires each row to an activity or action, and shows the user's id
 * and name from DataManager. Balance figures come from getBalance, which stores the response in
 * GlobalConstant.BALANCE and redraws through changeStatus. changeStatus also runs when the eye
 * toggle flips the persisted visibility flag. The promotion entry checks real-name status with the
 * server only when the cached flag is "N". The hosting activity can register an OnButtonClick
 * callback, which the compute account row triggers.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastFragment;
import com.minelio.fast.Tool;
import com.minelio.prompt.PromptDialog;

import org.nortetia.digfenrun.bean.BalanceBean;
import org.nortetia.digfenrun.bean.RealIdBean;
import org.nortetia.digfenrun.databinding.MeFragmentBindingImpl;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeFragment extends FastFragment {

    private MeFragmentBindingImpl _binding;
    private View view;
    private PromptDialog promptDialog;


    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and promptDialog are created here before initView, which uses both. Every
        // listener and network callback later dereferences _binding, so they assume this method
        // has run.
        _binding = DataBindingUtil.inflate(inflater, R.layout.me_fragment, container, false);
        view = _binding.getRoot();
        promptDialog = new PromptDialog(getActivity());
        initView();
        return view;
    }


    private void initView() {
        _binding.title5.setText(GlobalConstant.currency + "锁仓");
        _binding.title6.setText(GlobalConstant.currency + "释放");
        _binding.title7.setText(GlobalConstant.currency + "锁仓收益");
        _binding.title8.setText(GlobalConstant.currency + "释放收益");

        // Only pull-to-refresh is used; load-more is switched off for this page.
        _binding.refreshLayout.setEnableLoadMore(false);

//锁仓总量
        _binding.tabSuocang.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MoneyFlowActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });

//释放钱包
        _binding.tabShiFang.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MoneyFlowActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

//算力账户
        _binding.tabSuanLi.setOnClickListener(v -> {
            // The tap is ignored when no callback was set. MainActivity sets one that switches to
            // its first tab.
            if (onButtonClick != null) {
                onButtonClick.onClick();
            }
        });

//推广中心
        _binding.tabPromote.setOnClickListener(v -> {
            clickPromote();
        });

//关于AEEO
        _binding.tabAbout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), H5Activity.class);
            intent.putExtra("type", 0);//公共H5页面
            startActivity(intent);
        });

//公告
        _binding.tabNotice.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NoticeActivity.class));
        });

//更多
        _binding.meMore.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NoticeActivity.class));
        });

//我的资料
        _binding.tabProfile.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MyProfileActivity.class));
        });

//退出登录
        _binding.tabLogout.setOnClickListener(v -> {
            logout();
        });


//修改账户信息可见状态
        _binding.modifyStatus.setOnClickListener(v -> {
            // Flips the stored visibility flag, persists the config with saveConfig, then redraws
            // with the new value, so the screen and the stored state agree.
            boolean tag = DataManager.getInstance().getConfig().isInfoStatus();
            DataManager.getInstance().getConfig().setInfoStatus(!tag);
            DataManager.getInstance().saveConfig(getContext());
            changeStatus(!tag);
        });


//密码管理
        _binding.passwordManager.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PasswordManagerActivity.class));
        });

//团队管理
        _binding.tabTeam.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), TeamManagerActivity.class));
        });


        // The first draw uses the stored flag. If no balance has loaded yet and the flag is false,
        // only the masked placeholders are set.
        changeStatus(DataManager.getInstance().getConfig().isInfoStatus());


//用户ID与昵称
        if (Tool.isOkStr(DataManager.getInstance().get_userInfo().getData().getDisUserId())) {
            _binding.meCount.setText(DataManager.getInstance().get_userInfo().getData().getDisUserId());
        }
        if (Tool.isOkStr(DataManager.getInstance().get_userInfo().getData().getDisUserName())) {
            _binding.meName.setText(DataManager.getInstance().get_userInfo().getData().getDisUserName());
        }
        _binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            getBalance();
        });
        _binding.shimingrenzhneg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), RealNameActivity.class));
            }
        });
        // The first balance request happens at view creation; later ones come from
        // pull-to-refresh.
        getBalance();
    }

    /**
     * A cached isReal of "N" triggers a server lookup, and any other value opens the promotion
     * screen directly. A lookup status of 1 caches "Y" and saves user info, so later taps skip the
     * request. Any other status, a missing body or data, or a network failure shows the same
     * prompt for 1.5 seconds.
     */
    private void clickPromote() {
        String isReal = DataManager.getInstance().get_userInfo().getData().getIsReal();
        if (isReal.equals("N")) {//未实名认证
            Net.Base service = NetManager.getInstance().create(Net.Base.class);
            Call<RealIdBean> call = service.selectOne(DataManager.getInstance().getUserInfo().getData().getDisUserId());
            call.enqueue(new Callback<RealIdBean>() {
                @Override
                public void onResponse(Call<RealIdBean> call, Response<RealIdBean> response) {
                    RealIdBean realIdBean = response.body();
                    if (realIdBean != null && realIdBean.getData() != null) {
                        if (realIdBean.getData().getStatus() == 1) {//已实名认证
                            DataManager.getInstance().get_userInfo().getData().setIsReal("Y");
                            DataManager.getInstance().saveUserInfo(getContext());
                            Intent intent = new Intent(getContext(), MyPromoteActivity.class);
                            startActivity(intent);
                        } else {
                            promptDialog.showInfoDelay("请先去实名认证", 1500L);
                        }
                    } else {
                        promptDialog.showInfoDelay("请先去实名认证", 1500L);
                    }
                }

                @Override
                public void onFailure(Call<RealIdBean> call, Throwable t) {
                    promptDialog.showInfoDelay("请先去实名认证", 1500L);
                }
            });
        } else {
            startActivity(new Intent(getContext(), MyPromoteActivity.class));
        }
    }


    /**
     * Requests the balance for the user's id and GlobalConstant.currencyCode. The refresh
     * indicators stop before the body is checked. A null body shows a network error tip. A
     * successful result replaces GlobalConstant.BALANCE and redraws with the stored visibility
     * flag, while an unsuccessful one leaves the previous balance on screen. A failed call only
     * stops the refresh indicator.
     */
    private void getBalance() {
        Net.Base service = NetManager.getInstance().create(Net.Base.class);
        Call<BalanceBean> call = service.getBalance(DataManager.getInstance().getUserInfo().getData().getDisUserId(),
                GlobalConstant.currencyCode);
        call.enqueue(new Callback<BalanceBean>() {
            @Override
            public void onResponse(Call<BalanceBean> call, Response<BalanceBean> response) {
                BalanceBean mem = response.body();
                _binding.refreshLayout.finishLoadMore();
                _binding.refreshLayout.finishRefresh();

                if (mem == null) {
                    Tool.Tip("网络错误，请稍后再试", getContext());
                    return;
                }
                if (mem.isSuccess()) {//获取余额成功
                    GlobalConstant.BALANCE = mem;
                    changeStatus(DataManager.getInstance().getConfig().isInfoStatus());
                }
            }

            @Override
            public void onFailure(Call<BalanceBean> call, Throwable t) {
                _binding.refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * 按账户信息是否可见刷新余额显示
     */
    private void changeStatus(boolean b) {
        // When a balance exists, the locked and released figures are shown whatever b is. b only
        // decides between real values and "***" for the total, the USD estimate, yesterday's
        // earnings and the eye icon. For example, with b true the total is the balance total
        // followed by the currency text.
        if (GlobalConstant.BALANCE != null) {
            _binding.suocangEarning.setText(GlobalConstant.BALANCE.getData().getFreezeValue());
            _binding.shifangEarning.setText(GlobalConstant.BALANCE.getData().getValue());
            if (b) {
                _binding.adamNumMe.setText(GlobalConstant.BALANCE.getData().getTotal() + GlobalConstant.currency);
                _binding.cnvNumMe.setText("≈" + GlobalConstant.BALANCE.getData().getTotalUSD() + "   $");
                _binding.earningMe.setText("昨日收益：" + GlobalConstant.BALANCE.getData().getYesterdayValue() + "   " + GlobalConstant.currency);
                _binding.modifyStatus.setImageResource(R.drawable.eye_open);
            } else {
                _binding.adamNumMe.setText("***" + GlobalConstant.currency);
                _binding.cnvNumMe.setText("***$");
                _binding.earningMe.setText("昨日收益：***   " + GlobalConstant.currency);
                _binding.modifyStatus.setImageResource(R.drawable.eye_close);
            }
        }
        // Masks the figures even when no balance has loaded, so the hidden state shows "***" from
        // the first draw. With b true and no balance, these views keep their layout text.
        if (!b) {
            _binding.adamNumMe.setText("***" + GlobalConstant.currency);
            _binding.cnvNumMe.setText("***$");
            _binding.earningMe.setText("昨日收益：***   " + GlobalConstant.currency);
            _binding.modifyStatus.setImageResource(R.drawable.eye_close);
        }
        // The withdraw log listener is set again on every call, each time replacing the previous
        // one.
        _binding.lineWithdrawlog.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), WithdrawLogActivity.class);
            startActivity(intent);

        });
    }


    /**
     * The confirmation dialog appears only when promptDialog exists, which is the case once
     * onCreateView has run. On confirm, DataManager.onLoginOut runs before LoginActivity starts,
     * and the host activity finishes so it is not left beneath the login screen.
     */
    private void logout() {
        if (promptDialog != null) {
            Tool.ShowNormalDialog(getActivity(), "您确认退出此账号", "取消", "确认", isOK -> {
                if (isOK) { // 推出
                    DataManager.getInstance().onLoginOut(getContext());
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Set by the host and fired by the compute account row; while null, that row's tap does
     * nothing.
     */
    private OnButtonClick onButtonClick;

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public interface OnButtonClick {
        void onClick();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id and name are read again from DataManager on each resume while the fragment is
        // visible, so values changed while it was away appear on return.
        if (isVisible()) {
            onResumeCommon();
        }
    }

    private void onResumeCommon() {
        if (Tool.isOkStr(DataManager.getInstance().get_userInfo().getData().getDisUserId())) {
            _binding.meCount.setText(DataManager.getInstance().get_userInfo().getData().getDisUserId());
        }
        if (Tool.isOkStr(DataManager.getInstance().get_userInfo().getData().getDisUserName())) {
            _binding.meName.setText(DataManager.getInstance().get_userInfo().getData().getDisUserName());
        }
    }
}
