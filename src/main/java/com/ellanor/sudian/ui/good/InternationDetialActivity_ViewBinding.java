/*
 * Binds the views of an activity's layout to fields on the activity and wires three click
 * handlers, using ButterKnife's lookup helpers. The constructor takes the activity and a root
 * view, looks up each id under that root, casts it to the field's type and assigns it, and
 * attaches debounced click listeners that call the activity's goSearch, goSearchResult and goTop
 * methods. unbind later nulls every field, detaches those listeners and clears the target, so it
 * must follow the constructor and run once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.yan.pullrefreshlayout.PullRefreshLayout;

public class InternationDetialActivity_ViewBinding<T extends InternationDetialActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners; the
   * activity's own fields are nulled first and can't be used for that.
   */
  private View ll_searchView;

  private View tv_search_btnView;

  private View ivBackTopView;

  /**
   * Each required lookup fails with an exception naming the field (and method, where one is wired)
   * if the id is missing under source, so the layout must contain all fifteen ids.
   */
  @UiThread
  public InternationDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.view_hometop_bg = Utils.findRequiredView(source, R.id.view_hometop_bg, "field 'view_hometop_bg'");
    View view;
    // One lookup serves both the field and the click handler, which is why its description names
    // both; castView then checks the found view's type.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'goSearch'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    ll_searchView = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goSearch();
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tv_search_btn' and method 'goSearchResult'");
    target.tv_search_btn = Utils.castView(view, R.id.tv_search_btn, "field 'tv_search_btn'", TextView.class);
    tv_search_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goSearchResult();
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.sw_todaysale = Utils.findRequiredViewAsType(source, R.id.sw_todaysale, "field 'sw_todaysale'", RefreshLayout.class);
    target.appbar_todaysale = Utils.findRequiredViewAsType(source, R.id.appbar_todaysale, "field 'appbar_todaysale'", AppBarLayout.class);
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", ShareCardView.class);
    target.tb_limittime = Utils.findRequiredViewAsType(source, R.id.tb_limittime, "field 'tb_limittime'", TabLayout.class);
    target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goTop();
      }
    });
    target.pr_refreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_refreshLayout, "field 'pr_refreshLayout'", PullRefreshLayout.class);
    target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the last step nulls this.target, a second unbind call ends here with an exception
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_top = null;
    target.view_hometop_bg = null;
    target.ll_search = null;
    target.tv_search = null;
    target.tv_search_btn = null;
    target.empty_view = null;
    target.sw_todaysale = null;
    target.appbar_todaysale = null;
    target.home_banner = null;
    target.tb_limittime = null;
    target.rv_todaysale = null;
    target.ivBackTop = null;
    target.pr_refreshLayout = null;
    target.iv_bottom_tip = null;
    target.tv_bottom_tip = null;

    // Removing the listeners drops their captured target reference, so the views no longer point
    // at the activity.
    ll_searchView.setOnClickListener(null);
    ll_searchView = null;
    tv_search_btnView.setOnClickListener(null);
    tv_search_btnView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;

    // Done last so the guard above only trips after every field and listener has been cleared.
    this.target = null;
  }
}
