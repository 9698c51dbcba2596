/*
 * Shows goods matching a search key and lets the user sort, share, add to cart or buy them.
 * Requests go through SearchPresenter, whose replies arrive in update() named by a string and are
 * read from its model. The adapter's rows talk back through handler messages, and those messages
 * start the same requests. The key, sort and order fields are shared by every list request, so a
 * tab tap changes them and then asks for the first page again.
 */
package com.ellanor.sudian.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 搜索结果: the goods found for the key typed in SearchActivity, sortable by new, sales, profit
 * and price.
 */
public class SearchResultActivity extends BaseLangActivity<SearchPresenter> {

    @BindView(R.id.tv_hot_sale)
    TextView tvHotSale;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_up_new)
    TextView tvUpNew;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.iv_arrow_up)
    ImageView ivArrowUp;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.m_statusBar)
    View mStatusBar;

    /**
     * Search key taken from the "key" extra; an empty key sends no name filter at all.
     */
    private String key = "";
    /**
     * Sort code sent with every list request; "zh" is the default tab, and order stays empty with
     * it.
     */
    private String sort = "zh";
    private String order = "";
    /**
     * Direction of the price sort, flipped on each tap of the price tab and reset by every other
     * tab.
     */
    private boolean upPrice;
    /**
     * Profit of the goods being shared, kept from message 10 until the share reply opens the
     * dialog with it.
     */
    private double profit;
    private GoCommonGoodAdapter adapter;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The adapter is given this handler, and msg.what picks the action.
            switch (msg.what) {
                case 0://下一页
                    // Later pages are asked for only while the presenter reports more, with the
                    // key, sort and order already in use.
                    if (presenter.haveMore) {
                        reqData(true);
                    }
                    break;
                case 10://分享
                    Bundle bundle = msg.getData();
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    // The bundle's goodsId is read as a plain object and turned to text before the
                    // request.
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                    break;
                case 12://规格弹窗
                    if (adapter != null) {
                        GoodBean goodBean = adapter.getItem(msg.arg1);
                        // A position with no goods ends the message here, before any wait dialog
                        // is shown.
                        if (goodBean == null) return;
                        showWaitDialog();
                        // arg1 is the row position and goes along with the request, so the reply
                        // can be tied back to that row.
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), msg.arg2, (boolean) msg.obj, msg.arg1);
                    }
                    break;
                case 80://到货提醒
                    showWaitDialog();
                    presenter.setNotifyForGoodsLine((String) msg.obj, msg.arg1);
                    break;
                case 97://加入购物车
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    showWaitDialog();
                    // obj is the chosen sku and arg1 its count; the spec dialog is closed before
                    // the request is sent.
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, "");
                    break;
                case 98://立即购买
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    // Buy now goes through a stock check of a one-sku list with the chosen count
                    // and no video id; the settlement screen opens only when reqCheckStock
                    // replies.
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    list.add(sku);
                    showWaitDialog();
                    presenter.reqCheckStock(list, "");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        initLoading();
        mStatusBar.setVisibility(View.GONE);
        tvUpNew.getPaint().setFakeBoldText(true);
        tvProfit.setVisibility(BBCUtil.ifBillVip(this) ? View.VISIBLE : View.GONE);
        tv_no_data.setText("抱歉，搜不到您想要的结果");
        tv_no_data.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rvList.getLayoutManager();
                // The back-to-top button shows once the first visible row's index passes 5, for
                // example at index 6, and hides again at 5 or less.
                ivBackTop.setVisibility(manager.findFirstVisibleItemPosition() > 5 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
        }
        etSearch.setText(key);
        showWaitDialog();
        // First page, not a load-more.
        reqData(false);
    }

    private void reqData(boolean isLoadMore) {
        Map<String, Object> param = new HashMap<>();
        if (!BBCUtil.isEmpty(key)) {
            param.put("name", key);
        }
        // isLoadMore false asks for the first page again, as after a sort change; true appends the
        // next page.
        presenter.reqSolrByParam(param, sort, order, isLoadMore);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqSolrByParam".equals(arg)) {
            List<GoodBean> list = presenter.model.getGoodBeanList();
            // The first reply builds the adapter over the model's list; later replies, new pages
            // included, only refresh it.
            if (adapter == null) {
                adapter = new GoCommonGoodAdapter(this, list, handler, 0, 12);
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The no-results text shows for a null or empty list and hides otherwise.
            tv_no_data.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("getProductInfo".equals(arg)) {
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), presenter.model.getBtnFlag(), presenter.model.isIfSingleSku());
            }
        } else if ("addToCart".equals(arg)) {
            // Position and count come from the model as the request stored them; a row holding 2
            // in the cart with a count of 1 then shows 3. The success toast shows only for a
            // positive count.
            int pos = presenter.model.getPostion();
            int num = presenter.model.getAddOrSubNum();
            if (num > 0) {
                ToastUtil.show(this, "加入购物车成功");
            }
            if (adapter != null && adapter.getItem(pos) != null) {
                GoodBean goodBean = adapter.getItem(pos);
                goodBean.setCartNum(goodBean.getCartNum() + num);
                adapter.notifyItemChanged(pos);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("setNotifyForGoodsLine".equals(arg)) {
            int pos = presenter.model.getPostion();
            if (adapter != null && adapter.getItem(pos) != null) {
                // Only that row is marked as having a notice set and redrawn.
                adapter.getItem(pos).setIfSetNotice(true);
                adapter.notifyItemChanged(pos);
            }
        } else if ("reqCheckStock".equals(arg)) {
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("reqShareGoodInfo".equals(arg)) {
            // The share dialog gets the profit saved from message 10.
            if (presenter.model.getShareBean() != null) {
                new CommonShareDialog(this, presenter.model.getShareBean(), profit);
            }
        }
    }

    @OnClick({R.id.ll_price, R.id.tv_hot_sale, R.id.tv_profit, R.id.tv_up_new})
    public void searchBy(View view) {
        int id = view.getId();
        TextView selected;
        // Price taps toggle: from false the first tap gives upPrice true and order "1", the next
        // gives false and "2". Sales and profit sort with order "2", the default tab sorts "zh"
        // with no order, and all three reset upPrice, so the next price tap gives "1" again.
        if (id == R.id.ll_price) {
            selected = tvOrderPrice;
            upPrice = !upPrice;
            sort = "price";
            order = upPrice ? "1" : "2";
        } else if (id == R.id.tv_hot_sale) {
            selected = tvHotSale;
            upPrice = false;
            sort = "xl";
            order = "2";
        } else if (id == R.id.tv_profit) {
            selected = tvProfit;
            upPrice = false;
            sort = "profit";
            order = "2";
        } else {
            selected = tvUpNew;
            upPrice = false;
            sort = "zh";
            order = "";
        }
        // Only the selected tab is red and bold; the others go back to the normal colour and
        // weight.
        for (TextView tv : new TextView[]{tvHotSale, tvProfit, tvUpNew, tvOrderPrice}) {
            tv.setTextColor(getResources().getColor(tv == selected ? R.color.colorRedMain : R.color.colorBlackText3));
            tv.getPaint().setFakeBoldText(tv == selected);
        }
        boolean byPrice = selected == tvOrderPrice;
        // Arrows turn red only while sorting by price: up for order "1", down for "2", both black
        // on other tabs.
        ivArrowUp.setImageResource(byPrice && upPrice ? R.mipmap.order_red_up : R.mipmap.order_black_up);
        ivArrowDown.setImageResource(byPrice && !upPrice ? R.mipmap.order_red_down : R.mipmap.order_black_down);
        // Any new sort reloads from the first page and scrolls the list back to the top.
        showWaitDialog();
        reqData(false);
        backTop();
    }

    @OnClick({R.id.lang_ll_back, R.id.et_search, R.id.iv_search_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.lang_ll_back) {
            goBack();
        } else if (id == R.id.et_search) {
            // back to the search screen, which keeps its text
            ActivityUtil.getInstance().exit(this);
        } else if (id == R.id.iv_search_right) {
            // the search screen empties its field for a new key
            ActivityUtil.getInstance().exitResult(this, null, SearchActivity.RESPONSE_CLEAR);
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        // Also run after each sort change, not only on the button.
        rvList.scrollToPosition(0);
        ivBackTop.setVisibility(View.GONE);
    }

    @Override
    protected void goBack() {
        // the search screen closes as well
        ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
    }
}
