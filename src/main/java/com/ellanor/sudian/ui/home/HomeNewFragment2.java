/*
 * Fills a two-column staggered list with recommended goods from HomePresenter.reqHotGoods. The
 * argument false asks for a fresh load, from initData or a pull-down. True asks for the next page,
 * from a pull-up or the adapter's MSG_LOAD_MORE message, and is sent only while presenter.haveMore
 * is true. The presenter answers through update with "reqHotGoods" or "error", and both end the
 * refresh indicator. The first success creates the adapter over the model's goods list, and later
 * ones only notify it. A scroll listener shows the back-to-top button whenever the list is away
 * from its top.
 */
package com.ellanor.sudian.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView2;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoStaggeredGoodAdapter;
import com.ellanor.sudian.go.ui.news.GoNewsActivity;
import com.ellanor.sudian.model.local.HomeModel;
import com.ellanor.sudian.presenter.HomePresenter;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.tab.HomeTab;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

/**
 * Earlier home tab: search bar, notice bell and the recommended goods with pull to refresh and
 * load-more.
 */
public class HomeNewFragment2 extends BaseLangFragment<HomePresenter> {
    /**
     * Both codes go to the adapter, which reports through the handler; this handler acts only on
     * MSG_LOAD_MORE, so an MSG_SKU message does nothing here.
     */
    private static final int MSG_LOAD_MORE = 11;
    private static final int MSG_SKU = 12;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.view_hometop_bg)
    View view_hometop_bg;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_notice)
    ImageView iv_notice;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_notice_dot)
    TextView tvNoticeDot;
    @BindView(R.id.sw_todaysale)
    PullToRefreshRecyclerView2 sw_todaysale;
    @BindView(R.id.layout_bottom_loading)
    RelativeLayout layout_bottom_loading;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_coupon_gift)
    CircleImageView iv_coupon_gift;
    @BindView(R.id.home_tab)
    HomeTab homeTab;

    /**
     * Null until the first successful reqHotGoods; update creates it once and afterwards only
     * calls notifyDataSetChanged.
     */
    private GoStaggeredGoodAdapter goodAdapter;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Checking haveMore here and in onPullUpToRefresh stops next-page requests once the
            // presenter reports no more pages.
            if (msg.what == MSG_LOAD_MORE && presenter.haveMore) {
                presenter.reqHotGoods(true);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.view_home_new_fragment2;
    }

    @Override
    public void initView() {
        // These start hidden; only the scroll listener or goTop changes ivBackTop later.
        layout_bottom_loading.setVisibility(View.GONE);
        ivBackTop.setVisibility(View.GONE);
        iv_coupon_gift.setVisibility(View.GONE);
        // Two columns stacked vertically, so items of different heights fill gaps.
        sw_todaysale.getRefreshableView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // BOTH turns on pull-down (reload from the start) and pull-up (next page).
        sw_todaysale.setMode(PullToRefreshBase.Mode.BOTH);
        sw_todaysale.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                presenter.reqHotGoods(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (presenter.haveMore) {
                    presenter.reqHotGoods(true);
                } else {
                    // With no page left, no request is sent and no update will end the refresh, so
                    // the indicator is closed right away.
                    sw_todaysale.onRefreshComplete();
                }
            }

            @Override
            public void onPullUpStart(boolean isStartByTouch) {
                // Stores whether the pull-up started by touch in the view's public userTouchEvent
                // field.
                sw_todaysale.userTouchEvent = isStartByTouch;
            }
        });
        sw_todaysale.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false only at the very top; for example, at item 0
                // with no offset the button is hidden, and one row down it shows.
                ivBackTop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenter(this, activity, HomeModel.class);
    }

    @Override
    public void initData() {
        presenter.reqHotGoods(false);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqHotGoods".equals(arg)) {
            // Ending the refresh on both success and error keeps the indicator from spinning after
            // a failed request.
            sw_todaysale.onRefreshComplete();
            // The adapter is built lazily, and it receives the handler and both message codes so
            // it can ask for more data.
            if (goodAdapter == null) {
                goodAdapter = new GoStaggeredGoodAdapter(activity, presenter.model.getGoodBeanList(), handler, MSG_LOAD_MORE, MSG_SKU);
                sw_todaysale.getRefreshableView().setAdapter(goodAdapter);
            } else {
                goodAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(arg)) {
            sw_todaysale.onRefreshComplete();
        }
    }

    @OnClick(R.id.ll_search)
    public void goSearch() {
        Intent intent = new Intent(activity, SearchActivity.class);
        ActivityUtil.getInstance().start(activity, intent);
    }

    @OnClick(R.id.iv_back_to_top)
    public void goTop() {
        sw_todaysale.getRefreshableView().scrollToPosition(0);
        // Hidden at once instead of waiting for a scroll callback after the jump to position 0.
        ivBackTop.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_notice)
    public void goNotice() {
        if (!BBCUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            ActivityUtil.getInstance().start(activity, intent);
            return;
        }
        // Set only for logged-in users, because the branch above returns before it.
        PreferencesUtil.putBoolean(getContext(), "HOME_MESSAGE_DOT", true);
        Intent intent = new Intent(activity, GoNewsActivity.class);
        ActivityUtil.getInstance().start(activity, intent);
    }
}
