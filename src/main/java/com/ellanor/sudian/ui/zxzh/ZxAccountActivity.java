/*
 * Shows the account-cancellation notice and lets the user go on to the identity check only after
 * ticking the agreement box. initView wires two clicks: the agreement row flips isAgree and swaps
 * the check icon, and the next button calls goNext. goNext shows a toast until isAgree is true,
 * and otherwise starts ZxCodeActivity. A presenter is built, but no data is loaded and model
 * updates are ignored.
 */
package com.ellanor.sudian.ui.zxzh;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.ZxModel;
import com.ellanor.sudian.presenter.ZxPresenter;

import java.util.Observable;

/**
 * 注销账户：阅读并同意注销须知后进入身份验证(ZxCodeActivity)。
 */
public class ZxAccountActivity extends BaseLangActivity<ZxPresenter> {

    private ImageView iv_zx_agree;
    /**
     * Starts false, so on a freshly created screen the agreement row must be tapped once before
     * the next button does anything but show the toast.
     */
    private boolean isAgree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zx_account;
    }

    @Override
    public void initView() {
        initTitleBar(true, "注销账户");
        iv_zx_agree = findViewById(R.id.iv_zx_agree);
        findViewById(R.id.ll_zx_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgree = !isAgree;
                // The icon always mirrors the flag, so an odd number of taps shows the checked
                // image.
                iv_zx_agree.setImageResource(isAgree ? R.mipmap.red_checked : R.mipmap.black_uncheck);
            }
        });
        findViewById(R.id.btn_zx_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new ZxPresenter(this, ZxModel.class);
    }

    @Override
    public void initData() {
    }

    private void goNext() {
        if (!isAgree) {
            ToastUtil.show(this, "请先阅读并同意注销须知");
            return;
        }
        Intent intent = new Intent(this, ZxCodeActivity.class);
        ActivityUtil.getInstance().start(this, intent);
    }

    @Override
    public void update(Observable o, Object arg) {
    }
}
