/*
 * Shows product search results for a keyword passed in the launching intent and lets the user
 * re-sort them with a row of sort tabs. Every query builds the same parameter map: "name" from
 * key, plus "countryId" from themeId, or "ifCountry"="1" when themeId is "0". It then calls
 * presenter.reqSolrByParam, and the presenter's model reports back through update, which creates
 * the grid adapter on the first result and later appends or refreshes rows by comparing against
 * preSize. Any request that starts a new result set must reset preSize to 0 first, so update
 * redraws the whole list instead of inserting a tail. The adapter is given handler: message 0 asks
 * for the next page, and message 10 asks for share info that update shows in a share dialog.
 */
package com.ellanor.sudian.ui.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.StaggeredGoodAdapter;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recyclelayout.MyStaggeredGridLayoutManager;
import com.ellanor.sudian.util.BBCUtil;
import com.umeng.socialize.UMShareAPI;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class NewSearchResultActivity extends BaseLangActivity<SearchPresenter> {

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
    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    @Override
    public void initView() {
        // The "ifCountry" extra becomes themeId; if it is absent themeId is null, and because
        // "0".equals(null) is false every query then sends "countryId" as null.
        themeId = getIntent().getStringExtra("ifCountry");
        mStatusBar.setVisibility(View.GONE);
        tvUpNew.getPaint().setFakeBoldText(true);
        // From KitKat up the status bar is made translucent, so the mStatusBar placeholder is
        // shown and sized to the status-bar height; this keeps content from being drawn under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.translateStatusBar(this);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
            params.height = StatusBarUtils.getStatusHeight(this);
            mStatusBar.setLayoutParams(params);
            mStatusBar.setBackgroundResource(R.color.colorWhite);

            StatusBarUtils.setTextColorStatusBar(this,true);
        }
        initLoading();
        // This linear manager only holds until the first results arrive, when update swaps in a
        // two-column MyStaggeredGridLayoutManager.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener casts to StaggeredGridLayoutManager, so it depends on the grid
                // manager installed in update.
                StaggeredGridLayoutManager stagrayoutManager = (StaggeredGridLayoutManager) rvList.getLayoutManager();
                int[] positions = new int[stagrayoutManager.getSpanCount()];
                stagrayoutManager.findFirstVisibleItemPositions(positions);
                // The first visible position of each column is passed through BBCUtil.findMin; a
                // result of 6 shows the back-to-top button, and 5 or below hides it.
                if (BBCUtil.findMin(positions) > 5) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        // Prepares the no-results message and image once; update only toggles rl_nodata around
        // them.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("抱歉，搜不到您想要的结果");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
        // Must run after the views are bound, because it attaches the listener to
        // pr_refreshLayout.
        initLoadMore();
    }

    /**
     * Jumps to the first item and hides the button right away instead of waiting for a scroll
     * event; searchBy also calls it after each re-sort.
     */
    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        rvList.scrollToPosition(0);
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * Profit value taken from a share message (handler case 10) and held until the share info
     * arrives in update.
     */
    private double profit;

    @Override
    public void initPresenter() {
        // update later reads presenter.model, so the presenter must exist before any query is
        // sent.
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        Intent data = getIntent();
        if (data != null) {
            // getStringExtra returns null when the extra is missing, which replaces the "" default
            // of key.
            key = data.getStringExtra("key");
        }
        etSearch.setText(key);
        // type is 1 when BBCUtil.ifBillVip is true and 0 otherwise; it decides whether the profit
        // tab is visible and is passed to the adapter through setType.
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }
        if (type == 1) {
            tvProfit.setVisibility(View.VISIBLE);
        } else {
            tvProfit.setVisibility(View.GONE);
        }
        // Starts a fresh result set, so the first answer goes through the adapter-creation path
        // and sets preSize.
        preSize = 0;
        showWaitDialog();
        Map<String, Object> param = new HashMap<>();
        if (!BBCUtil.isEmpty(key)) {
            param.put("name", key);
        }
        if (!"0".equals(themeId)) {
            param.put("countryId", themeId);
        } else {
            param.put("ifCountry", "1");
        }
        // The last argument, false, marks this as a first-page request; only handler case 0 passes
        // true.
        presenter.reqSolrByParam(param, sort, order, false);
    }

    private StaggeredGoodAdapter adapter;
    /**
     * Item count at the last update; 0 means the next result replaces the list instead of
     * extending it.
     */
    private int preSize;
    private String themeId;

    @Override
    public void update(Observable o, Object arg) {
        // arg names the presenter request that finished; arguments other than these two are
        // ignored.
        if ("reqSolrByParam".equals(arg)) {
            List goodBeanList = presenter.model.getGoodBeanList();
            // On the first result the adapter is built on the model's list together with handler
            // and type, and the two-column grid replaces the linear manager.
            if (adapter == null) {
                adapter = new StaggeredGoodAdapter(this, goodBeanList, handler, 0, true,true);
                MyStaggeredGridLayoutManager mLayoutManager = new MyStaggeredGridLayoutManager(2, MyStaggeredGridLayoutManager.VERTICAL);
                rvList.setLayoutManager(mLayoutManager);
                adapter.setType(type);
                rvList.setAdapter(adapter);
                preSize=goodBeanList.size();
            } else {
                // Example: preSize 20 and a list of 40 gives notifyItemRangeInserted(20, 20). A
                // preSize of 0 after a new search or sort, or an unchanged size such as 20 and 20,
                // redraws everything instead.
                if (preSize != 0 && goodBeanList.size() != preSize) {
                    adapter.notifyItemRangeInserted(preSize, goodBeanList.size() - preSize);
                } else {
                    adapter.notifyDataSetChanged();
                }
                preSize = goodBeanList.size();
            }
            // An empty list shows the no-results panel over the grid.
            if (goodBeanList.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        } else if ("reqShareGoodInfo".equals(arg)) {
            shareBean = presenter.model.getShareBean();
            // The profit saved from message 10 is copied into the bean before the share dialog is
            // built with both.
            if (shareBean != null) {
                shareBean.setProfit(profit);
                new CommonShareDialog(this, shareBean, profit);
            }
        }
    }

    private ShareBean shareBean;
    /**
     * new Handler() binds to the looper of the thread that builds the activity, so handleMessage
     * runs on the UI thread and can touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Pages are requested only while presenter.haveMore is set. preSize is not
                    // reset here, so update treats the answer as rows appended after the current
                    // ones.
                    if (presenter.haveMore) {
                        Map<String, Object> param = new HashMap<>();
                        if (!BBCUtil.isEmpty(key)) {
                            param.put("name", key);
                        }
                        if (!"0".equals(themeId)) {
                            param.put("countryId", themeId);
                        } else {
                            param.put("ifCountry", "1");
                        }
                        presenter.reqSolrByParam(param, sort,
                                order, true);
                    }
                    break;
                case 10:
                    //  分享数据
                    Bundle bundle = msg.getData();
                    // The bundle must hold a "profit" double and a "goodsId" entry;
                    // get("goodsId").toString() needs the entry to be present.
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Price sort direction: true sends order "1" with the up arrow red, false sends order "2" with
     * the down arrow red. The other tabs reset it to false, so the next price tap sends "1".
     */
    private boolean upPrice;
    private int type;
    /**
     * Request code that onActivityResult matches to reload with a new keyword.
     */
    private final int REQ_SEARCH = 100;//,搜索界面
    private String key="";
    /**
     * The defaults "zh" and "" match the tab that initView bolds and that the tv_up_new case
     * restores.
     */
    private String sort = "zh";
    private String order = "";


    /**
     * Highlights the tapped tab in red and bold, greys the others and chooses sort and order. It
     * then reruns the query from the first page with preSize reset and scrolls back to the top.
     */
    @OnClick({R.id.ll_price, R.id.tv_hot_sale, R.id.tv_profit, R.id.tv_up_new})
    public void searchBy(View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(true);
                // Repeated price taps alternate: false to true sends order "1", and the next tap
                // sends order "2".
                upPrice = !upPrice;
                if (upPrice) {
                    ivArrowUp.setImageResource(R.mipmap.order_red_up);
                    ivArrowDown.setImageResource(R.mipmap.order_black_down);
                    sort = "price";
                    order = "1";
                } else {
                    ivArrowUp.setImageResource(R.mipmap.order_black_up);
                    ivArrowDown.setImageResource(R.mipmap.order_red_down);
                    sort = "price";
                    order = "2";
                }
                break;
            case R.id.tv_hot_sale:
                tvHotSale.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(true);
                tvOrderPrice.getPaint().setFakeBoldText(false);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                upPrice = false;
                sort = "xl";
                order = "2";
                break;
            case R.id.tv_profit:
                tvProfit.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(true);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(false);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                upPrice = false;
                sort = "profit";
                order = "2";
                break;
            case R.id.tv_up_new:
                tvUpNew.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(true);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(false);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                upPrice = false;
                sort = "zh";
                order = "";
                break;
            // An unknown id still reruns the query below with the current sort and order.
            default:
                break;

        }
        Map<String, Object> param = new HashMap<>();

        if (!BBCUtil.isEmpty(key)) {
            param.put("name", key);
        }
        if (!"0".equals(themeId)) {
            param.put("countryId", themeId);
        } else {
            param.put("ifCountry", "1");
        }
        // Reset so that update redraws the re-sorted list instead of inserting into the old one.
        preSize = 0;
        presenter.reqSolrByParam(param, sort, order, false);
        backTop();
    }

    @OnClick({R.id.lang_ll_back,R.id.et_search,R.id.iv_search_right})
    public void onViewClicked(View view) {
        // The back button and the search icon both leave through ActivityUtil with a result code:
        // -1 for back, 101 for the icon. Tapping the keyword text only calls exit, with no result.
        switch (view.getId()) {
            case R.id.lang_ll_back:
                goBack();
                break;
            case R.id.et_search:
                ActivityUtil.getInstance().exit(this);
                break;
            case R.id.iv_search_right:
                ActivityUtil.getInstance().exitResult(this, null, 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void goBack() {
        // -1 is the value of Activity.RESULT_OK.
        ActivityUtil.getInstance().exitResult(this, null, -1);
    }

    /*
     搜索界面回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only a RESULT_OK answer to REQ_SEARCH reloads; the new keyword replaces key and the
        // query restarts from the first page with the current sort.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_SEARCH:
                    showWaitDialog();
                    if (data != null) {
                        key = data.getStringExtra("key");
                        etSearch.setText(key);
                        showWaitDialog();
                        Map<String, Object> param = new HashMap<>();
                        if (!BBCUtil.isEmpty(key)) {
                            param.put("name",key);
                        }
                        if (!"0".equals(themeId)) {
                            param.put("countryId", themeId);
                        } else {
                            param.put("ifCountry", "1");
                        }
                        preSize=0;
                        presenter.reqSolrByParam(param,sort,order,false);
                    }
                    break;
            }
        }
        // Every result, matched or not, is passed to the superclass and to UMShareAPI so the share
        // library receives its own callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void refreshNet() {
        // Repeats the current keyword, sort and order from the first page, resetting preSize as a
        // new search would.
        super.refreshNet();
        showWaitDialog();
        Map<String, Object> param = new HashMap<>();
        if (!BBCUtil.isEmpty(key)) {
            param.put("name", key);
        }
        if (!"0".equals(themeId)) {
            param.put("countryId", themeId);
        } else {
            param.put("ifCountry", "1");
        }
        preSize = 0;
        presenter.reqSolrByParam(param, sort, order, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_search_result;
    }


    //搜索列表加载更多
    public void initLoadMore() {
        // Pull-down refresh has an empty handler. Pull-up loading fetches nothing here either; it
        // only updates the footer tip, because further pages are requested through handler message
        // 0.
        pr_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoading() {
                // Both branches post to the layout so the tip changes and loadMoreComplete run
                // after the current callback returns; each branch ends the loading state.
                if (presenter.haveMore) {
                    pr_refreshLayout.post(() -> {
                        tv_bottom_tip.setText("上拉加载更多");
                        iv_bottom_tip.setVisibility(View.VISIBLE);
                        iv_bottom_tip.setImageResource(R.mipmap.pullup);
                        pr_refreshLayout.loadMoreComplete();
                    });
                } else {
                    pr_refreshLayout.post(() -> {
                        tv_bottom_tip.setText("别拉了，已经到底咯");
                        iv_bottom_tip.setVisibility(View.GONE);
                        pr_refreshLayout.loadMoreComplete();
                    });
                }
            }
        });
    }

}
