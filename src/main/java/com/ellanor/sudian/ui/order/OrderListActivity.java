/*
 * Shows the user's orders in five status tabs, each backed by an OrderFragment that receives its
 * status, the order type and fromType as arguments. initData reads the intent extras, builds the
 * fragments, hands them to the tab layout and selects the starting tab. isNeedReArr marks stale
 * tabs: setRefreshState marks all of them, refreshFragment reloads one tab and clears its mark,
 * and selecting a marked tab reloads it then. While the activity is resumed, a handler ticks every
 * second and calls updateTime on the visible fragment.
 */
package com.ellanor.sudian.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ahtrun.mytablayout.OrderTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.OrderI;
import com.ellanor.sudian.presenter.OrderPresenter;

import java.util.Observable;

/**
 * 订单列表：按状态分标签页，每页是一个 OrderFragment。
 * flag 为默认选中的标签；type 1我的订单 2本地生活 3邻里订单 4邻里核销 5分享订单；邻里长(leaderState 1)可切换我的/分享订单
 */
public class OrderListActivity extends BaseLangActivity<OrderPresenter> implements OrderI {
    OrderTablayout ct_order_layout;
    LinearLayout ll_select_order;
    TextView lang_tv_my;
    TextView lang_tv_share;
    TextView lang_tv_title;
    TextView tv_search_hint;

    /**
     * TITLES and STATUS are parallel arrays and must stay the same length. Tab i's fragment is
     * given STATUS[i], so "待发货" at index 2 gets "3" and "全部" gets the empty string.
     */
    private static final String[] TITLES = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    private static final String[] STATUS = new String[]{"", "1", "3", "4", "5"};

    private OrderFragment[] mFragments;
    /**
     * One flag per tab. True means the tab's data is stale and is reloaded the next time that tab
     * is selected.
     */
    private boolean[] isNeedReArr;
    /**
     * Index of the selected tab, kept within 0..TITLES.length-1.
     */
    private int flag;
    private int type = 1;
    private int fromType;
    private int leaderState;

    //每秒刷新待付款、拼团倒计时
    private Handler timeHandler = new Handler();
    /**
     * Reposts itself every 1000 ms, so it keeps running until onPause removes it. The range check
     * skips the tick when no tab is selected, because getSelectedTabPosition then returns -1.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mFragments != null && ct_order_layout != null) {
                int index = ct_order_layout.getTabLayout().getSelectedTabPosition();
                if (index >= 0 && index < mFragments.length) {
                    mFragments[index].updateTime();
                }
            }
            timeHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不恢复旧的 fragment，initData 每次重新创建
        if (savedInstanceState != null) {
            // Drops the saved fragment state so the system does not restore old fragments
            // alongside the fresh set that initData always creates.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        initTitleBar(true, "我的订单");
        tv_search_hint.setText("搜索订单号/商品名称");
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            flag = intent.getIntExtra("flag", 0);
            type = intent.getIntExtra("type", 1);
            fromType = intent.getIntExtra("fromType", 0);
            leaderState = intent.getIntExtra("leaderState", 0);
        }
        // An out-of-range flag from the intent, for example 7 or -1, falls back to the first tab.
        if (flag < 0 || flag >= TITLES.length) {
            flag = 0;
        }
        showTitle();

        mFragments = new OrderFragment[TITLES.length];
        isNeedReArr = new boolean[TITLES.length];
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", STATUS[i]);
            bundle.putInt("type", type);
            bundle.putInt("fromType", fromType);
            mFragments[i].setArguments(bundle);
            // Registers this activity as each fragment's OrderI callback, so fragments can call
            // setRefreshState and refreshFragment.
            mFragments[i].setOrderI(this);
        }

        ct_order_layout.setTextColor(getResources().getColor(R.color.colorBlackText3), getResources().getColor(R.color.colorRedMain));
        ct_order_layout.setBgColor(getResources().getColor(R.color.colorWhite));
        ct_order_layout.init(1, mFragments, TITLES, getSupportFragmentManager());
        ct_order_layout.reflex(this);
        ct_order_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // flag follows the tab bar. A tab reloads on selection only if something marked it
                // stale while it was hidden.
                flag = ct_order_layout.getTabLayout().getSelectedTabPosition();
                if (isNeedReArr != null && flag >= 0 && isNeedReArr[flag]) {
                    refreshFragment(flag);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens on the tab chosen by the intent's flag, which was already clamped.
        ct_order_layout.select(flag);
    }

    //标题：邻里长的我的订单可切换我的/分享订单
    private void showTitle() {
        // The my/share switcher appears only for a leader (leaderState 1) viewing type 1 or 5.
        // Every other case shows a fixed title, and unknown types fall back to "我的订单".
        if ((type == 1 || type == 5) && leaderState == 1) {
            lang_tv_title.setVisibility(View.GONE);
            ll_select_order.setVisibility(View.VISIBLE);
            int selColor = getResources().getColor(R.color.colorRedMain);
            int norColor = getResources().getColor(R.color.colorBlackText3);
            lang_tv_my.setSelected(type == 1);
            lang_tv_share.setSelected(type == 5);
            lang_tv_my.setTextColor(type == 1 ? selColor : norColor);
            lang_tv_share.setTextColor(type == 5 ? selColor : norColor);
        } else {
            ll_select_order.setVisibility(View.GONE);
            lang_tv_title.setVisibility(View.VISIBLE);
            String title;
            switch (type) {
                case 2:
                    title = "本地生活订单";
                    break;
                case 3:
                    title = "邻里订单";
                    break;
                case 4:
                    title = "邻里核销";
                    break;
                case 5:
                    title = "分享订单";
                    break;
                default:
                    title = "我的订单";
                    break;
            }
            lang_tv_title.setText(title);
        }
    }

    //我的订单
    public void selectMy() {
        changeType(1);
    }

    //分享订单
    public void selectShare() {
        changeType(5);
    }

    /**
     * Does nothing if the type is unchanged. Otherwise it marks every tab stale and reloads only
     * the visible one with the new type; the other tabs reload when they are next selected.
     */
    private void changeType(int newType) {
        if (type == newType) {
            return;
        }
        type = newType;
        showTitle();
        setRefreshState();
        refreshFragment(-1);
    }

    //搜索订单
    public void onViewClicked() {
        // The search screen receives the current type, so it searches the same kind of orders.
        Intent intent = new Intent(this, OrderSearchActivity.class);
        intent.putExtra("type", type);
        ActivityUtil.getInstance().start(this, intent);
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    @Override
    public void setRefreshState() {
        // The null check covers calls made before initData has built the arrays.
        if (isNeedReArr != null) {
            for (int i = 0; i < isNeedReArr.length; i++) {
                isNeedReArr[i] = true;
            }
        }
    }

    @Override
    public void refreshFragment(int index) {
        // -1 means the currently selected tab. An index outside the fragment range is ignored. The
        // stale mark is cleared before the fragment reloads with the current type.
        if (index == -1) {
            index = ct_order_layout.getTabLayout().getSelectedTabPosition();
        }
        if (mFragments == null || index < 0 || index >= mFragments.length) {
            return;
        }
        isNeedReArr[index] = false;
        mFragments[index].refresh(type);
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // Only acts after initData has built the tabs: all tabs are marked stale and the visible
        // one reloads.
        if (isNeedReArr != null) {
            setRefreshState();
            refreshFragment(-1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing the callback first stops repeated resumes from stacking runnables, which would
        // tick more than once a second.
        timeHandler.removeCallbacks(timeRunnable);
        timeHandler.postDelayed(timeRunnable, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown ticks while the screen is not in the foreground.
        timeHandler.removeCallbacks(timeRunnable);
    }

    /**
     * 880 图形验证结果交给当前页；付款(200)、详情(300)、改地址(400)、晒单(500)返回后刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragments == null) {
            return;
        }
        // Request 880 goes only to the visible fragment, and the tabs are not reloaded. For other
        // requests, 200 reloads whatever the result, while any other code needs RESULT_OK; for
        // example, 300 returning RESULT_CANCELED leaves the tabs untouched.
        if (requestCode == 880) {
            int index = ct_order_layout.getTabLayout().getSelectedTabPosition();
            if (index >= 0 && index < mFragments.length) {
                mFragments[index].onActivityFragmentResult(requestCode, resultCode, data);
            }
        } else if (resultCode == RESULT_OK || requestCode == 200) {
            setRefreshState();
            refreshFragment(-1);
        }
    }
}
