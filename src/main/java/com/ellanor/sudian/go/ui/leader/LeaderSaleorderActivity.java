/*
 * Hosts four ranking tabs, 日榜, 周榜, 月榜 and 年榜, each a LeaderSaleorderFragment that is told its tab
 * index through the "status" argument. Refreshing is lazy: isNeedReArr holds one flag per tab, and
 * setRefreshState raises every flag. A tab reloads either directly through refreshFragment or when
 * it is next selected while its flag is up. The fragments receive this activity as their OrderI,
 * which exposes those two methods.
 */
package com.ellanor.sudian.go.ui.leader;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.ahtrun.mytablayout.OrderTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.myinterface.OrderI;
import com.ellanor.sudian.presenter.go.LeaderPresenter;

import java.util.Observable;

/**
 * @Description:邻里长销售排行
 */
public class LeaderSaleorderActivity extends BaseLangActivity<LeaderPresenter>
        implements OrderI{
    @BindView(R.id.ct_saleorder_layout)
    OrderTablayout ct_saleorder_layout;
    @BindView(R.id.lang_top_line)
    View lang_top_line;

    /**
     * Same length as mFragments, and index i belongs to tab i.
     */
    private boolean[] isNeedReArr;  //记录是否需要刷新
    private LeaderSaleorderFragment[] mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_saleorder;
    }

    @Override
    public void initView() {
        initTitleBar(true, "邻里长销售排行");
        lang_top_line.setVisibility(View.GONE);//去掉上面的黑线
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, LeaderModel.class);
    }

    @Override
    public void initData() {
        // Both arrays must match the four titles passed to init below.
        mFragments = new LeaderSaleorderFragment[4];
        isNeedReArr = new boolean[4];
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = new LeaderSaleorderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("status", i);
            mFragments[i].setArguments(bundle);
            mFragments[i].setOrderI(this);
        }

        //配置layout
        ct_saleorder_layout.setTextColor(getResources().getColor(R.color.colorBlackText3), getResources().getColor(R.color.colorRedMain));
        ct_saleorder_layout.setBgColor(getResources().getColor(R.color.colorWhite));
        ct_saleorder_layout.hiddenBottonLine();
        ct_saleorder_layout.init(1, mFragments,new String[]{"日榜","周榜","月榜","年榜"}, getSupportFragmentManager());
        ct_saleorder_layout.reflex(this);

        //相应点击事件
        ct_saleorder_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentPosition = ct_saleorder_layout.getTabLayout()
                        .getSelectedTabPosition();
                // Only a tab marked stale reloads on selection. Selecting a fresh tab just shows
                // it.
                if (isNeedReArr != null && isNeedReArr[currentPosition]) {
                    refreshFragment(currentPosition);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 设置默认选中
        ct_saleorder_layout.select(0);
    }

    /**
     * Observer notifications are ignored here.
     */
    @Override
    public void update(Observable o, Object arg) {
    }

    @Override
    public void setRefreshState() {
        if (isNeedReArr != null) {
            for (int i = 0; i < isNeedReArr.length; i++) {
                isNeedReArr[i] = true;
            }
        }
    }

    @Override
    public void refreshFragment(int index) {
        // -1 stands for the tab that is now selected.
        if (index == -1) {
            index = ct_saleorder_layout.getTabLayout().getSelectedTabPosition();
        }

        // The flag is cleared before the reload, so selecting the same tab later does not reload
        // it again.
        isNeedReArr[index] = false;

        if (mFragments != null && mFragments.length > index) {
            mFragments[index].refresh();
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // Example: with tab 2 selected, all flags go up, then tab 2 is cleared and reloaded; tabs
        // 0, 1 and 3 reload when next selected. The null check skips this before initData has
        // built the arrays.
        if (isNeedReArr != null) {
            setRefreshState();
            refreshFragment(ct_saleorder_layout.getTabLayout().getSelectedTabPosition());
        }
    }
}
