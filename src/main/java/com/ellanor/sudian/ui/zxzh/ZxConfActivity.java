/*
 * Final confirmation screen for cancelling the account. Pressing confirm shows the wait dialog and
 * asks the presenter for step two; when update receives "cancelStepTwo", the success screen opens.
 * Cancelling returns to SettingActivity.
 */
package com.ellanor.sudian.ui.zxzh;

import android.content.Intent;

import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.ZxModel;
import com.ellanor.sudian.presenter.ZxPresenter;
import com.ellanor.sudian.ui.mine.SettingActivity;

import java.util.Observable;

/**
 * 注销确认
 */
public class ZxConfActivity extends BaseLangActivity<ZxPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zx_conf;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitleBar(false, "注销账户");
        initLoading();

    }

    @Override
    public void initPresenter() {
        presenter = new ZxPresenter(this, ZxModel.class);
    }

    @Override
    protected void goBack() {
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("cancelStepTwo".equals(arg)) {
            Intent intent = new Intent(ZxConfActivity.this, ZxSuccessActivity.class);
            ActivityUtil.getInstance().start(ZxConfActivity.this, intent);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void clickCancel() {
        // Leaves the cancellation flow by returning to the existing SettingActivity.
        ActivityUtil.getInstance().exitToActivity(
                ZxConfActivity.this, SettingActivity.class);
    }

    @OnClick(R.id.btn_sure)
    public void clickSure() {
        showWaitDialog();
        presenter.cancelStepTwo();
    }
}
