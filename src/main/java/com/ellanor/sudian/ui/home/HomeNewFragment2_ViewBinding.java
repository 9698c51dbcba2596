/*
 * Binds a HomeNewFragment2's view fields and click handlers to the views under an inflated layout
 * root, and later undoes that binding. The constructor looks up each required view, stores it on
 * the target, and attaches debounced click listeners that forward to the target's goSearch, goTop
 * and goNotice. The three clicked views are also kept in private fields so unbind can reach them.
 * unbind must run once, after construction: it nulls the target's fields, detaches the listeners
 * and then drops the target.
 */
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView2;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.tab.HomeTab;

public class HomeNewFragment2_ViewBinding<T extends HomeNewFragment2> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a second
     * call.
     */
    protected T target;

    private View view2131297569;

    private View view2131296818;

    private View view2131298099;

    @UiThread
    public HomeNewFragment2_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception quoting the description string if the id is
        // absent under source or the view is not of the given class, so a layout lacking any of
        // these views fails at bind time.
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.view_hometop_bg = Utils.findRequiredView(source, R.id.view_hometop_bg, "field 'view_hometop_bg'");
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'goSearch'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        view2131297569 = view;
        // The anonymous listener captures target, which is why unbind must remove it; the
        // debouncing base class drops clicks that follow the previous one too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSearch();
            }
        });
        target.iv_notice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tvNoticeDot = Utils.findRequiredViewAsType(source, R.id.tv_notice_dot, "field 'tvNoticeDot'", TextView.class);
        target.sw_todaysale = Utils.findRequiredViewAsType(source, R.id.sw_todaysale, "field 'sw_todaysale'", PullToRefreshRecyclerView2.class);
        target.layout_bottom_loading = Utils.findRequiredViewAsType(source, R.id.layout_bottom_loading, "field 'layout_bottom_loading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTop();
            }
        });
        target.iv_coupon_gift = Utils.findRequiredViewAsType(source, R.id.iv_coupon_gift, "field 'iv_coupon_gift'", CircleImageView.class);
        target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", HomeTab.class);
        // rl_notice gets a click handler but no field on the target, so this private field is its
        // only reference for unbind.
        view = Utils.findRequiredView(source, R.id.rl_notice, "method 'goNotice'");
        view2131298099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNotice();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call lands here, because the last step below clears this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_top = null;
        target.view_hometop_bg = null;
        target.ll_search = null;
        target.iv_notice = null;
        target.tv_search = null;
        target.tvNoticeDot = null;
        target.sw_todaysale = null;
        target.layout_bottom_loading = null;
        target.ivBackTop = null;
        target.iv_coupon_gift = null;
        target.homeTab = null;

        // Removing the listeners releases the anonymous classes holding target, so the views no
        // longer keep the fragment reachable.
        view2131297569.setOnClickListener(null);
        view2131297569 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131298099.setOnClickListener(null);
        view2131298099 = null;

        this.target = null;
    }
}
