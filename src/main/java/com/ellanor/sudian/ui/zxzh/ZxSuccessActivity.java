/*
 * Shown after cancellation succeeds. Both the home button and goBack clear the app's local data
 * through BBCUtil.clearData and then go to the home screen, and no presenter is created here.
 */
package com.ellanor.sudian.ui.zxzh;

import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.presenter.ZxPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

/**
 * 注销成功
 */
public class ZxSuccessActivity extends BaseLangActivity<ZxPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zx_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitleBar(false, "注销账户");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @OnClick(R.id.btn_gohome)
    public void clickGoHome() {
        goBack();
    }

    @Override
    protected void goBack() {
        BBCUtil.clearData(ZxSuccessActivity.this);
        SDJumpUtil.goHomeActivity(ZxSuccessActivity.this, 0);
    }
}
