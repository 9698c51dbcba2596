/*
 * Takes an already created order to payment. initData reads the trade number, amount, deadline and
 * order kind from the intent. goPay takes the channel from the adapter's selected row and asks the
 * presenter for the prepay detail, running a group pay check first for group orders. update then
 * hands that detail either to the Alipay SDK on a worker thread or to the WeChat SDK. Alipay
 * answers through handler and WeChat through a local PAY_RESULT broadcast; both lead to
 * paySuccess, which queries the trade once and then opens the result screen chosen by the gift and
 * group flags.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.adapter.PayTypeAdapter;
import com.ellanor.sudian.model.api.PayTypeBean;
import com.ellanor.sudian.model.local.PayModel;
import com.ellanor.sudian.model.local.PayOrder;
import com.ellanor.sudian.model.local.PayResult;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.PayPresenter;
import com.ellanor.sudian.ui.group.GroupInfoActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.widget.CustomListView;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.NativeHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 选择支付方式: pays a created order (extras "tradeNo", "realPayAmount", "payCountDown" in
 * seconds, "orderType", "isGroupOrder", "isPayGift") with Alipay or WeChat. A paid order opens its
 * result screen and this screen closes with RESULT_OK; a cancelled or failed payment stays here.
 */
public class PayTypeActivity extends BaseLangActivity<PayPresenter> {

    /**
     * These are the type codes of the two rows built in getPayTypeBean. The selected one is sent
     * to reqPrePayDetail and decides which SDK update starts.
     */
    private static final int PAY_ALI = 4;
    private static final int PAY_WX = 8;
    /**
     * The what value that tags the Alipay result message posted from the worker thread in
     * startAlipay.
     */
    private static final int SDK_PAY_FLAG = 2;

    private TextView tvPayAmount;
    private TextView tvPayTime;
    private TextView tvPaySubmit;
    private PayTypeAdapter payTypeAdapter;

    private String tradeNo;
    private String realPayAmount;
    private int orderType;
    private boolean isGroupOrder;
    private boolean isPayGift;
    /**
     * Set in goPay and read again each time the presenter answers, so the same channel carries
     * through reqGroupPayCheck, reqPrePayDetail and payTradeQuery.
     */
    private int payType;
    private IWXAPI api;
    private CountDownTimer countDownTimer;
    private ConfirmDialog leaveDialog;

    /**
     * Runs on the main thread and receives the Alipay result string. Only status 9000 goes on to
     * paySuccess; 8000, 6001 and any other code just show a toast and leave the user on this
     * screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.show(PayTypeActivity.this, "支付成功");
                    paySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtil.show(PayTypeActivity.this, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.show(PayTypeActivity.this, "支付已取消");
                } else {
                    ToastUtil.show(PayTypeActivity.this, "付款失败，请重新支付。");
                }
            }
            super.handleMessage(msg);
        }
    };

    //微信支付成功 (WXPayEntryActivity)
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a result extra equal to "1" is acted on. Any other value, or none, is ignored
            // and the user can pay again.
            if ("1".equals(intent.getStringExtra("result"))) {
                paySuccess();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    public void initView() {
        initTitleBar(true, "选择支付方式");
        initLoading();
        tvPayAmount = (TextView) findViewById(R.id.tv_pay_amount);
        tvPayTime = (TextView) findViewById(R.id.tv_pay_time);
        tvPaySubmit = (TextView) findViewById(R.id.tv_pay_submit);
        CustomListView lvPaytype = (CustomListView) findViewById(R.id.lv_paytype);
        payTypeAdapter = new PayTypeAdapter(this, getPayTypeBean());
        lvPaytype.setAdapter(payTypeAdapter);
        tvPaySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPay();
            }
        });
        // The WeChat API is created with the app id from NativeHelper, and startWXPay registers it
        // again before each request.
        api = WXAPIFactory.createWXAPI(this, NativeHelper.getWXAPPID());
        // The receiver is registered here, before any WeChat payment can start, and onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver, new IntentFilter("PAY_RESULT"));
    }

    private List<PayTypeBean> getPayTypeBean() {
        List<PayTypeBean> types = new ArrayList<>();
        PayTypeBean zfb = new PayTypeBean();
        zfb.setType(PAY_ALI);
        zfb.setTitle("支付宝支付");
        types.add(zfb);
        PayTypeBean wx = new PayTypeBean();
        wx.setType(PAY_WX);
        wx.setTitle("微信支付");
        types.add(wx);
        return types;
    }

    @Override
    public void initPresenter() {
        presenter = new PayPresenter(this, PayModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        tradeNo = intent.getStringExtra("tradeNo");
        realPayAmount = intent.getStringExtra("realPayAmount");
        orderType = intent.getIntExtra("orderType", 0);
        isGroupOrder = intent.getBooleanExtra("isGroupOrder", false);
        isPayGift = intent.getBooleanExtra("isPayGift", false);
        // A missing or empty amount shows as 0.00 on both the amount label and the submit button.
        // Any other value is shown exactly as received.
        tvPayAmount.setText("¥" + (BBCUtil.isEmpty(realPayAmount) ? "0.00" : realPayAmount));
        tvPaySubmit.setText("确认支付 ¥" + (BBCUtil.isEmpty(realPayAmount) ? "0.00" : realPayAmount));
        // The deadline is read through the raw extras so that both an int and a long extra work. A
        // missing or non-numeric value becomes 0, which hides the timer.
        Object countDown = intent.getExtras() != null ? intent.getExtras().get("payCountDown") : null;
        long seconds = countDown instanceof Number ? ((Number) countDown).longValue() : 0;
        startCountDown(seconds);
    }

    private void startCountDown(long seconds) {
        // Zero or negative seconds means there is no deadline: the time row is hidden and paying
        // stays enabled.
        if (seconds <= 0) {
            tvPayTime.setVisibility(View.GONE);
            return;
        }
        tvPayTime.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 3725 seconds left, 3725/3600=1 hour, 3725%3600/60=2 minutes and
                // 3725%60=5 seconds, shown as 01:02:05.
                long s = millisUntilFinished / 1000;
                tvPayTime.setText(String.format("支付剩余时间 %02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60));
            }

            @Override
            public void onFinish() {
                // At the deadline the submit button is disabled, so goPay can no longer be reached
                // from it.
                tvPayTime.setText("订单已超时，请重新下单");
                tvPaySubmit.setEnabled(false);
            }
        };
        countDownTimer.start();
    }

    private void goPay() {
        if (ButtonUtil.isFastDoubleClick(R.id.tv_pay_submit)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        if (BBCUtil.isEmpty(tradeNo)) {
            ToastUtil.show(this, "订单不存在");
            return;
        }
        // The channel is read at tap time from the adapter's selected row.
        payType = payTypeAdapter.getItem(payTypeAdapter.getSelectPosition()).getType();
        // WeChat is refused before any request if its client is missing or unsupported; Alipay has
        // no such check here.
        if (payType == PAY_WX && !BBCUtil.isWXAppInstalledAndSupported(this)) {
            ToastUtil.show(this, "未检测到微信客户端，请安装");
            return;
        }
        // The wait dialog stays up through the group check and is dismissed only when
        // reqPrePayDetail reports back.
        showWaitDialog();
        if (isGroupOrder) {
            //拼团预检，通过后再取支付信息
            presenter.reqGroupPayCheck(tradeNo);
        } else {
            presenter.reqPrePayDetail(tradeNo, payType);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqGroupPayCheck".equals(arg)) {
            // The group check reply chains on to the same prepay request that other orders make
            // directly, using the payType stored in goPay.
            presenter.reqPrePayDetail(tradeNo, payType);
        } else if ("reqPrePayDetail".equals(arg)) {
            dismissWaitDialog();
            String result = presenter.model.getPayResult();
            // An empty response stops here with a toast, and no SDK is called.
            if (BBCUtil.isEmpty(result)) {
                ToastUtil.show(this, "获取支付信息失败");
                return;
            }
            // The SDK data may sit in a payDetail field of the response or be the whole response;
            // when that field is empty, the raw result is used instead.
            String payDetail = JsonParseUtil.getStringValue(result, "payDetail");
            if (BBCUtil.isEmpty(payDetail)) {
                payDetail = result;
            }
            if (payType == PAY_ALI) {
                startAlipay(payDetail);
            } else {
                // WeChat needs the detail parsed into a PayOrder. If parsing yields null, no
                // request is sent.
                PayOrder payOrder = JsonParseUtil.getPayOrder(payDetail);
                if (payOrder == null) {
                    ToastUtil.show(this, "付款失败，请重新支付。");
                    return;
                }
                startWXPay(payOrder);
            }
        } else if ("payTradeQuery".equals(arg)) {
            // Reached after paySuccess's trade query reports back; the result screen opens without
            // reading the query's outcome here.
            goPayResult();
        }
    }

    private void startAlipay(final String orderInfo) {
        ToastUtil.show(this, "支付宝正在启动中，请稍候...");
        // PayTask.pay blocks until the Alipay flow ends, so it runs on the executor and its result
        // string is posted to handler for the main thread.
        ExecutorServiceUtil.getInstence().execute(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTypeActivity.this);
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
    }

    private void startWXPay(PayOrder payOrder) {
        ToastUtil.show(this, "微信支付启动中，请稍候...");
        PayReq payReq = new PayReq();
        payReq.appId = payOrder.getAppid();
        payReq.partnerId = payOrder.getPartnerid();
        payReq.prepayId = payOrder.getPrepay_id();
        payReq.nonceStr = payOrder.getNonce_str();
        payReq.timeStamp = payOrder.getTimestamp();
        payReq.packageValue = payOrder.getPackageDto();
        payReq.sign = payOrder.getSign();
        // the pay callback answers with a PAY_RESULT broadcast for each of these tags
        payReq.extData = isPayGift ? "isPayGift" : (isGroupOrder ? "isGroupOrder" : "isPayOrder");
        // Registration is repeated before every send. If sendReq returns false, the request never
        // reached WeChat and the user stays here to try again.
        api.registerApp(NativeHelper.getWXAPPID());
        if (!api.sendReq(payReq)) {
            ToastUtil.show(this, "微信支付启动失败，请重新支付");
        }
    }

    //支付成功：查询一次支付结果后去结果页
    private void paySuccess() {
        showWaitDialog();
        // Alipay maps to query type 1 and WeChat to type 2, together with the tradeNo that was
        // paid.
        presenter.payTradeQuery(payType == PAY_ALI ? 1 : 2, tradeNo);
    }

    private void goPayResult() {
        dismissWaitDialog();
        // This must be set before the next screen starts, because PayResultGiftActivity reads the
        // trade number from this static field in its initData rather than from the intent.
        SuDianApp.PAY_RESULT_TRADE_NO = tradeNo;
        Intent intent;
        // Gift is checked before group, the same order as the extData tag in startWXPay, so an
        // order flagged as both goes to the gift result.
        if (isPayGift) {
            intent = new Intent(this, PayResultGiftActivity.class);
        } else if (isGroupOrder) {
            intent = new Intent(this, GroupInfoActivity.class);
            intent.putExtra("tradeNo", tradeNo);
            intent.putExtra("isPayResult", true);
        } else {
            intent = new Intent(this, PayResultActivity.class);
        }
        ActivityUtil.getInstance().start(this, intent);
        // The next screen is started before this one closes with RESULT_OK.
        ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
    }

    @Override
    protected void goBack() {
        // The leave dialog is built once and kept. Its 继续支付 action does nothing, so the user stays
        // on this screen.
        if (leaveDialog == null) {
            leaveDialog = new ConfirmDialog(this, "订单已提交，确定放弃支付吗？", "继续支付", "放弃", new ConfirmOKI() {
                @Override
                public void executeOk() {
                }

                @Override
                public void executeCancel() {
                    // an order placed at checkout (types 1 and 2) is found again in the order list
                    if (orderType == 1 || orderType == 2) {
                        Intent intent = new Intent(PayTypeActivity.this, OrderListActivity.class);
                        ActivityUtil.getInstance().start(PayTypeActivity.this, intent);
                        ActivityUtil.getInstance().exitResult(PayTypeActivity.this, null, RESULT_OK);
                    } else {
                        // Other order types leave through exit instead of exitResult and open no
                        // order list.
                        ActivityUtil.getInstance().exit(PayTypeActivity.this);
                    }
                }
            });
        } else {
            leaveDialog.showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null when no deadline was given, hence the check. Cancelling it stops ticks
        // from updating views that are being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Drops any Alipay result still queued, so paySuccess cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
        super.onDestroy();
    }
}
