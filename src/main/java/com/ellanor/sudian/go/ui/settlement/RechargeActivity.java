/*
 * Runs the top-up screen, where two tabs switch between an online-payment fragment and a
 * recharge-card fragment, both kept in fl_content and shown or hidden rather than replaced. A tap
 * on the recharge button either asks the presenter to create an order and fetch pay details, or
 * submits a card number and password. The presenter then calls update() with a string key naming
 * the finished call. That key starts an Alipay or WeChat payment, or shows the result. Alipay
 * results come back through the handler and WeChat results through a local broadcast. Both paths
 * query the trade by tradeNo and open a success dialog whose buttons reload the balances.
 */
package com.ellanor.sudian.go.ui.settlement;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahtrun.mytablayout.RechargeProxyDrawable;
import com.alipay.sdk.app.PayTask;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.lmx.library.media.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.CashBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.model.local.PayOrder;
import com.ellanor.sudian.model.local.PayResult;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.NativeHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.Observable;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseLangActivity<CashPresenter> {

    /**
     * initData clears any tabs and adds exactly two, so position 0 is online payment and position
     * 1 is recharge card.
     */
    @BindView(R.id.tb_recharge)
    TabLayout tbRecharge;

    /**
     * Shows the cash balance from getCashAmount, set in update().
     */
    @BindView(R.id.tv_can_draw)
    TextView tvCanDraw;
    /**
     * Shows the recharge-card balance from getRechargeCardAmount, set in update().
     */
    @BindView(R.id.tv_un_draw)
    TextView tvUnDraw;

    /**
     * The tab layout's first child, captured in reflex() to give it a RechargeProxyDrawable
     * background.
     */
    private LinearLayout mTabStrip;
    private FragmentManager fManager;

    private RechargeCardFragment rechargeCardFragment;
    private RechargeOnlineFragment rechargeOnlineFragment;
    /**
     * Index of the last selected tab. It starts at 0, matching the online fragment that is shown
     * first, and decides in onViewClicked which payment flow runs.
     */
    private int tabPos;

    /**
     * Creates the WeChat API handle that startWXPay uses and registers the receiver for
     * RECHARGE_PAY_RESULT; onDestroy unregisters it.
     */
    @Override
    public void initView() {
        initTitleBar(true, "充值", "规则", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RechargeActivity.this, WebViewActivity.class);
                intent.putExtra("url", Constants.H5HOST + "/#/share/investRule?topbar=none&title=充值规则");
                ActivityUtil.getInstance().start(RechargeActivity.this, intent);
            }
        });
        api = WXAPIFactory.createWXAPI(this, NativeHelper.getWXAPPID());
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("RECHARGE_PAY_RESULT"));
        fManager = getSupportFragmentManager();
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, CashModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.getUserCashInfo();

        tbRecharge.setTabMode(TabLayout.MODE_FIXED);
        tbRecharge.removeAllTabs();
        tbRecharge.addTab(
                tbRecharge.newTab()
                        .setText("在线充值")
        );
        tbRecharge.addTab(
                tbRecharge.newTab()
                        .setText("充值卡充值")
        );

        // Fragments are looked up by tag first, so after the activity is recreated the ones the
        // FragmentManager restored are reused instead of a second copy being added over them in
        // fl_content.
        rechargeCardFragment = (RechargeCardFragment) fManager.findFragmentByTag("card");
        rechargeOnlineFragment = (RechargeOnlineFragment) fManager.findFragmentByTag("online");

        if (rechargeOnlineFragment == null) {
            rechargeOnlineFragment = new RechargeOnlineFragment();
            // commitAllowingStateLoss lets the add run even after the activity state has been
            // saved, at the cost of the change not being kept if that state is restored.
            fManager.beginTransaction().add(R.id.fl_content, rechargeOnlineFragment, "online").commitAllowingStateLoss();
        }
        if (rechargeCardFragment == null) {
            rechargeCardFragment = new RechargeCardFragment();
            fManager.beginTransaction().add(R.id.fl_content, rechargeCardFragment, "card").commitAllowingStateLoss();
        }
        // The online fragment starts visible with the card fragment hidden, which matches the
        // initial tabPos of 0.
        fManager.beginTransaction().show(rechargeOnlineFragment).hide(rechargeCardFragment).commitAllowingStateLoss();

        tbRecharge.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPos = tab.getPosition();
                // Show and hide are committed as two transactions; any position other than 0 shows
                // the card fragment.
                if (tab.getPosition() == 0) {
                    fManager.beginTransaction().show(rechargeOnlineFragment).commitAllowingStateLoss();
                    fManager.beginTransaction().hide(rechargeCardFragment).commitAllowingStateLoss();
                } else {
                    fManager.beginTransaction().hide(rechargeOnlineFragment).commitAllowingStateLoss();
                    fManager.beginTransaction().show(rechargeCardFragment).commitAllowingStateLoss();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs last, after both tabs exist, because reflex walks the tab views.
        reflex(this);
    }

    /**
     * The work is posted to the tab layout so it runs once the tabs have views. It clears each tab
     * view's padding. The reflective lookup of mTextView throws NoSuchFieldException if the tab
     * view class has no such field. That exception is caught and printed, which skips the
     * remaining tabs but keeps the background already set.
     */
    public void reflex(final Activity activity) {
        if (tbRecharge == null) return;
        //反射获得mTabStrip属性
        tbRecharge.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Child 0 of the tab layout is taken as the strip that holds one view per tab.
                    mTabStrip = (LinearLayout) tbRecharge.getChildAt(0);
                    mTabStrip.setBackgroundDrawable(new RechargeProxyDrawable(mTabStrip));
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);

                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The argument is the name of the presenter call that finished; keys other than the three
     * below are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if ("getUserCashInfo".equals(arg)) { //获取用户余额
            CashBean bean = presenter.model.getCashBean();
            // The span runs from index 0 to 1, which covers only the ¥ sign, so the currency
            // symbol is drawn at tag_text_size while the amount formatted by getDoubleFormat2
            // keeps the view's own size.
            SpannableString span = new SpannableString("¥" + BBCUtil.getDoubleFormat2(bean.getCashAmount()));
            span.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.tag_text_size)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCanDraw.setText(span);


            // The card balance gets the same format; its value is read with doubleValue() before
            // formatting.
            SpannableString span1 = new SpannableString("¥" + BBCUtil.getDoubleFormat2(bean.getRechargeCardAmount().doubleValue()));
            span1.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.tag_text_size)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvUnDraw.setText(span1);
        } else if ("createChargeOrderAndGetPayDetail".equals(arg)) { //生成充值订单
            // A missing pay result or an empty payDetail stops here with no toast. tradeNo is
            // stored before the payDetail check, so later trade queries use the newest order
            // number.
            if (BBCUtil.isEmpty(presenter.model.getPayResult())) return;
            String payDetail = JsonParseUtil.getStringValue(presenter.model.getPayResult(), "payDetail"); //支付详情
            tradeNo = JsonParseUtil.getStringValue(presenter.model.getPayResult(), "tradeNo"); //订单号
            if (BBCUtil.isEmpty(payDetail)) return;

            try {
                // The channel is read from the fragment here. A value of 4 starts Alipay with the
                // raw payDetail, 8 parses payDetail into a PayOrder for WeChat, and any other
                // value does nothing.
                int paytype = rechargeOnlineFragment.getPaytype();
                if (paytype == 4) {//阿里支付
                    startAlipay(payDetail);
                } else if (paytype == 8) {//微信支付
                    if (BBCUtil.isWXAppInstalledAndSupported(this)) {
                        PayOrder payOrder = JsonParseUtil.getPayOrder(payDetail);
                        ToastUtil.show(this, "微信支付启动中，请稍候...");
                        startWXPay(payOrder);
                    } else {
                        ToastUtil.show(this, "未检测到微信客户端，请安装");
                    }
                }
            } catch (Exception e) {
                // Any exception from reading the channel, parsing the order or starting a payment
                // ends in this generic failure toast.
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        } else if ("reqUseRechargeCard".equals(arg)) { //充值卡充值
            // A successful card top-up empties both card inputs before the success dialog is
            // shown.
            if (rechargeCardFragment != null) {
                rechargeCardFragment.setCardNo("");
                rechargeCardFragment.setCardPwd("");
            }
            paySuccess(presenter.model.getRechargeSuccessStr());
        }
    }

    /**
     * 根据支付类型去支付
     */
    public void goPayByType() {
        //在线支付 充值
        if (rechargeOnlineFragment == null) return;
        // An order is requested only when a recharge item is selected; with none, no request is
        // sent and no wait dialog appears. The SKU id is turned into a string by concatenation.
        int paytype = rechargeOnlineFragment.getPaytype();

        GoodSku item = rechargeOnlineFragment.getRechargeItem();
        if (item != null) {
            showWaitDialog();
            presenter.createChargeOrderAndGetPayDetail(item.getSkuId() + "", paytype);
        }
    }

    @OnClick({2131297267, 2131297664, 2131296417})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_recharge) {
            if (tabPos == 0) { //在线充值
                // On the online tab, a fast repeat tap is rejected with a toast before any order
                // is created.
                if (ButtonUtil.isFastDoubleClick(2131296412L)) {
                    ToastUtil.show(this, R.string.tip_btn_fast);
                    return;
                }
                goPayByType();
            } else { //充值卡充值
                // The card flow checks the number and then the password, and stops at the first
                // empty one with its own toast.
                if (rechargeCardFragment != null) {
                    if (BBCUtil.isEmpty(rechargeCardFragment.getCardNo())) {
                        ToastUtil.show(this, "卡号不能为空");
                        return;
                    }

                    if (BBCUtil.isEmpty(rechargeCardFragment.getCardPwd())) {
                        ToastUtil.show(this, "卡密不能为空");
                        return;
                    }

                    showWaitDialog();
                    presenter.reqUseRechargeCard(rechargeCardFragment.getCardNo(), rechargeCardFragment.getCardPwd());
                }
            }
        }
    }

    /**
     * Copies the server's pay order into a WeChat PayReq field by field; extData carries the
     * marker isPayRecharge along with the request.
     */
    private void startWXPay(PayOrder payOrder) {
        PayReq payReq = new PayReq();
        payReq.appId = payOrder.getAppid();
        payReq.partnerId = payOrder.getPartnerid();
        payReq.prepayId = payOrder.getPrepay_id();
        payReq.nonceStr = payOrder.getNonce_str();
        payReq.timeStamp = payOrder.getTimestamp();
        payReq.packageValue = payOrder.getPackageDto();
        payReq.sign = payOrder.getSign();
        payReq.extData = "isPayRecharge";

        // The app id is registered with the SDK before the request is sent.
        api.registerApp(NativeHelper.getWXAPPID());
        api.sendReq(payReq);
    }


    /**
     * The what value that tags Alipay results posted to handler; 10 is used separately for the
     * delayed follow-up.
     */
    private static final int SDK_PAY_FLAG = 2;
    /**
     * Order number from the latest createChargeOrderAndGetPayDetail result, which both result
     * paths use to query the trade.
     */
    private String tradeNo;

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that creates the
     * activity, which lets the Alipay worker thread post its result back there.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A status of 9000 schedules message 10 for 300 ms later, which queries
                        // the trade and shows the success dialog.
                        handler.sendEmptyMessageDelayed(10, 300);
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(RechargeActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(RechargeActivity.this, "付款失败，请重新支付。", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Query type 1 is used here, while the broadcast path uses 2. The dialog text is
                // 成功充值, then the selected item's price formatted by getDoubleFormat2, then 元.
                case 10:
                    if (presenter != null)
                        presenter.payTradeQuery(1, tradeNo);
                    paySuccess("成功充值" + BBCUtil.getDoubleFormat2(rechargeOnlineFragment.getRechargeItem().getPrice()) + "元");
                default:
                    break;
            }
        }

    };

    /**
     * PayTask.pay waits for the Alipay flow to finish, so it runs on the executor thread and its
     * result string is handed to handler as SDK_PAY_FLAG.
     */
    private void startAlipay(String orderInfo) {
        ToastUtil.show(this, "支付宝正在启动中，请稍候...");
        final String orderInfo2 = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo2, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        ExecutorServiceUtil.getInstence().execute(payRunnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    /**
     * Created in initView and used by startWXPay.
     */
    private IWXAPI api;
    /**
     * The latest success dialog; its own callbacks close it through this field.
     */
    private ConfirmDialog successDialog;
    private final int REQ_PAYRESULT = 200;

    /**
     * Handles every RECHARGE_PAY_RESULT local broadcast without reading its extras. It queries the
     * trade with type 2 and shows the success dialog with the selected item's price.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.payTradeQuery(2, tradeNo);
            paySuccess("成功充值" + BBCUtil.getDoubleFormat2(rechargeOnlineFragment.getRechargeItem().getPrice()) + "元");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A failure to unregister is only printed and does not interrupt destruction.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dialog buttons do the same thing: they show the wait dialog, reload the balances
     * through getUserCashInfo and close the dialog, so update() refreshes both amounts after any
     * success. The cancel button is hidden, which leaves a single button.
     */
    private void paySuccess(String tip) { //付款成功
        successDialog = new ConfirmDialog(this, tip, "确定", "", true, new ConfirmOKI() {
            @Override
            public void executeOk() {
                showWaitDialog();
                presenter.getUserCashInfo();
                successDialog.cancelDialog();
            }

            @Override
            public void executeCancel() {
                showWaitDialog();
                presenter.getUserCashInfo();
                successDialog.cancelDialog();
            }
        });

        successDialog.hiddenCancelBtn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 880 with RESULT_OK replays a result. The returned text becomes the success
        // string, and the returned tag is passed to notifyData so that update() runs as if that
        // presenter call had finished. For example, tag reqUseRechargeCard clears the card inputs
        // and shows the dialog with the returned text.
        if (resultCode == RESULT_OK && requestCode == 880) {
            if (data != null) {
                String tag = data.getStringExtra("tag");
                String result = data.getStringExtra("result");
                presenter.model.setRechargeSuccessStr(result);
                presenter.model.notifyData(tag);
            }
        }
    }
}
