/*
 * Looks up each widget of the home screen layout by resource id inside a given root view and
 * stores it in the matching field of a GoHomeFragment, then clears those fields again on request.
 * The constructor does every lookup at once and keeps the fragment in target. unbind reads that
 * same reference, sets each field the constructor assigned back to null, and then drops the
 * reference. Construction must come first, and unbind may run only once per instance, because a
 * second call finds target null and throws.
 */
package com.ellanor.sudian.go.ui.home;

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
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.yan.pullrefreshlayout.PullRefreshLayout;

/**
 * T is bounded by GoHomeFragment, so a subclass of the fragment can be passed as target and its
 * inherited view fields are filled the same way.
 */
public class GoHomeFragment_ViewBinding<T extends GoHomeFragment> implements Unbinder {
	/**
	 * Holds the bound fragment between construction and unbind; null here means the bindings are
	 * already cleared, and unbind relies on that to detect a repeated call.
	 */
	protected T target;

	/**
	 * Annotated for the UI thread because every step reads views from the hierarchy and writes
	 * them into the fragment.
	 */
	@UiThread
	public GoHomeFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup searches source for the id and casts the result to the given class. If the
		// view is absent it throws an IllegalStateException naming the quoted field, so a layout
		// missing any id stops construction partway, with earlier fields already set.
		target.sw_todaysale = Utils.findRequiredViewAsType(source, R.id.sw_todaysale, "field 'sw_todaysale'", RefreshLayout.class);
		target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
		// findRequiredView does no cast, so any View subclass the layout uses for this id is
		// accepted; the same holds for empty_view and iv_home_guide_indicator.
		target.view_hometop_bg = Utils.findRequiredView(source, R.id.view_hometop_bg, "field 'view_hometop_bg'");
		target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
		target.iv_notice = Utils.findRequiredViewAsType(source ,R.id.iv_notice,"field 'iv_notice'",ImageView.class);
		target.tvNoticeDot = Utils.findRequiredViewAsType(source ,R.id.tv_notice_dot ,"field 'tvNoticeDot'", TextView.class);
		target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
		target.rl_limitime = Utils.findRequiredViewAsType(source, R.id.rl_limitime, "field 'rl_limitime'", RelativeLayout.class);

		target.layout_bottom_loading = Utils.findRequiredViewAsType(source, R.id.layout_bottom_loading, "field 'layout_bottom_loading'", RelativeLayout.class);
		target.appbar_todaysale = Utils.findRequiredViewAsType(source, R.id.appbar_todaysale, "field 'appbar_todaysale'", AppBarLayout.class);
		
		target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", ShareCardView.class);
		target.home_atheme = Utils.findRequiredViewAsType(source, R.id.home_atheme, "field 'home_atheme'", MyListView.class);
		target.ll_home_theme = Utils.findRequiredViewAsType(source, R.id.ll_home_theme, "field 'll_home_theme'", LinearLayout.class);
		target.home_theme = Utils.findRequiredViewAsType(source, R.id.home_theme, "field 'home_theme'", MyListView.class);
		target.tb_limittime = Utils.findRequiredViewAsType(source, R.id.tb_limittime, "field 'tb_limittime'", TabLayout.class);
		target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
		target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
		target.iv_coupon_gift = Utils.findRequiredViewAsType(source, R.id.iv_coupon_gift, "field 'iv_coupon_gift'", CircleImageView.class);
		target.tv_theme_title = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tv_theme_title'", TextView.class);
		target.tv_todaysale_title = Utils.findRequiredViewAsType(source, R.id.tv_todaysale_title, "field 'tv_todaysale_title'", TextView.class);
		target.rv_home_guide = Utils.findRequiredViewAsType(source, R.id.rv_home_guide, "field 'rv_home_guide'", RecyclerView.class);
		target.rl_home_guide_indicator = Utils.findRequiredViewAsType(source, R.id.rl_home_guide_indicator, "field 'rl_home_guide_indicator'", RelativeLayout.class);
		target.iv_home_guide_indicator = Utils.findRequiredView(source, R.id.iv_home_guide_indicator, "field 'iv_home_guide_indicator'");
		target.pr_refreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_refreshLayout, "field 'pr_refreshLayout'", PullRefreshLayout.class);
		target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
		target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
		target.iv_center_bigact = Utils.findRequiredViewAsType(source, R.id.iv_center_bigact, "field 'iv_center_bigact'", ImageView.class);
		target.rl_topicon = Utils.findRequiredViewAsType(source, R.id.rl_topicon, "field 'rl_topicon'", RelativeLayout.class);
		target.ll_home_guide = Utils.findRequiredViewAsType(source, R.id.ll_home_guide, "field 'll_home_guide'", RelativeLayout.class);
		// This field is filled from the id ll_return_money rather than an id spelled like the
		// field, so renaming either one means checking the other.
		target.rl_return_money = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'rl_return_money'", RelativeLayout.class);
		target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
		target.tv_return_money_yuan = Utils.findRequiredViewAsType(source, R.id.tv_return_money_yuan, "field 'tv_return_money_yuan'", TextView.class);
		target.iv_return_money = Utils.findRequiredViewAsType(source, R.id.iv_return_money, "field 'iv_return_money'", ImageView.class);
	}

	/**
	 * Subclasses that override unbind must call this version so the fields assigned here are still
	 * cleared.
	 */
	@Override
	@CallSuper
	public void unbind() {
		// Read once into a local so the null check and all the clearing below act on one
		// reference.
		T target = this.target;
		// After a first unbind, this.target is null, so a second call throws here instead of
		// quietly doing nothing.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Nulling each field lets the views be collected once the fragment's view is gone while
		// the fragment itself stays alive; any field left out of this list would keep its view
		// reachable.
		target.sw_todaysale = null;
		target.rl_top = null;
		target.view_hometop_bg = null;
		target.ll_search = null;
		target.iv_notice = null;
		target.tvNoticeDot = null;
		target.empty_view = null;
		target.rl_limitime = null;
		target.layout_bottom_loading = null;
		target.appbar_todaysale = null;
		target.home_banner = null;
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
		target.iv_center_bigact = null;
		target.rl_topicon = null;
		target.ll_home_guide = null;
		target.rl_return_money = null;
		target.tv_return_money = null;
		target.tv_return_money_yuan = null;
		target.iv_return_money = null;
		// Done last, this releases the fragment and arms the null check above for any later call.
		this.target = null;
	}
}
