/*
 * Shows one after-sales case identified by the "id" extra and lets the user act on it according to
 * its status. reqDetail sends two requests, one for the case and one for its logistics progress,
 * and update fills the screen separately as each reply arrives. Cancelling, entering a return
 * tracking number after choosing a courier, and entering a courier pickup code each send a
 * request; on success the screen reloads through reloadChanged, which also marks the case as
 * changed. A rejected case can be edited in ApplyRefundActivity, and goBack returns RESULT_OK
 * whenever something changed so the caller can refresh.
 */
package com.ellanor.sudian.ui.orderefund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.orderefund.RefundDetailAdapter;
import com.ellanor.sudian.adapter.orderefund.RefundListAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.model.api.RefundPost;
import com.ellanor.sudian.model.api.RefundProBean;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.RefundPresenter;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 售后详情：状态、退款金额、商品、退货物流进度；申请中可撤销，被驳回可修改，退货时填写寄回物流或填取件码。
 * 售后有变化时带 RESULT_OK 返回。
 */
public class RefundDetail2Activity extends BaseLangActivity<RefundPresenter> {
    ImageView lang_iv_right;
    TextView lang_tv_right;
    MyListView lv_refundlist;
    TextView tv_jindu_tip;
    ImageView iv_jindu_tip;
    LinearLayout ll_refund_close;
    TextView tv_refund_close;
    LinearLayout ll_refund_modify;
    TextView tv_refund_modify;
    LinearLayout ll_refund_posting;
    LinearLayout ll_refund_posted;
    LinearLayout ll_refund_price;
    LinearLayout ll_refund_good;
    MyListView lv_refundgood;
    LinearLayout ll_jindu_tip;
    TextView tv_refund_status;
    TextView tv_posting_name;
    TextView tv_posting_phone;
    TextView tv_posting_addr;
    TextView tv_post_time;
    TextView tv_refund_posted;
    TextView tv_refund_price;
    TextView tv_refund_id;
    TextView tv_order_create;
    TextView tvReturnMoneyRefundPrice;
    LinearLayout llReturnMoneyRefundPrice;
    CleanableEditText etGroupGetBagCode;
    LinearLayout llGroupPost;

    /**
     * Request codes that let onActivityResult tell the edit screen's result from the courier
     * picker's result.
     */
    private static final int REQ_MODIFY = 100;
    private static final int REQ_POST = 300;

    private String id;
    private RefundOrderBean refundBean;
    private List<OrderGoodBean> goodList = new ArrayList<>();
    private List<RefundProBean> proList = new ArrayList<>();
    private RefundDetailAdapter goodAdapter;
    private RefundListAdapter proAdapter;
    /**
     * Set by any successful action on this screen; goBack reads it to decide whether to return
     * RESULT_OK.
     */
    private boolean changed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail2;
    }

    @Override
    public void initView() {
        initTitleBar(true, "售后详情");
        lang_iv_right.setVisibility(View.GONE);
        lang_tv_right.setVisibility(View.GONE);
        // The cancel action lives in the title bar's right-hand text; it starts hidden, and
        // showDetail shows it only for status 1.
        lang_tv_right.setText("撤销申请");
        goodAdapter = new RefundDetailAdapter(this, goodList);
        lv_refundgood.setAdapter(goodAdapter);
        proAdapter = new RefundListAdapter(this, proList);
        lv_refundlist.setAdapter(proAdapter);
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this, RefundModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The id may arrive as any extra type and is turned into a string; without it, id stays
        // null and is still sent in the requests.
        if (intent != null && intent.getExtras() != null && intent.getExtras().get("id") != null) {
            id = String.valueOf(intent.getExtras().get("id"));
        }
        reqDetail();
    }

    /**
     * Fires both requests together; their replies arrive in update as "reqRefundDetail" and
     * "reqRefundLogistics" in whatever order they complete.
     */
    private void reqDetail() {
        showWaitDialog();
        presenter.reqRefundDetail(id);
        presenter.reqRefundLogistics(id);
    }

    private void reloadChanged() {
        // The flag must be set before reloading so that leaving the screen later reports the
        // change.
        changed = true;
        reqDetail();
    }

    /**
     * Maps status codes 1 to 4 to labels; any other code gives an empty string.
     * RefundDetailActivity uses this method too.
     */
    static String getStatusText(int refundStatus) {
        switch (refundStatus) {
            case 1:
                return "申请中";
            case 2:
                return "已退款";
            case 3:
                return "已驳回";
            case 4:
                return "已关闭";
            default:
                return "";
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The detail reply is ignored when the model holds no bean, so the previous content stays
        // on screen.
        if ("reqRefundDetail".equals(arg)) {
            refundBean = presenter.model.getRefundOrderBean();
            if (refundBean != null) {
                showDetail();
            }
        } else if ("reqRefundLogistics".equals(arg)) {
            // The progress list is replaced in place, because proAdapter holds this same list
            // instance.
            proList.clear();
            if (presenter.model.getRefundProList() != null) {
                proList.addAll(presenter.model.getRefundProList());
            }
            // The expand/collapse link appears only when there is more than one progress entry;
            // with one entry there is nothing to expand.
            ll_jindu_tip.setVisibility(proList.size() > 1 ? View.VISIBLE : View.GONE);
            lv_refundlist.setVisibility(proList.size() > 0 ? View.VISIBLE : View.GONE);
            proAdapter.notifyDataSetChanged();
        } else if ("reqCancelRefund".equals(arg)) {
            ToastUtil.show(this, "已撤销申请");
            // After a cancel, both detail and progress are fetched again, so status 1 controls
            // such as the cancel action disappear.
            reloadChanged();
        } else if ("reqUpdateLogisticsNo".equals(arg)) {
            ToastUtil.show(this, "物流信息已提交");
            reloadChanged();
        } else if ("reqCourierPickUp".equals(arg)) {
            ToastUtil.show(this, "取件码已提交");
            // Clears the code field before reloading so a submitted code is not sent a second
            // time.
            etGroupGetBagCode.setText("");
            reloadChanged();
        }
    }

    private void showDetail() {
        // Status drives which blocks show: 1 shows the cancel action, 3 shows the modify block,
        // and 4 shows the closed block.
        int status = refundBean.getRefundStatus();
        String typeText = refundBean.getRefundType() == 1 ? "退货退款" : "仅退款";
        tv_refund_status.setText(typeText + " " + getStatusText(status));
        lang_tv_right.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

        ll_refund_close.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        tv_refund_close.setText(BBCUtil.isEmpty(refundBean.getRefundDesc()) ? "售后已关闭" : refundBean.getRefundDesc());
        ll_refund_modify.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        tv_refund_modify.setText(BBCUtil.isEmpty(refundBean.getRejectReason()) ? "申请被驳回，可修改后重新提交" : refundBean.getRejectReason());

        // 退货退款审核中：按退货地址寄回，填写物流单号或取件码
        boolean posted = !BBCUtil.isEmpty(refundBean.getLogisticsNo());
        // The return-address block and the tracking/pickup-code inputs appear only for
        // return-and-refund (type 1) while the case is pending (status 1), a return address
        // exists, and no tracking number has been recorded. Example: type 1, status 1, address set
        // and tracking empty shows them; once a tracking number is saved, the posted row shows
        // instead.
        boolean needPost = refundBean.getRefundType() == 1 && status == 1
                && !BBCUtil.isEmpty(refundBean.getAfterSalesReturnAddr()) && !posted;
        ll_refund_posting.setVisibility(needPost ? View.VISIBLE : View.GONE);
        llGroupPost.setVisibility(needPost ? View.VISIBLE : View.GONE);
        tv_posting_name.setText(refundBean.getAfterSalesReturnReceiver());
        tv_posting_phone.setText(refundBean.getAfterSalesReturnReceiverMobile());
        tv_posting_addr.setText(refundBean.getAfterSalesReturnAddr());
        ll_refund_posted.setVisibility(posted ? View.VISIBLE : View.GONE);
        // The posted row is hidden when there is no tracking number, but its text is still reset
        // so old content never stays behind.
        tv_refund_posted.setText("退货物流单号：" + (posted ? refundBean.getLogisticsNo() : ""));

        ll_refund_price.setVisibility(View.VISIBLE);
        tv_refund_price.setText("¥" + BBCUtil.getDoubleFormat2(refundBean.getRefundPrice()));
        // The return-cash amount is a BigDecimal; null, zero or negative values hide its row.
        BigDecimal returnCash = refundBean.getTradeReturnCashAmount();
        if (returnCash != null && returnCash.compareTo(BigDecimal.ZERO) > 0) {
            llReturnMoneyRefundPrice.setVisibility(View.VISIBLE);
            // Rounds half up to two decimals before display, e.g. 3.455 becomes "¥3.46" and 5
            // becomes "¥5.00".
            tvReturnMoneyRefundPrice.setText("¥" + returnCash.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            llReturnMoneyRefundPrice.setVisibility(View.GONE);
        }
        tv_refund_id.setText(refundBean.getRefundNo());
        tv_order_create.setText(refundBean.getCreateTimeStr());

        // Refilled in place because goodAdapter holds this list; a null goods list leaves it empty
        // and hides the goods block.
        goodList.clear();
        if (refundBean.getRefundGoods() != null) {
            goodList.addAll(refundBean.getRefundGoods());
        }
        ll_refund_good.setVisibility(goodList.size() > 0 ? View.VISIBLE : View.GONE);
        goodAdapter.notifyDataSetChanged();
    }

    //撤销申请
    public void clickCancelAndReApply() {
        // Does nothing until the detail has loaded at least once.
        if (refundBean == null) {
            return;
        }
        // Cancels only after the user confirms; success arrives in update as "reqCancelRefund".
        new ConfirmDialog(this, "确定撤销本次售后申请吗？", new ConfirmOKI() {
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

    //修改已寄出的物流
    public void clickRefundPosted() {
        // Changing a posted tracking number uses the same courier-then-number flow as the first
        // entry.
        clickPostGood();
    }

    //展开、收起物流进度
    public void clickJinduTip() {
        // Flips the adapter between showing all entries and its shorter view, then updates the
        // link text and turns the arrow 180 degrees to match.
        proAdapter.setShowAll(!proAdapter.isShowAll());
        proAdapter.notifyDataSetChanged();
        tv_jindu_tip.setText(proAdapter.isShowAll() ? "收起" : "查看全部进度");
        iv_jindu_tip.setRotation(proAdapter.isShowAll() ? 180 : 0);
    }

    //填写退货物流：先选快递公司
    public void clickPostGood() {
        // The chosen courier returns in onActivityResult as the "post" extra under REQ_POST.
        Intent intent = new Intent(this, SelectPostActivity.class);
        ActivityUtil.getInstance().startResult(this, intent, REQ_POST);
    }

    public void clickKF() {
        SDJumpUtil.goZXKF(this);
    }

    //被驳回后修改申请
    public void clickModify() {
        if (refundBean == null) {
            return;
        }
        // Opens the editor with this case's id and trade data, so a resubmission refers to the
        // same case.
        Intent intent = new Intent(this, ApplyRefundActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("tradeId", refundBean.getTradeId());
        intent.putExtra("tradeStatus", refundBean.getTradeStatus());
        // Any type other than 1 is sent as 2 (refund-only), matching the values the apply screens
        // check.
        intent.putExtra("refundType", refundBean.getRefundType() == 1 ? 1 : 2);
        // Passes a new ArrayList, because the extra needs a serializable list type and goodList is
        // declared only as List.
        intent.putExtra("orderGoodBeanList", new ArrayList<>(goodList));
        ActivityUtil.getInstance().startResult(this, intent, REQ_MODIFY);
    }

    public void clickRefundPriceTip() {
        ToastUtil.show(this, "退款金额将按原支付方式退回");
    }

    public void clickCopyRefundId() {
        if (refundBean == null || BBCUtil.isEmpty(refundBean.getRefundNo())) {
            return;
        }
        BBCUtil.copy(refundBean.getRefundNo(), this);
        ToastUtil.show(this, "复制成功");
    }

    //返现扣除说明
    public void onViewClicked() {
        if (refundBean != null && !BBCUtil.isEmpty(refundBean.getTradeReturnCashTip())) {
            ToastUtil.show(this, refundBean.getTradeReturnCashTip());
        }
    }

    //快递上门取件：提交取件码
    public void submitGroupBagCode() {
        // The code is trimmed first, so input made only of spaces counts as empty.
        String code = etGroupGetBagCode.getText().toString().trim();
        if (BBCUtil.isEmpty(code)) {
            ToastUtil.show(this, "请输入取件码");
            return;
        }
        showWaitDialog();
        presenter.reqCourierPickUp(id, code);
    }

    //选好快递公司后填写单号
    private void inputLogisticsNo(final RefundPost post) {
        final EditText editText = new EditText(this);
        editText.setHint("请输入物流单号");
        editText.setSingleLine(true);
        // The dialog title is the chosen courier's name, and the same name is sent with the
        // number.
        new AlertDialog.Builder(this)
                .setTitle(post.getName())
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String no = editText.getText().toString().trim();
                        // An empty number only shows a toast and sends no request.
                        if (BBCUtil.isEmpty(no)) {
                            ToastUtil.show(RefundDetail2Activity.this, "请输入物流单号");
                            return;
                        }
                        showWaitDialog();
                        presenter.reqUpdateLogisticsNo(id, post.getName(), no);
                    }
                })
                .show();
    }

    @Override
    protected void goBack() {
        // Returns RESULT_OK after any successful cancel, logistics, pickup-code or edit action;
        // otherwise it goes back normally.
        if (changed) {
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else {
            super.goBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled sub-screens are ignored, so neither a reload nor the number dialog happens.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A successful edit reloads the case and marks it changed.
        if (requestCode == REQ_MODIFY) {
            reloadChanged();
        } else if (requestCode == REQ_POST && data != null) {
            // The courier picker must put a RefundPost under "post"; a missing extra ends the flow
            // quietly.
            RefundPost post = (RefundPost) data.getSerializableExtra("post");
            if (post != null) {
                inputLogisticsNo(post);
            }
        }
    }
}
