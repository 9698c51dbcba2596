/*
 * Lets the user bind an Alipay account. goBindAli reads the account and the holder's name and
 * rejects either one if empty with a toast, then shows a wait dialog and calls
 * CashPresenter.bindAli. When update receives the "bindAli" tag, it shows a success toast and
 * exits through ActivityUtil.exitResult with RESULT_OK; other tags are ignored.
 */
package com.ellanor.sudian.ui.cash;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

/**
 * 绑定支付宝
 */
public class BindCashaliActivity extends BaseLangActivity<CashPresenter> {

    @BindView(R.id.et_bdali)
    CleanableEditText et_bdali;

    @BindView(R.id.et_bdaliname)
    CleanableEditText et_bdaliname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_cashali;
    }

    @Override
    public void initView() {
        initTitleBar(true, "我的支付宝");
        initLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, CashModel.class);
    }

    @OnClick(R.id.tv_commit)
    public void goBindAli() {
        String realname = et_bdaliname.getText().toString().trim();
        String aliNo = et_bdali.getText().toString().trim();
        // The account is checked before the name, even though it is read second, so an empty
        // account is reported first.
        if (BBCUtil.isEmpty(aliNo)) {
            ToastUtil.show(this, "请输入支付宝账号");
            return;
        }
        if (BBCUtil.isEmpty(realname)) {
            ToastUtil.show(this, "请输入支付宝绑定姓名");
            return;
        }
        showWaitDialog();
        presenter.bindAli(realname, aliNo);
    }

    @Override
    public void update(Observable o, Object arg) {

        // Only the "bindAli" tag is handled; the screen stays open for any other notification.
        if ("bindAli".equals(arg)) {
            ToastUtil.show(this, "绑定成功");

            ActivityUtil.getInstance().exitResult(this,null,RESULT_OK);
        }
    }
}
