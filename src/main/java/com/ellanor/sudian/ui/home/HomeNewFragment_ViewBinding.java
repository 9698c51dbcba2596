/*
 * Connects a HomeNewFragment to the views under an inflated layout root and later disconnects it.
 * The constructor finds every required view, casts most of them to their widget types and assigns
 * them to the target's fields. It then attaches debounced click listeners to eight views,
 * forwarding to goSearch, goTop, clickGetGiftCoupon, goGroupSel, goNotice, clickLocalTheme and
 * clickMallHome on the target. Those eight views are also held in private fields so unbind can
 * reach them. unbind may run once, after construction; it clears each target field, removes each
 * listener and then forgets the target, in that order.
 */
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.yan.pullrefreshlayout.PullRefreshLayout;

public class HomeNewFragment_ViewBinding<T extends HomeNewFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared as the last step of unbind; a null value marks the
     * binding as already released.
     */
    protected T target;

    /**
     * These eight View fields exist so unbind can remove listeners, including from ll_group_head,
     * rl_notice, tv_bdsh_local and tv_kddj_class, which have no field on the target.
     */
    private View view2131297569;

    private View view2131297570;

    private View view2131297342;

    private View view2131296818;

    private View view2131296888;

    private View view2131298099;

    private View view2131298403;

    private View view2131298734;

    @UiThread
    public HomeNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch holder reused for each view that needs a listener; each block copies it into its
        // own private field before the next lookup overwrites it.
        View view;
        // Each findRequired call throws an exception quoting its description string if the id is
        // absent under source or the view is not of the given class. A layout lacking any of these
        // ids therefore fails here, at bind time, instead of with a null field later.
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.view_hometop_bg = Utils.findRequiredView(source, R.id.view_hometop_bg, "field 'view_hometop_bg'");
        // ll_search is first found as a plain View so the same reference can be cast for the field
        // and also given a listener.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'goSearch'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        view2131297569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSearch();
            }
        });
        // A second search bar: ll_search and ll_search2 both route clicks to goSearch, so tapping
        // either one has the same effect.
        view = Utils.findRequiredView(source, R.id.ll_search2, "field 'll_search2' and method 'goSearch'");
        target.ll_search2 = Utils.castView(view, R.id.ll_search2, "field 'll_search2'", LinearLayout.class);
        view2131297570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSearch();
            }
        });
        target.iv_notice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_search2 = Utils.findRequiredViewAsType(source, R.id.tv_search2, "field 'tv_search2'", TextView.class);
        target.tvNoticeDot = Utils.findRequiredViewAsType(source, R.id.tv_notice_dot, "field 'tvNoticeDot'", TextView.class);
        // Bound without a class, so the target receives the plain View found under empty_view,
        // with no cast that could fail.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.rl_limitime = Utils.findRequiredViewAsType(source, R.id.rl_limitime, "field 'rl_limitime'", RelativeLayout.class);
        // The cast succeeds only if the layout's sw_todaysale view is a RefreshLayout;
        // HomeNewFragment2_ViewBinding casts a view of the same id to PullToRefreshRecyclerView2
        // instead.
        target.sw_todaysale = Utils.findRequiredViewAsType(source, R.id.sw_todaysale, "field 'sw_todaysale'", RefreshLayout.class);
        target.layout_bottom_loading = Utils.findRequiredViewAsType(source, R.id.layout_bottom_loading, "field 'layout_bottom_loading'", RelativeLayout.class);
        target.appbar_todaysale = Utils.findRequiredViewAsType(source, R.id.appbar_todaysale, "field 'appbar_todaysale'", AppBarLayout.class);
        target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", ShareCardView.class);
        target.view_banner_bg = Utils.findRequiredView(source, R.id.view_banner_bg, "field 'view_banner_bg'");
        target.home_atheme = Utils.findRequiredViewAsType(source, R.id.home_atheme, "field 'home_atheme'", MyListView.class);
        target.ll_home_theme = Utils.findRequiredViewAsType(source, R.id.ll_home_theme, "field 'll_home_theme'", LinearLayout.class);
        target.home_theme = Utils.findRequiredViewAsType(source, R.id.home_theme, "field 'home_theme'", MyListView.class);
        target.tb_limittime = Utils.findRequiredViewAsType(source, R.id.tb_limittime, "field 'tb_limittime'", TabLayout.class);
        target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
        // iv_back_to_top both fills ivBackTop and triggers goTop when clicked.
        view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
        view2131296818 = view;
        // Each anonymous listener captures target, so unbind must remove it or the views would
        // keep the fragment reachable. The debouncing base class drops clicks that follow the
        // previous one too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTop();
            }
        });
        target.iv_coupon_gift = Utils.findRequiredViewAsType(source, R.id.iv_coupon_gift, "field 'iv_coupon_gift'", CircleImageView.class);
        target.tv_theme_title = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tv_theme_title'", TextView.class);
        target.tv_todaysale_title = Utils.findRequiredViewAsType(source, R.id.tv_todaysale_title, "field 'tv_todaysale_title'", TextView.class);
        target.rv_home_guide = Utils.findRequiredViewAsType(source, R.id.rv_home_guide, "field 'rv_home_guide'", RecyclerView.class);
        target.rl_home_guide_indicator = Utils.findRequiredViewAsType(source, R.id.rl_home_guide_indicator, "field 'rl_home_guide_indicator'", RelativeLayout.class);
        target.iv_home_guide_indicator = Utils.findRequiredView(source, R.id.iv_home_guide_indicator, "field 'iv_home_guide_indicator'");
        target.pr_refreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_refreshLayout, "field 'pr_refreshLayout'", PullRefreshLayout.class);
        target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
        target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
        target.iv_top_bigact = Utils.findRequiredViewAsType(source, R.id.iv_top_bigact, "field 'iv_top_bigact'", ImageView.class);
        target.iv_center_bigact = Utils.findRequiredViewAsType(source, R.id.iv_center_bigact, "field 'iv_center_bigact'", ImageView.class);
        // The class passed here, not the name's prefix, decides the cast: rl_topicon is checked as
        // a LinearLayout and ll_home_guide as a RelativeLayout. Changing a view's type in the
        // layout needs a matching change on this line.
        target.rl_topicon = Utils.findRequiredViewAsType(source, R.id.rl_topicon, "field 'rl_topicon'", LinearLayout.class);
        target.ll_home_guide = Utils.findRequiredViewAsType(source, R.id.ll_home_guide, "field 'll_home_guide'", RelativeLayout.class);
        // The field rl_return_money is filled from the ll_return_money id, so renaming either side
        // must keep this pairing.
        target.rl_return_money = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'rl_return_money'", RelativeLayout.class);
        target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
        target.tv_return_money_yuan = Utils.findRequiredViewAsType(source, R.id.tv_return_money_yuan, "field 'tv_return_money_yuan'", TextView.class);
        target.iv_return_money = Utils.findRequiredViewAsType(source, R.id.iv_return_money, "field 'iv_return_money'", ImageView.class);
        target.iv_group_head = Utils.findRequiredViewAsType(source, R.id.iv_group_head, "field 'iv_group_head'", CircleImageView.class);
        target.tv_group_addr = Utils.findRequiredViewAsType(source, R.id.tv_group_addr, "field 'tv_group_addr'", TextView.class);
        target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
        target.ll_buyuser_list = Utils.findRequiredViewAsType(source, R.id.ll_buyuser_list, "field 'll_buyuser_list'", LinearLayout.class);
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
        target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
        target.ll_spike_theme = Utils.findRequiredViewAsType(source, R.id.ll_spike_theme, "field 'll_spike_theme'", LinearLayout.class);
        target.rl_home_gift = Utils.findRequiredViewAsType(source, R.id.rl_home_gift, "field 'rl_home_gift'", RelativeLayout.class);
        target.rv_giftgood_list = Utils.findRequiredViewAsType(source, R.id.rv_giftgood_list, "field 'rv_giftgood_list'", PullToRefreshRecyclerView.class);
        target.tv_gift_title = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'tv_gift_title'", TextView.class);
        // iv_gift_lingqu is both a field on the target and the click source for
        // clickGetGiftCoupon.
        view = Utils.findRequiredView(source, R.id.iv_gift_lingqu, "field 'iv_gift_lingqu' and method 'clickGetGiftCoupon'");
        target.iv_gift_lingqu = Utils.castView(view, R.id.iv_gift_lingqu, "field 'iv_gift_lingqu'", ImageView.class);
        view2131296888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGetGiftCoupon();
            }
        });
        // From here on, views are bound only for their clicks: the target gets no field for them,
        // so each private field is the only handle unbind has on its view.
        view = Utils.findRequiredView(source, R.id.ll_group_head, "method 'goGroupSel'");
        view2131297342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goGroupSel();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice, "method 'goNotice'");
        view2131298099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNotice();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bdsh_local, "method 'clickLocalTheme'");
        view2131298403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLocalTheme();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kddj_class, "method 'clickMallHome'");
        view2131298734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMallHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reached on any second call, since the final step clears this.target; without the check
        // the field writes below would throw a less clear NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field leaves the target holding no reference to any view bound by the
        // constructor.
        target.rl_top = null;
        target.view_hometop_bg = null;
        target.ll_search = null;
        target.ll_search2 = null;
        target.iv_notice = null;
        target.tv_search = null;
        target.tv_search2 = null;
        target.tvNoticeDot = null;
        target.empty_view = null;
        target.rl_limitime = null;
        target.sw_todaysale = null;
        target.layout_bottom_loading = null;
        target.appbar_todaysale = null;
        target.home_banner = null;
        target.view_banner_bg = null;
        target.home_atheme = null;
        target.ll_home_theme = null;
        target.home_theme = null;
        target.tb_limittime = null;
        target.rv_todaysale = null;
        target.ivBackTop = null;
        target.iv_coupon_gift = null;
        target.tv_theme_title = null;
        target.tv_todaysale_title = null;
        target.rv_home_guide = null;
        target.rl_home_guide_indicator = null;
        target.iv_home_guide_indicator = null;
        target.pr_refreshLayout = null;
        target.iv_bottom_tip = null;
        target.tv_bottom_tip = null;
        target.iv_top_bigact = null;
        target.iv_center_bigact = null;
        target.rl_topicon = null;
        target.ll_home_guide = null;
        target.rl_return_money = null;
        target.tv_return_money = null;
        target.tv_return_money_yuan = null;
        target.iv_return_money = null;
        target.iv_group_head = null;
        target.tv_group_addr = null;
        target.tv_team_name = null;
        target.ll_buyuser_list = null;
        target.iv_user_head = null;
        target.tv_user_desc = null;
        target.ll_spike_theme = null;
        target.rl_home_gift = null;
        target.rv_giftgood_list = null;
        target.tv_gift_title = null;
        target.iv_gift_lingqu = null;

        // Each listener is detached before its reference is dropped; reversing the two steps would
        // lose the only handle on views that have no target field.
        view2131297569.setOnClickListener(null);
        view2131297569 = null;
        view2131297570.setOnClickListener(null);
        view2131297570 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131296888.setOnClickListener(null);
        view2131296888 = null;
        view2131297342.setOnClickListener(null);
        view2131297342 = null;
        view2131298099.setOnClickListener(null);
        view2131298099 = null;
        view2131298403.setOnClickListener(null);
        view2131298403 = null;
        view2131298734.setOnClickListener(null);
        view2131298734 = null;

        // Cleared last, which is what makes any later unbind call fail the check at the top.
        this.target = null;
    }
}
