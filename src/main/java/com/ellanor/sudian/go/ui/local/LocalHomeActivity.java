/*
 * Shows a home screen of nearby goods and shops for the user's city. The city and address come
 * from the MMKV cache, the location callback or the map picker, and refreshData sends the city to
 * LocalPresenter. The presenter answers through update with an operation key. For the home data,
 * refreshHome fills the navigation grid, the banner list, the theme list and the tag tabs, and
 * then selects the first tab. Selecting a tab requests goods or shops for it, shown in
 * rv_todaysale. The adapters post messages to handler to pick a tab, share a good or load the next
 * page. Pull-to-refresh reloads the home data on a ThreadTask.
 */
package com.ellanor.sudian.go.ui.local;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ThreadTask;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.HomeAThemeAdapter;
import com.ellanor.sudian.adapter.HomeThemeNewAdapter;
import com.ellanor.sudian.adapter.NewHomeGuideAdapter;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.adapter.go.GoCommonShopAdapter;
import com.ellanor.sudian.adapter.go.HomeTabAdapter;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ActivityGoodBean;
import com.ellanor.sudian.model.api.ActivityNewBean;
import com.ellanor.sudian.model.api.ActivityitemitemBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.HomeTagBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.LocalHomeBean;
import com.ellanor.sudian.model.go.LocalModel;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.go.ShopBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.LocationDetailI;
import com.ellanor.sudian.presenter.go.LocalPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.LocationUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.sudian.util.permission.EasyPermissions;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class LocalHomeActivity extends BaseLangActivity<LocalPresenter> {

    /**
     * Request code given to startResult when opening the map address picker; onActivityResult only
     * reads the picked address when the result carries this code.
     */
    private final int REQ_SELMAP_ADDR = 100;

    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;

    @BindView(R.id.sw_todaysale)
    RefreshLayout sw_todaysale;
    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;
    /**
     * Frame animation of the refresh header image. It is started on each pull and stopped on
     * reset.
     */
    private AnimationDrawable animator;
    /**
     * Time when the latest pull began. update uses it to keep the refresh header visible for at
     * least 1200 ms after the pull.
     */
    private long pullTime;

    @BindView(R.id.appbar_todaysale)
    AppBarLayout appbar_todaysale;

    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;

    //搜索
    @BindView(R.id.tv_search)
    TextView tv_search;

    //顶部位置
    @BindView(R.id.tv_local_addr)
    TextView tv_local_addr;

    private LocationUtil locationUtil;
    /**
     * These starting values are replaced in initView by the cached MMKV values, and initData falls
     * back to DETAULT_CITY when the cached city is empty.
     */
    private String city = "湖州市";
    private String addr = "请开启定位服务";
    /**
     * Checked as one set: hasPermissions needs all of them, and doNext starts locating only when
     * every requested permission was granted.
     */
    private String[] locPermissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
    };

    public static final String DETAULT_CITY = "湖州市";

    //顶部按钮
    @BindView(R.id.rl_topicon)
    RelativeLayout rl_topicon;

    //home顶部导航
    @BindView(R.id.rl_home_guide_indicator)
    RelativeLayout rl_home_guide_indicator;
    @BindView(R.id.ll_home_guide)
    RelativeLayout ll_home_guide;
    @BindView(R.id.rv_home_guide)
    RecyclerView rv_home_guide;
    @BindView(R.id.iv_home_guide_indicator)
    View iv_home_guide_indicator;
    private NewHomeGuideAdapter newHomeGuideAdapter;
    private RecyclerView.OnScrollListener guideScrollListener;

    //海报
    @BindView(R.id.home_atheme)
    MyListView home_atheme;
    private HomeAThemeAdapter homeAThemeAdapter;

    @BindView(R.id.tv_theme_title)
    TextView tv_theme_title;
    //主题
    @BindView(R.id.ll_home_theme)
    LinearLayout ll_home_theme;
    @BindView(R.id.home_theme)
    MyListView home_theme;
    private HomeThemeNewAdapter homeThemeNewAdapter;

    //商品标签
    @BindView(R.id.tb_limittime)
    TabLayout tb_limittime;
    private HomeTabAdapter homeTimeAdatper;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * These four lists hold the sections of the latest LocalHomeBean; each one is read by its own
     * load method.
     */
    private List<ActivityBean> navigation;
    private List<ActivityNewBean> navigationBelowTheme;
    private List<ActivityGoodBean> navigationBelowTwoTheme;
    private List<HomeTagBean> limitTimeBeans;

    private GoCommonGoodAdapter goodAdapter;

    /**
     * Fraction of the app bar scrolled away, where 0 means fully expanded. Pull-to-refresh is only
     * enabled at 0, both here and in the guide list's scroll-state callback.
     */
    private float percentage;

    /**
     * Taken from the selected tag and sent with every goods request for that tag, including
     * next-page requests.
     */
    private int showDimension;
    private String goodsTagId;

    private GoCommonShopAdapter shopAdapter;

    public LocalHomeActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_home;
    }

    @Override
    public void initView() {

        // On KitKat the status bar is made translucent. On Lollipop and later both blocks run, and
        // the second one clears the translucent flag and draws a transparent status bar colour
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            StatusBarUtils.translateStatusBar(LocalHomeActivity.this);
            StatusBarUtils.setTextColorStatusBar(LocalHomeActivity.this, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        initLoading();

        // Custom header view for sw_todaysale. It is inflated without a parent because
        // setRefreshHeader attaches it.
        View headloadView = LayoutInflater.from(this).inflate(R.layout.include_loading, null);
        LinearLayout linearHead = headloadView.findViewById(R.id.ll_head);
        linearHead.setOrientation(LinearLayout.VERTICAL);

        TextView tvLoadingValue = headloadView.findViewById(R.id.tv_loading_value);
        tvLoadingValue.setTextColor(getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams paramsTv = (LinearLayout.LayoutParams) tvLoadingValue.getLayoutParams();
        paramsTv.setMargins(0, 0, 0, 0);
        tvLoadingValue.setLayoutParams(paramsTv);
        tvLoadingValue.setVisibility(View.VISIBLE);

        ImageView imgHead = headloadView.findViewById(R.id.iv_loading_top);
        imgHead.setImageResource(R.drawable.home_loading_anim);
        imgHead.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imgHead.getLayoutParams().height = (int) getResources().getDimension(R.dimen.width_34dp);
        // The cast needs home_loading_anim to be an animation-list drawable; any other drawable
        // type throws ClassCastException here.
        animator = (AnimationDrawable) imgHead.getDrawable();

        sw_todaysale.setRefreshHeader(headloadView);
        if (null != sw_todaysale) {
            sw_todaysale.setRefreshListener2(new RefreshLayout.OnRefreshListener2() {
                @Override
                public void onRefreshing() {
                    // refreshData runs off the main thread. The result comes back through update,
                    // which also closes the refresh header.
                    new ThreadTask<Object>() {
                        @Override
                        public Object onDoInBackground() {
                            //刷新数据
                            refreshData();
                            return null;
                        }
                    }.execute();
                }

                @Override
                public void onPull() {
                    pullTime = System.currentTimeMillis();
                    // One-shot mode plays the frames once per pull, and onReset stops the
                    // animation.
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

        appbar_todaysale.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Example: totalScrollRange 300 and verticalOffset -150 give 0.5, so refresh is
                // disabled. Only a fully expanded bar (offset 0) turns refresh back on.
                percentage = ((float) Math.abs(verticalOffset)) / totalScrollRange;
                if (0 == percentage) {
                    sw_todaysale.setEnabled(true);
                } else {
                    sw_todaysale.setEnabled(false);
                }
            }
        });

        // Posted so it runs after the app bar is laid out inside the CoordinatorLayout. The
        // callback returns true, so the app bar can always be dragged by touching it directly.
        appbar_todaysale.post(new Runnable() {
            @Override
            public void run() {
                ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar_todaysale.getLayoutParams())
                        .getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        tv_theme_title.setText("专场活动");

        rv_todaysale.addItemDecoration(new MyItemDecoration(this));

        //图文模式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A vertical list that shows either the goods adapter or the shop adapter, whichever
        // answered last.
        rv_todaysale.setLayoutManager(linearLayoutManager);

        initLoadMore();

        // Restores the last location saved by the location callback or the map picker.
        city = MMKVUtil.getString("LOC_city");
        addr = MMKVUtil.getString("LOC_addr");

        if (!EasyPermissions.hasPermissions(LocalHomeActivity.this, locPermissions)) {
            // The settings prompt appears only when permissions are missing and no city was
            // cached; with a cached city the screen loads without asking.
            if (BBCUtil.isEmpty(city)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(
                        LocalHomeActivity.this,
                        "请在系统设置中开启定位服务", "去设置", "暂不",
                        new ConfirmOKI() {
                            @Override
                            public void executeOk() {
                                BBCUtil.openAppPermSetting(LocalHomeActivity.this);
                            }

                            @Override
                            public void executeCancel() {

                            }
                        });
                confirmDialog.setDialogTitle("定位服务未开启");
            }
        }

        // Both stay hidden until data arrives. loadNavigation and loadTimeList make them visible
        // when their lists are non-empty.
        rl_topicon.setVisibility(View.GONE);
        tb_limittime.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        // The presenter's model object is what update reads the home bean, the goods, the shops
        // and the share data from.
        presenter = new LocalPresenter(this, LocalModel.class);
    }

    @Override
    public void initData() {
        if (BBCUtil.isEmpty(city)) {
            city = DETAULT_CITY;
            addr = "请开启定位服务";
        }
        // The label always shows city, a space, then the address detail.
        tv_local_addr.setText(city + " " + addr);

        // Each location fix saves the city and address to MMKV, updates the label and requests
        // home data again for the new city.
        locationUtil = new LocationUtil(LocalHomeActivity.this, null);
        locationUtil.setLocationDetailI(new LocationDetailI() {
            @Override
            public void locationCallBack(String str_pro, String str_city, String str_area, String str_addrDetail) {
                city = str_city;
                addr = str_addrDetail;
                MMKVUtil.putString("LOC_city", city);
                MMKVUtil.putString("LOC_addr", addr);
                tv_local_addr.setText(city + " " + addr);

                refreshData();
            }
        });
        // Both branches show the wait dialog. With permissions, the home request waits for the
        // location callback; without them, it goes out at once with the cached or default city.
        if (EasyPermissions.hasPermissions(LocalHomeActivity.this, locPermissions)) {
            showWaitDialog();
            locationUtil.locationPos();
        } else {
            showWaitDialog();
            refreshData();
        }
    }

    /**
     * presenter is set by initPresenter. The null check keeps an early call from failing, which
     * matters because this also runs from the refresh ThreadTask.
     */
    public void refreshData() {
        if (null != presenter) {
            presenter.reqNewHomeData(city);
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        if ("reqNewHomeData".equals(arg)) {
            // Remaining time until 1200 ms after the pull. Example: pull at T and response at
            // T+500 gives a 700 ms delay; a response at T+2000 gives -800, so the delay is 0. With
            // no pull yet, pullTime is 0, so the header completes at once.
            long mis = pullTime + 1200 - System.currentTimeMillis();
            sw_todaysale.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sw_todaysale.refreshComplete();
                }
            }, (mis <= 0 ? 0 : mis));
        }

        // Each key matches the presenter request that finished; only the home-data response
        // redraws the home sections.
        if ("reqNewHomeData".equals(arg)) {
            LocalHomeBean homeBean = presenter.model.getHomeBean();
            refreshHome(homeBean);
        } else if ("reqLocalSolrByParamGood".equals(arg)) {
            //搜索附近商品
            ArrayList<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            // Goods and shops share rv_todaysale, so an existing adapter is attached again before
            // being told to redraw.
            if (null == goodAdapter) {
                goodAdapter = new GoCommonGoodAdapter(this, goodBeanList, handler, 11, 12);
                rv_todaysale.setAdapter(goodAdapter);
            } else {
                rv_todaysale.setAdapter(goodAdapter);
                goodAdapter.notifyDataSetChanged();
            }
        } else if ("reqLocalSolrByParamShop".equals(arg)) {
            //搜索附近店铺
            ArrayList<ShopBean> shopBeanList = presenter.model.getShopBeanList();
            if (null == shopAdapter) {
                shopAdapter = new GoCommonShopAdapter(this, shopBeanList, handler, 11);
                rv_todaysale.setAdapter(shopAdapter);
            } else {
                rv_todaysale.setAdapter(shopAdapter);
                shopAdapter.notifyDataSetChanged();
            }
        } else if ("reqShareGoodInfo".equals(arg)) {
            ShareBean shareBean = presenter.model.getShareBean();
            // profit was stored by handler case 10 when the share was requested.
            if (null != shareBean) {
                CommonShareDialog shareDialog = new CommonShareDialog(this, shareBean, profit);
            }
        }
    }

    public void refreshHome(LocalHomeBean homeBean) {
        // A non-empty hot-search term replaces the search box text, and clickSearch later passes
        // that text on as the hint.
        if (!BBCUtil.isEmpty(homeBean.getHotSearch())) {
            tv_search.setText(homeBean.getHotSearch());
        }

        // An error message shows a one-button dialog and returns before any section is redrawn, so
        // the sections from the previous load stay on screen.
        if (!BBCUtil.isEmpty(homeBean.getErrorMsg())) {
            ConfirmDialog dialog = new ConfirmDialog(this, homeBean.getErrorMsg(), "", "知道了", null);
            dialog.hiddenOkBtn();
            dialog.setButtonTextColor(getResources().getColor(R.color.colorRedMain));
            return;
        }

        // Sections load in this order; the tag list comes last because loadTimeList selects the
        // first tab and starts a goods request.
        navigation = homeBean.getNavigation();
        loadNavigation();
        navigationBelowTheme = homeBean.getNeves();
        loadATheme();
        navigationBelowTwoTheme = homeBean.getGoodsTheme();
        loadGoodTheme();
        limitTimeBeans = homeBean.getGoodsTag();
        loadTimeList();
    }

    /**
     * 顶部导航
     */
    public void loadNavigation() {
        if (null != navigation && navigation.size() > 0) {
            rl_topicon.setVisibility(View.VISIBLE);

            // Up to 5 items use one horizontal row; more use two rows. Example: 8 items give 2
            // rows of 4 columns.
            rv_home_guide.setLayoutManager(navigation.size() <= 5
                    ? new GridLayoutManager(this, 1)
                    : new GridLayoutManager(this, 2));
            ((GridLayoutManager) rv_home_guide.getLayoutManager()).setOrientation(GridLayoutManager.HORIZONTAL);

            newHomeGuideAdapter = new NewHomeGuideAdapter(this, navigation);
            rv_home_guide.setAdapter(newHomeGuideAdapter);

            // The scroll indicator appears only when there are more than 10 entries.
            if (navigation.size() <= 10) {
                rl_home_guide_indicator.setVisibility(View.GONE);
            } else {
                //顶部导航显示标识
                rl_home_guide_indicator.setVisibility(View.VISIBLE);
            }

            // The previous listener is removed so that repeated refreshes do not stack scroll
            // listeners on the same list.
            if (null != guideScrollListener) {
                rv_home_guide.removeOnScrollListener(guideScrollListener);
            }
            guideScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int mHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
                    int mHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                    int mHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();

                    // Example: range 1000, extent 400 and offset 300 give 300/600 = 0.5. With a 60
                    // px track and a 20 px thumb, maxMargin is 40, so the thumb moves 20 px. This
                    // local percentage hides the activity field only inside onScrolled.
                    float percentage = ((float) mHorizontalScrollOffset) / (mHorizontalScrollRange - mHorizontalScrollExtent);
                    int maxMargin = rl_home_guide_indicator.getWidth() - iv_home_guide_indicator.getWidth();
                    float translationX = maxMargin * percentage;
                    iv_home_guide_indicator.setTranslationX(translationX);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Here percentage is the activity field, so refresh is re-enabled only when
                    // the guide list is idle and the app bar is fully expanded.
                    sw_todaysale.setEnabled(
                            RecyclerView.SCROLL_STATE_IDLE == newState
                                    && 0 == percentage);
                    super.onScrollStateChanged(recyclerView, newState);
                }
            };
            rv_home_guide.addOnScrollListener(guideScrollListener);
        } else {
            rl_topicon.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is rebuilt on every load. The list height is then set from its children so that
     * every row is measured.
     */
    public void loadATheme() {
        if (null != navigationBelowTheme && navigationBelowTheme.size() > 0) {
            home_atheme.setVisibility(View.VISIBLE);
        } else {
            home_atheme.setVisibility(View.GONE);
            return;
        }
        homeAThemeAdapter = new HomeAThemeAdapter(this, navigationBelowTheme);
        home_atheme.setAdapter(homeAThemeAdapter);
        BBCUtil.setListViewHeightBasedOnChildren(home_atheme);
    }

    public void loadGoodTheme() {
        // In the non-empty case the title is shown too; in the empty case only the container is
        // hidden.
        if (null != navigationBelowTwoTheme && navigationBelowTwoTheme.size() > 0) {
            tv_theme_title.setVisibility(View.VISIBLE);
            ll_home_theme.setVisibility(View.VISIBLE);
        } else {
            ll_home_theme.setVisibility(View.GONE);
            return;
        }

        homeThemeNewAdapter = new HomeThemeNewAdapter(this, navigationBelowTwoTheme, 0);
        homeThemeNewAdapter.setIfShowDiscount(false);
        home_theme.setAdapter(homeThemeNewAdapter);
        BBCUtil.setListViewHeightBasedOnChildren(home_theme);
    }

    /**
     * The tab adapter is created once and reused. Each load rebuilds the tabs, marks position 0
     * and requests goods for it.
     */
    public void loadTimeList() {
        if (null != limitTimeBeans && limitTimeBeans.size() > 0) {
            tb_limittime.setVisibility(View.VISIBLE);
            if (null == homeTimeAdatper) {
                homeTimeAdatper = new HomeTabAdapter(this, tb_limittime, handler);
            }
            homeTimeAdatper.creatTimeTab(limitTimeBeans);
            homeTimeAdatper.refreshTimeTab();
            homeTimeAdatper.setSelectPostition(0);
            selectLimitTimeItem(0, true);
            empty_view.setVisibility(View.GONE);
        } else {
            // With no tags the tabs are rebuilt from the empty or null list and the empty view is
            // shown; rv_todaysale keeps whatever it showed before.
            if (null != homeTimeAdatper) {
                homeTimeAdatper.creatTimeTab(limitTimeBeans);
            }
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Messages come from the tab and list adapters. Case 1 scrolls the list to the top and loads
     * the tab in arg1. Case 10 requests share data using the profit and goodsId in the bundle.
     * Case 11 loads the next page while the presenter reports more.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    goTopType(true);
                    int pos = msg.arg1;
                    selectLimitTimeItem(pos, true);
                    break;
                case 10: {
                    Bundle extras = msg.getData();
                    profit = extras.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(extras.get("goodsId").toString(), "4");
                    break;
                }
                case 11:
                    if (presenter.haveMore) {
                        loadTagGoods(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Kept between the share request in handler case 10 and the share dialog built in update.
     */
    private double profit;

    /**
     * Does nothing when isSel is false or no tab adapter exists yet. A null item at pos also skips
     * the request, leaving the previous tag's goods in place.
     */
    public void selectLimitTimeItem(int pos, boolean isSel) {
        if (!isSel || null == homeTimeAdatper) {
            return;
        }

        HomeTagBean timeItem = homeTimeAdatper.getItemSelect(pos);
        if (null != timeItem) {
            this.showDimension = timeItem.getShowDimension();
            this.goodsTagId = timeItem.getId();
            loadTagGoods(false);
        }
    }

    /**
     * Only goodsTagId goes into the parameter map; showDimension and the other arguments are
     * passed to the presenter separately. Tag selection passes false and handler case 11 passes
     * true.
     */
    public void loadTagGoods(boolean isRefresh) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("goodsTagId", goodsTagId);
        presenter.reqLocalSolrByParam(paramsMap, "zh", "2", showDimension, isRefresh);
    }

    @OnClick({R.id.iv_top_kf})
    public void clickKefu() {
        SDJumpUtil.goNativeZXKF2(LocalHomeActivity.this, null, "");
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        goBack();
    }

    @OnClick(R.id.tv_local_addr)
    public void clickTopAddr() {
        // Missing permissions are requested with code 0, which doNext handles. Once they are
        // granted, the label opens the map picker instead.
        if (!EasyPermissions.hasPermissions(LocalHomeActivity.this, locPermissions)) {
            EasyPermissions.requestPermissions(LocalHomeActivity.this, 0, locPermissions);
        } else {
            //地区
            Intent intent = new Intent(LocalHomeActivity.this, MapAddrActivity.class);
            ActivityUtil.getInstance().startResult(LocalHomeActivity.this,
                    intent,
                    REQ_SELMAP_ADDR);
        }
    }

    @OnClick(R.id.rl_search)
    public void clickSearch() {
        // The bound view is checked first because its text becomes the search hint.
        if (null == tv_search) {
            return;
        }
        Intent intent = new Intent(LocalHomeActivity.this, SearchActivity.class);
        intent.putExtra("formLocalHome", true);
        intent.putExtra("hintStr", tv_search.getText().toString());
        ActivityUtil.getInstance().start(LocalHomeActivity.this, intent);
    }

    /**
     * 返回到顶部
     */
    public void goTopType(boolean ifClick) {
        if (!ifClick) {
            rv_todaysale.scrollToPosition(0);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar_todaysale.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior baBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = baBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    baBehavior.setTopAndBottomOffset(0);
                }
            }
        } else {
            rv_todaysale.scrollToPosition(0);
        }
    }

    /**
     * onLoading only updates the footer text and icon and ends the loading state; next pages are
     * requested through handler message 11. The updates are posted so they run on the main thread.
     */
    public void initLoadMore() {
        pr_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoading() {
                if (presenter.haveMore) {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Only request code 0, sent by clickTopAddr, is handled. An empty result array returns early,
     * and locating starts only if the loop reaches the end without meeting a denial.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (null == grantResults || grantResults.length == 0) {
                return;
            }
            int i = 0;
            for (; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            if (i == grantResults.length) {
                locationUtil.locationPos();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data is used; its address is saved to MMKV, shown
        // and used for a fresh home request.
        if (resultCode == RESULT_OK
                && requestCode == REQ_SELMAP_ADDR && null != data) {
            MapSelAddrBean addrBean = (MapSelAddrBean) data.getSerializableExtra("selAddrBean");
            city = addrBean.getCity();
            addr = addrBean.getAddr();
            MMKVUtil.putString("LOC_city", city);
            MMKVUtil.putString("LOC_addr", addr);
            tv_local_addr.setText(city + " " + addr);

            refreshData();
        }
    }

    /**
     * Builds 15 navigation entries that share one image, one link and one name.
     */
    public List<ActivityBean> getNavigationList() {
        List<ActivityBean> list = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            ActivityBean bean = new ActivityBean();
            bean.setImgUrl("https://assets.mall.example/test/image/linkDataImg/5182134896072649.png");
            bean.setAdrUrl("app?gotype=68&id=265582620000786&title=佬食仁 小圆饼干");
            bean.setName("美妆护肤");
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds 5 banner groups with alternating background colours, each holding 4 identical 100 by
     * 100 items with the same theme id.
     */
    public List<ActivityNewBean> getHomeThemeNewList() {
        List<ActivityNewBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ActivityNewBean activityNewBean = new ActivityNewBean();
            if (i % 2 == 0) {
                activityNewBean.setBgColor("#213456");
            } else {
                activityNewBean.setBgColor("#998654");
            }

            List<ActivityitemitemBean> activityitemBeans = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                ActivityitemitemBean bean = new ActivityitemitemBean();
                bean.setAdrUrl("https://images.mall.example/sd/bannerImg/4562112666847184.jpg");
                bean.setImgUrl("https://images.mall.example/sd/bannerImg/4562112666847184.jpg");
                bean.setHeight(100);
                bean.setWidth(100);
                bean.setThemeId(257202630019216l);
                activityitemBeans.add(bean);
            }
            activityNewBean.setDetailList(activityitemBeans);
            list.add(activityNewBean);
        }
        return list;
    }

    /**
     * Builds 5 theme entries, each holding 4 identical goods with the same price, name and
     * description.
     */
    public List<ActivityGoodBean> getGoodThemeList() {
        List<ActivityGoodBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ActivityGoodBean bean = new ActivityGoodBean();
            bean.setAdrUrl("app?gotype=68&id=257322107376163&title=尊娪专场");
            bean.setImgUrl("https://images.mall.example/sd/index/theme/24506604039859325.png");

            List<GoodBean> goodList = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                GoodBean goodBean = new GoodBean();
                goodBean.setImgUrl("https://images.mall.example/sd/bannerImg/4562112666847184.jpg");
                goodBean.setAppPrice(new BigDecimal(108.0));
                goodBean.setDescription("香云纱裙高端妈妈装");
                goodBean.setGoodsName("尊娪 2020新款夏女旗袍改良版连衣裙香云纱裙高端中年妈妈贵夫人醋酸");
                goodList.add(goodBean);
            }
            bean.setGoodsList(goodList);
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds 10 tags that all have the same tag name and no id.
     */
    public List<HomeTagBean> getTabList() {
        List<HomeTagBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HomeTagBean bean = new HomeTagBean();
            bean.setTagName("每日好店");
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds 10 goods that carry only an image URL.
     */
    private List<GoodBean> getGoodBeanList() {
        List<GoodBean> goodBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GoodBean goodBean = new GoodBean();
            goodBean.setImgUrl("https://images.mall.example/sd/themeImg/7203738773618258.jpg");
            goodBeanList.add(goodBean);
        }
        return goodBeanList;
    }
}
