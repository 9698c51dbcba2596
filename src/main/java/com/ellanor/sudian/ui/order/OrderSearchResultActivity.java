/*
 * Lists the orders that match a search key and order type, loading them through OrderPresenter and
 * reacting to its notifications. initData reads key and type from the launching intent and starts
 * the first search. The presenter then calls update with a string tag, and update either rebuilds
 * the rows or, after an order action, runs the same search again. Each order is flattened into
 * top, goods and bottom rows for OrderAdapter. The adapter posts message 10 to the handler to
 * fetch further pages while presenter.haveMore is true. Other tags open the payment, SMS check,
 * repurchase, share, pickup QR and logistics flows.
 */
package com.ellanor.sudian.ui.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.adapter.OrderAdapter;
import com.ellanor.sudian.adapter.OrderItemBottom;
import com.ellanor.sudian.adapter.OrderItemGoods2;
import com.ellanor.sudian.adapter.OrderItemTop;
import com.ellanor.sudian.go.ui.order.MultipeBagLogisticsActivity;
import com.ellanor.sudian.model.api.GoodBuyStateBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.QrCodeBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.SalePayI;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.cart.CartActivityNew;
import com.ellanor.sudian.ui.group.GroupInfoActivity;
import com.ellanor.sudian.ui.settlement.PayResultActivity;
import com.ellanor.sudian.ui.settlement.PayResultGiftActivity;
import com.ellanor.sudian.ui.settlement.PayTypeActivity;
import com.ellanor.sudian.ui.widget.OrderContent;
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

public class OrderSearchResultActivity extends BaseLangActivity<OrderPresenter> {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.et_search)
    TextView etSearch;
    private OrderAdapter adapter;
    private List<OrderContent> orderContentList;
    private SalePayDialog salePayDialog;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * onActivityResult accepts a result only when it carries this request code together with
     * RESULT_OK. Such a result replaces key and type and reruns the search.
     */
    private final int REQ_SEARCH = 100;
    /**
     * key and type describe the current search and are passed to every searchOrder call. The
     * intent sets them and onActivityResult can replace them. type starts at 1.
     */
    private String key = "";
    private int type = 1;

    // 列表滑到底部时加载下一页
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Message code 10 matches the code given to adapter.setHandler in update. Here
            // searchOrder gets true, while every fresh search in this class passes false.
            if(msg.what == 10){
                // Once haveMore is false, further scroll messages are dropped and no request is
                // made.
                if(presenter.haveMore){
                    presenter.searchOrder(type,key,true);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_search_result;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPresenter(this, OrderModel.class);
    }

    @Override
    public void initView() {
        // The spacer stays hidden below API 19. From API 19 the status bar is made translucent and
        // the spacer is sized to the status bar height, so the content starts below it.
        mStatusBar.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.translateStatusBar(this);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mStatusBar.getLayoutParams();
            lp.height = StatusBarUtils.getStatusHeight(this);
            mStatusBar.setLayoutParams(lp);
            mStatusBar.setBackgroundResource(R.color.colorWhite);
            StatusBarUtils.setTextColorStatusBar(this, true);
        }
        initLoading();
        // The empty-state text and image are set once here. update only toggles the visibility of
        // rl_nodata.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("您没有相关订单哦～");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            // A missing "key" extra gives null, so key can be null. A missing "type" extra leaves
            // the default of 1.
            key = intent.getStringExtra("key");
            type = getIntent().getIntExtra("type",1);
        }
        etSearch.setText(key);
        showWaitDialog();
        presenter.searchOrder(type,key,false);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The same list instance is cleared and refilled so the adapter, which is built once
        // around it, keeps a valid reference. After the first result only notifyDataSetChanged is
        // needed.
        if ("searchOrder".equals(arg)) {
            if (orderContentList == null) {
                orderContentList = new ArrayList<>();
            }
            orderContentList.clear();
            orderContentList.addAll(getOrderContents(presenter.model.getOrderBeanList()));
            if (adapter == null) {
                adapter = new OrderAdapter(this, orderContentList, "",type,presenter);
                adapter.setHandler(handler,10);
                lvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Every order contributes at least a top row and a bottom row, so a row count of zero
            // means the search returned no orders.
            if (orderContentList.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }  else if ("reqDelOrder".equals(arg)) {// 删除订单
            // Deleting, confirming, closing and leader pickup all end by rerunning the first-page
            // search, so the list shows the new order statuses.
            showWaitDialog();
            presenter.searchOrder(type, key, false);
        } else if ("reqCancelOrder".equals(arg)) {// 取消订单
            SDJumpUtil.refreshHomeDataIndex(2);
            showWaitDialog();
            presenter.searchOrder(type, key, false);
            // Cancelling is the one order action that also reloads the user's account info.
            presenter.getUserAccountInfo();
        } else if ("reqConfirmOrder".equals(arg)) {// 确认收货
            showWaitDialog();
            presenter.searchOrder(type, key, false);
        } else if ("reqChangeCart".equals(arg)) {//再次购买
            ToastUtil.show(this, "加入购物车成功");
            Intent intent = new Intent(this, CartActivityNew.class);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("reqOrderToPay".equals(arg)) {
            if (presenter.model == null) {
                return;
            }
            // When getIfCheckSms is 1, payment goes through SalePayDialog, and that dialog is
            // built on first use and kept. Its callbacks call the presenter, and the replies come
            // back as the "sendSafeCode" and "checkSmsForCachOrder" tags handled below.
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
                        public void commit(String code) {
                            presenter.checkSmsForCachOrder(code, presenter.model.getTradeNo());
                        }
                    });
                } else {
                    salePayDialog.showDialog();
                }
            } else {
                // Without the SMS check, only a positive amount opens PayTypeActivity, with
                // request code 200. An amount of zero or less does nothing.
                if (presenter.model.getAmount() > 0) {
                    Intent intent = new Intent(this, PayTypeActivity.class);
                    intent.putExtra("realPayAmount", BBCUtil.getDoubleFormat2(presenter.model.getAmount()));
                    intent.putExtra("tradeNo", presenter.model.getTradeNo());
                    intent.putExtra("payCountDown", presenter.model.getPayCountDown());
                    intent.putExtra("isPayGift", presenter.model.isPayGift());
                    intent.putExtra("orderType", type);
                    intent.putExtra("isGroupOrder", presenter.model.isPayGroup());
                    ActivityUtil.getInstance().startResult(this, intent, 200);
                }
            }
        }else if ("sendSafeCode".equals(arg)) {// 发送验证码
            if (salePayDialog != null) {
                // The countdown starts only when a dialog exists, so a late reply with no dialog
                // is ignored.
                salePayDialog.startDownTime();
            }
        } else if ("checkSmsForCachOrder".equals(arg)) {// 校验短信的销售支付
            if (salePayDialog != null) {
                salePayDialog.cancelDialog();
            }
            // The gift check comes first, so an order flagged as both gift and group opens the
            // gift result screen. The gift and plain result screens get the trade number through
            // the static SuDianApp.PAY_RESULT_TRADE_NO rather than an intent extra.
            if (presenter.model.isPayGift()) {
                SuDianApp.PAY_RESULT_TRADE_NO = presenter.model.getTradeNo();
                Intent intent = new Intent(this, PayResultGiftActivity.class);
                ActivityUtil.getInstance().startResult(this, intent, 200);
            } else if (presenter.model.isPayGroup()) {
                Intent intent = new Intent(this, GroupInfoActivity.class);
                intent.putExtra("tradeNo", presenter.model.getTradeNo());
                intent.putExtra("isPayResult", true);
                ActivityUtil.getInstance().startResult(this, intent, 200);
            } else {
                SuDianApp.PAY_RESULT_TRADE_NO = presenter.model.getTradeNo();
                Intent intent = new Intent(this, PayResultActivity.class);
                ActivityUtil.getInstance().startResult(this, intent, 200);
            }
        } else if ("checkOrderBuy".equals(arg)) {
            // The presenter's buy-state list goes to againAddCar, which splits it into available
            // and unavailable items.
            againAddCar(presenter.model.getGoodBuyStateBeanList());

        } else if ("confirmTradeClose".equals(arg)) {
            showWaitDialog();
            presenter.searchOrder(type, key, false);
        } else if ("reqShareGroupInfo".equals(arg)) {
            ShareBean shareBean = presenter.model.getShareBean();
            // Sharing to WeChat happens only when the presenter supplied a ShareBean.
            if (shareBean != null) {
                UMShareUtil.getInstance().umengShareMin(this, shareBean, SHARE_MEDIA.WEIXIN, 0);
            }
        }else if ("reqLeaderSureTake".equals(arg)) {
            showWaitDialog();
            presenter.searchOrder(type, key, false);
        }else if ("reqTradePickQR".equals(arg)) {
            QrCodeBean qrCodeBean = presenter.model.getQrCodeBean();
            String url = presenter.model.getMyQRCodeStr();
            String name = presenter.model.getQrTitle();
            // An empty QR string shows no dialog at all.
            if (BBCUtil.isEmpty(url)) return;
            QrcodeDialog qrcodeDialog = new QrcodeDialog(this, url, name);
            qrcodeDialog.setQrCodeBean(qrCodeBean);
            qrcodeDialog.showDialog();
        }else if ("reqLogisticsDetail".equals(arg)) {
            List<LogisticsDetial> logList = presenter.model.getLogistMap();
            // With fewer than two packages, the single-detail screen opens with the first entry.
            // With two or more, the whole list goes to the multi-package screen as one
            // Serializable extra.
            if(logList.size()<2){
                Intent intent = new Intent(this, LogisticsDetailActivity.class);
                intent.putExtra("logistics", logList.get(0));
                ActivityUtil.getInstance().start(this, intent);
            }else{
                Intent intent = new Intent(this, MultipeBagLogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("logisticsList",(Serializable) logList);
                intent.putExtras(bundle);
                ActivityUtil.getInstance().start(this, intent);
            }
        }
    }

    /**
     * 转化中间订单数据
     */
    private List<OrderContent> getOrderContents(List<OrderBean> orderBeans) {
        // Example: two orders, where the first has goods with sellCount 2 and 3. The result is
        // Top(first=true), Goods, Bottom(sum 5), and then Top(first=false), Goods, Bottom for the
        // second order. A null input gives an empty list.
        List<OrderContent> list = new ArrayList<OrderContent>();
        if(orderBeans == null)
            orderBeans = new ArrayList<>();
        OrderBean orderBean = null;
        for (int j = 0; j < orderBeans.size(); j++) {
            orderBean = orderBeans.get(j);
            // 交易状态为2时按3显示
            if(orderBean.getTradeStatus()==2){
                // The status is rewritten on the OrderBean object itself, not on a row built here.
                orderBean.setTradeStatus(3);
            }
            //Add top object
            list.add(new OrderItemTop(orderBean, j == 0,type));
            int sum = 0;
            //Add goods object
            if (!orderBean.isIfHideBuy()) {
                if (orderBean.getGoodsList() != null) {
                    OrderItemGoods2 orderItemGoods = new OrderItemGoods2(this, orderBean, orderBean.getGoodsList(), orderBean.getHideCount(),type);
                    list.add(orderItemGoods);
                    //商品次数
                    for (int i = 0; i < orderBean.getGoodsList().size(); i++) {
                        sum = sum + orderBean.getGoodsList().get(i).getSellCount();
                        // setLast runs only on the final index, so an empty goods list never marks
                        // its row as last.
                        if (i == orderBean.getGoodsList().size() - 1) {
                            orderItemGoods.setLast(true);
                        }
                    }
                }
            } else {
                OrderItemGoods2 orderItemGoods = new OrderItemGoods2(this, orderBean, null, orderBean.getHideCount(),type);
                list.add(orderItemGoods);
                sum = orderBean.getHideCount();
                orderItemGoods.setLast(true);
            }
            //Add bottom info
            list.add(new OrderItemBottom(orderBean, sum, "",type, presenter));
        }
        return list;
    }

    @OnClick({R.id.lang_ll_back,R.id.et_search, R.id.iv_search_right})
    public void onViewClicked(View view) {
        // The back view finishes with RESULT_OK, the search icon finishes with result 101, and a
        // tap on the search text finishes through exit with no result code.
        switch (view.getId()) {
            case R.id.lang_ll_back:
                goBack();
                break;
            case R.id.iv_search_right:
                ActivityUtil.getInstance().exitResult(this, null, 101);
                break;
            case R.id.et_search:
                ActivityUtil.getInstance().exit(this);
                break;
        }
    }

    @Override
    protected void goBack() {
        ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here a missing "type" extra defaults to 2, unlike the default of 1 used in initData.
        if (resultCode == RESULT_OK && requestCode == REQ_SEARCH) {
            showWaitDialog();
            if (data != null) {
                key = data.getStringExtra("key");
                type = data.getIntExtra("type", 2);
                etSearch.setText(key);
                showWaitDialog();
                presenter.searchOrder(type,key,false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 再次购买
    public void againAddCar(List<GoodBuyStateBean> goodBuyStateBeanList) {

        // A null list is treated as empty. It then yields no available SKUs and reaches the branch
        // for all items expired.
        if (goodBuyStateBeanList == null) {
            goodBuyStateBeanList = new ArrayList<>();
        }
        List<GoodBuyStateBean> upProducts = new ArrayList<>();
        List<TradeSkuVO> tradeSkuVOList = new ArrayList<>();
        TradeSkuVO tradeSkuVO = null;
        if (goodBuyStateBeanList != null) {
            for (GoodBuyStateBean goodBuyStateBean : goodBuyStateBeanList) {
                // An item whose isState is false is unavailable and is only listed. Each available
                // item becomes a TradeSkuVO carrying its SKU, quantity and withinBuyId.
                if (!goodBuyStateBean.isState()) {
                    upProducts.add(goodBuyStateBean);
                } else {
                    tradeSkuVO = new TradeSkuVO();
                    tradeSkuVO.setSkuId(goodBuyStateBean.getSkuId());
                    tradeSkuVO.setNum(goodBuyStateBean.getNum());
                    tradeSkuVO.setWithinBuyId(goodBuyStateBean.getWithinBuyId());
                    tradeSkuVOList.add(tradeSkuVO);
                }
            }
        }
        if (tradeSkuVOList.size() == 0) {
            ConfirmDialog dialog = new ConfirmDialog(this, "订单中的商品都失效了，再看看其他商品吧～", new ConfirmOKI() {

                @Override
                public void executeOk() {

                }

                @Override
                public void executeCancel() {
                }
            });
            return;
        }
        // Example: with three items and one unavailable, the dialog lists that one, and confirming
        // adds the other two. When every item is available, they are added straight away. Success
        // comes back as "reqChangeCart", which shows a toast and opens the cart.
        if (upProducts.size() > 0) {
            OrderDownProductDialog dialog = new OrderDownProductDialog(this, upProducts, new ConfirmOKI() {

                @Override
                public void executeOk() {
                    presenter.reqChangeCart(tradeSkuVOList);
                }

                @Override
                public void executeCancel() {
                }
            });
            return;
        }
        presenter.reqChangeCart(tradeSkuVOList);
    }

    @Override
    public void refreshNet() {
        // After the base class handles the network retry, the first page is searched again with
        // the current key and type.
        super.refreshNet();
        showWaitDialog();
        presenter.searchOrder(type,key,false);
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop(){

    }
}
