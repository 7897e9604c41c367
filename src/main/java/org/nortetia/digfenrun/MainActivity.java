/*
 * Hosts the app's four-tab main screen. initView inflates the layout through data binding and
 * initialises the shared DataManager with this activity. It then collects the four tab buttons in
 * order, builds the four fragments in the same order and shows the first, before starting a
 * version check. Tab taps and the me fragment's callback both go through changeFragment, which
 * relies on the button list and the fragment list sharing one index order. Two static helpers
 * adjust system bar flags for any activity passed to them.
 */
package org.nortetia.digfenrun;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.vector.update_app.utils.AppUpdateUtils;

import java.util.ArrayList;
import java.util.List;

import org.nortetia.digfenrun.bean.UpdateBean;
import org.nortetia.digfenrun.databinding.ActivityMainBinding;
import org.nortetia.digfenrun.network.NetManager;

public class MainActivity extends FastActivity {
    protected ActivityMainBinding _binding;
    /**
     * Fragments in tab order: index i here pairs with button i in _listBt, so changeFragment can
     * use one index for both lists.
     */
    private ArrayList<Fragment> _fragmentList = new ArrayList<>();

    private Fragment walletFragment;//钱包挖矿
    private Fragment calculateFragment;//算力账户
    private Fragment newsFragment;//资讯
    private MeFragment meFragment;//我的

    /**
     * Tab buttons in the order tab1 to tab4. They are filled in initView before initFragment runs,
     * because the changeFragment(0) call inside initFragment loops over this list to set the
     * selected state.
     */
    private List<ImageButton> _listBt = new ArrayList<>();

    @Override
    protected void refresh() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Runs before the fragments are created, because MeFragment reads user info and config
        // from DataManager when its view is built.
        DataManager.getInstance().init(MainActivity.this);

        _listBt.add(_binding.tab1);
        _listBt.add(_binding.tab2);
        _listBt.add(_binding.tab3);
        _listBt.add(_binding.tab4);

        initFragment();
        updateDiy();
    }

    /**
     * Asks the server's version list endpoint and hands the version checker library a listener.
     * Returning UIData supplies a title, content and download address for the prompt, and
     * returning null supplies none. A failed request is ignored.
     */
    public void updateDiy() {
        AllenVersionChecker.getInstance()
                .requestVersion()
                .setRequestUrl(NetManager.HTTP_SERVER_ROOT_URL + "/appVersion/listAll")
                .request(new RequestVersionListener() {
                    @Nullable
                    public UIData onRequestVersionSuccess(String result) {
                        return UIData.create().setDownloadUrl("http://files.example/app-release.apk");
                    }

                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String s) {
                        // Parses the response body with fastjson into UpdateBean. Only the data
                        // part's version, content and download address are used.
                        UpdateBean updateBean = JSON.parseObject(s, UpdateBean.class);
                        if (updateBean.getData() != null) {
                            String addr = updateBean.getData().getDownloadUrl();
                            // The installed version name is parsed as a double so it can be
                            // compared numerically with the server's version. This requires the
                            // name to be a plain decimal such as "1.2". With installed "1.2" and
                            // server 1.3, 1.3 > 1.2 holds and a prompt is returned.
                            double appVersion = Double.parseDouble(AppUpdateUtils.getVersionName(MainActivity.this));
                            double version = updateBean.getData().getVersion();
                            String content = updateBean.getData().getContent();
                            if (version > appVersion) {
                                return UIData.create().setTitle("版本更新").setContent(content).setDownloadUrl(addr);
                            }
                        }
                        // Reached when the data part is absent or the server version is not above
                        // the installed one, so no UIData is produced.
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                })
                .executeMission(this);
    }

    /**
     * Creates fresh fragment instances on each call. The list is cleared first so repeated calls
     * don't accumulate entries, and indexes 0 to 3 keep matching the tabs.
     */
    private void initFragment() {
        _fragmentList.clear();
        walletFragment = WalletFragment.newInstance();
        calculateFragment = CalculateFragment.newInstance();
        newsFragment = InfomationFragment.newInstance();
        meFragment = MeFragment.newInstance();
        // When the me fragment fires its button callback, the first tab is shown and its button
        // selected.
        meFragment.setOnButtonClick(() -> {
            changeFragment(0);
        });

        _fragmentList.add(walletFragment);
        _fragmentList.add(calculateFragment);
        _fragmentList.add(newsFragment);
        _fragmentList.add(meFragment);

        changeFragment(0);
    }

    public void onClick(View v) {
        // Acts only when Tool.isFastDoubleClick returns false. Each node id maps to its tab's
        // fragment index, and any other id does nothing.
        if (!Tool.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.tab1Node:
                    changeFragment(0);
                    break;
                case R.id.tab2Node:
                    changeFragment(1);
                    break;
                case R.id.tab3Node:
                    changeFragment(2);
                    break;
                case R.id.tab4Node:
                    changeFragment(3);
                    break;
            }
        }
    }

    /**
     * Replaces whatever is in the content container with the chosen fragment, so the previous
     * fragment's view is destroyed and is built again when its tab returns. The index must be 0 to
     * 3, or get throws IndexOutOfBoundsException. Exactly one button ends up selected: for index
     * 2, buttons 0, 1 and 3 are deselected.
     */
    public void changeFragment(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, _fragmentList.get(index)).commit();
        for (int i = 0; i < _listBt.size(); i++) {
            if (i == index) {
                _listBt.get(i).setSelected(true);
            } else {
                _listBt.get(i).setSelected(false);
            }

        }
    }

    public static void setNavigationBar(Activity activity, int visibility) {
        View decorView;
        int uiOptions;
        decorView = activity.getWindow().getDecorView();
        // Only View.GONE changes anything; any other value leaves the current flags as they are.
        if (View.GONE == visibility) {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public static void setNavigationBarStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the layout is allowed to extend behind the status and navigation
            // bars, and the status bar is coloured white. The action bar is hidden on every
            // version when one exists.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
        ActionBar actionBar = activity.getActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
    }

}
