/*
 * Base activity that sets up each screen in a fixed order. onCreate runs the subclass's initView
 * first, then hides the navigation bar, then extends the layout under the system bars, and calls
 * refresh last, after the view exists. Subclasses register their Retrofit calls through pushReq.
 * onDestroy hides the shared loading dialog and cancels registered calls that have already
 * started.
 */
package com.minelio.fast;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;

import retrofit2.Call;

public abstract class FastActivity extends AppCompatActivity
{
    /**
     * Holds every call passed to pushReq for the life of the activity; nothing is ever removed.
     */
    protected ArrayList<Call> _allCall = new ArrayList<>();
    
    public FastActivity(){
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the system UI calls below, so a subclass that sets its content view here
        // gets the bar flags applied to that window.
        initView(savedInstanceState);
    
        // This call replaces all system UI flags, so it has to run before
        // setNavigationBarStatusBarTranslucent, which adds its flags to whatever is already set.
        setNavigationBar(this, View.GONE);
        setNavigationBarStatusBarTranslucent(this);
        StatusUtil.setSystemStatus(this, false, true);
        
        refresh();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // The loading dialog is dismissed here so that it does not outlive the activity.
        LoadingDlg.hideLoading();
        
        for (Call c: _allCall){
            // Calls that were registered but never executed are not cancelled.
            if (c.isExecuted()){
                c.cancel();
            }
        }
    }
    
    protected abstract void initView(Bundle savedInstanceState);
    protected abstract void refresh();
    
    /**
     * Returns the same call it was given, so a caller can register and enqueue it in one
     * expression.
     */
    public Call pushReq(Call c){
        _allCall.add(c);
        
        return c;
    }
    
    protected void showLoading(float second){
        // Seconds become milliseconds, with any fraction of a millisecond dropped: 1.5 gives 1500
        // and 0.0005 gives 0.
        LoadingDlg.showLoading(this, (long) (second * 1000));
    }
    
    protected void showLoading(){
        // With no argument, the timeout defaults to 10 * 1000 = 10000 ms.
        LoadingDlg.showLoading(this, 10 * 1000);
    }
    
    public void hideLoading(){
        LoadingDlg.hideLoading();
    }
    
    public void tip(String text){
        Tool.Tip(text, this);
    }
    
    /**
     * 设置虚拟按键的方法
     * @param visibility View.GONE：隐藏底部虚拟按键，其它值不做处理
     */
    public static void setNavigationBar(Activity activity, int visibility){
        View decorView = activity.getWindow().getDecorView();
        // Any other value leaves the current flags untouched.
        if (View.GONE == visibility) {
            // 隐藏底部导航栏
            int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
        }
    }
    
    /**
     * 让布局延伸到状态栏和导航栏下方，并把状态栏设为白色
     */
    public static void setNavigationBarStatusBarTranslucent(Activity activity) {
        // setStatusBarColor exists only from API 21, so the flags and the white status bar are
        // both applied only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /*
             * SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
             * 全屏显示，状态栏不隐藏，activity顶端布局部分会被状态栏遮住。
             *
             * SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
             * 布局会被导航栏遮住。
             *
             * SYSTEM_UI_FLAG_LAYOUT_STABLE
             * 这个flag被设定后你会看到的layout不会被system bar resize，虽然system bar可能会被隐藏或显示。
             */
            // The flags are added to those already set, so a hidden navigation bar stays hidden.
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            activity.getWindow().setStatusBarColor(
                    Color.WHITE);
        }

        //去掉标题
        ActionBar actionBar = activity.getActionBar();
        // getActionBar returns the framework action bar, which may be null. In that case nothing
        // is hidden.
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
