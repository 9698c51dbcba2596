/*
 * Hosts the mall home screen: initView makes the status bar see-through and sets up the loading
 * dialog and the fragment manager, then initData adds one MallHomeFragment to mContainer under the
 * tag KEY_BRAND and shows it.
 */
package com.ellanor.sudian.go.ui.home;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.view.Window;
import android.view.WindowManager;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.StatusBarUtils;
import com.ellanor.sudian.R;

import java.util.Observable;

public class MallHomeActivity extends BaseLangActivity {

    private MallHomeFragment mallF;
    public FragmentManager fManager;

    @Override
    public void initView() {//沉浸式效果，界面显示全屏
        // On KitKat the translucent flag plus StatusBarUtils lets content draw behind the status
        // bar, with dark status text requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//设置状态栏变色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            StatusBarUtils.translateStatusBar(this);
            StatusBarUtils.setTextColorStatusBar(this,true);
        }
        // From Lollipop on, the translucent flag is cleared again and a transparent colour is set
        // instead, because setStatusBarColor only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flag off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        initLoading();//初始化loading弹窗
        fManager = getSupportFragmentManager();
    }

    @Override
    public void initData() {
        mallF = new MallHomeFragment();
        // Add and show are committed as two separate transactions, and both allow state loss so
        // they go through even after state has been saved.
        fManager.beginTransaction().add(R.id.mContainer, mallF, "KEY_BRAND").commitAllowingStateLoss();
        fManager.beginTransaction().show(mallF).commitAllowingStateLoss();
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_home;
    }

    @Override
    public void initPresenter() {

    }
}
