/*
 * Shows the result of a payment for the trade number held app-wide in
 * SuDianApp.PAY_RESULT_TRADE_NO, then sends the user to order detail, order list, home, sharing or
 * a cash-back web page. initData fires presenter requests, and each reply comes back through
 * update() tagged with the request name; update() fills the paid-amount, score, deadline and
 * cash-back panels. payInfo and tradeReturnCashDetail are shared state filled by those replies,
 * and click handlers and the timer receiver check them before acting. A local "SD_TIME_TASK"
 * broadcast, registered in initView and removed in onDestroy, drives the cash-back countdown.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.BreakUpBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.PayResultReturnCash;
import com.ellanor.sudian.model.api.PayResultReturnCashDetial;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.PayResultReturnCashDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Date;
import java.util.Observable;

/**
 * Uses MinePresenter, whose model holds each reply (order bean, cash-back info, share bean, split
 * result) for update() to read.
 */
public class PayResultActivity extends BaseLangActivity<MinePresenter> {

    @BindView(R.id.tv_sale_jifen)
    TextView tv_sale_jifen;
    @BindView(R.id.ll_payresult_score)
    LinearLayout ll_payresult_score;
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;
    @BindView(R.id.ll_payresult)
    LinearLayout ll_payresult;
    @BindView(R.id.tv_deadline_tip2)
    TextView tvDeadlineTip2;
    @BindView(R.id.ll_return_money)
    LinearLayout ll_return_money;
    @BindView(R.id.tv_look_order)
    TextView tv_look_order;
    @BindView(R.id.tv_deadline_tip)
    TextView tvDeadlineTip;
    @BindView(R.id.tv_trade_info)
    TextView tvTradeInfo;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_share_text)
    TextView tvShareText;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_has_return)
    LinearLayout llHasReturn;
    @BindView(R.id.tv_no_return_cash)
    TextView tvNoReturnCash;
    @BindView(R.id.btn_return_cash_share)
    TextView btnReturnCashShare;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Order summary from the reqPayInfo reply; it stays null until then, so sharing, the cash-back
     * page and the return-cash confirm callback check it first.
     */
    private CreateOrderBean payInfo;
    /**
     * Starts from the intent extra but is overwritten by payInfo.isScoreGoods() once reqPayInfo
     * arrives; true selects the score panel over the plain payment panel.
     */
    private boolean ifScoreChange;

    /**
     * Set only by setReturnDetial with a non-null detail; timeReceiver reads its end time and
     * state to tick the countdown.
     */
    private PayResultReturnCashDetial tradeReturnCashDetail;

    //支付结果返现对话框
    private PayResultReturnCashDialog payResultReturnCashDialog;
    @Override
    public void initView() {
        initTitleBar(true, "支付完成");
        initLoading();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        // Each SD_TIME_TASK broadcast recomputes the countdown; this registration must stay paired
        // with the unregister in onDestroy.
        lbm.registerReceiver(timeReceiver, new IntentFilter("SD_TIME_TASK"));
        // All three result panels stay hidden until update() knows the order kind and cash-back
        // status.
        ll_return_money.setVisibility(View.GONE);
        ll_payresult.setVisibility(View.GONE);
        ll_payresult_score.setVisibility(View.GONE);
        tv_look_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_look_order.getPaint().setAntiAlias(true);//抗锯齿

    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, MineModel.class);
    }

    @Override
    public void initData() {
        Intent data = getIntent();
        if (data != null) {
            ifScoreChange = data.getBooleanExtra("ifScoreChange", false);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getUserAccountInfo();
            }
        }, 1000);
        // Both requests use the app-wide trade number; their replies arrive in update() under the
        // tags getAndCreateTradeReturnCash and reqPayInfo.
        presenter.getAndCreateTradeReturnCash(SuDianApp.PAY_RESULT_TRADE_NO);
        presenter.reqPayInfo(SuDianApp.PAY_RESULT_TRADE_NO);
        SDJumpUtil.refreshHomeData();
    }


    @OnClick({R.id.btn_look_order, R.id.ll_look_order})
    public void goOrder() {
        // The reply lands in update() as reqTradeBreakUp or reqTradeBreakUpError, which choose the
        // order screen and close this one.
        showWaitDialog();
        presenter.reqTradeBreakUp(SuDianApp.PAY_RESULT_TRADE_NO);//查询是否进行了拆单
    }

    @OnClick({R.id.btn_buy_again})
    public void bugAgain() {
        SDJumpUtil.goHomeActivity(this, 0);
    }

    /**
     * Dispatches on the string tag the presenter passes as object, and each branch reads its
     * result from presenter.model; any other tag is ignored.
     */
    @Override
    public void update(Observable o, Object object) {
        if ("reqPayInfo".equals(object)) {
            payInfo = presenter.model.getCreateOrderBean();
            if (payInfo != null) {
                ifScoreChange = payInfo.isScoreGoods();
                //拼接提示内容
                String result = "实付";
                String money = BBCUtil.getTaxFormat(payInfo.getAmount());
                String all = "共" + payInfo.getSkuNum() + "件";
                String jifen = "获得" + payInfo.getScoreNum() + "积分";
                // Example: an amount formatted as 12.00, 3 items and 10 points gives
                // 实付12.00，共3件，获得10积分.
                final String sChinese = result + money + "，" + all + "，" + jifen;

                SpannableString spColor = new SpannableString(sChinese);
                // Spans use the first occurrence of each marker: the first runs from just after 付
                // to the first full-width comma (indices 2 to 7 in the example, covering 12.00),
                // the second from just after 得 to 积 (covering 10). The formatted amount must not
                // contain these markers, or the ranges shift.
                int indexStrMoney = sChinese.indexOf("付");
                int indexStrMoney1 = sChinese.indexOf("，");
                int indexJifen = sChinese.indexOf("得");
                int indexJifen1 = sChinese.indexOf("积");
                spColor.setSpan(new ForegroundColorSpan(Color.parseColor("#F53131")), indexStrMoney + 1, indexStrMoney1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spColor.setSpan(new ForegroundColorSpan(Color.parseColor("#F53131")), indexJifen + 1, indexJifen1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_tip.setText(spColor);

                // Only type 2 orders get a use-by date; validEndTime is in seconds, so it is
                // scaled by 1000L to milliseconds for Date, and both tip views show the same text.
                if (payInfo.getType() != 2) {
                    tvDeadlineTip.setVisibility(View.GONE);
                    tvDeadlineTip2.setVisibility(View.GONE);
                } else {
                    tvDeadlineTip.setVisibility(View.VISIBLE);
                    tvDeadlineTip.setText("请于" + DateUtil.date(new Date(payInfo.getValidEndTime() * 1000L), "yyyy-MM-dd") + "前往商家使用");

                    tvDeadlineTip2.setVisibility(View.VISIBLE);
                    tvDeadlineTip2.setText(tvDeadlineTip.getText().toString());
                }
                // Score orders show the score spent, plus the cash part only when the amount is
                // above zero; other orders show the plain payment panel.
                if (ifScoreChange) {
                    tv_sale_jifen.setText(payInfo.getExchangeSumScore() + "");
                    if (payInfo.getAmount()>0){
                        tv_sale_price.setVisibility(View.VISIBLE);
                        tv_sale_price.setText("+¥" + BBCUtil.getTaxFormat(payInfo.getAmount()));
                    }else {
                        tv_sale_price.setVisibility(View.GONE);
                    }
                    ll_payresult.setVisibility(View.GONE);
                    ll_payresult_score.setVisibility(View.VISIBLE);
                } else {
                    ll_payresult.setVisibility(View.VISIBLE);
                    ll_payresult_score.setVisibility(View.GONE);

                }
            }
        } else if ("getAndCreateTradeReturnCash".equals(object)) {
            //查询可返现信息
            PayResultReturnCash returnCash = presenter.model.getPayResultReturnCash();
            // The dialog is built only when the trade qualifies for cash-back, and it is kept so
            // timeReceiver can refresh or cancel it; otherwise the cash-back panel is hidden.
            if (returnCash!=null && returnCash.isIfTradeReturnCash()){
                payResultReturnCashDialog = new PayResultReturnCashDialog(PayResultActivity.this, returnCash, new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        // Confirm needs payInfo for the trade id, so before reqPayInfo has arrived
                        // the tap has no effect.
                        if (payInfo!=null) {
                            presenter.reqTradeShareReturnCashDetial(payInfo.getTradeId());
                            //有详情--可以分享
                            presenter.reqShareInfo(payInfo.getTradeId(),"11");
                        }
                    }

                    @Override
                    public void executeCancel() {

                    }
                });


                setReturnDetial(returnCash.getTradeReturnCashDetail());
            }else {
                setReturnDetial(null);
            }

        } else if ("reqShareInfo".equals(object)) {
            // cancelDialog is called and then shareWx, using the share bean fetched for this
            // trade.
            CommonShareDialog cshare = new CommonShareDialog(PayResultActivity.this, presenter.model.getShareBean());
            cshare.cancelDialog();
            cshare.shareWx();
        } else if ("reqTradeBreakUp".equals(object)) {
            BreakUpBean breakUpBean = presenter.model.getBreakUpBean();
            Intent intent;
            // An unsplit trade goes to its detail screen, while a split trade or a null reply goes
            // to the order list. exitActivity is called on the target screen class before it is
            // started, and this screen then finishes with RESULT_OK.
            if (breakUpBean != null && !breakUpBean.isIfBreakUp()) {
                ActivityUtil.getInstance().exitActivity(OrderDetialActivity.class);
                intent = new Intent(PayResultActivity.this, OrderDetialActivity.class);
                intent.putExtra("type", orderType());
                // Long.parseLong throws on a non-numeric id; an empty id leaves the tradeId extra
                // unset.
                if (!BBCUtil.isEmpty(breakUpBean.getTradeId())) {
                    intent.putExtra("tradeId", Long.parseLong(breakUpBean.getTradeId()));
                }
            } else {
                ActivityUtil.getInstance().exitActivity(OrderListActivity.class);
                intent = new Intent(PayResultActivity.this, OrderListActivity.class);
                intent.putExtra("type", orderType());
            }
            ActivityUtil.getInstance().start(PayResultActivity.this, intent);
            ActivityUtil.getInstance().exitResult(PayResultActivity.this, null, RESULT_OK);
        } else if ("reqTradeBreakUpError".equals(object)) {
            // When the split query fails, the order list is the fallback.
            ActivityUtil.getInstance().exitActivity(OrderListActivity.class);
            Intent intent = new Intent(PayResultActivity.this, OrderListActivity.class);
            intent.putExtra("type", orderType());
            ActivityUtil.getInstance().start(PayResultActivity.this, intent);
            ActivityUtil.getInstance().exitResult(PayResultActivity.this, null, RESULT_OK);
        } else if ("reqTradeShareReturnCashDetial".equals(object)) {
            //查询历史返点详情
            PayResultReturnCash returnCash = presenter.model.getPayResultReturnCash();
            // Re-fetched after confirm or when the countdown runs out; setReturnDetial then
            // switches the panel to its returned form if the state is no longer 0.
            if (returnCash!=null) {
                setReturnDetial(returnCash.getTradeReturnCashDetail());
            }

        } else if ("reqReturnShareInfo".equals(object)) {
            CommonShareDialog cshare = new CommonShareDialog(PayResultActivity.this, presenter.model.getShareBean());
            cshare.cancelDialog();
            cshare.shareWx();
        }
    }

    /**
     * Null hides the cash-back panel. Otherwise the pending form (returnable amount, countdown,
     * invite text) shows only while state is 0 and time remains; any other state, or an empty
     * remaining time, shows the returned amount with no countdown. A split-trade count above 1
     * puts the number of trades before the total, e.g. 3单共可返.
     */
    private void setReturnDetial(PayResultReturnCashDetial returnCashDetail) {
        if (returnCashDetail!=null){
            ll_return_money.setVisibility(View.VISIBLE);
            tradeReturnCashDetail = returnCashDetail;
            llHasReturn.setVisibility(View.VISIBLE);
            tvNoReturnCash.setVisibility(View.GONE);
            long endTime = returnCashDetail.getEndTime();
            String time = TimeCalculate.getTime3(SuDianApp.NOW_TIME, endTime);

            if (returnCashDetail.getState() == 0 && !BBCUtil.isEmpty(time)) {
                tvReturnMoney.setText("¥" + returnCashDetail.getReturnableAmount());
                btnReturnCashShare.setText("邀请好友");
                if (returnCashDetail.getSplitTradeCnt() > 1) {
                    tvTradeInfo.setText(returnCashDetail.getSplitTradeCnt() + "单共可返");
                } else {
                    tvTradeInfo.setText("本单可返");
                }
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText("仅剩:" + time);
                tvShareText.setText("还有大额优惠券");
            } else {
                tvReturnMoney.setText("¥" + returnCashDetail.getReturnedAmount());
                btnReturnCashShare.setText("分享领券");
                if (returnCashDetail.getSplitTradeCnt() > 1) {
                    tvTradeInfo.setText(returnCashDetail.getSplitTradeCnt() + "单共已返");
                } else {
                    tvTradeInfo.setText("本单已返");
                }
                tvTime.setVisibility(View.GONE);
                tvShareText.setText("还有大额优惠券,快分享给好友吧");
            }
        }else{
            ll_return_money.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to 1 when no order bean has loaded.
     */
    private int orderType() {
        CreateOrderBean bean = presenter.model.getCreateOrderBean();
        return bean != null ? typeChange(bean.getType()) : 1;
    }

    //查看订单
    private int typeChange(int inType) {
        // Every type other than 2 becomes 1; for example, 0 or 3 map to 1.
        if (inType == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void goBack() {
        // Back also finishes with RESULT_OK, the same result the order-navigation paths return.
        ActivityUtil.getInstance().exitResult(PayResultActivity.this, null, RESULT_OK);
    }

    //广播
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignored until a cash-back detail has been shown.
            if (tradeReturnCashDetail != null) {
                long endTime = tradeReturnCashDetail.getEndTime();
                String time = TimeCalculate.getTime3(SuDianApp.NOW_TIME, endTime);
                // An empty remaining time means the deadline has passed, so the return dialog is
                // closed and the detail re-fetched when payInfo is known.
                if (BBCUtil.isEmpty(time)) {
                    showWaitDialog();

                    if (payResultReturnCashDialog!=null && payResultReturnCashDialog.isShowing()) {
                        payResultReturnCashDialog.cancelDialog();
                    }

                    if (payInfo != null) {
                        presenter.reqTradeShareReturnCashDetial(payInfo.getTradeId());
                    }
                } else {
                    // Only the pending state shows a countdown, matching setReturnDetial.
                    if (tradeReturnCashDetail.getState() == 0) {
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText("仅剩:" + time);
                    }

                    if (payResultReturnCashDialog!=null && payResultReturnCashDialog.isShowing()) {
                        payResultReturnCashDialog.settime();
                    }
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        // Without this the broadcast manager would keep referencing the receiver, and through it
        // this activity, after destruction.
        lbm.unregisterReceiver(timeReceiver);
    }
    /**
     * Both share buttons request share info for the trade and differ only in the code passed; the
     * reply is handled in the reqShareInfo branch of update().
     */
    @OnClick(R.id.btn_return_cash_share)
    public void zhuliShare(){
        if (payInfo!=null){
            showWaitDialog();
            presenter.reqShareInfo(payInfo.getTradeId(),"11");
        }
    }
    @OnClick(R.id.btn_share)
    public void payResultShare(){
        if (payInfo!=null){
            showWaitDialog();
            presenter.reqShareInfo(payInfo.getTradeId(),"5");
        }
    }

    @OnClick(R.id.ll_return_money)
    public void clickRetureCachDetail(){
        if (payInfo!=null){
            // Opens the web cash-back page with the trade id as the tradeNo query parameter.
            SDJumpUtil.goWhere(this, Constants.H5HOST+"/#/cashBack?tradeNo="+payInfo.getTradeId());
        }
    }
}
