/*
 * Shows one order and the actions allowed in its state. initView() builds a ListView:
 * HeadViewHolder shows status and delivery info, GoodsAdapter over goodList shows the goods, and
 * FootViewHolder shows amounts and order numbers. initData() reads tradeId, type and fromType,
 * then calls reqDetial(). Each presenter request ends in update() with a tag string, which either
 * redraws through showOrder() or continues a flow such as pay, rebuy, pick-up QR, logistics or
 * share. Changes to the order go through reloadChanged(), so goBack() later reports RESULT_OK.
 */
package com.ellanor.sudian.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.go.ui.local.ShareListActivity;
import com.ellanor.sudian.go.ui.order.MultipeBagLogisticsActivity;
import com.ellanor.sudian.go.ui.order.OrderShareActivity;
import com.ellanor.sudian.model.api.GoodBuyStateBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.CheckOrderPayBean;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.SalePayI;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.cart.CartActivityNew;
import com.ellanor.sudian.ui.mine.AddrListActivity;
import com.ellanor.sudian.ui.orderefund.ApplyRefundTypeActivity;
import com.ellanor.sudian.ui.orderefund.RefundGoodSelActivity;
import com.ellanor.sudian.ui.settlement.PayResultActivity;
import com.ellanor.sudian.ui.settlement.PayTypeActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.OrderDownProductDialog;
import com.ellanor.sudian.ui.widget.dialog.QrcodeDialog;
import com.ellanor.sudian.ui.widget.dialog.SalePayDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 订单详情：头部为状态和收货信息，中间为商品列表，底部为金额和订单信息，最下面是按订单状态显示的操作按钮。
 * 订单有变化(取消、删除、收货、改地址等)时带 RESULT_OK 返回，列表据此刷新。
 */
public class OrderDetialActivity extends BaseLangActivity<OrderPresenter> {
    /**
     * The bottom action buttons below are all hidden by showOrder() on every load before it
     * re-shows those allowed for the current status.
     */
    ListView lvOrderDetial;
    TextView btOrderCancel;
    TextView btOrderDel;
    TextView btOrderRefund;
    TextView btOrderCkwl;
    TextView btOrderQrsh;
    TextView bt_order_ddwj;
    TextView btOrderPayAgain;
    TextView bt_order_quhuo;
    TextView bt_order_qushaidan;
    TextView btOrderPay;
    TextView bt_order_dzpz;
    LinearLayout llRight;
    LinearLayout tvMore;
    LinearLayout ll_bottom;
    TextView bt_order_group_share;
    View lang_top_line;

    /**
     * Request codes for startResult. onActivityResult reloads after REQ_PAY whatever the result
     * code, but after the other three only on RESULT_OK.
     */
    private static final int REQ_PAY = 200;
    private static final int REQ_ADDR = 400;
    private static final int REQ_SHARE = 500;
    private static final int REQ_REFUND = 100;

    private HeadViewHolder headViewHolder;
    private FootViewHolder footViewHolder;
    private GoodsAdapter goodsAdapter;
    /**
     * Backing list handed to GoodsAdapter's constructor. showOrder() clears and refills this same
     * instance, then notifies the adapter, instead of building a new adapter.
     */
    private List<OrderGoodBean> goodList = new ArrayList<>();

    private long tradeId;
    /**
     * Order kind sent with every detail request. Values 3 and 4 make the screen read-only, and 2
     * shows the electronic-voucher button in status 4.
     */
    private int type = 1;
    /**
     * From the intent, default 0. A value of 1 switches status 3 to pick-up wording and adds the
     * pick-up button; 2 makes the screen read-only; the value is also passed to the logistics
     * query.
     */
    private int fromType;
    private OrderBean orderBean;
    //订单有变化时返回 RESULT_OK
    private boolean changed;
    //邻里订单、核销订单只查看，不操作
    private boolean readOnly;
    /**
     * Created on the first SMS-verified payment and reused afterwards. The "sendSafeCode" and
     * "checkSmsForCachOrder" callbacks act on it only when it exists.
     */
    private SalePayDialog salePayDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detial;
    }

    @Override
    public void initView() {
        initTitleBar(true, "订单详情");
        lang_top_line.setVisibility(View.GONE);
        // Header and footer are added before setAdapter, the order older ListView versions
        // require.
        View head = LayoutInflater.from(this).inflate(R.layout.head_order_detial, null);
        headViewHolder = new HeadViewHolder(head);
        View foot = LayoutInflater.from(this).inflate(R.layout.foot_order_detial, null);
        footViewHolder = new FootViewHolder(foot);
        lvOrderDetial.addHeaderView(head);
        lvOrderDetial.addFooterView(foot);
        goodsAdapter = new GoodsAdapter();
        lvOrderDetial.setAdapter(goodsAdapter);
        // The bottom bar stays hidden until the first showOrder() decides whether the screen is
        // read-only.
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPresenter(this, OrderModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            tradeId = intent.getLongExtra("tradeId", 0);
            type = intent.getIntExtra("type", 1);
            fromType = intent.getIntExtra("fromType", 0);
        }
        reqDetial();
    }

    private void reqDetial() {
        showWaitDialog();
        presenter.reqOrderDetial(tradeId, type);
    }

    /**
     * Marks the order as changed so the back action reports RESULT_OK, then refetches so the
     * buttons match the new status.
     */
    private void reloadChanged() {
        changed = true;
        reqDetial();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqOrderDetial".equals(arg)) {
            orderBean = presenter.model.getOrderBean();
            // If no bean comes back, the previous display stays as it was; on a first load the
            // bottom bar also stays hidden.
            if (orderBean != null) {
                showOrder();
            }
        } else if ("reqCancelOrder".equals(arg)) {
            ToastUtil.show(this, "订单已取消");
            SDJumpUtil.refreshHomeDataIndex(2);
            reloadChanged();
        } else if ("reqDelOrder".equals(arg)) {
            ToastUtil.show(this, "订单已删除");
            // Unlike the other changes, a delete does not refetch; the screen closes and the
            // caller learns of it through RESULT_OK.
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else if ("reqConfirmOrder".equals(arg)) {
            // After receipt is confirmed, the screen reloads and the share page opens. Its
            // RESULT_OK comes back as REQ_SHARE and reloads again.
            reloadChanged();
            Intent intent = new Intent(this, OrderShareActivity.class);
            intent.putExtra("tradeId", tradeId);
            ActivityUtil.getInstance().startResult(this, intent, REQ_SHARE);
        } else if ("reqLeaderSureTake".equals(arg) || "confirmTradeClose".equals(arg)) {
            reloadChanged();
        } else if ("checkAndUpdatePayAmount".equals(arg)) {
            // If the check carries amount-change tips, the user must confirm before the pay
            // request. Cancelling only refreshes the detail so the new amount shows; with no tips,
            // payment proceeds directly.
            final CheckOrderPayBean payBean = presenter.model.getCheckOrderPayBean();
            if (!BBCUtil.isEmpty(payBean.getPayAmountChangeTips())) {
                new ConfirmDialog(this, payBean.getPayAmountChangeTips(), "确定", "取消", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        presenter.reqOrderToPay(payBean.getTradeNo());
                    }

                    @Override
                    public void executeCancel() {
                        reqDetial();
                    }
                });
            } else {
                presenter.reqOrderToPay(payBean.getTradeNo());
            }
        } else if ("reqOrderToPay".equals(arg)) {
            // toPay() reads the trade number, amount and SMS flag that this request left in the
            // model.
            toPay();
        } else if ("sendSafeCode".equals(arg)) {
            if (salePayDialog != null) {
                // The resend countdown starts only once the code request has answered.
                salePayDialog.startDownTime();
            }
        } else if ("checkSmsForCachOrder".equals(arg)) {
            if (salePayDialog != null) {
                salePayDialog.cancelDialog();
            }
            // The trade number reaches PayResultActivity through a static field on SuDianApp
            // rather than an intent extra. Returning from it under REQ_PAY reloads this screen.
            SuDianApp.PAY_RESULT_TRADE_NO = presenter.model.getTradeNo();
            Intent intent = new Intent(this, PayResultActivity.class);
            ActivityUtil.getInstance().startResult(this, intent, REQ_PAY);
        } else if ("checkOrderBuy".equals(arg)) {
            againAddCar(presenter.model.getGoodBuyStateBeanList());
        } else if ("reqChangeCart".equals(arg)) {
            ToastUtil.show(this, "加入购物车成功");
            ActivityUtil.getInstance().start(this, new Intent(this, CartActivityNew.class));
        } else if ("reqTradePickQR".equals(arg)) {
            String qrStr = presenter.model.getMyQRCodeStr();
            if (!BBCUtil.isEmpty(qrStr)) {
                // The title comes from the model, where the pick-up or voucher button set it just
                // before the request, so this one callback serves both QR kinds.
                QrcodeDialog qrcodeDialog = new QrcodeDialog(this, qrStr, presenter.model.getQrTitle());
                qrcodeDialog.setQrCodeBean(presenter.model.getQrCodeBean());
                qrcodeDialog.showDialog();
            }
        } else if ("reqLogisticsDetail".equals(arg)) {
            List<LogisticsDetial> list = presenter.model.getLogistMap();
            // One package opens the single-package page with the first entry. Two or more go to
            // the multi-package list, passed as a Serializable in a Bundle.
            if (list.size() < 2) {
                Intent intent = new Intent(this, LogisticsDetailActivity.class);
                intent.putExtra("logistics", list.get(0));
                ActivityUtil.getInstance().start(this, intent);
            } else {
                Intent intent = new Intent(this, MultipeBagLogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("logisticsList", (Serializable) list);
                intent.putExtras(bundle);
                ActivityUtil.getInstance().start(this, intent);
            }
        } else if ("reqShareGroupInfo".equals(arg)) {
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                // Shares the group info to WeChat through the Umeng share helper, and only when a
                // ShareBean was returned.
                UMShareUtil.getInstance().umengShareMin(this, shareBean, SHARE_MEDIA.WEIXIN, 0);
            }
        }
    }

    //付款：需要短信验证时先验证，否则去选择支付方式
    private void toPay() {
        // When getIfCheckSms() is 1, payment goes through SMS verification. The first time, the
        // dialog is constructed with callbacks that send the code and submit it; later times, the
        // same instance is shown again.
        if (presenter.model.getIfCheckSms() == 1) {
            if (salePayDialog == null) {
                salePayDialog = new SalePayDialog(this, presenter.model.getMobile(), new SalePayI() {
                    @Override
                    public void clickClose() {
                    }

                    @Override
                    public void sendCode() {
                        presenter.sendSafeCode(presenter.model.getTradeNo());
                    }

                    @Override
                    public void commit(String safeCode) {
                        presenter.checkSmsForCachOrder(safeCode, presenter.model.getTradeNo());
                    }
                });
            } else {
                salePayDialog.showDialog();
            }
        } else if (presenter.model.getAmount() > 0) {
            Intent intent = new Intent(this, PayTypeActivity.class);
            intent.putExtra("realPayAmount", BBCUtil.getDoubleFormat2(presenter.model.getAmount()));
            intent.putExtra("tradeNo", presenter.model.getTradeNo());
            intent.putExtra("payCountDown", presenter.model.getPayCountDown());
            intent.putExtra("isPayGift", presenter.model.isPayGift());
            intent.putExtra("orderType", type);
            // isPayGroup() returns the flag the pay button stored with setPayGroup before calling
            // checkAndUpdatePayAmount.
            intent.putExtra("isGroupOrder", presenter.model.isPayGroup());
            ActivityUtil.getInstance().startResult(this, intent, REQ_PAY);
        }
    }

    //再次购买：可买的加入购物车，失效的先提示
    private void againAddCar(List<GoodBuyStateBean> list) {
        // Splits the rebuy check results. Buyable entries (isState true) become TradeSkuVO objects
        // with sku id, quantity and withinBuyId; the rest collect in downList for the warning
        // dialog.
        final List<TradeSkuVO> skuList = new ArrayList<>();
        List<GoodBuyStateBean> downList = new ArrayList<>();
        if (list != null) {
            for (GoodBuyStateBean bean : list) {
                if (bean.isState()) {
                    TradeSkuVO tradeSkuVO = new TradeSkuVO();
                    tradeSkuVO.setSkuId(bean.getSkuId());
                    tradeSkuVO.setNum(bean.getNum());
                    tradeSkuVO.setWithinBuyId(bean.getWithinBuyId());
                    skuList.add(tradeSkuVO);
                } else {
                    downList.add(bean);
                }
            }
        }
        ConfirmOKI addOK = new ConfirmOKI() {
            @Override
            public void executeOk() {
                presenter.reqChangeCart(skuList);
            }

            @Override
            public void executeCancel() {
            }
        };
        // There are three outcomes. If nothing is buyable, only a notice appears. If some items
        // are down, OrderDownProductDialog lists them and its OK adds the rest. Otherwise
        // everything is added at once. For example, with 3 items of which 1 is down, the dialog
        // shows 1 and OK adds 2.
        if (skuList.size() == 0) {
            new ConfirmDialog(this, "订单中的商品都失效了，再看看其他商品吧～", new ConfirmOKI() {
                @Override
                public void executeOk() {
                }

                @Override
                public void executeCancel() {
                }
            });
        } else if (downList.size() > 0) {
            new OrderDownProductDialog(this, downList, addOK);
        } else {
            presenter.reqChangeCart(skuList);
        }
    }

    /**
     * Maps a trade status code to a label: 4, 5 and 6 share "待收货", and unknown codes give an empty
     * string. fromType matters only for status 3. The method is static and package-private so
     * AnonymousOrderActivity can use it too.
     */
    static String getStatusText(int status, int fromType) {
        switch (status) {
            case 0:
                return "已取消";
            case 1:
                return "待付款";
            case 2:
                return "待成团";
            case 3:
                return fromType == 1 ? "待取货" : "待发货";
            case 4:
            case 5:
            case 6:
                return "待收货";
            case 7:
                return "已完成";
            default:
                return "";
        }
    }

    /**
     * Status 0 prefers the order's own cancel text and falls back to "订单已取消" when that text is
     * empty.
     */
    static String getStatusDesc(OrderBean bean) {
        switch (bean.getTradeStatus()) {
            case 0:
                return BBCUtil.isEmpty(bean.getCancelCopywriting()) ? "订单已取消" : bean.getCancelCopywriting();
            case 1:
                return "请尽快付款，超时订单将自动取消";
            case 2:
                return "拼团中，邀请好友参团吧";
            case 3:
                return "商品正在打包，请耐心等待";
            case 4:
            case 5:
            case 6:
                return "商品已发出，请注意查收";
            case 7:
                return "订单已完成，感谢您的购买";
            default:
                return "";
        }
    }

    private void showOrder() {
        int status = orderBean.getTradeStatus();
        // Recomputed on each load. GoodsAdapter reads this flag while binding rows, so it must be
        // set before notifyDataSetChanged below.
        readOnly = type == 3 || type == 4 || fromType == 2;
        goodList.clear();
        if (orderBean.getGoodsList() != null) {
            goodList.addAll(orderBean.getGoodsList());
        }
        goodsAdapter.notifyDataSetChanged();
        headViewHolder.show(orderBean);
        footViewHolder.show(orderBean);

        // Every button is hidden first and then enabled per status, so buttons from a previous
        // status never linger after a reload.
        TextView[] buttons = new TextView[]{btOrderCancel, btOrderDel, btOrderRefund, btOrderCkwl, btOrderQrsh,
                bt_order_ddwj, btOrderPayAgain, bt_order_quhuo, bt_order_qushaidan, btOrderPay, bt_order_dzpz,
                bt_order_group_share};
        for (TextView button : buttons) {
            button.setVisibility(View.GONE);
        }
        tvMore.setVisibility(View.GONE);
        // Logistics is offered when the order's flag allows it or a tracking number is present.
        boolean showLogistic = orderBean.isIfShowLogistic() || !BBCUtil.isEmpty(orderBean.getPostId());
        // For example, status 5 shows logistics (if allowed) and confirm receipt, and status 6
        // adds pick-up. Codes outside 0–7 leave every button hidden.
        switch (status) {
            case 0:
                btOrderDel.setVisibility(View.VISIBLE);
                btOrderPayAgain.setVisibility(View.VISIBLE);
                break;
            case 1:
                btOrderCancel.setVisibility(View.VISIBLE);
                btOrderPay.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                btOrderRefund.setVisibility(View.VISIBLE);
                // Group sharing appears only for group orders whose getGroupStatus() is 1.
                if (orderBean.isIfGroupTrade() && orderBean.getGroupStatus() == 1) {
                    bt_order_group_share.setVisibility(View.VISIBLE);
                }
                if (fromType == 1) {
                    bt_order_quhuo.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                btOrderRefund.setVisibility(View.VISIBLE);
                btOrderCkwl.setVisibility(showLogistic ? View.VISIBLE : View.GONE);
                if (type == 2) {
                    bt_order_dzpz.setVisibility(View.VISIBLE);
                }
                if (fromType == 1) {
                    bt_order_quhuo.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
            case 6:
                btOrderCkwl.setVisibility(showLogistic ? View.VISIBLE : View.GONE);
                btOrderQrsh.setVisibility(View.VISIBLE);
                bt_order_quhuo.setVisibility(status == 6 ? View.VISIBLE : View.GONE);
                break;
            case 7:
                //虚拟商品可删除订单
                btOrderDel.setVisibility(orderBean.getTradeProperty() == 2 ? View.VISIBLE : View.GONE);
                btOrderCkwl.setVisibility(showLogistic ? View.VISIBLE : View.GONE);
                btOrderPayAgain.setVisibility(View.VISIBLE);
                bt_order_qushaidan.setText(orderBean.isIfShowShare() ? "评价晒单" : "我的评价");
                bt_order_qushaidan.setVisibility(View.VISIBLE);
                break;
        }
        // In read-only mode, the whole bottom bar is hidden regardless of which buttons the switch
        // enabled.
        ll_bottom.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        // Every action needs the loaded order, so taps before the first detail arrives are
        // ignored.
        if (orderBean == null) {
            return;
        }
        // The order id as a string, declared final so the confirm dialogs' callbacks can use it.
        final String id = orderBean.getTradeId() + "";
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_order_cancel:
                new ConfirmDialog(this, "确定要取消该订单吗？", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        showWaitDialog();
                        presenter.reqCancelOrder(id);
                    }

                    @Override
                    public void executeCancel() {
                    }
                });
                break;
            case R.id.bt_order_del:
                new ConfirmDialog(this, "确定要删除该订单吗？", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        showWaitDialog();
                        presenter.reqDelOrder(id);
                    }

                    @Override
                    public void executeCancel() {
                    }
                });
                break;
            case R.id.bt_order_refund:
                intent = new Intent(this, RefundGoodSelActivity.class);
                intent.putExtra("tradeStatus", orderBean.getTradeStatus());
                intent.putExtra("tradeId", orderBean.getTradeId());
                // Passes a new ArrayList copy of goodList, which also gives putExtra a
                // Serializable ArrayList.
                intent.putExtra("orderGoodBeanList", new ArrayList<>(goodList));
                ActivityUtil.getInstance().startResult(this, intent, REQ_REFUND);
                break;
            case R.id.bt_order_ckwl:
                showWaitDialog();
                presenter.reqLogisticsDetail(orderBean.getPostId(), orderBean.getTradeId(), fromType);
                break;
            case R.id.bt_order_qrsh:
                new ConfirmDialog(this, "确认已收到商品了吗？", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        showWaitDialog();
                        presenter.reqConfirmOrder(id);
                    }

                    @Override
                    public void executeCancel() {
                    }
                });
                break;
            case R.id.bt_order_pay_again:
                showWaitDialog();
                presenter.checkOrderBuy(id);
                break;
            case R.id.bt_order_quhuo:
                // The title is stored in the model before the request because the "reqTradePickQR"
                // callback reads it back; the voucher button below sends the same request.
                presenter.model.setQrTitle("提货二维码");
                showWaitDialog();
                presenter.reqTradePickQR(id);
                break;
            case R.id.bt_order_dzpz:
                presenter.model.setQrTitle("电子凭证");
                showWaitDialog();
                presenter.reqTradePickQR(id);
                break;
            case R.id.bt_order_qushaidan:
                if (orderBean.isIfShowShare()) {
                    intent = new Intent(this, OrderShareActivity.class);
                    intent.putExtra("tradeId", orderBean.getTradeId());
                } else {
                    intent = new Intent(this, ShareListActivity.class);
                    // The key is spelled "formType" here and set to 0.
                    intent.putExtra("formType", 0);
                    intent.putExtra("tradeId", orderBean.getTradeId());
                }
                ActivityUtil.getInstance().startResult(this, intent, REQ_SHARE);
                break;
            case R.id.bt_order_pay:
                // The group flag is recorded before the amount check so that toPay() can forward
                // it to PayTypeActivity.
                presenter.model.setPayGroup(orderBean.isIfGroupTrade());
                showWaitDialog();
                presenter.checkAndUpdatePayAmount(orderBean.getTradeNo());
                break;
            case R.id.bt_order_group_share:
                // Same request as the header's invite action. Both are handled by the
                // "reqShareGroupInfo" branch in update().
                presenter.reqShareInfo(orderBean.getTradeGroupCreateId() + "", "21");
                break;
            case R.id.tv_more:
                // Toggles the extra button area on each tap.
                llRight.setVisibility(llRight.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_order_service:
                SDJumpUtil.goZXKF(this);
                break;
        }
    }

    @Override
    protected void goBack() {
        // RESULT_OK is reported only when something changed, so the caller refreshes only then.
        if (changed) {
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else {
            super.goBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, returning from payment with RESULT_CANCELED still reloads, while returning
        // from the address list with RESULT_CANCELED does not.
        if (requestCode == REQ_PAY || (resultCode == RESULT_OK
                && (requestCode == REQ_ADDR || requestCode == REQ_SHARE || requestCode == REQ_REFUND))) {
            reloadChanged();
        }
    }

    /**
     * Opens the dialer with the number filled in rather than calling directly; an empty number is
     * ignored.
     */
    private void call(String phone) {
        if (BBCUtil.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        ActivityUtil.getInstance().start(this, intent);
    }

    //商品列表
    private class GoodsAdapter extends BaseLangAdapter<OrderGoodBean> {

        /**
         * Binds the adapter to the shared goodList instance, so refills in showOrder() show up
         * after notifyDataSetChanged.
         */
        GoodsAdapter() {
            super(OrderDetialActivity.this, R.layout.adapter_order_detial_goods, goodList);
        }

        @Override
        public void convert(BaseLangViewHolder holder, int position, final OrderGoodBean item) {
            ImageView ivProductImg = holder.getView(R.id.iv_product_img);
            TextView tvProductName = holder.getView(R.id.tv_product_name);
            TextView tvUnit = holder.getView(R.id.tv_unit);
            TextView tvNum = holder.getView(R.id.tv_num);
            TextView tvPrice = holder.getView(R.id.tv_price);
            TextView tvRefundTip = holder.getView(R.id.tv_refund_tip);
            TextView tvTip = holder.getView(R.id.tv_tip);
            TextView btnReturn = holder.getView(R.id.btn_return);

            ImageLoadUtils.doLoadImageUrl(ivProductImg, item.getGoodsImgUrl());
            // Each field has a fallback: goods name, else trade name; sku name, else unit;
            // sellCount if positive, else num. For example, sellCount 0 with num 2 shows "x2".
            tvProductName.setText(BBCUtil.isEmpty(item.getGoodsName()) ? item.getTradeName() : item.getGoodsName());
            tvUnit.setText(BBCUtil.isEmpty(item.getSkuName()) ? item.getUnit() : item.getSkuName());
            tvNum.setText("x" + (item.getSellCount() > 0 ? item.getSellCount() : item.getNum()));
            tvPrice.setText("¥" + BBCUtil.getDoubleFormat2(item.getSellPrice()));
            if (!BBCUtil.isEmpty(item.getDeliveryTimeStr())) {
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(item.getDeliveryTimeStr());
            } else {
                tvTip.setVisibility(View.GONE);
            }
            // An item counts as in after-sale when its refund state is non-empty and not "0".
            boolean inRefund = !BBCUtil.isEmpty(item.getRefundState()) && !"0".equals(item.getRefundState());
            tvRefundTip.setVisibility(inRefund ? View.VISIBLE : View.GONE);
            tvRefundTip.setText("售后中");
            int status = orderBean == null ? 0 : orderBean.getTradeStatus();
            // For example, status 4 with no refund on a writable screen shows the return button;
            // status 7, or any read-only screen, hides it.
            boolean canReturn = !inRefund && status >= 3 && status <= 6 && !readOnly;
            btnReturn.setVisibility(canReturn ? View.VISIBLE : View.GONE);
            // The listener is set on each bind so it captures this row's item.
            btnReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single-item list goes straight to ApplyRefundTypeActivity, skipping the
                    // goods selection that the bottom refund button opens.
                    ArrayList<OrderGoodBean> list = new ArrayList<>();
                    list.add(item);
                    Intent intent = new Intent(OrderDetialActivity.this, ApplyRefundTypeActivity.class);
                    intent.putExtra("tradeStatus", orderBean.getTradeStatus());
                    intent.putExtra("tradeId", orderBean.getTradeId());
                    intent.putExtra("orderGoodBeanList", list);
                    ActivityUtil.getInstance().startResult(OrderDetialActivity.this, intent, REQ_REFUND);
                }
            });
        }
    }

    //头部：订单状态、收货信息
    class HeadViewHolder {
        RelativeLayout rl_team_addr;
        TextView tv_team_info;
        TextView tv_team_addr;
        ImageView iv_user_call;
        ImageView iv_team_call;
        TextView tvOrderStatus;
        TextView tvOrderStatusDesc;
        TextView tvUserInfo;
        TextView tv_user_phone;
        LinearLayout ll_order_addr;
        TextView tvUserAddr;
        TextView tv_editaddr_state;
        ImageView iv_order_editaddr;
        LinearLayout ll_selectphone;
        TextView tv_choice_phone;
        LinearLayout ll_zl_order;
        TextView tv_zl_order;
        LinearLayout ll_zling_order;
        TextView tv_zling_sharetip;
        TextView tv_zltime_order;
        TextView tvGroupStatus;
        TextView tvStockNervous;
        LinearLayout llGroupHead;
        LinearLayout llGroupInfo;
        LinearLayout ll_return_money;
        TextView tvTradeInfo;
        TextView tvReturnMoney;
        TextView tvShareText;
        TextView tvTime;
        LinearLayout llHasReturn;
        TextView tvNoReturnCash;
        TextView btnReturnCashShare;
        TextView tv_top_tip;
        LinearLayout ll_order_coupon_share;
        ImageView iv_order_coupon_share;
        ImageView iv_addr_line;
        ImageView iv_order_addr;
        LinearLayout ll_local_good;
        TextView tv_shop_name;
        TextView tv_shop_yytime;
        TextView tv_shop_addr;
        TextView tv_shop_addr_dis;
        LinearLayout ll_local_tip;

        /**
         * Binds the header's views from the inflated layout; show() relies on them being set.
         */
        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void show(OrderBean bean) {
            tvOrderStatus.setText(getStatusText(bean.getTradeStatus(), fromType));
            tvOrderStatusDesc.setText(getStatusDesc(bean));
            tvUserInfo.setText(bean.getSndTo());
            tv_user_phone.setText(bean.getTel());
            iv_user_call.setVisibility(BBCUtil.isEmpty(bean.getTel()) ? View.GONE : View.VISIBLE);
            // nonNull keeps missing parts out of the text; plain concatenation would insert
            // "null". For example, a null town gives province, city and address only.
            tvUserAddr.setText(nonNull(bean.getProvince()) + nonNull(bean.getCity()) + nonNull(bean.getTown()) + nonNull(bean.getAdr()));
            iv_order_editaddr.setVisibility(bean.isIfUpdateTradeAdr() ? View.VISIBLE : View.GONE);
            if (bean.isIfGroupTrade()) {
                llGroupHead.setVisibility(View.VISIBLE);
                tvGroupStatus.setText(bean.getTradeStatus() == 2 ? "拼团中" : "拼团订单");
            } else {
                llGroupHead.setVisibility(View.GONE);
            }
        }

        /**
         * Several handlers below only delegate. The team, shop and address-state handlers go to
         * clickEditAddr, and every call handler dials the order's own tel.
         */
        public void clickTeamAddr() {
            clickEditAddr();
        }

        public void clickCallUser() {
            if (orderBean != null) {
                call(orderBean.getTel());
            }
        }

        public void clickCallTeam() {
            clickCallUser();
        }

        public void clickEditAddrState() {
            clickEditAddr();
        }

        //修改收货地址
        public void clickEditAddr() {
            // Editing is allowed only when the order permits it. Group orders with
            // isEqualAddress() true are refused with a toast instead.
            if (orderBean == null || !orderBean.isIfUpdateTradeAdr()) {
                return;
            }
            if (orderBean.isIfGroupTrade() && orderBean.isEqualAddress()) {
                ToastUtil.show(OrderDetialActivity.this, "此拼团暂不支持修改地址");
                return;
            }
            Intent intent = new Intent(OrderDetialActivity.this, AddrListActivity.class);
            intent.putExtra("selectOrderAddr", true);
            intent.putExtra("tradeId", orderBean.getTradeId() + "");
            // The address list's RESULT_OK comes back as REQ_ADDR and reloads the order.
            ActivityUtil.getInstance().startResult(OrderDetialActivity.this, intent, REQ_ADDR);
        }

        public void clickZLShare() {
            onViewClicked();
        }

        //邀请好友
        public void onViewClicked() {
            // Uses the same share request as the bottom group-share button, with the group
            // creation id and "21".
            if (orderBean != null) {
                presenter.reqShareInfo(orderBean.getTradeGroupCreateId() + "", "21");
            }
        }

        public void clickShopAddr() {
            clickEditAddr();
        }

        public void clickLocakTip() {
            // Hides the local tip only for this screen instance; it returns on the next launch's
            // layout.
            ll_local_tip.setVisibility(View.GONE);
        }

        public void clickRetureCachDetail() {
            // Toggles the return-money details on each tap.
            ll_return_money.setVisibility(ll_return_money.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        public void clickSelectPhone() {
            clickCallUser();
        }

        public void clickCallShop() {
            clickCallUser();
        }
    }

    //底部：金额、订单号、时间、物流
    class FootViewHolder {
        TextView tvProductPrice;
        TextView tvWzProfit;
        LinearLayout llProductPrice;
        TextView tvActivityDiscount;
        LinearLayout llActivityDiscount;
        TextView tvCouponDiscount;
        LinearLayout llCouponDiscount;
        TextView tvPostFee;
        LinearLayout llPostFee;
        LinearLayout ll_teampost_fee;
        TextView tv_teampost_fee_tip;
        TextView tv_teampost_fee;
        TextView tvTaxFee;
        RelativeLayout llTaxFee;
        ImageView iv_tax_help;
        TextView tvTotalFee;
        LinearLayout llTotalFee;
        TextView tvExchangeGiftFee;
        LinearLayout llExchangeGiftFee;
        View view_price_line;
        RelativeLayout ll_must_total_fee;
        TextView tvWithdrawBalance;
        LinearLayout llWithdrawBalance;
        TextView tv_yezf_tip;
        TextView tvMustTotalFee;
        RelativeLayout rl_order_jifen;
        TextView tv_order_jifen;
        TextView tvOrderNo;
        TextView btnCopyOrderNo;
        TextView tvOrderCreateTime;
        RelativeLayout rl_group_complate_time;
        TextView tvGroupComplateTime;
        TextView tvLogisticCompany;
        RelativeLayout rl_logistic_company;
        TextView tvLogisticNo;
        RelativeLayout rl_logistics;
        TextView btnCopyLogisticNo;
        TextView tv_yuan;
        ImageView iv_yfze_help;
        LinearLayout llRemark;
        TextView tvRemark;
        TextView tv_score_right;
        LinearLayout ll_score_right;
        TextView tv_sale_price;
        TextView tv_score_left;

        FootViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Both copy buttons use the outer copy(), which ignores empty text, so tapping with no
            // tracking number does nothing.
            btnCopyOrderNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(tvOrderNo.getText().toString());
                }
            });
            btnCopyLogisticNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(tvLogisticNo.getText().toString());
                }
            });
        }

        void show(OrderBean bean) {
            tvTotalFee.setText("¥" + BBCUtil.getDoubleFormat2(bean.getRcvTotal()));
            tvMustTotalFee.setText(BBCUtil.getDoubleFormat2(bean.getPayAmount()));
            // The label reads "应付款" while the order is unpaid (status 1) and "实付款" for every other
            // status.
            tv_yezf_tip.setText(bean.getTradeStatus() == 1 ? "应付款" : "实付款");
            // The points row appears only for a positive points total, e.g. 50 shows "50积分".
            if (bean.getExchangeSumScore() > 0) {
                rl_order_jifen.setVisibility(View.VISIBLE);
                tv_order_jifen.setText(bean.getExchangeSumScore() + "积分");
            } else {
                rl_order_jifen.setVisibility(View.GONE);
            }
            tvOrderNo.setText(bean.getTradeNo());
            tvOrderCreateTime.setText(bean.getRegTimeStr());
            // The tracking row shows only when a tracking number exists, which also keeps its copy
            // button out of reach otherwise.
            if (!BBCUtil.isEmpty(bean.getPostId())) {
                rl_logistics.setVisibility(View.VISIBLE);
                tvLogisticNo.setText(bean.getPostId());
            } else {
                rl_logistics.setVisibility(View.GONE);
            }
        }

        public void showTaxTip() {
            ToastUtil.show(OrderDetialActivity.this, "跨境商品需按规定缴纳税费");
        }

        public void showFreeTip() {
            ToastUtil.show(OrderDetialActivity.this, "应付总额为商品金额加运费、税费，减去优惠");
        }
    }

    private void copy(String text) {
        // Empty text is skipped, so the "复制成功" toast never appears for nothing copied.
        if (BBCUtil.isEmpty(text)) {
            return;
        }
        BBCUtil.copy(text, this);
        ToastUtil.show(this, "复制成功");
    }

    /**
     * Used when joining address parts, so a null part adds nothing instead of the text "null".
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
