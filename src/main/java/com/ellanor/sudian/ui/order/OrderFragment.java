/*
 * Shows one list of orders, filtered by a status string and a numeric type taken from the fragment
 * arguments, and handles the actions a user can start from it through OrderPresenter. initData and
 * the pull-to-refresh listener call refresh, which asks the presenter for the list. The presenter
 * then calls update with a string tag naming the request that finished. update dispatches on that
 * tag: the list tag rebuilds adapter rows, while action tags either ask the host through OrderI to
 * reload or open payment, cart, logistics, share or QR screens. setOrderI must be called before
 * any action completes, because those branches call orderI without a null check.
 */
package com.ellanor.sudian.ui.order;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.adapter.OrderAdapter;
import com.ellanor.sudian.adapter.OrderItemBottom;
import com.ellanor.sudian.adapter.OrderItemGoods2;
import com.ellanor.sudian.adapter.OrderItemTop;
import com.ellanor.sudian.go.ui.order.MultipeBagLogisticsActivity;
import com.ellanor.sudian.go.ui.order.OrderShareActivity;
import com.ellanor.sudian.model.api.GoodBuyStateBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.QrCodeBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.CheckOrderPayBean;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.OrderI;
import com.ellanor.sudian.myinterface.SalePayI;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.cart.CartActivityNew;
import com.ellanor.sudian.ui.group.GroupInfoActivity;
import com.ellanor.sudian.ui.settlement.PayResultActivity;
import com.ellanor.sudian.ui.settlement.PayResultGiftActivity;
import com.ellanor.sudian.ui.settlement.PayTypeActivity;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.OrderDownProductDialog;
import com.ellanor.sudian.ui.widget.dialog.QrcodeDialog;
import com.ellanor.sudian.ui.widget.dialog.SalePayDialog;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 全部订单的fragment
 */

public class OrderFragment extends BaseLangFragment<OrderPresenter> {
    /**
     * Pull-to-refresh container; its listener reloads with the current type, and every update call
     * ends the refresh one second later.
     */
    @BindView(R.id.m_refersh)
    RefreshLayout mRefersh;
    private ObjectAnimator animator;
    @BindView(R.id.lv_order)
    MyListView lv_order;

    //监听接口
    private OrderI orderI;

    /**
     * Read from the "status" argument and passed unchanged to reqOrderList, the adapter and each
     * bottom row.
     */
    private String status;
    /**
     * Zero means not yet chosen, so initData only adopts the "type" argument while this is still
     * 0, and a value set earlier through refresh is kept; types 3 and 4 select the group-member
     * empty text.
     */
    private int type = 0;
    /**
     * Copied from the "fromType" argument onto the adapter and the top, goods and bottom rows.
     */
    private int fromType;
    private OrderAdapter orderAdapter;

    /**
     * The one list instance handed to the adapter; update clears and refills it in place, so the
     * adapter keeps reading the same reference.
     */
    private List<OrderContent> orderContentList;

    private View footView;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Created on the first payment that needs SMS verification and reused for later ones.
     */
    private SalePayDialog salePayDialog;


    @Override
    public void initView() {

        // The loading layout becomes the refresh header and shows an animated gif while pulling.
        View loadView = LayoutInflater.from(activity).inflate(R.layout.include_loading, null);
        footView = LayoutInflater.from(activity).inflate(R.layout.lang_common_bottom, null);

        ImageView iv_loading_top = (ImageView) loadView.findViewById(R.id.iv_loading_top);

        GlideUtil.getInstance().displayLocGif(activity, R.mipmap.icon_21goloading, iv_loading_top);
        mRefersh.setRefreshHeader(loadView);
        if (mRefersh != null) {
            mRefersh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mRefersh.startAnim(animator);
                    if (presenter != null) {
                        refresh(type);
                    }
                }
            });
        }

        // Only the text is made visible here; whether the whole empty-state block shows is decided
        // in update once the list arrives.
        tv_no_data.setVisibility(View.VISIBLE);
        iv_no_data.setImageResource(R.mipmap.icon_no_leader_def);


    }

    /**
     * Lets the host redraw rows without reloading; it does nothing before the first list has
     * created the adapter.
     */
    public void notifyDataSetChanged() {
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initPresenter() {
        // The presenter keeps an OrderModel, and update reads every result from presenter.model.
        presenter = new OrderPresenter(this, activity, OrderModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {

            status = bundle.getString("status");

            // Example: arguments with type 3 while the field is still 0 set type to 3, so the
            // empty text reads as having no group member orders; a missing key gives 1.
            int orderTypeTemp = bundle.getInt("type", 1);
            if (type == 0) {
                type = orderTypeTemp;
            }
            fromType = bundle.getInt("fromType", 0);

        }

        if (type == 3 || type == 4) {
            tv_no_data.setText("还没有团员下单哦～");
        } else {
            tv_no_data.setText("还没有相关的订单呢");
        }
        activity.showWaitDialog();
        refresh(type);

    }

    /**
     * Stores the type first, so that the update for this request builds rows and configures the
     * adapter with the same type.
     */
    public void refresh(int type) {
        this.type = type;
        if (presenter != null) {

            presenter.reqOrderList(status, type, false);

        }


    }


    @Override
    public void update(Observable o, Object arg) {

        //延迟1秒结束刷新
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mRefersh.refreshComplete();
            }
        }, 1000);

        if ("reqOrderList".equals(arg)) {

            if (orderContentList == null) {
                orderContentList = new ArrayList<>();
            }

            orderContentList.clear();

            // Rows are rebuilt from the model's current order list on every list result.
            orderContentList.addAll(getOrderContents(presenter.model.getOrderBeanList()));

            // The adapter is created once; later results pass it the current type and status,
            // since refresh may have switched the type in between.
            if (orderAdapter == null) {
                orderAdapter = new OrderAdapter(activity, orderContentList, status, type, presenter);
                orderAdapter.setFromType(fromType);
                lv_order.setAdapter(orderAdapter);
            } else {
                orderAdapter.setOrderType(type);
                orderAdapter.setStatus(status);
                orderAdapter.notifyDataSetChanged();
            }

            // Hides the empty-state block when at least one row exists.
            if (orderContentList.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }


        }
        //确认收货、删除订单、取消订单
        else if ("reqDelOrder".equals(arg)) {
            // After a delete, the host resets its refresh state and reloads through
            // refreshFragment(-1).
            orderI.setRefreshState();
            orderI.refreshFragment(-1);

        } else if ("reqCancelOrder".equals(arg)) {
            //刷新首页
            SDJumpUtil.refreshHomeDataIndex(2);

            orderI.setRefreshState();
            orderI.refreshFragment(-1);

            //个人中心刷新
            presenter.getUserAccountInfo();

        } else if ("reqConfirmOrder".equals(arg)) {
            orderI.setRefreshState();
            orderI.refreshFragment(-1);

            // After confirming receipt, the share screen opens with request code 500 only when the
            // model holds a trade id; parseLong throws NumberFormatException if that id is not
            // numeric.
            if (!BBCUtil.isEmpty(presenter.model.getTradeId())) {
                Intent intent = new Intent(activity, OrderShareActivity.class);
                intent.putExtra("tradeId", Long.parseLong(presenter.model.getTradeId()));
                ActivityUtil.getInstance().startResult(activity, intent, 500);
            }

        }
        //再买一单
        else if ("reqChangeCart".equals(arg)) {
            // Confirms the add and opens the cart screen.
            ToastUtil.show(activity, "加入购物车成功");

            Intent intent = new Intent(activity, CartActivityNew.class);
            ActivityUtil.getInstance().start(activity, intent);

        } else if ("reqOrderToPay".equals(arg)) {


            if (null == presenter.model) {
                return;
            }


            //判断是否需要输入手机验证码
            if(1 == presenter.model.getIfCheckSms()){
                if (salePayDialog == null) {
                    salePayDialog = new SalePayDialog(activity, presenter.model.getMobile(), new SalePayI() {
                        @Override
                        public void clickClose() {
                        }

                        @Override
                        public void sendCode() {

                            // The callbacks read the trade number from presenter.model when
                            // clicked, so a reused dialog acts on the current order; the send
                            // result arrives as the "sendSafeCode" tag.
                            presenter.sendSafeCode(presenter.model.getTradeNo());

                        }

                        @Override
                        public void commit(String safeCode) {
                            // A successful check arrives as the "checkSmsForCachOrder" tag below.
                            presenter.checkSmsForCachOrder(safeCode,presenter.model.getTradeNo());
                        }
                    });
                } else {
                    salePayDialog.showDialog();
                }
            }else {
                //金额大于0才跳转支付页面
                if (presenter.model.getAmount() > 0) {
                    Intent intent = new Intent(activity, PayTypeActivity.class);
                    intent.putExtra("realPayAmount",
                            BBCUtil.getDoubleFormat2(presenter.model.getAmount()));
                    intent.putExtra("tradeNo", presenter.model.getTradeNo());
                    //倒计时
                    intent.putExtra("payCountDown",
                            presenter.model.getPayCountDown());

                    intent.putExtra("isPayGift", presenter.model.isPayGift());

                    intent.putExtra("orderType", type);

                    //是否团长订单
                    intent.putExtra("isGroupOrder", presenter.model.isPayGroup());

                    ActivityUtil.getInstance().startResult(activity, intent, 200);
                }
            }
        }else if("sendSafeCode".equals(arg)){

            if (salePayDialog != null) {
                // Starts the resend countdown in the dialog once the code has been sent.
                salePayDialog.startDownTime();
            }

        }
        //验证码校验成功
        else if ("checkSmsForCachOrder".equals(arg)) {

            if (salePayDialog != null) {
                // The dialog is cancelled before navigating away.
                salePayDialog.cancelDialog();
            }


            //跳转支付结果
            if (presenter.model.isPayGift()) {
                SuDianApp.PAY_RESULT_TRADE_NO = presenter.model.getTradeNo();
                Intent intent = new Intent(activity, PayResultGiftActivity.class);

                ActivityUtil.getInstance().startResult(activity, intent, 200);

            } else if (presenter.model.isPayGroup()) {
                Intent intent = new Intent(activity, GroupInfoActivity.class);
                intent.putExtra("tradeNo", presenter.model.getTradeNo());
                intent.putExtra("isPayResult", true);
                ActivityUtil.getInstance().startResult(activity, intent, 200);

            } else {
                SuDianApp.PAY_RESULT_TRADE_NO = presenter.model.getTradeNo();
                Intent intent = new Intent(activity, PayResultActivity.class);

                ActivityUtil.getInstance().startResult(activity, intent, 200);
            }

        } else if ("checkOrderBuy".equals(arg)) {

            // The model's per-item availability list feeds the buy-again flow.
            List<GoodBuyStateBean> listGoodBuyBean = presenter.model.getGoodBuyStateBeanList();
            againAddCar(listGoodBuyBean);
        } else if ("confirmTradeClose".equals(arg)) {
            orderI.setRefreshState();
            orderI.refreshFragment(-1);
        } else if ("reqShareGroupInfo".equals(arg)) {
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                // Shares to WeChat only when the model produced a ShareBean.
                UMShareUtil.getInstance().umengShareMin(getActivity(), shareBean, SHARE_MEDIA.WEIXIN, 0);
            }
        } else if ("reqLeaderSureTake".equals(arg)) {
            orderI.setRefreshState();
            orderI.refreshFragment(-1);
        }
        //提货码
        else if ("reqTradePickQR".equals(arg)) {
            QrCodeBean qrCodeBean = presenter.model.getQrCodeBean();
            String qrCodeStr = presenter.model.getMyQRCodeStr();
            String qrTitleStr = presenter.model.getQrTitle();
            // The pickup QR dialog opens only when the code string is not empty.
            if (!BBCUtil.isEmpty(qrCodeStr)) {
                QrcodeDialog qrcodeDialog = new QrcodeDialog(activity, qrCodeStr, qrTitleStr);
                qrcodeDialog.setQrCodeBean(qrCodeBean);
                qrcodeDialog.showDialog();
            }
        } else if ("reqLogisticsDetail".equals(arg)) { //查看物流跳转
            // Fewer than two entries open the single-package screen with the first entry, so an
            // empty list throws IndexOutOfBoundsException; two or more open the multi-package
            // screen with the whole list, cast to Serializable.
            List<LogisticsDetial> list = presenter.model.getLogistMap();
            if(list.size() < 2) {
                Intent intent = new Intent(getContext(), LogisticsDetailActivity.class);
                intent.putExtra("logistics", list.get(0));
                ActivityUtil.getInstance().start(getActivity(), intent);
            }else {
                Intent intent = new Intent(getContext(), MultipeBagLogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("logisticsList", (Serializable) list);
                intent.putExtras(bundle);
                ActivityUtil.getInstance().start(getActivity(), intent);
            }
        } else if ("checkAndUpdatePayAmount".equals(arg)) {

            // When the pay amount changed, a confirm dialog shows the tip: OK continues to
            // reqOrderToPay for the same trade, which returns as the "reqOrderToPay" tag, and
            // Cancel reloads the orders.
            final CheckOrderPayBean checkOrderPayBean = presenter.model.getCheckOrderPayBean();
            if (!BBCUtil.isEmpty(checkOrderPayBean.getPayAmountChangeTips())) {
                new ConfirmDialog(activity, checkOrderPayBean.getPayAmountChangeTips(), "确定", "取消", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        presenter.reqOrderToPay(checkOrderPayBean.getTradeNo());
                    }

                    @Override
                    public void executeCancel() {
                        orderI.setRefreshState();
                        orderI.refreshFragment(-1);
                    }
                });

            } else {
                presenter.reqOrderToPay(checkOrderPayBean.getTradeNo());
            }

        }


    }

    /**
     * 再买一单
     *
     * @param listGoodBuyBean
     */
    public void againAddCar(List<GoodBuyStateBean> listGoodBuyBean) {
        // Splits the items by isState: available ones become TradeSkuVO entries with sku id, count
        // and within-buy id, and the rest are collected for display.
        if (listGoodBuyBean == null) {
            listGoodBuyBean = new ArrayList<>();
        }

        List<GoodBuyStateBean> listGoodBuyBeans = new ArrayList<>();

        final List<TradeSkuVO> listS = new ArrayList<>();
        if (listGoodBuyBean != null) {
            for (GoodBuyStateBean gbs : listGoodBuyBean) {
                if (gbs.isState()) {
                    TradeSkuVO tradeSkuVO = new TradeSkuVO();
                    tradeSkuVO.setSkuId(gbs.getSkuId());
                    tradeSkuVO.setNum(gbs.getNum());
                    tradeSkuVO.setWithinBuyId(gbs.getWithinBuyId());
                    listS.add(tradeSkuVO);
                } else {
                    listGoodBuyBeans.add(gbs);
                }
            }
        }

        // When nothing is available, only an information dialog opens, and both of its callbacks
        // do nothing.
        if (listS.size() == 0) {
            new ConfirmDialog(activity, "订单中的商品都失效了，再看看其他商品吧～", new ConfirmOKI() {
                @Override
                public void executeOk() {

                }

                @Override
                public void executeCancel() {

                }
            });
        } else {
            // Example: three items with one unavailable show that one in OrderDownProductDialog,
            // and OK adds the other two to the cart; when all are available, they are added
            // without asking.
            if (listGoodBuyBeans.size() > 0) {
                OrderDownProductDialog dialog = new OrderDownProductDialog(activity, listGoodBuyBeans, new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        presenter.reqChangeCart(listS);
                    }

                    @Override
                    public void executeCancel() {

                    }
                });
            } else {
                presenter.reqChangeCart(listS);
            }
        }
    }

    /**
     * 定时刷新倒计时
     */
    public void updateTime() {
        // Walks the adapter's rows and updates only the OrderItemBottom ones, which hold the
        // countdowns.
        if (orderAdapter != null) {

            List<OrderContent> orderContents = orderAdapter.getOrderContents();

            for (OrderContent orderContent : orderContents) {
                if (orderContent instanceof OrderItemBottom) {
                    OrderItemBottom orderItemBottom = (OrderItemBottom) orderContent;

                    orderItemBottom.setTime();
                }
            }
        }
    }

    //订单列表显示
    private List<OrderContent> getOrderContents(List<OrderBean> listO) {
        List<OrderContent> list = new ArrayList<>();
        if (listO == null) {
            listO = new ArrayList<>();
        }

        OrderItemTop orderItemTop;
        OrderItemGoods2 orderItemGoods;
        OrderItemBottom orderItemBottom;

        for (int i = 0; i < listO.size(); i++) {
            int toTalSellCount = 0;
            OrderBean orderBean = listO.get(i);
            // Status 2 is rewritten to 3 on the bean itself, so the model's own list is changed as
            // well.
            if (orderBean.getTradeStatus() == 2) {
                orderBean.setTradeStatus(3);
            }
            // Only the first order's top row is flagged as first.
            orderItemTop = new OrderItemTop(orderBean, i == 0, type);
            orderItemTop.setFromType(fromType);

            list.add(orderItemTop);

            if (!orderBean.isIfHideBuy()) {
                if (orderBean.getGoodsList() != null) {
                    orderItemGoods = new OrderItemGoods2(activity, orderBean, orderBean.getGoodsList(), orderBean.getHideCount(), type);
                    orderItemGoods.setFromType(fromType);

                    list.add(orderItemGoods);
                    // Sums sellCount over the goods, for example 2 and 3 give 5, and marks the
                    // single goods row as last once the final index is reached; an empty list
                    // leaves the total at 0 and never calls setLast.
                    for (int j = 0; j < orderBean.getGoodsList().size(); j++) {
                        toTalSellCount = toTalSellCount + orderBean.getGoodsList().get(j).getSellCount();

                        if (j == orderBean.getGoodsList().size() - 1) {
                            orderItemGoods.setLast(true);
                        }

                    }
                }
            } else {
                // When buying is hidden, the goods row gets no goods list, and the total shown
                // comes from hideCount.
                orderItemGoods = new OrderItemGoods2(activity, orderBean, null, orderBean.getHideCount(), type);

                list.add(orderItemGoods);

                toTalSellCount = orderBean.getHideCount();

                orderItemGoods.setLast(true);
            }

            // The bottom row receives the summed count together with status, type and presenter
            // for its actions.
            orderItemBottom = new OrderItemBottom(orderBean, toTalSellCount, status, type, presenter);
            orderItemBottom.setFromType(fromType);

            list.add(orderItemBottom);

        }

        return list;
    }

    /**
     * The host's callback, used by the action branches of update to reset refresh state and
     * reload.
     */
    public void setOrderI(OrderI orderI) {
        this.orderI = orderI;
    }

    /**
     * The host forwards activity results here; only RESULT_OK with request code 880 and non-null
     * data pass the "tag" extra on to the model's notifyData.
     */
    public void onActivityFragmentResult(int requestCode, int resultCode, Intent data) {

        if (activity.RESULT_OK == resultCode) {

            if (880 == requestCode) {
                String tag = "";
                if (data != null) {
                    tag = data.getStringExtra("tag");

                    presenter.model.notifyData(tag);
                }

            }
        }
    }

}
