/*
 * Shows the result of a paid gift order. It loads the payment info for the trade number that the
 * paying screen stored in SuDianApp.PAY_RESULT_TRADE_NO before opening this one. When the
 * presenter reports reqPayInfo, it fills the tip with the amount and item count. The share button
 * asks the presenter for share info and opens CommonShareDialog when that arrives, and share
 * callbacks come back through onActivityResult to UMShareAPI. Leaving by back or through the order
 * list closes with RESULT_OK.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.Observable;

/**
 * 礼包支付结果: the paid gift order of SuDianApp.PAY_RESULT_TRADE_NO, with sharing it, the order
 * list and back to shopping.
 */
public class PayResultGiftActivity extends BaseLangActivity<MinePresenter> {

    private TextView tvTip;
    private CreateOrderBean payInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result_gift;
    }

    @Override
    public void initView() {
        initTitleBar(true, "支付完成");
        initLoading();
        tvTip = (TextView) findViewById(R.id.tv_tip);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until reqPayInfo has returned a bean there is no trade id, so a tap does nothing
                // and shows no wait dialog.
                if (payInfo != null) {
                    showWaitDialog();
                    presenter.reqShareInfo(payInfo.getTradeId(), "5");
                }
            }
        });
        findViewById(R.id.btn_look_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayResultGiftActivity.this, OrderListActivity.class);
                ActivityUtil.getInstance().start(PayResultGiftActivity.this, intent);
                // The order list is started first, then this screen closes with RESULT_OK, the
                // same result that going back gives.
                ActivityUtil.getInstance().exitResult(PayResultGiftActivity.this, null, RESULT_OK);
            }
        });
        findViewById(R.id.btn_buy_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDJumpUtil.goHomeActivity(PayResultGiftActivity.this, 0);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, MineModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqPayInfo(SuDianApp.PAY_RESULT_TRADE_NO);
        // Home data is refreshed when this screen loads, so it is current before the user can tap
        // buy again.
        SDJumpUtil.refreshHomeData();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqPayInfo".equals(arg)) {
            payInfo = presenter.model.getCreateOrderBean();
            // With a null bean the tip keeps its layout text. Otherwise the tip joins the
            // formatted amount and the SKU count, such as 共3件 for three items.
            if (payInfo != null) {
                tvTip.setText("实付" + BBCUtil.getTaxFormat(payInfo.getAmount()) + "，共" + payInfo.getSkuNum() + "件");
            }
        } else if ("reqShareInfo".equals(arg)) {
            if (presenter.model.getShareBean() != null) {
                new CommonShareDialog(this, presenter.model.getShareBean());
            }
        }
    }

    @Override
    protected void goBack() {
        ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share API needs these results forwarded to finish a share started from
        // CommonShareDialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
