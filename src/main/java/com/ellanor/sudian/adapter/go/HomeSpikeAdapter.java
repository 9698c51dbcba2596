/*
 * Drives the home screen's limited-time sale section, which has up to four time-slot tabs above a
 * horizontal list of goods that opens a detail screen when pulled past its end. The owner calls
 * initTab with the slot list; it labels and shows one tab per slot and highlights the flagged one
 * through setTab. loadGoodInfo then fills the goods list. A tab click highlights that tab and asks
 * HomePresenter for that slot's goods. The bound views, the stored slot list and selectPostion are
 * state shared across these calls, and the ButterKnife binding in the constructor must run before
 * any of them.
 */
package com.ellanor.sudian.adapter.go;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ActivityGoods;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.LimitTimeBean;
import com.ellanor.sudian.presenter.HomePresenter;
import com.ellanor.sudian.ui.good.BannerDetailActivity;
import com.ellanor.sudian.ui.widget.LoadingMoreFootLayout2;

import java.util.List;

/**
 * 限时抢购主题
 */
public class HomeSpikeAdapter {
    /**
     * Activity used to read colors, to launch the detail screen and to show the wait dialog on tab
     * clicks.
     */
    private BaseLangActivity context;
    /**
     * Root view of the whole section: the bound views are looked up inside it, and it is hidden
     * when there are no slots.
     */
    private View ll_spike_theme;
    private HomePresenter homePresenter;

    /**
     * Slot tabs 1 to 4. After initTab only the tabs with a matching slot entry are visible, so a
     * clickable tab's index exists in limitTimeBeans.
     */
    @BindView(R.id.ll_limit_tab1) LinearLayout ll_limit_tab1;
    @BindView(R.id.ll_limit_tab2) LinearLayout ll_limit_tab2;
    @BindView(R.id.ll_limit_tab3) LinearLayout ll_limit_tab3;
    @BindView(R.id.ll_limit_tab4) LinearLayout ll_limit_tab4;

    @BindView(R.id.rv_spikegood_list) PullToRefreshRecyclerView rv_spikegood_list;
    /**
     * Inner RecyclerView of rv_spikegood_list; it stays null until the first non-null loadGoodInfo
     * call, which uses that null check to run its one-time setup.
     */
    private RecyclerView rv_spikegood;
    /**
     * Replaced on each loadGoodInfo call that has goods; the scroll listener reads its item count
     * to find the last item.
     */
    private HomeSpikeGoodAdapter adapter;

    /**
     * Time and state label pairs, one pair per tab, in the same order as the tab layouts.
     */
    @BindView(R.id.tv_limite_time1) TextView tv_limite_time1;
    @BindView(R.id.tv_limite_tip1) TextView tv_limite_tip1;
    @BindView(R.id.tv_limite_time2) TextView tv_limite_time2;
    @BindView(R.id.tv_limite_tip2) TextView tv_limite_tip2;
    @BindView(R.id.tv_limite_time3) TextView tv_limite_time3;
    @BindView(R.id.tv_limite_tip3) TextView tv_limite_tip3;
    @BindView(R.id.tv_limite_time4) TextView tv_limite_time4;
    @BindView(R.id.tv_limite_tip4) TextView tv_limite_tip4;

    /**
     * Slots from the last non-empty initTab call; the tab click handlers index into it by tab
     * position.
     */
    private List<LimitTimeBean> limitTimeBeans;

    public HomeSpikeAdapter(BaseLangActivity context,View ll_spike_theme,HomePresenter homePresenter){
        this.context = context;
        this.ll_spike_theme = ll_spike_theme;
        this.homePresenter = homePresenter;
        ButterKnife.bind(this,ll_spike_theme);
    }

    /**
     * Hides the whole section for a null or empty list. Otherwise it first makes all four tabs
     * invisible, so tabs left over from an earlier, longer list do not stay visible, and then
     * shows one tab per entry.
     */
    public void initTab(List<LimitTimeBean> limitTimeJson){
        if(limitTimeJson == null || limitTimeJson.size() == 0){
            ll_spike_theme.setVisibility(View.GONE);
            return;
        }
        ll_limit_tab1.setVisibility(View.INVISIBLE);
        ll_limit_tab2.setVisibility(View.INVISIBLE);
        ll_limit_tab3.setVisibility(View.INVISIBLE);
        ll_limit_tab4.setVisibility(View.INVISIBLE);
        ll_spike_theme.setVisibility(View.VISIBLE);
        limitTimeBeans = limitTimeJson;
        // Falls back to the first tab when no entry has flag 1. If several entries do, the last of
        // the first four wins: flags 0,1,0,1 select tab 3.
        int defaultSelect = 0;
        for (int i = 0; i < limitTimeJson.size(); i++) {
            LimitTimeBean timeBean = limitTimeJson.get(i);
            TextView tv_limite_time = null;
            TextView tv_limite_tip = null;
            switch (i){
                case 0:
                    ll_limit_tab1.setVisibility(View.VISIBLE);
                    tv_limite_time = tv_limite_time1;
                    tv_limite_tip = tv_limite_tip1;
                    break;
                case 1:
                    ll_limit_tab2.setVisibility(View.VISIBLE);
                    tv_limite_time = tv_limite_time2;
                    tv_limite_tip = tv_limite_tip2;
                    break;
                case 2:
                    ll_limit_tab3.setVisibility(View.VISIBLE);
                    tv_limite_time = tv_limite_time3;
                    tv_limite_tip = tv_limite_tip3;
                    break;
                case 3:
                    ll_limit_tab4.setVisibility(View.VISIBLE);
                    tv_limite_time = tv_limite_time4;
                    tv_limite_tip = tv_limite_tip4;
                    break;
            }
            // A fifth or later entry matches no case and leaves both views null, so the loop stops
            // there and the extra slots are ignored.
            if(tv_limite_time == null || tv_limite_tip == null)
                break;
            tv_limite_time.setText(timeBean.getShowTime());
            // Only states -1, 1 and 2 have a label; any other state leaves the tip text from an
            // earlier call unchanged.
            if(timeBean.getActiveState() == -1){
                tv_limite_tip.setText("已结束");
            }else if(timeBean.getActiveState() == 1){
                tv_limite_tip.setText("秒杀中");
            }else if(timeBean.getActiveState() == 2){
                tv_limite_tip.setText("预热中");
            }
            if(timeBean.getFlag() == 1) {
                defaultSelect = i;
            }
        }
        // Only highlights a tab and requests no goods; loading the first goods list is left to the
        // caller.
        setTab(defaultSelect);
    }


    /**
     * Last position passed to setTab, read back by getSelectPostition.
     */
    private int selectPostion;
    /**
     * Paints all four tabs in the unselected colors first, so that only one stays highlighted,
     * then marks the chosen tab with red time text and the bg_rect_red_9dp background on its tip.
     * A position outside 0 to 3 leaves every tab unselected but is still stored.
     */
    public void setTab(int postion){
        selectPostion = postion;
        tv_limite_time1.setTextColor(context.getResources().getColor(R.color.colorBlackText));
        tv_limite_tip1.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
        // A plain color background replaces the drawable that an earlier selection put on this
        // tip.
        tv_limite_tip1.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

        tv_limite_time2.setTextColor(context.getResources().getColor(R.color.colorBlackText));
        tv_limite_tip2.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
        tv_limite_tip2.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

        tv_limite_time3.setTextColor(context.getResources().getColor(R.color.colorBlackText));
        tv_limite_tip3.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
        tv_limite_tip3.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

        tv_limite_time4.setTextColor(context.getResources().getColor(R.color.colorBlackText));
        tv_limite_tip4.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
        tv_limite_tip4.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        switch (postion){
            case 0:
                tv_limite_time1.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                tv_limite_tip1.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tv_limite_tip1.setBackgroundResource(R.drawable.bg_rect_red_9dp);
                break;
            case 1:
                tv_limite_time2.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                tv_limite_tip2.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tv_limite_tip2.setBackgroundResource(R.drawable.bg_rect_red_9dp);
                break;
            case 2:
                tv_limite_time3.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                tv_limite_tip3.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tv_limite_tip3.setBackgroundResource(R.drawable.bg_rect_red_9dp);
                break;
            case 3:
                tv_limite_time4.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                tv_limite_tip4.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tv_limite_tip4.setBackgroundResource(R.drawable.bg_rect_red_9dp);
                break;
        }
    }

    /**
     * Ignores null input. The first real call sets up the horizontal list once; each call with
     * goods then installs a new adapter. A null or empty goods list hides only the list and leaves
     * the tabs showing.
     */
    public void loadGoodInfo(ActivityGoods activityGoods){
        if (activityGoods == null) {
            return;
        }
        if(rv_spikegood == null) {
            rv_spikegood = rv_spikegood_list.getRefreshableView();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // userTouchEvent starts false here and is later kept in step by onPullUpStart.
            rv_spikegood_list.setHasPullDownFriction(true);
            rv_spikegood_list.userTouchEvent = false;
            // Footer revealed when the list is pulled past its last item.
            LoadingMoreFootLayout2 footFreshLayout = new LoadingMoreFootLayout2(context, true);
            rv_spikegood_list.setFooterLayout(footFreshLayout);
            rv_spikegood.setLayoutManager(mLayoutManager);
            rv_spikegood_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

                // Copies whether the pull came from a user touch onto the list's own flag.
                @Override
                public void onPullUpStart(boolean userTouchEvent) {
                    if (userTouchEvent) {
                        rv_spikegood_list.userTouchEvent = true;
                    } else {
                        rv_spikegood_list.userTouchEvent = false;
                    }
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    Intent intent = new Intent(context, BannerDetailActivity.class);
                    ActivityUtil.getInstance().start(context, intent);
                    rv_spikegood_list.onRefreshComplete();
                }

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                }
            });

            // Pull from the end is enabled only while the last item is fully visible, so a swipe
            // in the middle of the list scrolls normally. With 5 items, position 4 fully visible
            // gives PULL_FROM_END, and any other position gives MANUAL_REFRESH_ONLY.
            rv_spikegood.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (recyclerView.getLayoutManager() != null) {
                        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        if (adapter != null && lastVisibleItemPosition == (adapter.getItemCount() - 1)) {
                            rv_spikegood_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            rv_spikegood_list.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
                        }
                    }
                }
            });
        }



        List<GoodBean> initgoodBeanList = activityGoods.getNotBannerGoods();
        if (initgoodBeanList != null && initgoodBeanList.size() > 0) {
            rv_spikegood_list.setVisibility(View.VISIBLE);
            // With fewer than 3 items the list may fit on screen without scrolling, so the scroll
            // listener might never switch the mode; pull from end is turned on at once instead.
            if (initgoodBeanList.size() < 3) {
                rv_spikegood_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            } else {
                rv_spikegood_list.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
            }
            // A new adapter on each call replaces the old list wholesale; the scroll listener
            // reads this field, so it sees the current count.
            adapter = new HomeSpikeGoodAdapter(context,initgoodBeanList);
            rv_spikegood.setAdapter(adapter);
        } else {
            rv_spikegood_list.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the same detail screen as pulling past the end of the list.
     */
    @OnClick(R.id.tv_look_more)
    public void clickLookMore(){
        Intent intent = new Intent(context, BannerDetailActivity.class);
        ActivityUtil.getInstance().start(context, intent);
    }

    /**
     * Highlights the tab before the request so the choice shows at once, then opens the wait
     * dialog and passes the slot id and true to the presenter. get(0) relies on initTab having
     * stored an entry at this index, which holds because the tab is visible only then.
     */
    @OnClick(R.id.ll_limit_tab1) public void clickLimitTab1(){
        LimitTimeBean activityTheme = limitTimeBeans.get(0);
        setTab(0);
        if(context != null && homePresenter != null){
            context.showWaitDialog();
            homePresenter.reqActivityGoods(activityTheme.getId(),true);
        }
    }

    /**
     * Same as clickLimitTab1 for the second slot, index 1.
     */
    @OnClick(R.id.ll_limit_tab2) public void clickLimitTab2(){
        LimitTimeBean activityTheme = limitTimeBeans.get(1);
        setTab(1);
        if(context != null && homePresenter != null){
            context.showWaitDialog();
            homePresenter.reqActivityGoods(activityTheme.getId(),true);
        }
    }

    /**
     * Same as clickLimitTab1 for the third slot, index 2.
     */
    @OnClick(R.id.ll_limit_tab3) public void clickLimitTab3(){
        LimitTimeBean activityTheme = limitTimeBeans.get(2);
        setTab(2);
        if(context != null && homePresenter != null){
            context.showWaitDialog();
            homePresenter.reqActivityGoods(activityTheme.getId(),true);
        }
    }
    /**
     * Same as clickLimitTab1 for the fourth slot, index 3.
     */
    @OnClick(R.id.ll_limit_tab4) public void clickLimitTab4(){
        LimitTimeBean activityTheme = limitTimeBeans.get(3);
        setTab(3);
        if(context != null && homePresenter != null){
            context.showWaitDialog();
            homePresenter.reqActivityGoods(activityTheme.getId(),true);
        }
    }

    /**
     * Returns the tab last highlighted by setTab, which may be the one initTab chose from the flag
     * rather than one the user clicked.
     */
    public int getSelectPostition() {
        return selectPostion;
    }
}
