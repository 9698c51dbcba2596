/*
 * Shows the details of one withdrawal record. initData reads the record id from the launching
 * intent, shows a wait dialog and asks CashPresenter to fetch the record. When the model announces
 * "getWithdrawDetailsById", update fills the amount, deduction, status, time, channel, fee and
 * reason views from the model's CashHistoryBean. The id is kept in a field so refreshNet can
 * repeat the same request.
 */
package com.ellanor.sudian.ui.cash;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.DateUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.CashHistoryBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

public class CashDetailActivity extends BaseLangActivity<CashPresenter>{

    /**
     * Record id from the intent extra "id". It stays null when there is no intent, and refreshNet
     * then requests with null.
     */
    private String id;

    @BindView(R.id.tv_cash_money)
    TextView tv_cash_money;
    @BindView(R.id.tv_cash_kou)
    TextView tv_cash_kou;
    @BindView(R.id.tv_cash_state)
    TextView tv_cash_state;
    @BindView(R.id.tv_cash_time)
    TextView tv_cash_time;
    @BindView(R.id.tv_cash_whree)
    TextView tv_cash_whree;
    @BindView(R.id.rl_cash_reason)
    RelativeLayout rl_cash_reason;
    @BindView(R.id.tv_cash_reason)
    TextView tv_cash_reason;
    @BindView(R.id.rl_service_fee)
    RelativeLayout rl_service_fee;
    @BindView(R.id.tv_service_fee)
    TextView tv_service_fee;
    @BindView(R.id.btn_lxkf)
    Button btn_lxkf;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_detail;
    }

    @Override
    public void initView() {
        initTitleBar(true,"提现详情");
        initLoading();
        // Hidden at the start because update only ever makes this button visible (for status 2)
        // and never hides it again.
        btn_lxkf.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, CashModel.class);
    }

    @Override
    public void initData() {
        Intent i = getIntent();
        if(null != i){
            id = i.getStringExtra("id");
            showWaitDialog();
            presenter.getWithdrawDetailsById(id);
        }
    }

    /**
     * 联系在线客服
     */
    @OnClick(R.id.btn_lxkf)
    public void goLXKF(){
        SDJumpUtil.goZXKF(CashDetailActivity.this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications carry the request name as arg, and any other value is ignored. The record
        // itself is read from presenter.model, not from arg.
        if("getWithdrawDetailsById".equals(arg)){
            CashHistoryBean temp = presenter.model.getCashHistoryBean();
            if(null != temp){
                tv_cash_money.setText("¥" + BBCUtil.getDoubleFormat2(temp.getOrderAmt()));
                tv_cash_kou.setText("¥" + BBCUtil.getDoubleFormat2(temp.getServiceAmount()));
                // Status 1 reads as success. Status 2 reads as failure and also reveals the
                // support button. Every other value, such as 0, reads as awaiting payout.
                if(temp.getOrderStatus() == 1){
                    tv_cash_state.setText("提现成功");
                }else if(temp.getOrderStatus() == 2){
                    tv_cash_state.setText("提现失败");
                    btn_lxkf.setVisibility(View.VISIBLE);
                }else{
                    tv_cash_state.setText("等待打款");
                }
                // The stored time is multiplied by 1000, so it is treated as seconds: 1500 becomes
                // the millisecond string "1500000" before it is formatted.
                tv_cash_time.setText(DateUtil.timeStamp2Date(temp.getUpdateTime()*1000L + "",
                        "yyyy-MM-dd HH:mm:ss"));
                // Types 1, 2 and 3 map to three payout channel labels. Any other type leaves the
                // view's previous text in place.
                if(temp.getType() == 1){
                    tv_cash_whree.setText("支付宝");
                }else if(temp.getType() == 2){
                    tv_cash_whree.setText("微信");
                }else if(temp.getType() == 3){
                    tv_cash_whree.setText("银行卡");
                }


                // The fee row appears only for a positive amount. A value of 0 or below hides it.
                if(temp.getServFeeAmt() > 0){
                    rl_service_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText("¥"+ BBCUtil.getDoubleFormat2(temp.getServFeeAmt()));
                }else{
                    rl_service_fee.setVisibility(View.GONE);
                }

                // The reason row is shown only when BBCUtil.isEmpty reports the error message as
                // non-empty.
                if(!BBCUtil.isEmpty(temp.getErrorMsg())){
                    rl_cash_reason.setVisibility(View.VISIBLE);
                    tv_cash_reason.setText(temp.getErrorMsg());
                }else{
                    rl_cash_reason.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        showWaitDialog();
        presenter.getWithdrawDetailsById(id);
    }
}
