/*
 * Confirms a submitted withdrawal using values passed in the launching intent: amount, channel
 * name, account and an optional tip message. The screen creates no presenter and handles no
 * notifications. After filling the views it asks SDJumpUtil to refresh home index 2. The confirm
 * button closes the screen with a result, and back navigation through goBack is disabled.
 */
package com.ellanor.sudian.ui.cash;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

public class CashResultActivity extends BaseLangActivity<CashPresenter> {
    @BindView(R.id.tv_success_tip)
    TextView tv_success_tip;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_cash_type)
    TextView tv_cash_type;
    @BindView(R.id.tv_cash_name)
    TextView tv_cash_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_result;
    }

    @Override
    public void initView() {
        initTitleBar(false,"提现");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        Intent i = getIntent();
        if(null != i){
            String explanMsg = i.getStringExtra("explanMsg");
            String amount = i.getStringExtra("amount");
            String name = i.getStringExtra("name");
            String account = i.getStringExtra("account");
            if(!BBCUtil.isEmpty(amount)){
                // The amount arrives as text and is parsed first, so "12.5" becomes 12.5 before it
                // is formatted behind a "¥" sign. An empty amount leaves the layout's text in
                // place, and non-numeric text throws NumberFormatException.
                tv_amount.setText("¥"+ BBCUtil.getDoubleFormat2(Double.parseDouble(amount)));
            }
            tv_cash_type.setText(name);
            tv_cash_name.setText(account);
            // The tip replaces the layout's default text only when a message is given.
            if(!BBCUtil.isEmpty(explanMsg)){
                tv_success_tip.setText(explanMsg);
            }
        }

        //刷新首页索引为2的数据
        SDJumpUtil.refreshHomeDataIndex(2);
    }

    @OnClick(R.id.tv_commit)
    public void goCommit(){
        ActivityUtil.getInstance().exitResult(this,null,-1);
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    protected void goBack() {
        //屏蔽返回
    }
}
