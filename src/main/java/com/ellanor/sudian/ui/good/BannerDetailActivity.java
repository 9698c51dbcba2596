/*
 * Shows a limited-time sale screen: a tab row of time slots and a list of goods for the selected
 * slot, all driven by HomePresenter. initData and refreshNet call reqForIndex, and the presenter
 * then reports each finished request to update under a string key, which rebuilds the tabs and
 * list or reacts to cart, notice, stock and share results. The adapters talk back through the
 * shared handler with numeric message codes, and most of these start another presenter request
 * under a wait dialog. A local broadcast receiver compares the time the goods were last loaded
 * with SuDianApp.NOW_TIME and reloads the index when the selected slot starts or the day changes.
 * initView registers that receiver and onDestroy unregisters it.
 */
package com.ellanor.sudian.ui.good;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.adapter.HomeTimeAdatper;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.ActivityGoods;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.LimitTimeBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.HomeModel;
import com.ellanor.sudian.presenter.HomePresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

public class BannerDetailActivity extends BaseLangActivity<HomePresenter>{

    @BindView(R.id.appbar_banner)
    AppBarLayout appbar_banner;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.lang_iv_right)
    ImageView lang_iv_right;
    @BindView(R.id.iv_back_to_top)
    ImageView iv_back_to_top;
    @BindView(R.id.tb_limittime)
    TabLayout tb_limittime;

    /**
     * Created on the first successful load and reused after that; several handler and update
     * branches skip their work while it is still null.
     */
    private GoCommonGoodAdapter adapter;//商品

    /**
     * Handed to the adapter as its backing list, so it is refilled in place instead of being
     * replaced.
     */
    private List<GoodBean> goodBeanList;
    private HomeTimeAdatper homeTimeAdatper;//限时秒杀Tab栏
    private int type;

    /**
     * Profit passed in with a goods share message (code 10) and shown in the share dialog when the
     * "reqShareGoodInfo" result arrives.
     */
    private double profit;
    private ShareBean shareBean;

    /**
     * Running sum of the negated scroll deltas since the last backTop, so scrolling down makes it
     * negative; only its absolute value is compared.
     */
    private int totalDy = 0;
    /**
     * SuDianApp.NOW_TIME taken when goods were last loaded; timeReceiver compares it with the
     * current NOW_TIME to decide when to reload.
     */
    private long currentTime;

    @Override
    public void initView() {
        initTitleBar(true, "限时秒杀", R.mipmap.white_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWaitDialog();
                // The share result comes back to update as "reqShareInfo", which opens
                // CommonShareDialog if a ShareBean was returned.
                presenter.reqShareInfo("", "9");
            }
        });

        initLoading();

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, with a display height of 1920 and a downward scroll of 2000 in
                // total, totalDy is -2000 and 2000 > 1920, so the button is shown; scrolling back
                // up within one screen hides it again.
                totalDy = totalDy - dy;
                if (Math.abs(totalDy) > BBCUtil.getDisplayHeight(BannerDetailActivity.this)) {
                    iv_back_to_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_to_top.setVisibility(View.GONE);

                }
            }
        });
        appbar_banner.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

            }
        });

        rv_list.addItemDecoration(new MyItemDecoration(this));
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        // Must be matched by the unregister in onDestroy; the receiver reads presenter and
        // homeTimeAdatper, so it returns early until those exist.
        LocalBroadcastManager.getInstance(this).registerReceiver(timeReceiver,new IntentFilter("SD_TIME_TASK"));

    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenter(this, HomeModel.class);
    }

    @Override
    public void initData() {
        if(BBCUtil.ifBillVip(this)){
            type = 1;
        }else {
            type = 0;
        }
        showWaitDialog();
        // The false argument is passed through unchanged; the result arrives in update as
        // "reqForIndex".
        presenter.reqForIndex(false);
    }

    @Override
    public void update(Observable o, Object type) {
        // Each branch matches the key the presenter reports after a request finishes; keys that
        // are not listed are ignored.
        if ("reqForIndex".equals(type)) {
            loadTimeList();
            loadGoodInfo(presenter.model.getNowActivityGoods());
        } else if ("reqActivityGoods".equals(type)) {
            loadGoodInfo(presenter.model.getNowActivityGoods());
        } else if ("reqShareInfo".equals(type)) {
            shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                new CommonShareDialog(this, shareBean);
            }

        } else if ("reqActivityGoodsFocus".equals(type)) {
            //设置提醒成功即刷新列表
            ToastUtil.show(this,"设置成功");
            // After a reminder is set, the goods of the currently selected tab are requested again
            // so the list shows the new state.
            LimitTimeBean timeBean = homeTimeAdatper.getItemSelect(homeTimeAdatper.getSelectPostition());
            showWaitDialog();
            presenter.reqActivityGoods(timeBean.getId(), false);

        } else if ("getProductInfo".equals(type)) {
            boolean noSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), btnFlag, noSku);
            }

        } else if ("reqCheckStock".equals(type)) {
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);

        } else if ("addToCart".equals(type)) {

            // The position and count are the ones handed to addToCart from handler code 97. The
            // count may be zero or negative: only a positive one shows the toast, but any value is
            // added to the item's cart count.
            int postion = presenter.model.getPostion();
            int num = presenter.model.getAddOrSubNum();

            if (num > 0) {
                ToastUtil.show(this, "加入购物车成功");
            }
            if (adapter != null && adapter.getItem(postion) != null) {
                GoodBean goodBean = adapter.getItem(postion);
                goodBean.setCartNum(goodBean.getCartNum() + num);
                adapter.notifyItemChanged(postion);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("reqActivityGoodsError".equals(type)) {
            loadGoodInfo(null);
        } else if ("setNotifyForGoodsLine".equals(type)) {
            // The position comes from the setNotifyForGoodsLine call made for handler code 80, and
            // it marks that row as having a notice set.
            int postion = presenter.model.getPostion();
            if (adapter != null) {
                GoodBean goodBean = adapter.getItem(postion);
                goodBean.setIfSetNotice(true);
                adapter.notifyItemChanged(postion);
            }
        }else if ("reqShareGoodInfo".equals(type)) {
            shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                new CommonShareDialog(this, shareBean,profit);
            }

        }
    }

    public void loadGoodInfo(ActivityGoods activityGoods) {
        // Records the load time even when activityGoods is null, so timeReceiver measures from the
        // latest attempt.
        currentTime = SuDianApp.NOW_TIME;
        if (activityGoods != null) {
            List<GoodBean> goodBeans = activityGoods.getNotBannerGoods();

            if (goodBeanList == null) {
                goodBeanList = new ArrayList<>();
            } else {
                // Clearing and refilling the same list keeps the adapter's reference valid, so
                // notifyDataSetChanged below is enough to show the new goods.
                goodBeanList.clear();
            }
            goodBeanList.addAll(goodBeans);

            rv_list.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new GoCommonGoodAdapter(this, goodBeanList, handler, 11, 12);
                if (homeTimeAdatper != null) {
                    // The selected tab position is passed to the adapter as a string.
                    adapter.setFpostion(homeTimeAdatper.getSelectPostition()+"");
                }
                adapter.setIfMsTheme(true);
                rv_list.setAdapter(adapter);
            } else {
                adapter.setFpostion(homeTimeAdatper.getSelectPostition()+"");
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null argument, as sent by the "reqActivityGoodsError" branch, hides the list
            // instead of leaving stale goods on screen.
            rv_list.setVisibility(View.GONE);
        }
    }

    public void loadTimeList() {
        //限时秒杀时间列表
        List<LimitTimeBean> activityList = presenter.model.getActivityList();
        if (activityList != null && activityList.size() > 0) {
            if (homeTimeAdatper == null) {
                homeTimeAdatper = new HomeTimeAdatper(this,tb_limittime,handler);
            }
            // The tabs are rebuilt from the new list each time, and the handler is shared so that
            // a tab tap comes back as message code 1.
            homeTimeAdatper.creatTimeTab(activityList);
            homeTimeAdatper.refreshTimeTab();
            for (int i = 0; i < activityList.size(); i++) {
                LimitTimeBean activityBean = activityList.get(i);
                // Every slot whose flag is 1 becomes the selection, so the last one wins. Passing
                // false means no extra request is made, because the goods for this load come with
                // the index result itself.
                if (activityBean.getFlag() == 1) {
                    homeTimeAdatper.setSelectPostition(i);
                    selectLimitTimeItem(i, false);
                }
            }

        } else {
            // With an empty or null list, existing tabs are rebuilt from that list, and no adapter
            // is created if none existed.
            if (homeTimeAdatper != null) {
                homeTimeAdatper.creatTimeTab(activityList);
            }
        }
    }

    /**
     * 选择限时活动的时间点
     *
     * @param postion
     */
    public void selectLimitTimeItem(int postion, boolean ifNeedRefresh) {
        // Only a tab tap (handler code 1) passes true; it loads that slot's goods, and the result
        // returns as "reqActivityGoods".
        if (ifNeedRefresh && homeTimeAdatper != null) {
            LimitTimeBean timeBean = homeTimeAdatper.getItemSelect(postion);
            if (timeBean != null) {
                showWaitDialog();
                presenter.reqActivityGoods(timeBean.getId(), false);
            }
        }
    }

    /**
     * Receives the messages posted by the tab and goods adapters. msg.what picks the action, and
     * arg1 usually carries the list or tab position.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int tag = msg.what;
            if (tag == 1) {
                // Resets the scroll and app bar first, so the goods for the new slot start at the
                // top.
                backTop();
                int postion = msg.arg1;
                selectLimitTimeItem(postion, true);
            } else if (tag == 12) {

                int postion = msg.arg1;
                int btnFlag = msg.arg2;
                // obj must be a Boolean here; the position and flag go to getProductInfo, and the
                // reply opens the adapter's group dialog in the "getProductInfo" branch.
                boolean isNoSkuProduct = (boolean) msg.obj;
                //如果商品信息为null则不进行刷新
                if (adapter == null) {
                    return;
                }
                GoodBean goodBean = adapter.getItem(postion);

                if (goodBean == null) {
                    return;
                }
                showWaitDialog();
                presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), btnFlag,
                        isNoSkuProduct, postion);

            } else if (tag == 80) {
                //选择提醒操作
                int postition = msg.arg1;
                // For this code obj is the goods id string and arg1 is the row whose notice flag
                // is updated when the result arrives.
                String goodId = (String) msg.obj;
                showWaitDialog();
                presenter.setNotifyForGoodsLine(goodId, postition);

            } else if (tag == 97) {
                if (adapter != null) {
                    adapter.cancelDialog();
                }
                showWaitDialog();
                int postion = msg.arg1;
                // Closes the adapter's dialog and adds the chosen sku; the "addToCart" branch
                // later updates that row's cart count.
                presenter.addToCart((GoodSku) msg.obj, postion, false, "");

            } else if (tag == 98) {
                if (adapter != null) {
                    adapter.cancelDialog();
                }

                ArrayList<GoodSku> list = new ArrayList<>();
                GoodSku goodSku = (GoodSku) msg.obj;
                // arg1 carries the quantity to buy. The single sku is wrapped in a list for
                // reqCheckStock, and a successful check opens SettlementActivity with that list.
                goodSku.setNum(msg.arg1);
                goodSku.setVideoId("");
                list.add(goodSku);
                showWaitDialog();
                presenter.reqCheckStock(list, "");
            }else if(tag == 10){
                Bundle bundle = msg.getData();
                // Stores the profit for the share dialog, then requests share info with type "4"
                // for the goods id kept in the bundle.
                profit = bundle.getDouble("profit");
                showWaitDialog();
                presenter.reqShareInfo(bundle.get("goodsId").toString(),"4");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so that share flows it launched from this screen
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        showWaitDialog();
        // Reloads everything the same way initData does.
        presenter.reqForIndex(false);
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        // Also called from handler code 1, not only by clicking the button, so the scroll tracking
        // is reset in both cases.
        totalDy = 0;

        rv_list.scrollToPosition(0);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar_banner.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // A non-zero offset means the app bar is partly or fully collapsed; setting it to 0
            // expands it again together with the list scroll.
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        iv_back_to_top.setVisibility(View.GONE);

    }

    // 接收时间变化广播
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ticks can arrive before the first index load has built the tab adapter, and those
            // ticks are ignored.
            if (presenter == null || presenter.model.getActivityList() == null || homeTimeAdatper == null) {
                return;
            }

            if (presenter.model.getActivityList().size() > homeTimeAdatper.getSelectPostition()) {
                LimitTimeBean limitTimeBean = presenter.model.getActivityList().get(homeTimeAdatper.getSelectPostition());
                if (limitTimeBean != null) {
                    // Reloads once when the selected slot's start time plus 5 falls between the
                    // last load and now. For example, with a start of 1000, currentTime 1003 and
                    // NOW_TIME 1005, 1003 < 1005 and 1005 >= 1005, so it reloads; the reload sets
                    // currentTime again, so this does not repeat.
                    if (currentTime < limitTimeBean.getStartTime() + 5 && SuDianApp.NOW_TIME >= limitTimeBean.getStartTime() + 5) {
                        presenter.reqForIndex(false);
                    }
                }
            }

            if (currentTime > 0 && SuDianApp.NOW_TIME > 0) {
                // The times are in seconds and are multiplied by 1000 for Date. A positive
                // DateUtil.getQuot result between the load time and now also triggers a reload.
                if (DateUtil.getQuot(new Date(currentTime * 1000), new Date(SuDianApp.NOW_TIME * 1000)) > 0) {
                    presenter.reqForIndex(false);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so that later time broadcasts no longer reach
        // this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timeReceiver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_detail;
    }
}
