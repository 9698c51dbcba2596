// Stand-in for the ahtrun tab library's fragment pager adapter (not served): one page per
// fragment, titled from the titles it is given.
package com.ahtrun.mytablayout;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;
    private String[] mTitles;

    public MyFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments == null ? new Fragment[0] : fragments;
    }

    public void setmTitles(String[] titles) {
        this.mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    // Each fragment object gets its own id, so a new set of fragments is never confused with the
    // ones an earlier adapter left in the FragmentManager.
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null && position < mTitles.length) {
            return mTitles[position];
        }
        return null;
    }
}
