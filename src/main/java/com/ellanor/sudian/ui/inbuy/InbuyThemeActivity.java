/*
 * Shows a list of in-buy themes above a two-column goods grid, and keeps the two in step through
 * the presenter. Loading starts in initData with reqInbuyList. When the model reports
 * "reqInbuyList", the themes are copied into nowInfoBeanList and refreshData asks reqInbuySolr for
 * goods, passing the theme ids joined by commas and the current sortType and orderType. The sort
 * tabs change those two strings and query again from the top, and both adapters receive the shared
 * handler through which load-more, reload and watch-toggle messages arrive. A local SD_TIME_TASK
 * broadcast makes the theme adapter refresh its times, and TimeService is started on every resume.
 */
package com.ellanor.sudian.ui.inbuy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InbuyGoodAdapter;
import com.ellanor.sudian.adapter.InbuyThemeAdapter;
import com.ellanor.sudian.model.api.InbuyInfoBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.InbuyModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.InbuyPresenter;
import com.ellanor.sudian.service.TimeService;
import com.ellanor.sudian.ui.widget.recyclelayout.MyStaggeredGridLayoutManager;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class InbuyThemeActivity extends BaseLangActivity<InbuyPresenter> {
    /**
     * Request code for the theme preview screen; only a RESULT_OK answer under this code reloads
     * the page in onActivityResult.
     */
    private final int REQ_REFRESH=100;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.rv_inbuy_list)
    RecyclerView rv_inbuy_list;
    @BindView(R.id.lv_inbuy_theme)
    ListView lv_inbuy_theme;
    @BindView(R.id.tv_hot_sale)
    TextView tv_hot_sale;
    @BindView(R.id.tv_tab_price)
    TextView tv_tab_price;
    @BindView(R.id.iv_arrow_up)
    ImageView iv_arrow_up;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @BindView(R.id.tv_tab_cprice)
    TextView tv_tab_cprice;
    @BindView(R.id.iv_cprice_arrow_up)
    ImageView iv_cprice_arrow_up;
    @BindView(R.id.iv_cprice_arrow_down)
    ImageView iv_cprice_arrow_down;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.inbuy_tab)
    LinearLayout inbuy_tab;

    /**
     * 1 when BBCUtil.ifBillVip holds, else 0; set in initData and handed to the goods adapter when
     * it is first built.
     */
    private int type;
    /**
     * Sent unchanged to reqInbuySolr; the hot-sale tab always resets it to 2.
     */
    private String orderType = "2";//1升序，2降序
    /**
     * The default of 3 matches the hot-sale tab, so the first goods query, made before any tab is
     * clicked, uses that sort.
     */
    private String sortType = "3";//3活跃度,1价格，5返现金额
    /**
     * Direction flags for the price and cashback tabs, each flipped only by its own tab and kept
     * while another tab is active. Example: the first price click gives true and orderType 1, the
     * second gives false and orderType 2.
     */
    private boolean upPrice;
    private boolean upCPrice;
    private InbuyThemeAdapter inbuyTopAdapter;
    private InbuyGoodAdapter inbuyGoodAdapter;
    /**
     * The same instance is given to InbuyThemeAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<InbuyInfoBean> nowInfoBeanList;

    /**
     * Row of the last watch request sent through handler message 3, and -1 before any; update
     * reads it when reqUpdateUserWatch returns.
     */
    private int themePosition=-1;
    @Override
    public void initView() {
        initLoading();
        initTitleBar(true,"内购列表");
        // The empty-state text and icon are set once here; update only shows or hides rl_nodata.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无可内购商品噢～");
        iv_no_data.setImageResource(R.mipmap.cart_empty);

        MyStaggeredGridLayoutManager staggeredGridLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_inbuy_list.setLayoutManager(staggeredGridLayoutManager);
        // Registered here and unregistered in onDestroy; each broadcast only refreshes the theme
        // adapter's times.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("SD_TIME_TASK"));
    }

    @Override
    public void initPresenter() {
        presenter = new InbuyPresenter(this, InbuyModel.class);
    }

    @Override
    public void initData() {
        // type is set before the request because the goods adapter created on the answer reads it.
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }
        showWaitDialog();
        presenter.reqInbuyList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbuy_theme;
    }

    @Override
    public void update(Observable observable, Object data) {
        // The goods adapter is built on the first answer around the model's list and only notified
        // afterwards, so later answers must refill that same list to show up.
        if ("reqInbuySolr".equals(data)) {
            SearchModel searchModel = (SearchModel) presenter.model;
            List goodBeanList = searchModel.getGoodBeanList();
            if (inbuyGoodAdapter == null) {
                inbuyGoodAdapter = new InbuyGoodAdapter(this, null, null, null, goodBeanList, type, presenter, handler,1);
                inbuyGoodAdapter.setFromPreView(2);
                rv_inbuy_list.setAdapter(inbuyGoodAdapter);
            } else {
                inbuyGoodAdapter.setFromPreView(2);
                inbuyGoodAdapter.notifyDataSetChanged();
            }
            // inbuy_tab is shown on the first non-empty result and is not hidden again here; an
            // empty result only shows the no-data view.
            if (goodBeanList.size() > 0) {
                inbuy_tab.setVisibility(View.VISIBLE);
                rl_nodata.setVisibility(View.GONE);
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }

        }else if("reqInbuyList".equals(data)){
            if(nowInfoBeanList==null){
                nowInfoBeanList=new ArrayList<>();
            }else {
                nowInfoBeanList.clear();
            }
            SearchModel searchModel = (SearchModel) presenter.model;
            List<InbuyInfoBean> inbuyInfoBeanList = searchModel.getInbuyInfoBeanList();
            nowInfoBeanList.addAll(inbuyInfoBeanList);
            if(nowInfoBeanList!=null&&nowInfoBeanList.size()>0) {
                lv_inbuy_theme.setVisibility(View.VISIBLE);
                if (inbuyTopAdapter == null) {
                    inbuyTopAdapter = new InbuyThemeAdapter(this, nowInfoBeanList, handler);
                    lv_inbuy_theme.setAdapter(inbuyTopAdapter);
                } else {
                    inbuyTopAdapter.notifyData();
                }
                // The ListView's height is recomputed from its rows after each content change so
                // every theme row is laid out.
                BaseLangUtil.setListViewHeightBasedOnChildren(lv_inbuy_theme);
            }else{
                lv_inbuy_theme.setVisibility(View.GONE);
            }
            // Goods are queried again after every theme answer, even an empty one, in which case
            // the id string is empty.
            refreshData(false);
        }else if("reqUpdateUserWatch".equals(data)){
            //处理关注返回
            if(inbuyTopAdapter==null){
                return;
            }
            // Skips the answer when the saved row is past the end of the list.
            if(themePosition>=inbuyTopAdapter.getCount()){
                return ;
            }
            InbuyInfoBean item = inbuyTopAdapter.getItem(themePosition);
            UserAccount userAccount = item.getUserAccount();
            // The local watch flag is flipped rather than reloaded, then the row and list height
            // are redrawn.
            userAccount.setIfWatch(!userAccount.isIfWatch());
            inbuyTopAdapter.notifyData();
            BaseLangUtil.setListViewHeightBasedOnChildren(lv_inbuy_theme);
        }
    }

    /**
     * Opens the owner's preview with isPreView false and waits for a result under REQ_REFRESH.
     */
    @OnItemClick(R.id.lv_inbuy_theme)
    public void clickThemeItem(int position){
        if(inbuyTopAdapter==null){
            return;
        }
        Intent intent;
        InbuyInfoBean item = inbuyTopAdapter.getItem(position);
        if(item==null){
            return ;
        }
        intent=new Intent(this,InbuyPreviewMainActivity.class);
        intent.putExtra("isPreView",false);
        intent.putExtra("userId",item.getUserId());
        ActivityUtil.getInstance().startResult(this,intent,REQ_REFRESH);
    }
    /**
     * All three tabs are reset to black text and black arrows first, then only the clicked tab is
     * painted red, so one tab looks active at a time.
     */
    @OnClick({R.id.tv_hot_sale, R.id.ll_tab_price, R.id.ll_tab_cprice})
    public void clickSolr(View v) {
        tv_hot_sale.setTextColor(getResources().getColor(R.color.colorBlackText3));
        tv_tab_price.setTextColor(getResources().getColor(R.color.colorBlackText3));
        tv_tab_cprice.setTextColor(getResources().getColor(R.color.colorBlackText3));
        iv_arrow_up.setImageResource(R.mipmap.order_black_up);
        iv_arrow_down.setImageResource(R.mipmap.order_black_down);
        iv_cprice_arrow_up.setImageResource(R.mipmap.order_black_up);
        iv_cprice_arrow_down.setImageResource(R.mipmap.order_black_down);

        switch (v.getId()) {
            case R.id.tv_hot_sale:
                sortType = "3";
                orderType = "2";
                tv_hot_sale.setTextColor(getResources().getColor(R.color.colorRedMain));
                break;
            case R.id.ll_tab_price:
                upPrice = !upPrice;
                tv_tab_price.setTextColor(getResources().getColor(R.color.colorRedMain));
                sortType = "1";
                if (upPrice) {
                    orderType = "1";
                    iv_arrow_up.setImageResource(R.mipmap.order_red_up);
                } else {
                    orderType = "2";
                    iv_arrow_down.setImageResource(R.mipmap.order_red_down);
                }
                break;
            case R.id.ll_tab_cprice:
                upCPrice = !upCPrice;
                tv_tab_cprice.setTextColor(getResources().getColor(R.color.colorRedMain));
                sortType = "5";
                if (upCPrice) {
                    orderType = "1";
                    iv_cprice_arrow_up.setImageResource(R.mipmap.order_red_up);
                } else {
                    orderType = "2";
                    iv_cprice_arrow_down.setImageResource(R.mipmap.order_red_down);
                }
                break;
        }
        //列表回到顶部，并让AppBar恢复原位
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) app_bar.getLayoutParams()).getBehavior();
        rv_inbuy_list.scrollToPosition(0);
        if(behavior instanceof AppBarLayout.Behavior){
            AppBarLayout.Behavior appBarLayout=(AppBarLayout.Behavior)behavior;
            // Acts only when the bar has moved. The offset becomes minus the tab row's top, so the
            // bar is pulled up just far enough to leave inbuy_tab at its top edge; with the tab at
            // top 300 px the offset is -300.
            if (appBarLayout.getTopAndBottomOffset() != 0) {
                appBarLayout.setTopAndBottomOffset(-inbuy_tab.getTop());
            }
        }
        // A sort change starts from the first page, so this is not a load-more.
        refreshData(false);
    }

    /**
     * Joins every theme id with a trailing comma and then drops the last one. Example: ids 7 and 9
     * give "7,9," and then "7,9"; no themes give an empty string. The wait dialog is shown only
     * for a fresh query, not for load-more.
     */
    public void refreshData(boolean isLoadMore) {
        String inbuyUserIdStr = "";
        if (nowInfoBeanList != null && nowInfoBeanList.size() > 0) {
            for (InbuyInfoBean inbuyInfoBean : nowInfoBeanList) {
                inbuyUserIdStr += inbuyInfoBean.getId() + ",";
            }
        }
        if (!BBCUtil.isEmpty(inbuyUserIdStr)) {
            inbuyUserIdStr = inbuyUserIdStr.substring(0, inbuyUserIdStr.length() - 1);
        }
        if (!isLoadMore) {
            showWaitDialog();
        }
        Map<String, Object> params = new HashMap<>();
        presenter.reqInbuySolr(params, inbuyUserIdStr,orderType,sortType, isLoadMore);
    }

    private int testTime=0;
    private List<InbuyInfoBean> getInbuyInofList() {
        List<InbuyInfoBean> infoBeens = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            if (testTime == 0) {
                InbuyInfoBean bean = new InbuyInfoBean();
                bean.setState(1);
                bean.setId(""+i);
                if (i == 0) {
                    bean.setTimeDiff(5l);
                } else {
                    bean.setTimeDiff(433000l);
                }
                infoBeens.add(bean);
            } else if (testTime == 1) {
                InbuyInfoBean bean = new InbuyInfoBean();
                bean.setState(2);
                bean.setId(""+i);
                if (i == 0) {
                    bean.setEndTimeDiff(433000l);
                } else {
                    bean.setEndTimeDiff(5l);
                }
                infoBeens.add(bean);
            }
        }
        testTime++;


        return infoBeens;
    }


    /**
     * Passed to both adapters. Message 1 loads the next goods page only while presenter.haveMore
     * holds, 2 reloads the themes unless ButtonUtil reports a fast double click, and 3 carries a
     * user id in obj and a row in arg1 and asks for a watch toggle.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://加载更多
                    if (presenter != null && presenter.haveMore) {
                        refreshData(true);
                    }
                    break;
                case 2://重新请求内购列表
                    if (ButtonUtil.isFastDoubleClick2()) return;
                    if (presenter != null) {
                        showWaitDialog();
                        presenter.reqInbuyList();
                    }
                    break;
                case 3://关注或取消关注
                    String userId=(String)msg.obj;
                    // Saved so the reqUpdateUserWatch branch of update knows which row to flip.
                    themePosition=msg.arg1;
                    showWaitDialog();
                    presenter.reqUpdateUserWatch(userId);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            Intent service = new Intent(this, TimeService.class);
            startService(service);
        } catch (Exception e) {

        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast can arrive before the first theme answer, when no adapter exists yet.
            if (inbuyTopAdapter != null) {
                inbuyTopAdapter.notifyTime();
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void refreshNet() {
        // After a network retry, loading restarts from the theme list, and goods follow through
        // update.
        super.refreshNet();
        //重新请求内购列表
        showWaitDialog();
        presenter.reqInbuyList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload goes through reqInbuyList, so the goods are queried again too.
        if(resultCode== Activity.RESULT_OK&&requestCode==REQ_REFRESH){
            //刷新页面
            showWaitDialog();
            presenter.reqInbuyList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
