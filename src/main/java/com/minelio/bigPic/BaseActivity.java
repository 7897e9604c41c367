/*
 * Calls the subclass's initView right after super.onCreate, so subclasses build their UI there,
 * and wraps the loading dialog and tip helpers for them.
 */
package com.minelio.bigPic;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;

public abstract class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected void showLoading(float seconds) {
        // Converts seconds to milliseconds, so 1.5 becomes 1500; the no-argument version uses
        // 10000.
        LoadingDlg.showLoading(this, (long) (1000 * seconds));
    }

    protected void showLoading() {
        LoadingDlg.showLoading(this, 10000);
    }

    protected void hideLoading() {
        LoadingDlg.hideLoading();
    }

    public void tip(String content) {
        Tool.Tip(content, this);
    }
}
