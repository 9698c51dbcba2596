/*
 * Binds a large home-screen layout, fragment_go_home, to view fields and declares adapters and
 * data lists for its sections; the class is marked deprecated. Its view set-up in initView
 * inflates a loading layout, prepares a full-turn rotation animator on that layout's top image,
 * and installs the layout as the refresh header of sw_todaysale.
 */
package com.ellanor.sudian.go.ui.home;

import android.animation.ObjectAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.HomeAThemeAdapter;
import com.ellanor.sudian.adapter.HomeThemeNewAdapter;
import com.ellanor.sudian.adapter.HomeTimeAdatper;
import com.ellanor.sudian.adapter.NewHomeGuideAdapter;
import com.ellanor.sudian.adapter.TodaySaleNewAdapter;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ActivityGoodBean;
import com.ellanor.sudian.model.api.ActivityNewBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.HomeBigActBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.LimitSaleModel;
import com.ellanor.sudian.myinterface.HomeI;
import com.ellanor.sudian.presenter.go.GoHomePresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.util.List;
import java.util.Observable;

@Deprecated
public class GoHomeFragment extends BaseLangFragment<GoHomePresenter> {

    private TodaySaleNewAdapter goodAdapter;
    private HomeTimeAdatper homeTimeAdatper;
    private HomeThemeNewAdapter homeThemeNewAdapter;
    private NewHomeGuideAdapter newHomeGuideAdapter;
    @BindView(R.id.view_hometop_bg)
    View view_hometop_bg;

    @BindView(R.id.rl_topicon)
    RelativeLayout rl_topicon;

    @BindView(R.id.tv_todaysale_title)
    TextView tv_todaysale_title;

    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.iv_notice)
    ImageView iv_notice;
    @BindView(R.id.tv_notice_dot)
    TextView tvNoticeDot;

    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;

    @BindView(R.id.iv_center_bigact)
    ImageView iv_center_bigact;

    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;

    @BindView(R.id.appbar_todaysale)
    AppBarLayout appbar_todaysale;

    @BindView(R.id.sw_todaysale)
    RefreshLayout sw_todaysale;

    @BindView(R.id.rl_limitime)
    RelativeLayout rl_limitime;
    @BindView(R.id.tb_limittime)
    TabLayout tb_limittime;

    @BindView(R.id.ll_home_theme)
    LinearLayout ll_home_theme;
    @BindView(R.id.tv_theme_title)
    TextView tv_theme_title;

    @BindView(R.id.home_theme)
    MyListView home_theme;

    @BindView(R.id.home_atheme)
    MyListView home_atheme;

    @BindView(R.id.rl_home_guide_indicator)
    RelativeLayout rl_home_guide_indicator;
    @BindView(R.id.iv_home_guide_indicator)
    View iv_home_guide_indicator;

    @BindView(R.id.rv_home_guide)
    RecyclerView rv_home_guide;
    @BindView(R.id.ll_home_guide)
    RelativeLayout ll_home_guide;

    @BindView(R.id.home_banner)
    ShareCardView home_banner;

    @BindView(R.id.ll_return_money)
    RelativeLayout rl_return_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.iv_return_money)
    ImageView iv_return_money;

    @BindView(R.id.tv_return_money_yuan)
    TextView tv_return_money_yuan;

    @BindView(R.id.empty_view)
    View empty_view;


    @BindView(R.id.layout_bottom_loading)
    RelativeLayout layout_bottom_loading;
    @BindView(R.id.iv_coupon_gift)
    CircleImageView iv_coupon_gift;

    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    private int type = 0;

    private HomeAThemeAdapter homeAThemeAdapter;

    private boolean isBottomLoadMore;
    private boolean isGoLoadMore;
    private int bannerPostion = 0;

    private boolean isScrolling = false;
    private boolean backTop = false;

    private ShareBean shareBean;

    private List<GoodBean> hotGoodBeanList;//热销商品

    private List<LimitSaleModel> limitSaleModelList;

    private List<ActivityBean> bannerTheme;

    private List<ActivityNewBean> navigationBelowTheme;

    private List<ActivityGoodBean> navigationBelowTwoTheme;

    private List<ActivityBean> navigation;

    /**
     * Full-turn rotation of the loading header's top image, created in initView.
     */
    private ObjectAnimator animator;

    private boolean isUserbannerBgColor = true;

    private boolean isOpenBottomLoadMore = true;

    private boolean isAddHotTitle = false;

    private HomeBigActBean homeBigActBean;

    private String bannerBgColorStr;

    private HomeI homeI;

    private long currentTime;

    private float percentage;

    private double profit;

    private int scrollVertical;

    private boolean reloadHotGoods = true;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_go_home;
    }

    @Override
    public void initView() {
        // Inflated with no parent, so the layout_ attributes on the root of include_loading are
        // not applied at this point.
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.include_loading, null);

        // The animator drives the view's rotation property from 0 to 360 degrees and is built anew
        // on each initView call.
        animator = ObjectAnimator.ofFloat(loadingView.findViewById(R.id.iv_loading_top), "rotation", 0f, 360f);

        // The inflated view becomes sw_todaysale's refresh header, which is where the rotating
        // image appears.
        sw_todaysale.setRefreshHeader(loadingView);

    }


    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    public void refreshData() {

    }


    @Override
    public void update(Observable o, Object arg) {

    }

    public void setMessageDot(){

    }


    public void showGiftRound(final ADBean adBean){

    }

    public void startBannerTime() {

    }




    public void stopBannerTime() {

    }
}
