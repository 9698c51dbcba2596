/*
 * Shows the products of one category passed in the launching intent under the extra key
 * "category", with a title bar whose right icon opens search. When the category has third-level
 * children, it builds one MallClassFragment for the whole category plus one per child and gives
 * them, with their tab names, to a CommonTablayout. Otherwise it puts a single fragment into
 * fl_content. The isNeedReArr flags track which tabs are stale: refreshNet marks every tab stale
 * and reloads the visible one, and selecting a stale tab later reloads it through refreshFragment.
 */
package com.ellanor.sudian.go.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.BindView;

import com.ahtrun.mytablayout.CommonTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.ui.search.SearchActivity;

import java.util.Observable;

public class MallClassProductListActivity extends BaseLangActivity {

    @BindView(R.id.tab_mall_class)
    CommonTablayout tabMall;

    /**
     * Assigned in initView and used by initData for both the tabbed and the single-fragment
     * layout, so it must be set before initData runs.
     */
    private FragmentManager fManager;
    private Category category;
    /**
     * Parallel to isNeedReArr and indexed by tab position; both stay null in the single-fragment
     * layout, which is how refreshNet and the tab listener tell the two layouts apart.
     */
    private Fragment[] fragments;
    private boolean[] isNeedReArr;


    @Override
    public void initView() {
        fManager = getSupportFragmentManager();
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // If the extras or the category are missing, nothing is built and all the fields stay
            // null.
            category = (Category) getIntent().getExtras().get("category");
            if (category != null) {
                initTitleBar(true, category.getCategoryName(), R.mipmap.search_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MallClassProductListActivity.this, SearchActivity.class);
                        ActivityUtil.getInstance().start(MallClassProductListActivity.this, intent);
                    }
                });
                // With 3 children, len is 3 and four tabs are built: index 0 for the parent with
                // classType 1, and indexes 1 to 3 for children 0 to 2 with classType 2, hence the
                // i - 1 offsets.
                if (category.getThreeCategoryList() != null && category.getThreeCategoryList().size() > 0) {
                    int len = category.getThreeCategoryList().size();
                    // first tab shows the whole category, the rest one tab per third-level category
                    fragments = new Fragment[len + 1];
                    String[] tabNames = new String[fragments.length];
                    isNeedReArr = new boolean[fragments.length];
                    for (int i = 0; i < fragments.length; i++) {
                        if (i == 0) {
                            // Every tab starts not stale; only setRefreshState raises the flags.
                            isNeedReArr[0] = false;
                            fragments[0] = new MallClassFragment();
                            Bundle args = new Bundle();
                            tabNames[i] = "全部";
                            args.putSerializable("category", category);
                            args.putInt("classType",1);
                            fragments[i].setArguments(args);
                        } else {
                            isNeedReArr[i] = false;
                            fragments[i] = new MallClassFragment();
                            Bundle args = new Bundle();
                            tabNames[i] = category.getThreeCategoryList().get(i - 1).getCategoryName();
                            args.putSerializable("category", category.getThreeCategoryList().get(i - 1));
                            args.putInt("classType",2);
                            fragments[i].setArguments(args);
                        }

                    }
                    tabMall.init(0, fragments, tabNames, fManager);
                    tabMall.reflex(this);
                    tabMall.select(0);
                    tabMall.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            int index = tabMall.getTabLayout().getSelectedTabPosition();
                            // Only a tab marked by setRefreshState reloads on selection, and
                            // refreshFragment clears its flag, so later visits to the same tab do
                            // not reload it again.
                            if (isNeedReArr != null && isNeedReArr[index]) {
                                refreshFragment(index);
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                } else {
                    Fragment fra = new MallClassFragment();
                    Bundle ar = new Bundle();
                    ar.putSerializable("category", category);
                    ar.putInt("classType",1);
                    fra.setArguments(ar);
                    // commitAllowingStateLoss lets the replace go through even after the activity
                    // state has been saved, at the price that the change may be lost if that state
                    // is restored.
                    fManager.beginTransaction().replace(R.id.fl_content, fra, "fl_content").commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // Only the tabbed layout has flags; in the single-fragment layout the base refresh is all
        // that runs.
        if (isNeedReArr != null) {
            // All tabs are marked first and then only the selected one reloads, so the others
            // reload lazily when next selected.
            setRefreshState();
            refreshFragment(tabMall.getTabLayout().getSelectedTabPosition());
        }
    }

    public void setRefreshState() {
        if (isNeedReArr != null) {
            for (int i = 0; i < isNeedReArr.length; i++) {
                isNeedReArr[i] = true;
            }

        }
    }

    public void refreshFragment(int index) {
        // -1 stands for the currently selected tab, so callers can refresh without knowing its
        // position.
        if (index == -1) {
            index = tabMall.getTabLayout().getSelectedTabPosition();
        }
        isNeedReArr[index] = false;
        // Each element was created as a MallClassFragment, so the cast holds; the length check
        // keeps the refreshData call inside the array.
        if (fragments != null && fragments.length > index) {
            ((MallClassFragment) fragments[index]).refreshData();
        }
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_class_product_list;
    }

    @Override
    public void initPresenter() {

    }
}
