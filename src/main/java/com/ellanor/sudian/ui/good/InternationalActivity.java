/*
 * Lists the goods of all country pavilions together and lets the user shop from the list. reqGoods
 * asks SearchPresenter for goods with the "ifCountry" flag, either as a first page or as the next
 * page. GoCommonGoodAdapter posts row actions to handler by message code: next page, share, spec
 * dialog, arrival notice, add to cart and buy. handler turns each code into a presenter request.
 * The presenter answers through update with a key naming the request, and update refreshes the
 * list or one row, shows a dialog, or moves on to settlement. Pull-down reloads the first page and
 * pull-up loads more while presenter.haveMore is true.
 */
package com.ellanor.sudian.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ellanor.sudian.ui.search.NewSearchResultActivity;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.SDJumpUtil;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 国际馆: the goods of all the countries' pavilions, with a search limited to them.
 */
public class InternationalActivity extends BaseLangActivity<SearchPresenter> {

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_search_btn)
    TextView tv_search_btn;
    @BindView(R.id.sw_todaysale)
    RefreshLayout sw_todaysale;
    @BindView(R.id.layout_bottom_loading)
    RelativeLayout layout_bottom_loading;
    @BindView(R.id.appbar_todaysale)
    AppBarLayout appbar_todaysale;
    @BindView(R.id.home_banner)
    ShareCardView home_banner;
    @BindView(R.id.home_atheme)
    MyListView home_atheme;
    @BindView(R.id.tb_limittime)
    TabLayout tb_limittime;
    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;
    @BindView(R.id.rv_home_guide)
    RecyclerView rv_home_guide;
    @BindView(R.id.rv_today_buy)
    RecyclerView rv_today_buy;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.rl_home_guide_indicator)
    RelativeLayout rl_home_guide_indicator;
    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    @BindView(R.id.ll_today_buy)
    LinearLayout ll_today_buy;
    @BindView(R.id.view_hometop_bg)
    View view_hometop_bg;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.iv_home_guide_indicator)
    View iv_home_guide_indicator;

    private GoCommonGoodAdapter adapter;
    /**
     * The profit sent with a share message is stored here until the share reply arrives in update,
     * where it goes into the share dialog.
     */
    private double profit;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://下一页
                    // The adapter's next-page request is ignored once the presenter reports no
                    // more pages.
                    if (presenter.haveMore) {
                        reqGoods(true);
                    }
                    break;
                case 10://分享
                    Bundle bundle = msg.getData();
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    // The goods id comes from the message bundle, and the reply is handled under
                    // "reqShareGoodInfo".
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                    break;
                case 12://规格弹窗
                    if (adapter != null) {
                        // arg1 is the row position. It is passed back to the presenter with arg2
                        // and the boolean obj, and the "getProductInfo" reply opens the spec
                        // dialog through the adapter.
                        GoodBean goodBean = adapter.getItem(msg.arg1);
                        if (goodBean == null) return;
                        showWaitDialog();
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), msg.arg2, (boolean) msg.obj, msg.arg1);
                    }
                    break;
                case 80://到货提醒
                    showWaitDialog();
                    // The obj string and arg1 go to the presenter. The reply's model position
                    // picks the row that is marked as notified in update.
                    presenter.setNotifyForGoodsLine((String) msg.obj, msg.arg1);
                    break;
                case 97://加入购物车
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    showWaitDialog();
                    // arg1 is the quantity. update later reads it back as getAddOrSubNum to adjust
                    // the row's cart count.
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, "");
                    break;
                case 98://立即购买
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    // The chosen SKU is sent alone in a list, with the quantity from arg1 and an
                    // empty video id. Settlement opens only after the "reqCheckStock" reply.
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
        return R.layout.activity_international;
    }

    @Override
    public void initView() {
        initTitleBar(true, "国际馆");
        initLoading();
        tv_search.setHint("搜索国际馆商品");
        rv_todaysale.setLayoutManager(new LinearLayoutManager(this));
        rv_todaysale.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rv_todaysale.getLayoutManager();
                // The back-to-top button shows once the first visible row is past position 5. For
                // example, with row 6 at the top it shows, and with row 5 it hides.
                ivBackTop.setVisibility(manager.findFirstVisibleItemPosition() > 5 ? View.VISIBLE : View.GONE);
            }
        });
        sw_todaysale.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down always reloads the first page (isLoadMore false).
                reqGoods(false);
            }
        });
        pr_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoading() {
                // With more pages, the footer tip is shown and the next page is requested;
                // otherwise the footer reads end-of-list. loadMoreComplete runs in both cases so
                // the footer is closed.
                if (presenter.haveMore) {
                    tv_bottom_tip.setText("上拉加载更多");
                    iv_bottom_tip.setVisibility(View.VISIBLE);
                    reqGoods(true);
                } else {
                    tv_bottom_tip.setText("别拉了，已经到底咯");
                    iv_bottom_tip.setVisibility(View.GONE);
                }
                pr_refreshLayout.loadMoreComplete();
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        reqGoods(false);
    }

    private void reqGoods(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        // The list query sends "ifCountry" as "1", while both search screens below are given "0"
        // under the same key.
        map.put("ifCountry", "1");
        presenter.reqSolrByParam(map, "zh", "", isLoadMore);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqSolrByParam".equals(arg) || "error".equals(arg)) {
            // Stops the refresh spinner both on success and on error, so a failed load does not
            // leave it spinning.
            sw_todaysale.refreshComplete();
        }
        if ("reqSolrByParam".equals(arg)) {
            List<GoodBean> list = presenter.model.getGoodBeanList();
            if (adapter == null) {
                // The adapter is built once from the first result's list and given the handler for
                // row actions. Later results only notify it.
                adapter = new GoCommonGoodAdapter(this, list, handler, 0, 12);
                rv_todaysale.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The empty view shows when the model has no list or an empty list.
            empty_view.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("getProductInfo".equals(arg)) {
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), presenter.model.getBtnFlag(), presenter.model.isIfSingleSku());
            }
        } else if ("addToCart".equals(arg)) {
            int pos = presenter.model.getPostion();
            int num = presenter.model.getAddOrSubNum();
            // The toast is shown only for a positive quantity. The row's cart count is still
            // adjusted by num either way, for example 2 in the cart plus 1 gives 3.
            if (num > 0) {
                ToastUtil.show(this, "加入购物车成功");
            }
            // A row is updated only if the model position still matches an item in the adapter.
            if (adapter != null && adapter.getItem(pos) != null) {
                GoodBean goodBean = adapter.getItem(pos);
                goodBean.setCartNum(goodBean.getCartNum() + num);
                adapter.notifyItemChanged(pos);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("setNotifyForGoodsLine".equals(arg)) {
            int pos = presenter.model.getPostion();
            if (adapter != null && adapter.getItem(pos) != null) {
                // Marks the row as having an arrival notice and redraws only that row.
                adapter.getItem(pos).setIfSetNotice(true);
                adapter.notifyItemChanged(pos);
            }
        } else if ("reqCheckStock".equals(arg)) {
            // The wait dialog shown for the stock check is closed before moving on to settlement.
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            // Settlement gets the SKU list held by the model after the stock check, not the list
            // built in the handler.
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("reqShareGoodInfo".equals(arg)) {
            if (presenter.model.getShareBean() != null) {
                // The share dialog takes the profit stored when the share message arrived.
                new CommonShareDialog(this, presenter.model.getShareBean(), profit);
            }
        }
    }

    //搜索国际馆商品
    @OnClick(R.id.ll_search)
    public void goSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        // The search screen is told that it was opened from a pavilion, with "0" as its
        // "ifCountry" value.
        intent.putExtra("fromCountry", true);
        intent.putExtra("ifCountry", "0");
        ActivityUtil.getInstance().start(this, intent);
    }

    //全部国际馆商品
    @OnClick(R.id.tv_search_btn)
    public void goSearchResult() {
        Intent intent = new Intent(this, NewSearchResultActivity.class);
        // Opens the result list with "ifCountry" set to "0" and no keyword.
        intent.putExtra("ifCountry", "0");
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.iv_back_to_top)
    public void goTop() {
        rv_todaysale.scrollToPosition(0);
        // The button is hidden at once, without waiting for a scroll event.
        ivBackTop.setVisibility(View.GONE);
    }
}
