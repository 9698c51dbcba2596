/*
 * Shows one tab per theme that the presenter loads, with each tab paging to its own
 * InBuyOfficialProductListFragment. initData reads the two ids from the arguments, shows the wait
 * dialog and requests the theme list. update then receives the "reqInbuyThemeList" notification
 * and builds three arrays of the same length: titles, pages and refresh flags. It passes them to
 * init, which wires the TabLayout to the ViewPager, and reflex2 restyles the tabs after layout.
 * The flags in isNeedReArr let refreshNet reload the current page at once and every other page
 * only when the pager scrolls to it. Child pages call dissDialog to close the wait dialog.
 */
package com.ellanor.sudian.ui.inbuy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahtrun.mytablayout.MyFragmentPagerAdapter;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.local.InbuyModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.myinterface.DissDialog;
import com.ellanor.sudian.presenter.InbuyPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.ProxyDrawable3;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Observable;

/**
 * Implements DissDialog so that each child page can dismiss this fragment's wait dialog once its
 * own data has arrived.
 */
public class InBuyOfficialFragment extends BaseLangFragment<InbuyPresenter> implements DissDialog {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager_content)
    ViewPager viewPager;

    private MyFragmentPagerAdapter adapter;
    private String[] mTitles;
    private Fragment[] mFragments;

    /**
     * Both ids are copied from the arguments and forwarded unchanged to every page and to the
     * search screen; they stay null when there are no arguments.
     */
    private String withinBuyId;
    private String classifyId;

    /**
     * One flag per page, with the same length as mFragments; true means the page should reload the
     * next time the pager scrolls to it. It stays null until a non-empty theme list has arrived,
     * and refreshNet uses that to decide whether to reload the list.
     */
    private boolean[] isNeedReArr;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_in_buy_official;
    }

    @Override
    public void initPresenter() {
        // The cast requires the hosting activity to be a BaseLangActivity.
        presenter = new InbuyPresenter(this, (BaseLangActivity)getActivity(), InbuyModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            withinBuyId = arguments.getString("withinBuyId");
            classifyId = arguments.getString("classifyId");
        }
        // Nothing in this method dismisses the dialog; it closes when a page calls dissDialog.
        activity.showWaitDialog();
        presenter.reqInbuyThemeList();
    }

    @Override
    public void update(Observable o, Object arg) {
        // This is an Observer callback that may fire for other requests, and only the theme-list
        // tag is handled.
        if ("reqInbuyThemeList".equals(arg)) {
            SearchModel searchModel = (SearchModel) presenter.model;
            List<ActivityBean> activityBeans = searchModel.getActivityBeanList();
            // A null or empty list builds nothing, so isNeedReArr stays null and a later
            // refreshNet requests the list again.
            if (activityBeans != null && activityBeans.size() > 0) {
                mFragments = new Fragment[activityBeans.size()];
                isNeedReArr = new boolean[activityBeans.size()];
                mTitles = new String[activityBeans.size()];
                // For example, three themes give titles[0..2], three pages and three false flags,
                // and each page gets its own theme plus both ids in its arguments.
                for (int i = 0; i < activityBeans.size(); i++) {
                    mTitles[i] = activityBeans.get(i).getTitle();
                    mFragments[i] = new InBuyOfficialProductListFragment();
                    Bundle bundle = new Bundle();
                    // The cast requires ActivityBean to be Serializable, or this line throws.
                    bundle.putSerializable("tag", (Serializable) activityBeans.get(i));
                    bundle.putString("withinBuyId", withinBuyId);
                    bundle.putString("classifyId", classifyId);
                    mFragments[i].setArguments(bundle);
                    ((InBuyOfficialProductListFragment)mFragments[i]).setDissDialog(this);
                }
                // The pages are nested in this fragment, so they are managed by the child fragment
                // manager and not by the activity's.
                this.init(TabLayout.MODE_SCROLLABLE, mFragments, mTitles, getChildFragmentManager());
            }
        }
    }

    public void init(int mode, Fragment[] mFragments, String[] mTitles, FragmentManager manager) {
        tabLayout.setTabMode(mode);
        if (tabLayout != null && viewPager != null
                && mFragments != null && mFragments.length > 0 && mTitles != null && mTitles.length > 0) {
            for (int i = 0; i < mFragments.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
            }

            adapter = new MyFragmentPagerAdapter(manager, mFragments);
            viewPager.setAdapter(adapter);
            adapter.setmTitles(mTitles);
            // Adds the listener that performs the deferred per-page refreshes.
            viewPager.addOnPageChangeListener(pageChangeListener);
            tabLayout.setupWithViewPager(viewPager);
        }
        // Unselected tabs use dark grey text and the selected tab uses the main red colour.
        tabLayout.setTabTextColors(Color.parseColor("#242424"), getResources().getColor(R.color.colorRedMain));

        this.reflex2();
    }

    public void reflex2(){
        if (tabLayout != null)
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // This relies on the TabLayout's first child being the LinearLayout that
                        // holds the tab views.
                        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                        tabStrip.setBackgroundDrawable(new ProxyDrawable3(tabStrip, (int)getResources().getDimension(R.dimen.my_mihui_wait_dot), 0));
                        for (int i = 0; i < tabStrip.getChildCount(); i++) {
                            View tabView = tabStrip.getChildAt(i);
                            // The private mTextView field of each tab view is read by reflection.
                            // If it is missing, the catch below sits outside the loop, so the
                            // remaining tabs are left unstyled.
                            Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                            mTextViewField.setAccessible(true);

                            TextView mTextView = (TextView) mTextViewField.get(tabView);

                            mTextView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                            mTextView.setSingleLine(true);

                            //去除tab的padding
                            tabView.setPadding(0, 0, 0, 0);

                            int width = mTextView.getWidth();
                            // A zero width means the text has not been laid out yet; measure(0, 0)
                            // passes UNSPECIFIED specs, so the measured width is the text's
                            // natural width.
                            if (width == 0) {
                                mTextView.measure(0, 0);
                                width = mTextView.getMeasuredWidth();
                            }
                            //tab宽度设为文字宽度
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                            // Each tab is made as wide as its text, with equal side margins, so
                            // scrollable tabs fit their titles instead of a minimum width.
                            params.width = width;
                            params.leftMargin = (int)getResources().getDimension(R.dimen.view_toview_two);
                            params.rightMargin = (int)getResources().getDimension(R.dimen.view_toview_two);
                            tabView.setLayoutParams(params);

                            tabView.invalidate();
                        }

                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * ViewPager calls onPageScrolled many times during a scroll. The first call whose position has
     * a true flag refreshes that page, and refreshFragment clears the flag, so later calls for
     * that page do nothing.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (isNeedReArr != null && isNeedReArr[position]) {
                refreshFragment(position);
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void dissDialog() {
        dismissWaitDialog();
    }

    @OnClick(value = {R.id.ll_search, R.id.et_search})
    public void goSearch() {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("fromInbuy", true);
        intent.putExtra("withinBuyId", withinBuyId);
        intent.putExtra("classifyId", classifyId);
        // Started for a result with request code 100.
        ActivityUtil.getInstance().startResult(activity, intent, 100);
    }

    /**
     * Marks every page as stale and reloads none; each page reloads later through refreshFragment.
     */
    public void setRefreshState() {
        if (isNeedReArr != null) {
            for (int i = 0; i < isNeedReArr.length; i++) {
                isNeedReArr[i] = true;
            }
        }
    }

    public void refreshFragment(int index) {
        // -1 stands for the currently selected tab.
        if (index == -1) {
            index = tabLayout.getSelectedTabPosition();
        }
        // The flag is cleared before the reload, so the scroll listener does not start a second
        // reload for the same page.
        isNeedReArr[index] = false;
        if (mFragments != null && mFragments.length > index) {
            ((InBuyOfficialProductListFragment)mFragments[index]).refreshNet();
        }
    }

    /**
     * Once tabs exist, this marks all pages stale and reloads only the selected one, and the rest
     * reload when scrolled to. Before that, it shows the wait dialog and requests the theme list
     * again.
     */
    public void refreshNet() {
        if (isNeedReArr != null) {
            this.setRefreshState();
            this.refreshFragment(tabLayout.getSelectedTabPosition());
        } else {
            this.showWaitDialog();
            presenter.reqInbuyThemeList();
        }
    }
}
