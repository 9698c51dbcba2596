/*
 * Shows a reduced detail view for an order bought with the buyer hidden. initData() reads tradeId
 * and type from the intent and requests the order. When "reqOrderDetial" arrives, update() fills
 * in the status, item count, amount, order number, time, tracking number, points and group tag.
 * Status text reuses OrderDetialActivity's static helpers, so both screens word each state alike.
 * Taps can copy the order or tracking number, or open customer service.
 */
package com.ellanor.sudian.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

/**
 * 匿名下单(隐藏买家)订单的详情：只显示订单状态、件数金额和订单信息
 */
public class AnonymousOrderActivity extends BaseLangActivity<OrderPresenter> {
    TextView tvOrderStatus;
    TextView tvOrderStatusDesc;
    TextView tvUserInfo;
    TextView tvSum;
    TextView tvSumPrice;
    TextView tvOrderNo;
    TextView tvOrderCreateTime;
    TextView tvLogisticCompany;
    TextView tvLogisticNo;
    TextView tvGroupComplateTime;
    Button btnCopyLogisticNo;
    TextView tv_order_jifen;
    TextView tv_group_tag;

    private long tradeId;
    /**
     * The default 1 is also the intent fallback below, so a caller that passes no "type" requests
     * the same kind of order.
     */
    private int type = 1;
    private OrderBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anonymous_order;
    }

    @Override
    public void initView() {
        initTitleBar(true, "订单详情");
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPresenter(this, OrderModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives tradeId 0, which is still sent to the presenter as is.
            tradeId = intent.getLongExtra("tradeId", 0);
            type = intent.getIntExtra("type", 1);
        }
        showWaitDialog();
        presenter.reqOrderDetial(tradeId, type);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqOrderDetial".equals(arg)) {
            orderBean = presenter.model.getOrderBean();
            if (orderBean == null) {
                // Without a loaded order, none of the views are touched and they keep their layout
                // defaults.
                return;
            }
            // Passing fromType 0 means status 3 always reads "待发货" here, never the pick-up wording
            // "待取货".
            tvOrderStatus.setText(OrderDetialActivity.getStatusText(orderBean.getTradeStatus(), 0));
            tvOrderStatusDesc.setText(OrderDetialActivity.getStatusDesc(orderBean));
            tvUserInfo.setText("匿名购买，收货信息已隐藏");
            // Only a count from getHideCount() is shown; this screen has no goods list.
            tvSum.setText("共" + orderBean.getHideCount() + "件商品");
            tvSumPrice.setText("¥" + BBCUtil.getDoubleFormat2(orderBean.getPayAmount()));
            tvOrderNo.setText(orderBean.getTradeNo());
            tvOrderCreateTime.setText(orderBean.getRegTimeStr());
            // The copy button is shown only when a tracking number exists, so the placeholder "暂无"
            // is never offered for copying.
            if (!BBCUtil.isEmpty(orderBean.getPostId())) {
                tvLogisticNo.setText(orderBean.getPostId());
                btnCopyLogisticNo.setVisibility(View.VISIBLE);
            } else {
                tvLogisticNo.setText("暂无");
                btnCopyLogisticNo.setVisibility(View.GONE);
            }
            // For example, 120 points shows "120积分"; zero or a negative value shows a plain "0".
            tv_order_jifen.setText(orderBean.getExchangeSumScore() > 0 ? orderBean.getExchangeSumScore() + "积分" : "0");
            tv_group_tag.setVisibility(orderBean.isIfGroupTrade() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Dispatches on the tapped view's id; ids not listed fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copy_logistic_no:
                copy(tvLogisticNo.getText().toString());
                break;
            case R.id.btn_copy_order_no:
                copy(tvOrderNo.getText().toString());
                break;
            case R.id.ll_order_service:
                SDJumpUtil.goZXKF(this);
                break;
        }
    }

    private void copy(String text) {
        // Empty text is skipped, so no "复制成功" toast appears when nothing was copied.
        if (BBCUtil.isEmpty(text)) {
            return;
        }
        BBCUtil.copy(text, this);
        ToastUtil.show(this, "复制成功");
    }
}
