/*
 * Shows service progress in three tabs, each holding a ServiceProgressFragment whose "type"
 * argument is its tab index. All three fragments reload their data when the network is refreshed
 * or when a local "UPDATE_SERVICE_PROGRESS" broadcast arrives; ServiceProgressDetialActivity sends
 * that broadcast after a child screen returns result 200. The receiver is registered at the end of
 * initView and unregistered in onDestroy.
 */
package com.ellanor.sudian.ui.kf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ahtrun.mytablayout.MyFragmentPagerAdapter;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;

import java.util.Observable;

@Deprecated
public class ServiceProgressActivity extends BaseLangActivity {
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager_content)
    ViewPager viewPager;
    /**
     * The array is created in initView, and both refreshNet and the receiver iterate over it, so
     * it must be filled before either of them runs.
     */
    private ServiceProgressFragment[] fragments;
    private MyFragmentPagerAdapter adapter;

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitleBar("服务进度");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The index i doubles as the "type" argument, so type 0 pairs with "全部", 1 with "未完結" and
        // 2 with "已完結", following the title order.
        fragments = new ServiceProgressFragment[3];
        String[] tabTypes = {"全部", "未完结", "已完结"};
        for (int i = 0; i < fragments.length; i++) {
            // setupWithViewPager later replaces these tabs with tabs built from the adapter's
            // pages.
            tabLayout.addTab(tabLayout.newTab());
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragments[i] = new ServiceProgressFragment();
            fragments[i].setArguments(bundle);


        }
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        adapter.setmTitles(tabTypes);
        tabLayout.setupWithViewPager(viewPager);

        // Registration comes after the fragments array is filled, so onReceive never sees it null.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,new IntentFilter("UPDATE_SERVICE_PROGRESS"));
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // The fragments are reloaded directly, so each tab refreshes even when it is not the
        // current page.
        for(ServiceProgressFragment fragment :fragments){
            fragment.initData();
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for(ServiceProgressFragment fragment :fragments){
                fragment.initData();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_progress;
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered here so that a later broadcast cannot reach fragments of a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

}
