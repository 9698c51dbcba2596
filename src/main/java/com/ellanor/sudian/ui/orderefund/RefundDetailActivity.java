/*
 * Shows one refund case by its "id" extra in a single read-only layout and allows cancelling while
 * the case is pending. initData requests the detail, and update fills the views from the model's
 * bean; a successful cancel marks the case changed and requests the detail again. Status labels
 * come from RefundDetail2Activity.getStatusText, and goBack returns RESULT_OK after a cancel so
 * the caller can refresh.
 */
package com.ellanor.sudian.ui.orderefund;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.orderefund.RefundDetailAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.RefundPresenter;
import com.ellanor.sudian.ui.widget.CustomListView;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

/**
 * 退款详情(旧版)：退款状态、退款去向、驳回原因和申请信息，申请中可撤销
 */
public class RefundDetailActivity extends BaseLangActivity<RefundPresenter> {
    CustomListView lv_refund_product_list;
    TextView tv_refund_status;
    TextView tv_refund_detial;
    LinearLayout ll_refund_money;
    LinearLayout ll_refund_reject;
    TextView tv_refund_allprice;
    RelativeLayout rl_refund_crash;
    TextView tv_refund_crashtip;
    TextView tv_refund_crashprice;
    RelativeLayout rl_refund_paythree;
    TextView tv_refund_paythreetip;
    TextView tv_refund_paythreep;
    TextView tv_rejuct_time;
    TextView tv_rejuct_reason;
    LinearLayout ll_refund_tip1;
    TextView tv_refund_tip1;
    LinearLayout ll_refund_tip2;
    TextView tv_refund_tip2;
    TextView tv_refund_reason;
    TextView tv_refund_remark;
    TextView tv_refund_amount;
    TextView tv_refund_apply_date;
    TextView tv_order_no;
    TextView tv_refund_no;
    TextView bt_cancel_apply;

    private String id;
    private RefundOrderBean refundBean;
    private List<OrderGoodBean> goodList = new ArrayList<>();
    private RefundDetailAdapter goodAdapter;
    /**
     * Set only by a successful cancel; goBack reads it to decide whether to return RESULT_OK.
     */
    private boolean changed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void initView() {
        initTitleBar(true, "退款详情");
        goodAdapter = new RefundDetailAdapter(this, goodList);
        lv_refund_product_list.setAdapter(goodAdapter);
        // Hidden until the detail loads; showDetail shows it only for status 1.
        bt_cancel_apply.setVisibility(View.GONE);
        bt_cancel_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent only after confirmation; its result returns in update
                // as "reqCancelRefund".
                new ConfirmDialog(RefundDetailActivity.this, "确定撤销本次退款申请吗？", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        showWaitDialog();
                        presenter.reqCancelRefund(id);
                    }

                    @Override
                    public void executeCancel() {
                    }
                });
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this, RefundModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The id extra may be of any type and is turned into a string; without it, id stays null
        // and is still sent.
        if (intent != null && intent.getExtras() != null && intent.getExtras().get("id") != null) {
            id = String.valueOf(intent.getExtras().get("id"));
        }
        showWaitDialog();
        presenter.reqRefundDetail(id);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The detail reply is ignored when the model holds no bean, so the last content stays on
        // screen.
        if ("reqRefundDetail".equals(arg)) {
            refundBean = presenter.model.getRefundOrderBean();
            if (refundBean != null) {
                showDetail();
            }
        } else if ("reqCancelRefund".equals(arg)) {
            ToastUtil.show(this, "已撤销申请");
            // Marks the change before reloading, so the refreshed status hides the cancel button
            // and goBack reports RESULT_OK.
            changed = true;
            showWaitDialog();
            presenter.reqRefundDetail(id);
        }
    }

    private void showDetail() {
        int status = refundBean.getRefundStatus();
        // Codes outside 1 to 4 show an empty status label.
        tv_refund_status.setText(RefundDetail2Activity.getStatusText(status));
        String desc = refundBean.getRefundDesc();
        // Without a server description, a pending case (status 1) gets a waiting message and every
        // other status gets an empty line.
        if (BBCUtil.isEmpty(desc)) {
            desc = status == 1 ? "您的申请已提交，请等待审核" : "";
        }
        tv_refund_detial.setText(desc);

        // 已退款：总额及退回余额、原支付账户的部分
        ll_refund_money.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // The money block is visible only for status 2 (refunded), but its texts are set for every
        // status.
        tv_refund_allprice.setText("¥" + BBCUtil.getDoubleFormat2(refundBean.getRefundPrice()));
        // Each part of the split appears only when its amount is above zero; a full refund to the
        // original payment account hides the balance row.
        rl_refund_crash.setVisibility(refundBean.getBalanceAmount() > 0 ? View.VISIBLE : View.GONE);
        tv_refund_crashtip.setText("退回账户余额");
        tv_refund_crashprice.setText("¥" + BBCUtil.getDoubleFormat2(refundBean.getBalanceAmount()));
        rl_refund_paythree.setVisibility(refundBean.getPayAmount() > 0 ? View.VISIBLE : View.GONE);
        tv_refund_paythreetip.setText("退回原支付账户");
        tv_refund_paythreep.setText("¥" + BBCUtil.getDoubleFormat2(refundBean.getPayAmount()));

        // The rejection block shows only for status 3.
        ll_refund_reject.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        // A reject time of 0 or less means none is set and shows an empty string; positive values
        // go through Date(long), which reads them as milliseconds since the epoch, and are
        // formatted as "yyyy-MM-dd HH:mm".
        tv_rejuct_time.setText(refundBean.getRejectTime() > 0
                ? DateUtil.date(new Date(refundBean.getRejectTime()), "yyyy-MM-dd HH:mm") : "");
        tv_rejuct_reason.setText(refundBean.getRejectReason());

        // The refund-route hint appears only while the case is pending.
        ll_refund_tip1.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        tv_refund_tip1.setText("申请审核通过后，退款将原路退回");
        // The return-cash tip row is tied to the tip text alone, whatever the status.
        ll_refund_tip2.setVisibility(BBCUtil.isEmpty(refundBean.getTradeReturnCashTip()) ? View.GONE : View.VISIBLE);
        tv_refund_tip2.setText(refundBean.getTradeReturnCashTip());

        tv_refund_reason.setText(refundBean.getRefundReason());
        tv_refund_remark.setText(refundBean.getRefundExplain());
        tv_refund_amount.setText("¥" + BBCUtil.getDoubleFormat2(refundBean.getRefundPrice()));
        tv_refund_apply_date.setText(refundBean.getCreateTimeStr());
        tv_order_no.setText(refundBean.getTradeNo());
        tv_refund_no.setText(refundBean.getRefundNo());
        // Cancelling is possible only for a pending case (status 1).
        bt_cancel_apply.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

        // Refilled in place because goodAdapter holds this list; a null goods list leaves it
        // empty.
        goodList.clear();
        if (refundBean.getRefundGoods() != null) {
            goodList.addAll(refundBean.getRefundGoods());
        }
        goodAdapter.notifyDataSetChanged();
    }

    //复制退款编号
    public void goCopy() {
        // Does nothing until the detail has loaded with a non-empty refund number.
        if (refundBean == null || BBCUtil.isEmpty(refundBean.getRefundNo())) {
            return;
        }
        BBCUtil.copy(refundBean.getRefundNo(), this);
        ToastUtil.show(this, "复制成功");
    }

    //联系客服
    public void goLXKF() {
        SDJumpUtil.goZXKF(this);
    }

    @Override
    protected void goBack() {
        // Returns RESULT_OK only after a successful cancel; otherwise it goes back normally.
        if (changed) {
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else {
            super.goBack();
        }
    }
}
