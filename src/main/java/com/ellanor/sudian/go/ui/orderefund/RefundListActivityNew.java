/*
 * Hosts four RefundFragment tabs (all, "1", "2" and "3") in an OrderTablayout. Each tab receives
 * its status and the ifFromLeader extra as arguments. isNeedReArr holds one stale flag per tab.
 * setRefreshState marks every tab stale, and a tab is reloaded through refreshFragment when it is
 * selected while stale, after a network refresh, or after a REQ_REFUND result. initData creates
 * both arrays, so it must run before any of these callbacks.
 */
package com.ellanor.sudian.go.ui.orderefund;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.ahtrun.mytablayout.OrderTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.OrderI;

import java.util.Observable;

public class RefundListActivityNew extends BaseLangActivity implements OrderI {
    public static final int REQ_REFUND = 100;

    private boolean ifFromLeader;

    //NewOrderList start
    @BindView(R.id.ct_order_layout)
    OrderTablayout ct_order_layout;

    private RefundFragment[] mFragments;
    private int flag;
    private boolean[] isNeedReArr;
    //NewOrderList end

    public RefundListActivityNew() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removing the support library's saved fragment state before super.onCreate stops old
        // fragments from being restored, so after recreation only the new instances built in
        // initData are shown.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitleBar("售后订单");
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            // A missing extra or a null intent leaves the flag false, which means the customer
            // view and request role "1".
            ifFromLeader = intent.getBooleanExtra("ifFromLeader", false);
        }
        if(ifFromLeader){
            setTitle("团员售后订单");
        }

        //NewOrderList start
        mFragments = new RefundFragment[4];
        isNeedReArr = new boolean[mFragments.length];
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = new RefundFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ifFromLeader", ifFromLeader);
            if (i == 0) {
                bundle.putString("status", "");
            } else if (i == 1) {
                bundle.putString("status", "1");
            } else if (i == 2) {
                bundle.putString("status", "2");
            } else if (i == 3) {
                bundle.putString("status", "3");
            }
            mFragments[i].setArguments(bundle);
        }


        ct_order_layout.init(1, mFragments,new String[] {"全部", "申请中", "已退款", "已拒绝" }, getSupportFragmentManager());
        ct_order_layout.reflex(this);//核心方法

        ct_order_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // flag keeps the last selected position; onActivityResult reuses it to decide
                // which tab to reload.
                flag = ct_order_layout.getTabLayout().getSelectedTabPosition();
                // A tab is reloaded on selection only when it is marked stale, so plain tab
                // switching sends no request.
                if (isNeedReArr != null && isNeedReArr[flag]) {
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
        // flag is still 0 at this point, so the all tab is selected first.
        ct_order_layout.select(flag);//核心方法
        //NewOrderList end
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_list_new;
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    // 标记所有标签页需要刷新
    @Override
    public void setRefreshState() {
        if (isNeedReArr != null) {
            for (int i = 0; i < isNeedReArr.length; i++) {
                isNeedReArr[i] = true;
            }
        }
    }

    // 刷新指定标签页，-1 表示当前选中的标签页
    @Override
    public void refreshFragment(int num) {
        // Callers pass -1 or a tab index from 0 to 3; -1 resolves to the tab that is currently
        // selected.
        if (num == -1) {
            num = ct_order_layout.getTabLayout().getSelectedTabPosition();
        }
        // The stale mark is cleared before reloading, so selecting this tab again does not send a
        // second request.
        isNeedReArr[num] = false;
        if (mFragments != null && mFragments.length > num) {
            mFragments[num].refresh();
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // After a network refresh every tab is stale. The visible tab reloads now, and each other
        // tab reloads when it is next selected.
        if (isNeedReArr != null) {
            setRefreshState();
            refreshFragment(ct_order_layout.getTabLayout().getSelectedTabPosition());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful REQ_REFUND result, the all tab is marked stale and the last selected
        // tab is reloaded. If that tab is the all tab (flag 0), refreshFragment clears the mark
        // straight away.
        if(resultCode == RESULT_OK){
            if(requestCode == REQ_REFUND){
                isNeedReArr[0] = true;
                refreshFragment(flag);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
