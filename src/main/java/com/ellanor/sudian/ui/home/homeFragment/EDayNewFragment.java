/*
 * A tab with a theme picture above a refreshable list and an app bar; it requests no data itself.
 * A tap on the picture opens whatever link string is stored in the picture's tag, and the
 * back-to-top button resets both the list and the app bar.
 */
package com.ellanor.sudian.ui.home.homeFragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.SDJumpUtil;

/**
 * Earlier 每日上新 tab: a theme picture over a list; the picture carries its link in its tag.
 */
public class EDayNewFragment extends BaseLangFragment {
    @BindView(R.id.iv_edaynew)
    ImageView iv_edaynew;
    @BindView(R.id.lv_edaynew)
    RecyclerView lv_edaynew;
    @BindView(R.id.sw_edaynew)
    RefreshLayout sw_edaynew;
    @BindView(R.id.appbar_edaynew)
    AppBarLayout appbar_edaynew;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_e_day_new;
    }

    @Override
    public void initView() {
        // The back-to-top button starts hidden, and goTop hides it again after use.
        ivBackTop.setVisibility(View.GONE);
        lv_edaynew.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_edaynew)
    public void goTheme() {
        // If the tag is null or not a String, for example before any link has been set, the tap
        // does nothing.
        if (iv_edaynew.getTag() instanceof String) {
            SDJumpUtil.goWhere(activity, (String) iv_edaynew.getTag());
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void goTop() {
        lv_edaynew.scrollToPosition(0);
        // The app bar is expanded as well, since scrolling the list alone would leave it collapsed
        // above the first row.
        appbar_edaynew.setExpanded(true);
        ivBackTop.setVisibility(View.GONE);
    }
}
