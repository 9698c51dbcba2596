/*
 * Lists the goods found for a search key, optionally within one user's inbuy, and lets the user
 * switch between four sort buttons. The fields sort, order and upPrice hold the current sort;
 * reqData combines them with key and userId into one presenter request, and update rebuilds the
 * list or opens a dialog depending on the request name. The adapter sends codes through the
 * handler for paging, sharing and royalty tips, and a scroll listener toggles a back-to-top
 * button. The three navigation buttons close this screen with different results for the search
 * screen.
 */
package com.ellanor.sudian.ui.inbuy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InBuyCommonAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.InbuyRoyaltyTipBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.InBuyPriceTipDailog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 内购主页搜索结果: the goods of one user's inbuy (extra "userId") found for the key, sortable by
 * new, sales, profit and price.
 */
public class InbuyHomeSearchResultActivity extends BaseLangActivity<SearchPresenter> {

    @BindView(R.id.m_statusBar)
    View mStatusBar;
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
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;

    /**
     * Filled from the "key" extra and shown in the search box; it stays empty when the extra is
     * missing.
     */
    private String key = "";
    /**
     * May be null, in which case no userId filter is sent.
     */
    private String userId;
    /**
     * The defaults "zh" with an empty order match the up-new button that initView makes bold.
     */
    private String sort = "zh";
    private String order = "";
    /**
     * Toggled only by price taps, and every other sort resets it. The first price tap after
     * another sort gives upPrice true and order "1", and the next tap gives "2".
     */
    private boolean upPrice;
    /**
     * Profit from the latest share message, handed to the share dialog when the share info
     * arrives.
     */
    private double profit;
    /**
     * Created on the first answer, then only notified.
     */
    private InBuyCommonAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbuy_home_search_result;
    }

    @Override
    public void initView() {
        initLoading();
        mStatusBar.setVisibility(View.GONE);
        // The starting bold text matches the default sort "zh".
        tvUpNew.getPaint().setFakeBoldText(true);
        // The profit sort is offered only to bill VIPs.
        tvProfit.setVisibility(BBCUtil.ifBillVip(this) ? View.VISIBLE : View.GONE);
        iv_no_data.setImageResource(R.mipmap.cart_empty);
        tv_no_data.setText("抱歉，搜不到您想要的结果");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rvList.getLayoutManager();
                // The button appears once the first visible row is past position 5, so from row 6
                // on.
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
        // The key stays "" when there is no extra, so the name filter is dropped and the text view
        // gets a non-null value.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
        }
        userId = getIntent().getStringExtra("userId");
        etSearch.setText(key);
        showWaitDialog();
        reqData(false);
    }

    private void reqData(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        if (!BBCUtil.isEmpty(key)) {
            map.put("name", key);
        }
        if (!BBCUtil.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // Every request uses the current sort and order; false reloads the first page.
        presenter.reqInbuySolrByParam(map, sort, order, isLoadMore, null);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every answer closes the wait dialog.
        dismissWaitDialog();
        if ("reqInbuySolrByParam".equals(arg)) {
            List<GoodBean> list = presenter.model.getGoodBeanList();
            if (adapter == null) {
                adapter = new InBuyCommonAdapter(this, list, presenter, 0, handler, 0);
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The empty view is re-checked after every list answer, including loaded-more pages.
            rl_nodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("reqInbuyRoyaltyTips".equals(arg)) {
            InbuyRoyaltyTipBean tip = presenter.model.getInbuyRoyaltyTipBean();
            if (tip != null) {
                // A dialog opens only when the model holds a tip.
                new InBuyPriceTipDailog(this, tip.getTitle(), tip.getContent(), "", tip.getExplain());
            }
        } else if ("reqShareGoodInfo".equals(arg)) {
            if (presenter.model.getShareBean() != null) {
                // Uses the profit stored by the most recent share message.
                new CommonShareDialog(this, presenter.model.getShareBean(), profit);
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Adapter codes: 0 asks for the next page while more is reported, 10 shares with a
            // Bundle holding goodsId and profit, and 20 asks for the royalty tip with a String
            // goods value in obj.
            switch (msg.what) {
                case 0://下一页
                    if (presenter.haveMore) {
                        reqData(true);
                    }
                    break;
                case 10://分享
                    Bundle b = msg.getData();
                    profit = b.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(b.getString("goodsId"), "4");
                    break;
                case 20://提成说明
                    showWaitDialog();
                    presenter.reqInbuyRoyaltyTips((String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.ll_price, R.id.tv_hot_sale, R.id.tv_profit, R.id.tv_up_new})
    public void searchBy(View view) {
        int id = view.getId();
        TextView selected;
        // Price taps alternate the order between "1" and "2"; hot sale sends "xl" with "2", profit
        // sends "profit" with "2", and anything else, including up-new, sends "zh" with an empty
        // order.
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
        // All four buttons are recolored, and only the selected one is red and bold.
        for (TextView tv : new TextView[]{tvHotSale, tvProfit, tvUpNew, tvOrderPrice}) {
            tv.setTextColor(getResources().getColor(tv == selected ? R.color.colorRedMain : R.color.colorBlackText3));
            tv.getPaint().setFakeBoldText(tv == selected);
        }
        // The arrows turn red only under the price sort. For example, a second price tap sets
        // upPrice to false, so only the down arrow turns red.
        boolean byPrice = selected == tvOrderPrice;
        ivArrowUp.setImageResource(byPrice && upPrice ? R.mipmap.order_red_up : R.mipmap.order_black_up);
        ivArrowDown.setImageResource(byPrice && !upPrice ? R.mipmap.order_red_down : R.mipmap.order_black_down);
        showWaitDialog();
        reqData(false);
        // A new sort restarts at the first page, so the list jumps back to the top.
        backTop();
    }

    @OnClick({R.id.lang_ll_back, R.id.et_search, R.id.iv_search_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back closes with RESULT_OK, tapping the box exits with no result, and the right icon
        // exits with RESPONSE_CLEAR, as the branch comments describe.
        if (id == R.id.lang_ll_back) {
            goBack();
        } else if (id == R.id.et_search) {
            //回到搜索页，保留关键词
            ActivityUtil.getInstance().exit(this);
        } else if (id == R.id.iv_search_right) {
            //搜索页清空关键词重新输入
            ActivityUtil.getInstance().exitResult(this, null, SearchActivity.RESPONSE_CLEAR);
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        // Hides the button at once; the scroll listener can show it again after the user scrolls.
        rvList.scrollToPosition(0);
        ivBackTop.setVisibility(View.GONE);
    }

    @Override
    protected void goBack() {
        //搜索页一并关闭
        ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // A retry reloads the first page with the current sort.
        showWaitDialog();
        reqData(false);
    }
}
