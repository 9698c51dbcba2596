/*
 * Drives the home screen: it lays out a collapsing header, banner carousel, navigation grid, theme
 * lists, gift-coupon strip, flash-sale section and a two-column recommended goods list, then fills
 * them as the presenter reports results. refreshData fires the presenter requests, and the
 * presenter calls update with a string key that routes to refreshHome, loadGoodInfo,
 * loadGiftGoodInfo and the other handlers. Item adapters post Messages to the shared handler,
 * which turns them into share, add-to-cart, buy-now, notify and next-page requests. A local
 * broadcast receiver re-requests flash-sale data when time moves past a session start, and the
 * app-bar offset drives status-bar color, header alpha, refresh enabling and the return-money
 * badge.
 */
package com.ellanor.sudian.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ThreadTask;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.adapter.HomeAThemeAdapter;
import com.ellanor.sudian.adapter.HomeThemeNewAdapter;
import com.ellanor.sudian.adapter.NewHomeGuideAdapter;
import com.ellanor.sudian.adapter.go.GoStaggeredGoodAdapter;
import com.ellanor.sudian.adapter.go.HomeGiftGoodAdapter;
import com.ellanor.sudian.adapter.go.HomeSpikeAdapter;
import com.ellanor.sudian.adapter.go.HomeTabAdapter;
import com.ellanor.sudian.go.ui.news.GoNewsActivity;
import com.ellanor.sudian.go.ui.team.TeamSelActivity;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ActivityGoodBean;
import com.ellanor.sudian.model.api.ActivityNewBean;
import com.ellanor.sudian.model.api.ActivityitemitemBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.HomeBigActBean;
import com.ellanor.sudian.model.api.LimitTimeBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.BuyUserInfoBean;
import com.ellanor.sudian.model.go.TeamBean;
import com.ellanor.sudian.model.local.HomeModel;
import com.ellanor.sudian.myinterface.HomeI;
import com.ellanor.sudian.presenter.HomePresenter;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.LoadingMoreFootLayout2;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardItem;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.ui.widget.recyclelayout.MyStaggeredGridLayoutManager;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.analytics.MobclickAgent;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

/**
 * Fragment bound to HomePresenter; every network result comes back through update, and the host
 * activity must implement HomeI because initView casts it.
 */
public class HomeNewFragment extends BaseLangFragment<HomePresenter> {
    /**
     * Round floating image shown or hidden by showGiftRound; its Butterknife click goes to the
     * model's local-live action until showGiftRound installs its own listener.
     */
    @BindView(R.id.iv_coupon_gift)
    CircleImageView iv_coupon_gift;
    /**
     * Outer layout whose load-more gesture only updates the bottom tip text; the actual next-page
     * request comes from the goods adapter through handler message 11.
     */
    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_search2)
    TextView tv_search2;
    /**
     * Track and thumb of the navigation grid's scroll indicator; the thumb is translated in
     * proportion to the grid's horizontal scroll.
     */
    @BindView(R.id.rl_home_guide_indicator)
    RelativeLayout rl_home_guide_indicator;
    @BindView(R.id.iv_home_guide_indicator)
    View iv_home_guide_indicator;

    @BindView(R.id.view_banner_bg)
    View view_banner_bg;
    @BindView(R.id.rl_topicon)
    LinearLayout rl_topicon;
    @BindView(R.id.iv_top_bigact)
    ImageView iv_top_bigact;
    @BindView(R.id.iv_center_bigact)
    ImageView iv_center_bigact;
    @BindView(R.id.iv_return_money)
    ImageView iv_return_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_return_money_yuan)
    TextView tv_return_money_yuan;
    /**
     * Badge for the estimated return cash; it is pushed partly off screen and dimmed while the
     * page scrolls, then restored one second after scrolling stops.
     */
    @BindView(R.id.ll_return_money)
    RelativeLayout rl_return_money;
    @BindView(R.id.view_hometop_bg)
    View view_hometop_bg;
    @BindView(R.id.ll_home_guide)
    RelativeLayout ll_home_guide;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.appbar_todaysale)
    AppBarLayout appbar_todaysale;
    /**
     * Pull-to-refresh wrapper; it is enabled only while the app bar is fully expanded and no
     * nested horizontal scroller is moving.
     */
    @BindView(R.id.sw_todaysale)
    RefreshLayout sw_todaysale;

    @BindView(R.id.layout_bottom_loading)
    RelativeLayout layout_bottom_loading;
    @BindView(R.id.rv_home_guide)
    RecyclerView rv_home_guide;
    private NewHomeGuideAdapter newHomeGuideAdapter;

    @BindView(R.id.home_banner)
    ShareCardView home_banner;
    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;
    // 推荐布局
    @BindView(R.id.home_theme)
    MyListView home_theme;
    @BindView(R.id.home_atheme)
    MyListView home_atheme;
    @BindView(R.id.ll_home_theme)
    LinearLayout ll_home_theme;    //横排主题
    @BindView(R.id.tv_theme_title)
    TextView tv_theme_title;
    @BindView(R.id.tv_todaysale_title)
    TextView tv_todaysale_title;

    // 礼品券
    @BindView(R.id.rv_giftgood_list)
    PullToRefreshRecyclerView rv_giftgood_list;
    /**
     * Inner list taken from rv_giftgood_list the first time gift goods arrive; while it is null
     * the gift list has not been configured yet.
     */
    private RecyclerView rv_giftgood;
    @BindView(R.id.tv_gift_title)
    TextView tv_gift_title;   //礼品券Title
    @BindView(R.id.iv_gift_lingqu)
    ImageView iv_gift_lingqu;
    @BindView(R.id.rl_home_gift)
    RelativeLayout rl_home_gift;  //隐藏

    @BindView(R.id.ll_buyuser_list)
    LinearLayout ll_buyuser_list;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_user_desc)
    TextView tv_user_desc;

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_search2)
    LinearLayout ll_search2;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.iv_group_head)
    CircleImageView iv_group_head;
    @BindView(R.id.tv_group_addr)
    TextView tv_group_addr;
    @BindView(R.id.ll_spike_theme)
    LinearLayout ll_spike_theme;
    @BindView(R.id.iv_notice)
    ImageView iv_notice;
    @BindView(R.id.tv_notice_dot)
    TextView tvNoticeDot;
    // 限时购
    @BindView(R.id.tb_limittime)
    TabLayout tb_limittime;
    @BindView(R.id.rl_limitime)
    RelativeLayout rl_limitime;

    // adapter
    private HomeAThemeAdapter homeAThemeAdapter;
    private HomeThemeNewAdapter homeThemeNewAdapter;
    private HomeGiftGoodAdapter homeGiftGoodAdapter;
    private HomeTabAdapter homeTimeAdatper;
    private HomeSpikeAdapter homeSpikeAdapter;
    private GoStaggeredGoodAdapter goodAdapter;
    /**
     * Frame animation taken from the refresh header image; started once per pull and stopped when
     * the header resets.
     */
    private AnimationDrawable animator;
    /**
     * Time of the last pull in milliseconds; update uses it to keep the refresh header visible for
     * at least 1200 ms after a pull.
     */
    private long pullTime;

    //变量
    private int type = 0;   //首页数据传类型
    /**
     * Last app-bar offset that shifted the return-money badge, so repeated callbacks with the same
     * offset do nothing.
     */
    private int scrollVertical;
    /**
     * Stored from handler message 10 and handed to the share dialog when the share info arrives.
     */
    private double profit;
    /**
     * Snapshot of SuDianApp.NOW_TIME taken whenever flash-sale goods are loaded; timeReceiver
     * compares it with the live value to decide when to reload.
     */
    private long currentTime;     //获取当前时间，
    /**
     * Collapse fraction of the app bar, 0 when fully expanded; pull-to-refresh is only allowed at
     * 0.
     */
    private float percentage;
    /**
     * Color string of the banner page currently shown; it is the start color when blending toward
     * the next page's color.
     */
    private String bannerBgColorStr;
    /**
     * isUserbannerBgColor is true while the header offset is under 100 px; only then do banner
     * page changes recolor the status bar.
     */
    private boolean ifHaveLeader, isUserbannerBgColor = true;
    private List<ActivityBean> bannerTheme, navigation;
    /**
     * Non-null when any of the four big-activity fields in the model is non-empty; while set,
     * banner colors, scroll tinting and header alpha changes are skipped.
     */
    private HomeBigActBean homeBigActBean;
    private HomeI homeI;
    private List<ActivityNewBean> navigationBelowTheme;
    private List<ActivityGoodBean> navigationBelowTwoTheme;
    private boolean isOpenBottomLoadMore = true;

    /**
     * Banner page index at drag start or after the last settled page; onPageScrolled compares it
     * with the reported position to tell the swipe direction.
     */
    private int bannerPostion = 0;
    /**
     * True from the start of a user drag until the pager begins settling, so only user drags blend
     * header colors.
     */
    private boolean isScrolling = false;
    /**
     * Set to true once the app bar has scrolled past 30% of the screen height and never reset to
     * false in this class; it selects which branch goTop takes.
     */
    private boolean backTop = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void initView() {
        //状态栏高度
        int layoutHeight = (int) getResources().getDimension(R.dimen.design_50dp) + StatusBarUtils.getStatusHeight(
                activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layoutHeight);
        rl_top.setLayoutParams(params);

        // Throws ClassCastException if the host activity does not implement HomeI.
        homeI = (HomeI) activity;

        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // live registration of timeReceiver.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(timeReceiver, new IntentFilter("SD_TIME_TASK"));
        // Builds a custom refresh header: vertical layout, white text with no margins, and an
        // animated image sized to wrap width and 34dp height.
        View refresh_head = LayoutInflater.from(activity).inflate(R.layout.include_loading, null);
        LinearLayout ll_head = (LinearLayout) refresh_head.findViewById(R.id.ll_head);
        ll_head.setOrientation(LinearLayout.VERTICAL);
        //爬虫动画
        TextView tv_loading_value = (TextView) refresh_head.findViewById(R.id.tv_loading_value);
        tv_loading_value.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams tv_params = (LinearLayout.LayoutParams) tv_loading_value.getLayoutParams();
        tv_params.setMargins(0, 0, 0, 0);
        tv_loading_value.setLayoutParams(tv_params);
        tv_loading_value.setVisibility(View.VISIBLE);
        //图片爬虫动画
        ImageView top_img = (ImageView) refresh_head.findViewById(R.id.iv_loading_top);
        top_img.setImageResource(R.drawable.home_loading_anim);
        top_img.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        top_img.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.width_34dp);
        // The home_loading_anim resource must be an AnimationDrawable, or this cast fails.
        animator = (AnimationDrawable) top_img.getDrawable();
        //图片爬虫动画
        sw_todaysale.setRefreshHeader(refresh_head);
        if (sw_todaysale != null) {
            sw_todaysale.setRefreshListener2(new RefreshLayout.OnRefreshListener2() {
                @Override
                public void onRefreshing() {
                    // refreshData runs on a ThreadTask worker; the header is closed later in
                    // update when the "reqNewHomeData" result arrives.
                    new ThreadTask<Object>() {
                        @Override
                        public Object onDoInBackground() {
                            refreshData();
                            return null;
                        }
                    }.execute();
                }

                @Override
                public void onPull() {
                    // Records when the pull began so update can hold the header for the minimum
                    // display time.
                    pullTime = System.currentTimeMillis();
                    animator.setOneShot(true);
                    animator.start();
                }

                @Override
                public void onReset() {
                    animator.stop();
                }

                @Override
                public void onComplete() {
                }
            });

        }

        //Top 大于0.3的屏幕
        final int screenHeight = BBCUtil.getDisplayHeight(activity);
        appbar_todaysale.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //回来赚问题
                if (verticalOffset != 0) {
                    if (verticalOffset != -appBarLayout.getTotalScrollRange()) {
                        if (scrollVertical != verticalOffset) {
                            if (rl_return_money.getVisibility() == View.VISIBLE) {
                                scrollVertical = verticalOffset;
                                scrollIng();
                                handler.postDelayed(stopScrollRun, 1000);
                            }
                        }
                    }
                }
                if (getActivity() != null) {
                    // Example: on a 2000 px screen the threshold is 600 px, so an offset of -650
                    // reports go-to-top to the host and sets backTop.
                    if (Math.abs(verticalOffset) >= screenHeight * 0.3) {
                        ivBackTop.setVisibility(View.GONE);
                        ivBackTop.setImageResource(R.mipmap.first_back_top);
                        homeI.setIfShowGoTop(true);
                        backTop = true;
                    } else {
                        homeI.setIfShowGoTop(false);
                        ivBackTop.setVisibility(View.GONE);
                    }
                }

                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Example: offset -150 with a 600 px range gives 0.25, so pull-to-refresh is
                // disabled until the bar is back at 0.
                percentage = (float) Math.abs(verticalOffset) / (float) totalScrollRange;
                if (percentage == 0) {
                    sw_todaysale.setEnabled(true);
                } else {
                    sw_todaysale.setEnabled(false);
                }
                if (activity == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // Without a big-activity config, at 100 px of scroll or more the status bar turns
                // white and the compact search bar appears; below that the banner color returns.
                if (homeBigActBean == null) {
                    if (Math.abs(verticalOffset) >= 100) {
                        isUserbannerBgColor = false;
                        homeI.setStatusBar("#FFFFFF");
                        ll_search2.setVisibility(View.VISIBLE);
                    } else {
                        isUserbannerBgColor = true;
                        homeI.setStatusBar(bannerBgColorStr);
                        ll_search2.setVisibility(View.INVISIBLE);
                    }
                    // Alpha is the scroll distance over (180dp minus the top height), capped at 1;
                    // for a 300 px distance and offset -150 it is 0.5, giving background alpha
                    // 127.
                    float distance = getResources().getDimension(R.dimen.height_180dp) - getResources().getDimension(
                            R.dimen.home_top_height);
                    float alpha = Math.max(Math.abs(verticalOffset) / distance, 0);

                    rl_top.setBackgroundColor(activity.getResources().getColor(R.color.colorRed2));
                    rl_top.getBackground().setAlpha((int) ((alpha > 1 ? 1 : alpha) * 255));
                }
            }
        });
        //折叠头可上下拉
        appbar_todaysale.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                        appbar_todaysale.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });

            }
        });
        // Banner height is the screen width minus 20dp, scaled by a fixed factor, plus
        // view_toview_two; for width 1080 and 20dp = 60 px, 1020 × 0.42608… ≈ 434.6 before the
        // added dimension and truncation.
        int padding = (int) (BBCUtil.getDisplayWidth(activity) - (activity.getResources().getDimension(R.dimen.design_20dp)));
        int padding1 = (int) ((activity.getResources().getDimension(R.dimen.view_toview_two) +
                0.4260869565217391 * padding));
        RelativeLayout.LayoutParams bannerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, padding1);
        home_banner.setLayoutParams(bannerParam);
        int divideTodaySale = (int) activity.getResources().getDimension(R.dimen.design_10dp);
        int spanTodaySale = (int) activity.getResources().getDimension(R.dimen.design_5dp);
        // Two-column staggered grid with 5dp spacing and 10dp dividers from MyItemDecoration.
        rv_todaysale.addItemDecoration(new MyItemDecoration(activity, spanTodaySale, divideTodaySale));
        MyStaggeredGridLayoutManager staggeredGridLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_todaysale.setLayoutManager(staggeredGridLayoutManager);

        rv_todaysale.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.d("appbar_todaysale", "滑动状态：" + newState);
                // State 1 is dragging and 0 is idle; the badge is shifted when a drag starts and
                // restored one second after the list stops.
                if (rl_return_money.getVisibility() == View.VISIBLE) {
                    if (newState == 1) {
                        scrollIng();
                    } else if (newState == 0) {
                        handler.postDelayed(stopScrollRun, 1000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //上拉加载
        initLoadMore();
        // Spike section, leader head and gift strip start hidden and are shown only when their
        // data arrives.
        ll_spike_theme.setVisibility(View.GONE);
        iv_group_head.setVisibility(View.GONE);
        rl_home_gift.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenter(this, activity, HomeModel.class);
    }

    @Override
    public void initData() {
        // Same VIP check as refreshData; the wait dialog is shown only on this first load, not on
        // pull refreshes.
        if (BBCUtil.ifBillVip(activity)) {
            type = 1;
        } else {
            type = 0;
        }
        activity.showWaitDialog();
        refreshData();
    }

    @OnClick(R.id.iv_group_head)
    public void goGroupSel() {
        // Repeated taps within ButtonUtil's window show a toast instead of opening the screen
        // again.
        if (ButtonUtil.isFastDoubleClick(R.id.iv_group_head)) {
            ToastUtil.show(activity, R.string.tip_btn_fast);
            return;
        }
        if (!BBCUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            ActivityUtil.getInstance().start(activity, intent);
            return;
        }
        Intent intent = new Intent(activity, TeamSelActivity.class);
        // Request code 111 is matched in onActivityResult to apply the chosen team.
        ActivityUtil.getInstance().startResult(activity, intent, 111);
    }

    /**
     * 领取新手优惠券
     */
    @OnClick(R.id.iv_gift_lingqu)
    public void clickGetGiftCoupon() {
        if (!BBCUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            ActivityUtil.getInstance().start(activity, intent);
            return;
        }
        // Already-drawn coupons do nothing; otherwise the result arrives as "reqGetGiftCoupon",
        // which shows the server message and reloads the page.
        if (presenter.model.isDrawNewCoupon()) {
            return;
        }
        showWaitDialog();
        presenter.reqGetGiftCoupon(false);
    }


    @OnClick({R.id.tv_search, R.id.tv_search2})
    public void goSearch() {
        Intent intent = new Intent(activity, SearchActivity.class);
        ActivityUtil.getInstance().start(activity, intent);
    }

    /**
     * 查看消息通知
     */
    @OnClick(R.id.iv_notice)
    public void goNotice() {
        if (!BBCUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            ActivityUtil.getInstance().start(activity, intent);
            return;
        }
        SuDianApp.getInstance().getSpUtil();
        // Sets HOME_MESSAGE_DOT in preferences before opening the messages screen.
        PreferencesUtil.putBoolean(getContext(), "HOME_MESSAGE_DOT", true);
        Intent intent = new Intent(activity, GoNewsActivity.class);
        ActivityUtil.getInstance().start(activity, intent);
    }

    @OnClick(R.id.iv_back_to_top)
    public void goTop() {
        // Both branches scroll the goods list to its first item; before backTop is set the app bar
        // is moved so the flash-sale row sits at the top, afterwards it is fully expanded and the
        // button hidden.
        CoordinatorLayout.Behavior baseBehavior = ((CoordinatorLayout.LayoutParams) appbar_todaysale
                .getLayoutParams()).getBehavior();
        if (!backTop) {
            rv_todaysale.scrollToPosition(0);
            if (baseBehavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) baseBehavior;
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(-rl_limitime.getTop());
                }
            }
        } else {
            rv_todaysale.scrollToPosition(0);
            if (baseBehavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) baseBehavior;
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(0);
                }
            }
            ivBackTop.setVisibility(View.GONE);
        }
        //check 一下，滑动后，
        AppBarLayout.LayoutParams cp = (AppBarLayout.LayoutParams) rl_limitime.getLayoutParams();
        int flag = cp.getScrollFlags();
        if (flag != 0) {
            LogUtil.d("0.0", "重置秒杀场tab置顶状态");
            cp.setScrollFlags(0);
            rl_limitime.setLayoutParams(cp);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if ("reqNewHomeData".equals(data)) {
            // Keeps the header at least 1200 ms after the pull: pulled at 10000 ms and answered at
            // 10500 ms waits 700 ms, answered at 11500 ms waits 0; with no pull yet pullTime is 0
            // and the delay is 0.
            long time = pullTime + 1200 - System.currentTimeMillis();
            sw_todaysale.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sw_todaysale.refreshComplete();
                }
            }, time <= 0 ? 0 : time);
        }
        // Each result key from the presenter selects one branch; data for every branch is read
        // from presenter.model.
        if ("reqNewHomeData".equals(data)) {
            refreshHome(presenter.model);
        } else if ("queryIndexRecommendByPage".equals(data)) {
            loadGoodInfo(presenter.model.getGoodBeanList());
        } else if ("getProductInfo".equals(data)) {
            // Opens the adapter's spec dialog for the product requested by handler message 12.
            boolean isSingle = presenter.model.isIfSingleSku();
            int addNot = presenter.model.getBtnFlag();
            if (goodAdapter != null) {
                goodAdapter.showGroupDialog(presenter.model.getProduct(), addNot, isSingle);
            }
        } else if ("reqCheckStock".equals(data)) {
            // Stock check passed: the checked SKU list is passed to the settlement screen as a
            // serializable extra.
            activity.dismissWaitDialog();
            Intent intent = new Intent(activity, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(activity, intent);
        } else if ("addToCart".equals(data)) {
            // Position and quantity come from the model; the success toast appears only for a
            // positive quantity, then the row's cart count, the host cart badge and the home index
            // are refreshed.
            int pos = presenter.model.getPostion();
            int num = presenter.model.getAddOrSubNum();
            if (num > 0) {
                ToastUtil.show(activity, "加入购物车成功");
            }
            if (goodAdapter != null) {
                GoodBean item = goodAdapter.getItem(pos);
                item.setCartNum(item.getCartNum() + num);
                goodAdapter.notifyItemChanged(pos);
            }
            if (homeI != null) {
                homeI.getCartCount();
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("showBuyerView".equals(data)) {
            // 用户头像动画
            presenter.setTime(ll_buyuser_list, iv_user_head, tv_user_desc);
        } else if ("reqShopUserInfo".equals(data)) {
            BuyUserInfoBean buyUserInfoBean = presenter.model.getBuyUserInfoBean();
            if (buyUserInfoBean != null) {
                List<UserAccount> buyUserList = buyUserInfoBean.getDataList();
                // The buyer row starts only when the server returned at least one buyer.
                if (buyUserList != null && buyUserList.size() > 0) {
                    presenter.showBuyerView(ll_buyuser_list, iv_user_head, tv_user_desc,
                                                              buyUserList,
                                                              buyUserInfoBean.getMaxTime(),
                                                              buyUserInfoBean.getMinTime());
                }
            }
        } else if ("reqForIndex".equals(data)) {
            // The spike adapter is created once and reused; each load snapshots the current time
            // for timeReceiver.
            if (homeSpikeAdapter == null) {
                homeSpikeAdapter = new HomeSpikeAdapter(activity, ll_spike_theme, presenter);
            }
            homeSpikeAdapter.initTab(presenter.model.getActivityList());
            currentTime = SuDianApp.NOW_TIME;
            homeSpikeAdapter.loadGoodInfo(presenter.model.getNowActivityGoods());
        } else if ("reqActivityGoods".equals(data)) {
            if (homeSpikeAdapter != null) {
                currentTime = SuDianApp.NOW_TIME;
                homeSpikeAdapter.loadGoodInfo(presenter.model.getNowActivityGoods());
            }
        } else if ("reqForIndexError".equals(data)) {
            // Any flash-sale request failure hides the whole spike section.
            ll_spike_theme.setVisibility(View.GONE);
        } else if ("setNotifyForGoodsLine".equals(data)) {
            int pos = presenter.model.getPostion();
            if (goodAdapter != null) {
                goodAdapter.getItem(pos).setIfSetNotice(true);
                goodAdapter.notifyItemChanged(pos);
            }
        } else if ("reqShareGoodInfo".equals(data)) {
            ShareBean shareBean = presenter.model.getShareBean();
            // Uses the profit stored by handler message 10 when the share dialog opens.
            if (shareBean != null) {
                new CommonShareDialog(activity, shareBean, profit);
            }
        } else if ("reqHomeGiftGoods".equals(data)) {
            loadGiftGoodInfo(presenter.model.getGiftGoodBeanList());
        } else if ("reqGetGiftCoupon".equals(data)) {
            String msg = presenter.model.getResultMessage();
            // Shows the server message if present and reloads all home data so the coupon state is
            // redrawn.
            if (!BBCUtil.isEmpty(msg)) {
                ToastUtil.show(activity, msg);
            }
            refreshData();
        }
    }

    @OnClick(R.id.iv_coupon_gift)
    public void clickLocalTheme() {
        // Guards against clicks before the presenter exists, then debounces, logs the analytics
        // event and jumps to the model's local-live action.
        if (presenter == null) {
            return;
        }
        if (ButtonUtil.isFastDoubleClick(R.id.iv_coupon_gift)) {
            ToastUtil.show(activity, R.string.tip_btn_fast);
            return;
        }
        MobclickAgent.onEvent(activity, "click_home_local");
        SDJumpUtil.goWhere(activity, presenter.model.getLocalLiveAction());
    }

    @OnClick(R.id.iv_mall)
    public void clickMallHome() {
        if (ButtonUtil.isFastDoubleClick(R.id.iv_mall)) {
            ToastUtil.show(activity, R.string.tip_btn_fast);
            return;
        }
        MobclickAgent.onEvent(activity, "click_home_post");
        // Debounced jump to a fixed in-app route, logged as "click_home_post".
        SDJumpUtil.goWhere(activity, "app?gotype=70");
    }

    /**
     * NEW 加载首页信息
     */
    public void refreshHome(HomeModel model) {
        // With a leader the head image, address and name (if any) are shown; without one the
        // address shows a prompt and the name is hidden.
        ifHaveLeader = model.isIfHaveLeader();
        if (ifHaveLeader) {
            iv_group_head.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadCircleImageUrl(iv_group_head, model.getLeaderHeadUrl());
            String cellName = model.getLeaderAddress();
            tv_group_addr.setText(cellName);
            if (!BBCUtil.isEmpty(model.getLeaderName())) {
                tv_team_name.setVisibility(View.VISIBLE);
                tv_team_name.setText(model.getLeaderName());
            } else {
                tv_team_name.setVisibility(View.GONE);
            }
        } else {
            iv_group_head.setVisibility(View.GONE);
            tv_group_addr.setText("请选择邻里长");
            tv_team_name.setVisibility(View.GONE);
        }

        String hotSearch = model.getHotSearch();
        SuDianApp.getInstance().getSpUtil();
        // The hot search term is saved even when empty, but only a non-empty term replaces both
        // search bar texts.
        PreferencesUtil.putString(activity, "hotSearchKey", hotSearch);
        if (!BBCUtil.isEmpty(hotSearch)) {
            tv_search.setText(hotSearch);
            tv_search2.setText(hotSearch);
        }
        setMessageDot();
        bannerTheme = model.getBannerTheme();
        navigation = model.getNavigation();
        navigationBelowTheme = model.getNavigationBelowThemeNew();
        navigationBelowTwoTheme = model.getNavigationBelowTwoTheme();
        // A big-activity config exists when any of the four model fields is non-empty; otherwise
        // it is cleared to null.
        if (BBCUtil.isEmpty(model.getOneBgImgUrl()) && BBCUtil.isEmpty(model.getTwoBgImgUrl()) &&
                BBCUtil.isEmpty(model.getThreeBgColor()) && BBCUtil.isEmpty(model.getFourSizeColor())) {
            homeBigActBean = null;
        } else {
            homeBigActBean = new HomeBigActBean();
            homeBigActBean.setTopImgStr(model.getOneBgImgUrl());
            homeBigActBean.setBigImgStr(model.getTwoBgImgUrl());
            homeBigActBean.setBottomColorStr(model.getThreeBgColor());
            homeBigActBean.setFourSizeColor(model.getFourSizeColor());
        }

        if (bannerTheme != null && bannerTheme.size() > 0) {
            // The first banner's color sets the initial header and status bar color, only when no
            // big-activity config exists and the string is a valid color.
            ActivityBean bean = bannerTheme.get(0);
            if (homeBigActBean == null) {
                if (BBCUtil.isColorStr(bean.getBgColor())) {
                    bannerBgColorStr = bean.getBgColor();
                    homeI.setStatusBar(bannerBgColorStr);
                    view_hometop_bg.setBackgroundColor(Color.parseColor(bannerBgColorStr));
                }
            }

            home_banner.setVisibility(View.VISIBLE);
            ShareCardItem cardItem = new ShareCardItem();
            cardItem.setDataList(bannerTheme);
            home_banner.setCardData(cardItem);
            home_banner.setOnItemClickL(new ShareCardView.OnItemClickL() {
                @Override
                public void onItemClick(Object object, int position) {
                    ActivityBean itemNewBean = (ActivityBean) object;
                    if (itemNewBean == null) {
                        return;
                    }
                    if (ButtonUtil.isFastDoubleClick(itemNewBean.getId())) {
                        ToastUtil.show(activity, R.string.tip_btn_fast);
                        return;
                    }
                    // With no link, a banner with a positive id gets a route built and cached on
                    // the bean, e.g. id 57 with title "A" becomes "app?gotype=4&id=57&title=A";
                    // later clicks reuse it.
                    if (BBCUtil.isEmpty(itemNewBean.getAdrUrl())) {
                        if (itemNewBean.getId() > 0) {
                            String url = "app?gotype=4&id=" + itemNewBean.getId();
                            if (!BBCUtil.isEmpty(itemNewBean.getTitle())) {
                                url += "&title=" + itemNewBean.getTitle();
                            }

                            itemNewBean.setAdrUrl(url);
                        }
                    }
                    MobclickAgent.onEvent(activity, "banner_" + position + "_click", itemNewBean.getAdrUrl());
                    SDJumpUtil.goWhere(activity, itemNewBean.getAdrUrl());
                }
            });

            home_banner.setBannerScrollStateI(new ShareCardView.BannerScrollStateI() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    //切换背景色
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        isScrolling = true;
                        bannerPostion = home_banner.mViewPager.getCurrentItem();
                    } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        isScrolling = false;
                    }

                    sw_todaysale
                            .setEnabled((state == ViewPager.SCROLL_STATE_IDLE) && percentage == 0 ? true : false);
                }

                @Override
                public void changeView(int position) {
                    // Guards the index, then sets the settled page's color; the status bar follows
                    // only while isUserbannerBgColor is true.
                    if (bannerTheme == null || bannerTheme.size() <= position) {
                        return;
                    }
                    ActivityBean activityBean = bannerTheme.get(position);
                    if (homeBigActBean == null) {
                        if (activityBean != null) {
                            if (BBCUtil.isColorStr(activityBean.getBgColor())) {
                                bannerBgColorStr = activityBean.getBgColor();
                                view_hometop_bg.setBackgroundColor(Color.parseColor(bannerBgColorStr));
                                if (isUserbannerBgColor) {
                                    homeI.setStatusBar(bannerBgColorStr);
                                }
                            }
                        }
                    }
                    bannerPostion = position;
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //切换背景色
                    if (isScrolling) {
                        // Dragging forward from page 2 reports position 2, so isNext is false and
                        // the target is 3; dragging back reports 1, so isNext is true and the
                        // target is 1; indices wrap at both ends.
                        boolean isNext = bannerPostion != position;
                        int offerPostion = !isNext ? position + 1 : position;
                        if (offerPostion >= bannerTheme.size()) {
                            offerPostion = 0;
                        }
                        if (offerPostion < 0) {
                            offerPostion = bannerTheme.size() - 1;
                        }
                        if (bannerTheme == null || bannerTheme.size() <= offerPostion) {
                            return;
                        }
                        ActivityBean activityBean = bannerTheme.get(offerPostion);
                        String bgColorStr = activityBean.getBgColor();
                        if (homeBigActBean == null) {
                            if (BBCUtil.isColorStr(bgColorStr)) {
                                // BBCUtil.colorOffset blends from the current color toward the
                                // target by positionOffset and direction, and the host applies the
                                // same blend to the status bar.
                                int newColor = BBCUtil.colorOffset(bannerBgColorStr, bgColorStr, positionOffset, isNext);
                                view_hometop_bg.setBackgroundColor(newColor);
                                if (isUserbannerBgColor) {
                                    homeI.scrollingBar(bgColorStr, positionOffset, isNext);
                                }
                            }
                        }
                    }
                }
            });
        } else {
            home_banner.setVisibility(View.GONE);
        }
        if (navigation != null && navigation.size() > 0) {
            // Two-row grid laid out horizontally; the scroll indicator is shown only when there
            // are more than 10 entries.
            rv_home_guide.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                {
                    setOrientation(GridLayoutManager.HORIZONTAL);
                }
            });
            newHomeGuideAdapter = new NewHomeGuideAdapter(getActivity(), navigation);

            rv_home_guide.setAdapter(newHomeGuideAdapter);
            if (navigation.size() <= 10) {
                rl_home_guide_indicator.setVisibility(View.GONE);
            } else {
                rl_home_guide_indicator.setVisibility(View.VISIBLE);
            }
            rv_home_guide.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //防止布局嵌套的滑动冲突
                    sw_todaysale
                            .setEnabled(
                                    (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) && percentage == 0 ?
                                            true : false);

                    int horizontalExtent = recyclerView.computeHorizontalScrollExtent();
                    int horizontalRange = recyclerView.computeHorizontalScrollRange();
                    int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                    //百分比
                    float distalcefraction = (float) horizontalOffset / (horizontalRange - horizontalExtent);
                    //背景条剩余可平移的距离
                    float bgSurplusX = rl_home_guide_indicator.getWidth() - iv_home_guide_indicator.getWidth();
                    iv_home_guide_indicator.setTranslationX(bgSurplusX * distalcefraction);
                }
            });
        }
        //新人礼券
        if (model.isIfShowNewUserModule()) {
            if (!BBCUtil.isEmpty(model.getNewUserTitle())) {
                tv_gift_title.setText(model.getNewUserTitle());
            }
            if (model.isDrawNewCoupon()) {
                iv_gift_lingqu.setImageResource(R.mipmap.icon_gift_ylq);
            } else {
                iv_gift_lingqu.setImageResource(R.mipmap.icon_gift_yjlq);
            }
            presenter.reqHomeGiftGoods();
        } else {
            rl_home_gift.setVisibility(View.GONE);
        }
        if (navigationBelowTheme != null && navigationBelowTheme.size() > 0) {
            home_atheme.setVisibility(View.VISIBLE);
            homeAThemeAdapter = new HomeAThemeAdapter(activity, navigationBelowTheme);
            home_atheme.setAdapter(homeAThemeAdapter);
            // These lists sit inside a scrolling parent, so their height is set from their
            // children after each adapter change.
            BBCUtil.setListViewHeightBasedOnChildren(home_atheme);
        } else {
            home_atheme.setVisibility(View.GONE);
        }
        if (navigationBelowTwoTheme != null && navigationBelowTwoTheme.size() > 0) {
            tv_theme_title.setVisibility(View.GONE);
            ll_home_theme.setVisibility(View.VISIBLE);

            homeThemeNewAdapter = new HomeThemeNewAdapter(activity, navigationBelowTwoTheme, type);
            home_theme.setAdapter(homeThemeNewAdapter);

            BBCUtil.setListViewHeightBasedOnChildren(home_theme);
        } else {
            ll_home_theme.setVisibility(View.GONE);
        }
        // The big image makes banner, icon row and guide backgrounds transparent so it shows
        // through; a valid bottom color also paints the header background and list.
        if (homeBigActBean != null) {
            if (!BBCUtil.isEmpty(homeBigActBean.getTopImgStr())) {
                iv_top_bigact.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageUrl(iv_top_bigact, homeBigActBean.getTopImgStr());
            }
            if (!BBCUtil.isEmpty(homeBigActBean.getBigImgStr())) {
                iv_center_bigact.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageUrl(iv_center_bigact, homeBigActBean.getBigImgStr());
                view_banner_bg.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                rl_topicon.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                ll_home_guide.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
            }

            if (newHomeGuideAdapter != null && !BBCUtil.isEmpty(homeBigActBean.getFourSizeColor())) {
                newHomeGuideAdapter.setTitleColor(homeBigActBean.getFourSizeColor());
            }
            if (BBCUtil.isColorStr(homeBigActBean.getBottomColorStr())) {
                view_hometop_bg.setBackgroundColor(Color.parseColor(homeBigActBean.getBottomColorStr()));
                home_atheme.setBackgroundColor(Color.parseColor(homeBigActBean.getBottomColorStr()));
            }
        }

        //收益预估
        if (model.getReadyTradeReturnCashAmount() != null && model.getReadyTradeReturnCashAmount().doubleValue() > 0) {
            rl_return_money.setVisibility(View.VISIBLE);
            tv_return_money.setText("" + model.getReadyTradeReturnCashAmount().intValue());
            tv_return_money_yuan.setTextSize(9);
            tv_return_money.setTextSize(14);
            if (model.getReadyTradeReturnCashAmount().doubleValue() > 10) {
                tv_return_money.setText("" + model.getReadyTradeReturnCashAmount().intValue());
                if (model.getReadyTradeReturnCashAmount().doubleValue() > 1000) {
                    tv_return_money_yuan.setTextSize(8);
                    tv_return_money.setTextSize(11);
                }
            } else {
                tv_return_money.setText("" + model.getReadyTradeReturnCashAmount());
            }
        } else {
            rl_return_money.setVisibility(View.GONE);
        }
        // Requests the first page of recommendations; the result arrives as
        // "queryIndexRecommendByPage".
        loadTjGoods(false);
        LogUtil.i("home_debug", "end=" + System.currentTimeMillis());
    }

    public void loadGoodInfo(List<GoodBean> list) {
        // The first non-null list creates the adapter with the handler and message codes 11 and
        // 12; later calls do not pass the new list to it and only notify it of changes.
        if (list != null) {
            if (goodAdapter == null) {
                goodAdapter = new GoStaggeredGoodAdapter(activity, list, handler, 11, 12);
                rv_todaysale.setAdapter(goodAdapter);
            } else {
                goodAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Configures the horizontal gift list once, then shows it only for a non-empty list while the
     * new-user module flag is set.
     */
    public void loadGiftGoodInfo(List<GoodBean> list) {
        if (list == null) {
            return;
        }
        if (rv_giftgood == null) {
            rv_giftgood = rv_giftgood_list.getRefreshableView();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_giftgood_list.setHasPullDownFriction(true);
            rv_giftgood_list.userTouchEvent = false;
            LoadingMoreFootLayout2 pullDownView = new LoadingMoreFootLayout2(activity, true);
            rv_giftgood_list.setFooterLayout(pullDownView);
            rv_giftgood.setLayoutManager(linearLayoutManager);
            rv_giftgood_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                }

                @Override
                public void onPullUpStart(boolean isStartByTouch) {
                    // userTouchEvent records whether the pull-up began from a touch.
                    if (isStartByTouch) {
                        rv_giftgood_list.userTouchEvent = true;
                    } else {
                        rv_giftgood_list.userTouchEvent = false;
                    }

                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    Intent intent;
                    // Pulling past the end opens the new-user gift page under Constants.H5HOST in
                    // WebViewActivity and immediately completes the pull.
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", Constants.H5HOST + "/#/share/newUserGift?gotype=100&title=新人优惠券");
                    ActivityUtil.getInstance().start(activity, intent);
                    rv_giftgood_list.onRefreshComplete();
                }
            });
            rv_giftgood.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (recyclerView.getLayoutManager() != null) {
                        int lastCompletelyPosition = ((LinearLayoutManager) (recyclerView.getLayoutManager()))
                                .findLastCompletelyVisibleItemPosition();
                        // The end pull is enabled only when the last item is fully visible;
                        // otherwise manual refresh only.
                        if (homeGiftGoodAdapter != null && lastCompletelyPosition == (homeGiftGoodAdapter
                                .getItemCount() - 1)) {
                            rv_giftgood_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            rv_giftgood_list.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
                        }
                    }
                }
            });
        }
        if (list.size() > 0 && presenter.model.isIfShowNewUserModule()) {
            rl_home_gift.setVisibility(View.VISIBLE);
            // With fewer than 3 items the list cannot scroll to its end, so the end pull is
            // enabled at once.
            if (list.size() < 3) {
                rv_giftgood_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            } else {
                rv_giftgood_list.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
            }
            homeGiftGoodAdapter = new HomeGiftGoodAdapter(activity, list);
            rv_giftgood.setAdapter(homeGiftGoodAdapter);
        } else {
            rl_home_gift.setVisibility(View.GONE);
        }
    }

    public void goTopType(boolean notResetOffset) {
        // false also expands the app bar fully; true only scrolls the goods list.
        if (!notResetOffset) {
            rv_todaysale.scrollToPosition(0);
            CoordinatorLayout.Behavior baseBehavior = ((CoordinatorLayout.LayoutParams) appbar_todaysale
                    .getLayoutParams()).getBehavior();
            if (baseBehavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) baseBehavior;
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(0);
                }
            }
        } else {
            rv_todaysale.scrollToPosition(0);
        }
        ivBackTop.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView and stops the banner's auto-scroll timer.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(timeReceiver);
        if (home_banner != null) {
            home_banner.stopTimer();
        }
    }

    public void startTimer() {
        if (presenter != null) {
            presenter.startTimer();
        }
    }

    public void relaseTimer() {
        if (presenter != null) {
            presenter.relaseTimer();
        }
    }

    public void goNextLimit() {
        // Advances the selected flash-sale tab by one and posts message 1 carrying the new index
        // in arg1.
        int position = homeTimeAdatper.getSelectPostition();
        position++;
        homeTimeAdatper.setSelectPostition(position);
        if (handler != null) {
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = position;
            handler.sendMessage(msg);
        }
    }

    public void showGiftRound(final ADBean adBean) {
        if (iv_coupon_gift == null) {
            return;
        }
        // A non-null ad loads its image and sets a click listener that replaces the Butterknife
        // one and opens the ad's link; null hides the image.
        if (adBean != null) {
            ImageLoadUtils.doLoadCircleImageUrl(iv_coupon_gift, adBean.getImgUrl());
            iv_coupon_gift.setVisibility(View.VISIBLE);
            iv_coupon_gift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SDJumpUtil.goWhere(activity, adBean.getLinkUrl());
                }
            });
        } else {
            iv_coupon_gift.setVisibility(View.GONE);
        }
    }

    /**
     * 设置消息提醒
     */
    public void setMessageDot() {
        if (tvNoticeDot == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Shows the unread count from the model, hidden when zero or less.
        int notReadCount = presenter.model.getNotReadCount();
        tvNoticeDot.setText(notReadCount + "");
        if (BBCUtil.isLogin(activity)) {
            Unicorn.getUnreadCount();
        }
        if (notReadCount <= 0) {
            tvNoticeDot.setVisibility(View.GONE);
        } else {
            tvNoticeDot.setVisibility(View.VISIBLE);
        }
    }

    public void setBannerPostion(int postion) {
        // Ignored unless the banner is visible and has at least one page.
        if (home_banner != null && home_banner.getVisibility() == View.VISIBLE && bannerTheme != null && bannerTheme
                .size()
                > 0) {
            home_banner.setPositon(postion);
        }
    }

    public void stopBannerTime() {
        // Same guard as setBannerPostion, so an empty or hidden banner never starts or stops its
        // timer.
        if (home_banner != null && home_banner.getVisibility() == View.VISIBLE && bannerTheme != null && bannerTheme
                .size()
                > 0) {
            home_banner.stopTimer();
        }
    }

    public void startBannerTime() {
        if (home_banner != null && home_banner.getVisibility() == View.VISIBLE && bannerTheme != null && bannerTheme
                .size()
                > 0) {
            home_banner.startTimer();
        }
    }

    /**
     * 刷新页面
     */
    public void refreshData() {
        // Order of requests: home data, recent buyers, account info when logged in, then flash
        // sale; each result arrives separately in update.
        if (BBCUtil.ifBillVip(activity)) {
            type = 1;
        } else {
            type = 0;
        }
        if (presenter == null) {
            return;
        }
        // 获取首页数据
        presenter.reqNewHomeData();
        // 获取购买用户信息
        presenter.reqShopUserInfo();
        if (BBCUtil.isLogin(activity)) {
            presenter.getUserAccountInfo();
        }
        presenter.reqForIndex(true);
    }

    /**
     * 上拉加载
     */
    public void initLoadMore() {
        // onLoading only updates the tip and ends the load animation, posted to the view thread;
        // onRefresh does nothing.
        pr_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoading() {
                if (presenter.haveMore == true) {
                    pr_refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_bottom_tip.setText("上拉加载更多");
                            iv_bottom_tip.setVisibility(View.VISIBLE);
                            iv_bottom_tip.setImageResource(R.mipmap.pullup);
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });
                } else {
                    pr_refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_bottom_tip.setText("别拉了，已经到底咯");
                            iv_bottom_tip.setVisibility(View.GONE);
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });
                }
            }
        });
    }

    public List<ActivityNewBean> getHomeThemeNewList() {
        // Builds five sample themes alternating two colors by even and odd index, each with four
        // 100 by 100 items sharing one theme id.
        List<ActivityNewBean> bannerNewBeanList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ActivityNewBean activityNewBean = new ActivityNewBean();
            if (i % 2 == 0) {
                activityNewBean.setBgColor("#213456");
            } else {
                activityNewBean.setBgColor("#998654");
            }
            List<ActivityitemitemBean> itemItemBeans = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                ActivityitemitemBean itemItemBean = new ActivityitemitemBean();
                itemItemBean.setAdrUrl("https://images.example/banner/sample.jpg");
                itemItemBean.setImgUrl("https://images.example/banner/sample.jpg");
                itemItemBean.setHeight(100);
                itemItemBean.setWidth(100);
                itemItemBean.setThemeId(257202630019216l);
                itemItemBeans.add(itemItemBean);
            }
            activityNewBean.setDetailList(itemItemBeans);
            bannerNewBeanList.add(activityNewBean);
        }
        return bannerNewBeanList;
    }

    /**
     * Reloads flash-sale data in response to the "SD_TIME_TASK" local broadcast; returns early
     * until the spike adapter and session list exist.
     */
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (presenter == null || presenter.model
                    .getActivityList() == null || homeSpikeAdapter == null) {
                return;
            }
            // Example: start 1000, snapshot 1003, now 1005: 1003 < 1005 and 1005 ≥ 1005, so the
            // selected session has just crossed its start + 5 and data reloads.
            if (presenter.model.getActivityList().size() > homeSpikeAdapter.getSelectPostition()) {
                LimitTimeBean activityTimes = presenter.model.getActivityList()
                        .get(homeSpikeAdapter.getSelectPostition());
                if (activityTimes != null) {
                    //判断当前时间是否大于这个值，并且预售活动是否已经切换成已开始
                    if ((currentTime < (activityTimes.getStartTime() + 5)) && SuDianApp.NOW_TIME >= (activityTimes
                            .getStartTime()
                            + 5)) {
                        //重新请求重要的接口
                        presenter.reqForIndex(true);
                    }
                }
            }

            if (currentTime > 0 && SuDianApp.NOW_TIME > 0) {
                // Times are multiplied by 1000 to build Dates; a positive DateUtil.getQuot between
                // snapshot and now also triggers a reload.
                if (DateUtil.getQuot(new Date(currentTime * 1000), new Date(SuDianApp.NOW_TIME * 1000)) > 0) {
                    presenter.reqForIndex(true);
                }
            }
        }
    };

    /**
     * Pushes the badge 30dp past the right edge and sets half-transparent text and icon; it
     * cancels any pending restore first.
     */
    private void scrollIng() {
        LogUtil.i("appbar_todaysale", "scrollIng");
        rl_return_money.requestLayout();
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) rl_return_money
                .getLayoutParams();
        layoutparams.setMargins(0, 0, -(int) getResources().getDimension(R.dimen.design_30dp),
                               (int) getResources().getDimension(R.dimen.height_84dp));
        handler.removeCallbacks(stopScrollRun);
        tv_return_money.setTextColor(Color.parseColor("#80FB462F"));
        tv_return_money_yuan.setTextColor(Color.parseColor("#80FB462F"));
        iv_return_money.getDrawable().setAlpha(128);
    }

    /**
     * Restores the 10dp right margin and full opacity, undoing scrollIng.
     */
    public void scrollStop() {
        LogUtil.i("appbar_todaysale", "scrollStop");
        rl_return_money.requestLayout();
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) rl_return_money
                .getLayoutParams();
        layoutparams.setMargins(0, 0, (int) getResources().getDimension(R.dimen.design_10dp),
                               (int) getResources().getDimension(R.dimen.height_84dp));
        tv_return_money.setTextColor(Color.parseColor("#FB462F"));
        tv_return_money_yuan.setTextColor(Color.parseColor("#FB462F"));
        iv_return_money.getDrawable().setAlpha(255);
    }

    private Runnable stopScrollRun = new Runnable() {
        @Override
        public void run() {
            scrollStop();
        }
    };

    /**
     * Created without a Looper, so it binds to the thread that constructs the fragment; adapters
     * post their item actions here.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    Bundle bundle = msg.getData();
                    profit = bundle.getDouble("profit");
                    activity.showWaitDialog();
                    // Share info is requested with the goods id from the bundle and share type
                    // "4"; "reqShareGoodInfo" then opens the dialog.
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                    break;
                case 11:
                    // Sent by the goods adapter; the next page is requested only while the
                    // presenter reports more pages.
                    if (presenter.haveMore) {
                        loadTjGoods(true);
                    }
                    break;
                case 12:
                    int pos = msg.arg1;
                    int addOrNot = msg.arg2;
                    // msg.obj must be a Boolean; a missing item ends handling before the wait
                    // dialog appears.
                    boolean ifSingleSku = (boolean) msg.obj;
                    if (goodAdapter != null) {
                        GoodBean goodBean = goodAdapter.getItem(pos);
                        if (goodBean == null) {
                            return;
                        }
                        activity.showWaitDialog();
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), addOrNot,
                                                 ifSingleSku, pos);
                    }
                    break;
                case 80:
                    int position = msg.arg1;
                    String specModeFlag = (String) msg.obj;
                    activity.showWaitDialog();
                    // Result arrives as "setNotifyForGoodsLine", which marks the row as notified.
                    presenter.setNotifyForGoodsLine(specModeFlag, position);
                    break;

                case 97:   //加入购物车
                    if (goodAdapter != null) {
                        goodAdapter.cancelDialog();
                    }
                    activity.showWaitDialog();
                    // Adds the SKU with quantity arg1; the result arrives as "addToCart".
                    GoodSku goodSku = (GoodSku) msg.obj;
                    presenter.addToCart(goodSku, msg.arg1, false, "");
                    break;
                case 98:  //点击立即购买
                    if (goodAdapter != null) {
                        goodAdapter.cancelDialog();
                    }
                    ArrayList<GoodSku> goodSkus = new ArrayList<>();
                    // Buy-now wraps the one SKU with quantity arg1 and an empty video id; a
                    // passing stock check opens settlement.
                    goodSku = (GoodSku) msg.obj;
                    goodSku.setNum(msg.arg1);
                    goodSku.setVideoId("");
                    goodSkus.add(goodSku);
                    activity.showWaitDialog();
                    presenter.reqCheckStock(goodSkus, "");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 加载推荐商品
     */
    public void loadTjGoods(boolean isNextPage) {
        // true requests the following page, false the first; results arrive as
        // "queryIndexRecommendByPage".
        presenter.queryIndexRecommendByPage(isNextPage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseLangActivity context = activity;
        // Request code 111 comes from goGroupSel; a returned team updates the header directly
        // without reloading the home data.
        if (resultCode == context.RESULT_OK && requestCode == 111 && data != null) {
            TeamBean teamBean = (TeamBean) data.getSerializableExtra("teamBean");
            if (teamBean != null) {
                ifHaveLeader = true;
                iv_group_head.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadCircleImageUrl(iv_group_head, teamBean.getHeadUrl());
                tv_group_addr.setText(teamBean.getCellName());
            }
        }
    }

    /**
     * 礼品券商品数据造数据
     */
    private List<GoodBean> getGiftGoodList() {
        // Builds ten sample goods with identical name, image, prices of 99 and 10, and one fixed
        // goods id.
        List<GoodBean> homeCategoryByBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GoodBean homeCategoryByBean = new GoodBean();
            homeCategoryByBean.setGoodsName("商品名称商品名称商品名称");
            homeCategoryByBean.setImgUrl(
                    "https://images.example/banner/sample.jpg");
            homeCategoryByBean.setAppPrice(new BigDecimal(99));
            homeCategoryByBean.setMarketPrice(new BigDecimal(10));
            homeCategoryByBean.setGoodsId("266314300000611");
            homeCategoryByBeans.add(homeCategoryByBean);
        }

        return homeCategoryByBeans;
    }
}
