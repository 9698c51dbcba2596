/*
 * A tab that lists the day's sale time slots in a horizontal list, fed by HomePresenter through
 * the observer callback update. initPresenter must run before initData and before any pull to
 * refresh, because both call presenter.reqForIndex. The presenter answers with the string
 * "reqForIndex" or "reqForIndexError". The slot adapter is given this fragment's handler, and a
 * message with what 1 selects the slot whose position is in arg1. The five shortcut buttons and
 * the back-to-top button work only with views and their tags.
 */
package com.ellanor.sudian.ui.home.homeFragment;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.TodaySaleTimeAdapter;
import com.ellanor.sudian.model.api.LimitTimeBean;
import com.ellanor.sudian.model.local.HomeModel;
import com.ellanor.sudian.presenter.HomePresenter;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Earlier 今日特卖 tab: the sale time slots of the day, with pull to refresh.
 */
public class TodaySaleFragment extends BaseLangFragment<HomePresenter> {
    @BindView(R.id.sw_todaysale)
    RefreshLayout sw_todaysale;
    @BindView(R.id.appbar_todaysale)
    AppBarLayout appbar_todaysale;
    @BindView(R.id.home_banner)
    ShareCardView home_banner;
    @BindView(R.id.home_theme)
    MyListView home_theme;
    @BindView(R.id.ry_limittime)
    PullToRefreshRecyclerView ry_limittime;
    @BindView(R.id.ll_limittime_line)
    LinearLayout ll_limittime_line;
    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_home_btn1)
    ImageView ivHomeBtn1;
    @BindView(R.id.ll_home_btn1)
    LinearLayout llHomeBtn1;
    @BindView(R.id.iv_home_btn2)
    ImageView ivHomeBtn2;
    @BindView(R.id.ll_home_btn2)
    LinearLayout llHomeBtn2;
    @BindView(R.id.iv_home_btn3)
    ImageView ivHomeBtn3;
    @BindView(R.id.ll_home_btn3)
    LinearLayout llHomeBtn3;
    @BindView(R.id.iv_home_btn4)
    ImageView ivHomeBtn4;
    @BindView(R.id.ll_home_btn4)
    LinearLayout llHomeBtn4;
    @BindView(R.id.iv_home_btn5)
    ImageView ivHomeBtn5;
    @BindView(R.id.ll_home_btn5)
    LinearLayout llHomeBtn5;
    @BindView(R.id.ll_home_guide)
    LinearLayout llHomeGuide;
    @BindView(R.id.tv_home_btn1)
    TextView tvHomeBtn1;
    @BindView(R.id.tv_home_btn2)
    TextView tvHomeBtn2;
    @BindView(R.id.tv_home_btn3)
    TextView tvHomeBtn3;
    @BindView(R.id.tv_home_btn4)
    TextView tvHomeBtn4;
    @BindView(R.id.tv_home_btn5)
    TextView tvHomeBtn5;

    private TodaySaleTimeAdapter timeAdapter;

    /**
     * The handler is passed to the slot adapter when that adapter is created. Only what 1 is
     * handled, and it is ignored until update has built the adapter on the first successful load.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && timeAdapter != null) {//选中场次
                // arg1 is the slot position; for example, arg1 of 2 marks the third slot and
                // redraws the slot list.
                timeAdapter.setSelectPostition(msg.arg1);
                timeAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_sale;
    }

    @Override
    public void initView() {
        ivBackTop.setVisibility(View.GONE);
        llHomeGuide.setVisibility(View.GONE);
        // The slots scroll sideways, while the sale list below them scrolls vertically.
        ry_limittime.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv_todaysale.setLayoutManager(new LinearLayoutManager(activity));
        // Pulling down requests the index again. The spinner is stopped in update on both the
        // success and the error result, so a request that reports neither leaves it spinning.
        sw_todaysale.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.reqForIndex(false);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenter(this, activity, HomeModel.class);
    }

    @Override
    public void initData() {
        presenter.reqForIndex(false);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the two reqForIndex results are handled here; any other notification is ignored.
        if ("reqForIndex".equals(arg)) {
            sw_todaysale.refreshComplete();
            List<LimitTimeBean> timeList = presenter.model.getActivityList();
            // A missing slot list is replaced with an empty one, so the adapter never receives
            // null.
            if (timeList == null) {
                timeList = new ArrayList<>();
            }
            // The adapter is built once, with the handler; after that, each load just hands it the
            // new list and redraws it.
            if (timeAdapter == null) {
                timeAdapter = new TodaySaleTimeAdapter(activity, timeList, handler);
                ry_limittime.getRefreshableView().setAdapter(timeAdapter);
            } else {
                timeAdapter.setTimeList(timeList);
                timeAdapter.notifyDataSetChanged();
            }
        } else if ("reqForIndexError".equals(arg)) {
            sw_todaysale.refreshComplete();
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void goTop() {
        rv_todaysale.scrollToPosition(0);
        appbar_todaysale.setExpanded(true);
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * The five shortcut buttons carry their link in the view tag.
     */
    @OnClick({R.id.ll_home_btn1, R.id.ll_home_btn2, R.id.ll_home_btn3, R.id.ll_home_btn4, R.id.ll_home_btn5})
    public void clickNavigation(View view) {
        // A button without a String tag ignores the tap.
        if (view.getTag() instanceof String) {
            SDJumpUtil.goWhere(activity, (String) view.getTag());
        }
    }
}
