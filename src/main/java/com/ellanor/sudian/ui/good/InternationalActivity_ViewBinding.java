/*
 * Looks up every view the InternationalActivity screen uses from a root view, stores each one in
 * the activity's fields and wires three click handlers to activity methods, and unbind undoes all
 * of it. The constructor runs on the UI thread with the activity and its root view. A missing id
 * or a view of the wrong class makes the lookup throw, so the layout must contain every id listed
 * here. The three clicked views are also kept in private fields so that unbind can detach their
 * listeners. unbind clears the fields and listeners and then the target, so a second call throws.
 */
package com.ellanor.sudian.ui.good;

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

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.yan.pullrefreshlayout.PullRefreshLayout;

public class InternationalActivity_ViewBinding<T extends InternationalActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind finishes, and unbind
   * uses that to detect a repeat call.
   */
  protected T target;

  /**
   * The search bar view, held only so that unbind can remove its click listener.
   */
  private View view2131297569;

  private View view2131299119;

  private View view2131296818;

  @UiThread
  public InternationalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.view_hometop_bg = Utils.findRequiredView(source, R.id.view_hometop_bg, "field 'view_hometop_bg'");
    View view;
    // The lookup and the cast are separate steps because the same view is stored in a field and
    // also given a listener. The message names both uses so that an error for a missing view
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'goSearch'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view2131297569 = view;
    // The debounced listener collapses rapid repeated taps, so goSearch does not fire several
    // times for one gesture. target is final so that the anonymous class can call back into the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // The search button is stored as tv_search_btn, and tapping it calls goSearchResult.
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tv_search_btn' and method 'goSearchResult'");
    target.tv_search_btn = Utils.castView(view, R.id.tv_search_btn, "field 'tv_search_btn'", TextView.class);
    view2131299119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearchResult();
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.sw_todaysale = Utils.findRequiredViewAsType(source, R.id.sw_todaysale, "field 'sw_todaysale'", RefreshLayout.class);
    target.layout_bottom_loading = Utils.findRequiredViewAsType(source, R.id.layout_bottom_loading, "field 'layout_bottom_loading'", RelativeLayout.class);
    target.appbar_todaysale = Utils.findRequiredViewAsType(source, R.id.appbar_todaysale, "field 'appbar_todaysale'", AppBarLayout.class);
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", ShareCardView.class);
    target.home_atheme = Utils.findRequiredViewAsType(source, R.id.home_atheme, "field 'home_atheme'", MyListView.class);
    target.tb_limittime = Utils.findRequiredViewAsType(source, R.id.tb_limittime, "field 'tb_limittime'", TabLayout.class);
    target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
    target.rv_home_guide = Utils.findRequiredViewAsType(source, R.id.rv_home_guide, "field 'rv_home_guide'", RecyclerView.class);
    target.rv_today_buy = Utils.findRequiredViewAsType(source, R.id.rv_today_buy, "field 'rv_today_buy'", RecyclerView.class);
    // The field name ivBackTop differs from the layout id, so the message uses the field name
    // while the id is used for the lookup.
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTop();
      }
    });
    target.rl_home_guide_indicator = Utils.findRequiredViewAsType(source, R.id.rl_home_guide_indicator, "field 'rl_home_guide_indicator'", RelativeLayout.class);
    target.iv_home_guide_indicator = Utils.findRequiredView(source, R.id.iv_home_guide_indicator, "field 'iv_home_guide_indicator'");
    target.pr_refreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_refreshLayout, "field 'pr_refreshLayout'", PullRefreshLayout.class);
    target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    target.ll_today_buy = Utils.findRequiredViewAsType(source, R.id.ll_today_buy, "field 'll_today_buy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guards against a second unbind, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_top = null;
    target.view_hometop_bg = null;
    target.ll_search = null;
    target.tv_search = null;
    target.tv_search_btn = null;
    target.empty_view = null;
    target.sw_todaysale = null;
    target.layout_bottom_loading = null;
    target.appbar_todaysale = null;
    target.home_banner = null;
    target.home_atheme = null;
    target.tb_limittime = null;
    target.rv_todaysale = null;
    target.rv_home_guide = null;
    target.rv_today_buy = null;
    target.ivBackTop = null;
    target.rl_home_guide_indicator = null;
    target.iv_home_guide_indicator = null;
    target.pr_refreshLayout = null;
    target.iv_bottom_tip = null;
    target.tv_bottom_tip = null;
    target.ll_today_buy = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // anonymous classes that point back at the activity.
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
