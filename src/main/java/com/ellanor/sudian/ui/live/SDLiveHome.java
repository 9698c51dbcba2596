/*
 * Builds the live home list from four requests sent in initData: an ad, the class list that fills
 * the tabs, the anchors now live through a second presenter, and the first page of lives. Both
 * presenters report to this activity's update, which takes the model from the Observable it is
 * given and acts on the tag. All rows sit in one list, models, with any anchor row at index 0 and
 * lives after it; showUsers and showLives edit that list and showList hands it to a single
 * adapter. Choosing a tab sets classId and reloads the lives, but only once the tabs have been
 * rebuilt.
 */
package com.ellanor.sudian.ui.live;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.NewLiveVideoListAdapter;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.LiveClass;
import com.ellanor.sudian.model.api.UserDetail;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.model.local.LiveVideoListModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.bean.LiveVideoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

/**
 * 直播首页: the live classes as tabs, the anchors now live in a row on top and the lives of the
 * chosen class below.
 */
public class SDLiveHome extends BaseLangActivity<LivePresenter> {

    private ImageView ivAd;
    private TabLayout tab;
    private RecyclerView rvList;
    private RelativeLayout rlNodata;

    //直播中的主播另用一个presenter，它和直播列表的页码互不影响
    private LivePresenter userPresenter;
    /**
     * Null until reqLiveClassList replies; tab positions from 1 map onto its entries.
     */
    private List<LiveClass> classList;
    /**
     * null means all classes; it goes with each list request and is stored on every row added.
     */
    private String classId;
    //第0行可能是主播行(type 1)，其余是直播(type 0)
    private List<LiveVideoListModel> models = new ArrayList<>();
    private NewLiveVideoListAdapter adapter;
    //分类刚加进来时选中"全部"不再重复请求
    private boolean tabsReady;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sd_live_home;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("直播");
        ivAd = (ImageView) findViewById(R.id.iv_ad);
        tab = (TabLayout) findViewById(R.id.tab);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        rlNodata = (RelativeLayout) findViewById(R.id.rl_nodata);
        ((ImageView) findViewById(R.id.iv_no_data)).setImageResource(R.mipmap.no_live);
        ((TextView) findViewById(R.id.tv_no_data)).setText("暂无直播");
        findViewById(R.id.tv_nodata_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload asks only for the first page of the current class; the ad, tabs and
                // anchors are not requested again.
                reqLives();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // Ignores selection events while update rebuilds the tabs.
                if (!tabsReady) {
                    return;
                }
                int position = t.getPosition();
                //第0个是全部
                classId = position == 0 || classList == null ? null : classList.get(position - 1).getId();
                // Example: with classes A and B, tab 2 sets classId to B's id and tab 0 sets it to
                // null.
                reqLives();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
        // Both presenters take this activity, so update gets replies from either; onDestroy
        // detaches this one's model.
        userPresenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        // Starts at all classes, matching the 全部 tab that the class reply selects.
        classId = null;
        presenter.reqLiveAdvertisMent();
        presenter.reqLiveClassList();
        // false in both list calls asks for a first page.
        userPresenter.reqLiveUserList(false);
        presenter.reqLiveVideoList(classId, "", false);
    }

    private void reqLives() {
        presenter.reqLiveVideoList(classId, "", false);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Taking the model from the Observable means the anchor reply reads userPresenter's model
        // and the rest read presenter's.
        LiveModel model = (LiveModel) o;
        if ("reqLiveAdvertisMent".equals(arg)) {
            final ADBean ad = model.getAdBean();
            // No ad or no image url hides the banner; otherwise a click opens the ad's link
            // through SDJumpUtil.
            if (ad == null || BBCUtil.isEmpty(ad.getImgUrl())) {
                ivAd.setVisibility(View.GONE);
                return;
            }
            ivAd.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadImageUrl(ivAd, ad.getImgUrl());
            ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SDJumpUtil.goWhere(SDLiveHome.this, ad.getLinkUrl());
                }
            });
        } else if ("reqLiveClassList".equals(arg)) {
            classList = model.getLiveClassList();
            // Lowered before the tabs are cleared and raised only after all are added, so the
            // rebuild sends no request; the first page already came from initData.
            tabsReady = false;
            tab.removeAllTabs();
            // 全部 is always tab 0 and selected, so position - 1 indexes classList.
            tab.addTab(tab.newTab().setText("全部"), true);
            if (classList != null) {
                for (LiveClass liveClass : classList) {
                    tab.addTab(tab.newTab().setText(liveClass.getName()), false);
                }
            }
            // Back to all classes, matching the selected tab.
            classId = null;
            tabsReady = true;
        } else if ("reqLiveUserList".equals(arg)) {
            showUsers(model.getUserList(), model.isLoadMore());
        } else if ("reqLiveVideoList".equals(arg)) {
            showLives(model.getLiveVideoList(), model.isLoadMore());
        }
    }

    private void showUsers(List<UserDetail> users, boolean loadMore) {
        // No anchors leaves models untouched, so an earlier anchor row stays.
        if (users == null || users.size() == 0) {
            return;
        }
        // An anchor row already at index 0 is refreshed: a load-more appends to its users, a first
        // page replaces them. Otherwise a new type 1 row goes in front of any lives.
        if (models.size() > 0 && models.get(0).getType() == 1) {
            if (loadMore) {
                models.get(0).getUserList().addAll(users);
            } else {
                models.get(0).setUserList(users);
            }
        } else {
            LiveVideoListModel top = new LiveVideoListModel();
            top.setType(1);
            top.setClassId(classId);
            // The new row holds a copy of the users, so later addAll calls change only that copy.
            top.setUserList(new ArrayList<>(users));
            models.add(0, top);
        }
        showList();
    }

    private void showLives(List<LiveVideoBean> lives, boolean loadMore) {
        if (!loadMore) {
            //保留主播行，换掉直播
            Iterator<LiveVideoListModel> it = models.iterator();
            while (it.hasNext()) {
                if (it.next().getType() != 1) {
                    it.remove();
                }
            }
        }
        // Each live becomes its own type 0 row after what is left, tagged with classId as it
        // stands when the reply arrives.
        if (lives != null) {
            for (LiveVideoBean live : lives) {
                LiveVideoListModel item = new LiveVideoListModel();
                item.setType(0);
                item.setClassId(classId);
                item.setLiveVideoBean(live);
                models.add(item);
            }
        }
        showList();
    }

    private void showList() {
        if (adapter == null) {
            // The adapter is built once over models and presenter; later changes to models are
            // shown with notifyDataSetChanged.
            adapter = new NewLiveVideoListAdapter(this, models, presenter);
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The empty view shows only when there are neither anchors nor lives.
        rlNodata.setVisibility(models.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Detaches this page from the second presenter's model so its replies stop reaching
        // update.
        if (userPresenter != null && userPresenter.model != null) {
            userPresenter.model.deleteObserver(this);
        }
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // A network retry repeats every initData request, which also resets classId to all
        // classes.
        initData();
    }
}
