// Stand-in for the ahtrun tab library's tab layout (not served): a row of tabs over a pager that
// shows one fragment per tab; selecting a tab shows its fragment and tells the app's listener.
package com.ahtrun.mytablayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class CommonTablayout extends LinearLayout {
    private final TabLayout tabLayout;
    private final View bottomLine;
    private final ViewPager viewPager;

    public CommonTablayout(Context context) {
        this(context, null);
    }

    public CommonTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Removes every fragment the given manager holds, before a new set of pages is built. */
    public static void refreshFragment(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        List<Fragment> fragments = manager.getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** mode is TabLayout.MODE_SCROLLABLE (0) or TabLayout.MODE_FIXED (1). */
    public void init(int mode, Fragment[] fragments, String[] titles, FragmentManager manager) {
        tabLayout.setTabMode(mode);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(manager, fragments);
        adapter.setmTitles(titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /** Makes the selection line as wide as the tab's text instead of the whole tab. */
    public void reflex(Activity activity) {
        tabLayout.setTabIndicatorFullWidth(false);
    }

    /** Like reflex, for scrolling tabs: the line follows the text and tabs keep a small padding. */
    public void reflex2(Activity activity) {
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                View strip = tabLayout.getChildAt(0);
                if (!(strip instanceof LinearLayout)) {
                    return;
                }
                int padding = (int) (12 * getResources().getDisplayMetrics().density);
                LinearLayout tabStrip = (LinearLayout) strip;
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    tabView.setPadding(padding, tabView.getPaddingTop(), padding, tabView.getPaddingBottom());
                }
            }
        });
    }

    public void select(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        if (viewPager.getAdapter() != null && position >= 0 && position < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public int getPostion() {
        return tabLayout.getSelectedTabPosition();
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    public void setTextColor(int normalColor, int selectedColor) {
        tabLayout.setTabTextColors(normalColor, selectedColor);
        tabLayout.setSelectedTabIndicatorColor(selectedColor);
    }

    public void setBgColor(int color) {
        tabLayout.setBackgroundColor(color);
    }

    public void hiddenBottonLine() {
        bottomLine.setVisibility(GONE);
    }

    public void hiddenTab() {
        tabLayout.setVisibility(GONE);
        bottomLine.setVisibility(GONE);
    }
}
