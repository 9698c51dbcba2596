/*
 * Builds the mall home page. The title bar gets a title, a search icon that opens SearchActivity
 * and a back action that leaves the host activity; on KitKat and later, a red view the height of
 * the status bar is shown at the top. initData calls refreshData, which shows the wait dialog and
 * asks MallPresenter for the home index. When update later receives "reqHomeIndex", it builds one
 * MallClassFragment tab for hot products plus one per top category and gives them to the
 * CommonTablayout through the child fragment manager.
 */
package com.ellanor.sudian.go.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahtrun.mytablayout.CommonTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.MallModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.go.MallPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;

import java.util.Observable;

/**
 * 首页fragment
 */
public class MallHomeFragment extends BaseLangFragment<MallPresenter> {

    @BindView(R.id.lang_iv_right)
    ImageView langIvRight;
    @BindView(R.id.lang_tv_title)
    TextView langTvTitle;
    @BindView(R.id.lang_ll_back)
    LinearLayout langLlBack;
    @BindView(R.id.tab_mall_class)
    CommonTablayout tabMall;
    @BindView(R.id.m_statusBar)
    View mStatusBar;

    private Fragment[] fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_mall;
    }

    @Override
    public void initView() {
        initLoading();
        // The placeholder is hidden by default and only shown, sized to the status bar height and
        // tinted, when the status bar is made see-through, so older versions get no gap above the
        // title.
        mStatusBar.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//设置状态栏变色
            StatusBarUtils.translateStatusBar(activity);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams mStatusBarParams = mStatusBar.getLayoutParams();
            mStatusBarParams.height = StatusBarUtils.getStatusHeight(activity);
            mStatusBar.setLayoutParams(mStatusBarParams);
            mStatusBar.setBackgroundResource(R.color.colorRedMain);
            StatusBarUtils.setTextColorStatusBar(activity,true);
        }
        langTvTitle.setText("商城");
        langIvRight.setImageResource(R.mipmap.icon_search_white);
        langIvRight.setVisibility(View.VISIBLE);
        langIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchActivity.class);
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
    }

    /**
     * Public so it can be called again to reload; the wait dialog stays up until update runs.
     */
    public void refreshData() {
        activity.showWaitDialog();
        presenter.reqHomeIndex();
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void update(Observable o, Object arg) {
        // The dialog is dismissed for any notification, not only for reqHomeIndex.
        activity.dismissWaitDialog();
        if ("reqHomeIndex".equals(arg)) {
            MallModel mallModel = presenter.model.getMallModel();
            int len = 0;
            // A missing or empty list leaves len at 0, which gives a single hot-products tab; with
            // 5 top categories there are 6 tabs, and tab i shows category i - 1.
            if(mallModel.getTopCategoryList() != null && mallModel.getTopCategoryList().size() > 0){
                len = mallModel.getTopCategoryList().size();
            }
            // first tab shows hot products, the rest one tab per top category
            fragments = new Fragment[len + 1];
            String[] tabNames = new String[fragments.length];
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = new MallClassFragment();
                Bundle args = new Bundle();
                if (i == 0) {
                    tabNames[i] = "热门商品";
                    args.putSerializable("mallModel",mallModel);//第一个页面Fragment需要传对象商品model
                } else {
                    tabNames[i] = mallModel.getTopCategoryList().get(i-1).getCategoryName();
                    // Category tabs get their data under the key "category", while the first tab
                    // gets the whole model under "mallModel".
                    args.putSerializable("category", mallModel.getTopCategoryList().get(i-1));
                }
                fragments[i].setArguments(args);
            }
            // Every reqHomeIndex result rebuilds the fragments and tabs from scratch; the child
            // fragment manager makes this fragment, not the activity, the owner of the tab
            // fragments.
            tabMall.init(0,  fragments,tabNames,getChildFragmentManager());
            tabMall.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    LogUtil.i("","");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            tabMall.reflex(getActivity());
            tabMall.select(0);
        }
    }

    @OnClick(R.id.lang_ll_back)
    public void clickBack() {
        ActivityUtil.getInstance().exit(activity);
    }

    @Override
    public void initPresenter() {
        // getActivity is cast to BaseLangActivity, so this fragment must be hosted by one.
        presenter = new MallPresenter(this, (BaseLangActivity) getActivity(), SearchModel.class);
    }
}
