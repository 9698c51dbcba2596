/*
 * Binds views from a layout hierarchy to fields of a search result activity and wires their
 * clicks, following ButterKnife's Unbinder contract. The constructor looks up each required view
 * by id, casts it to the field's type where needed, and attaches debouncing click listeners that
 * forward to searchBy, onViewClicked or backTop on the target. Each clickable view is also kept in
 * a private field so that unbind can later detach its listener. unbind nulls the target's view
 * fields, detaches every listener and drops the target, so it works only once.
 */
package com.ellanor.sudian.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null at the end of unbind to mark the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view only so unbind can remove its listener; views
   * bound without a click handler get no such field.
   */
  private View view2131298640;

  private View view2131298997;

  private View view2131299297;

  private View view2131296623;

  private View view2131296818;

  private View view2131297513;

  private View view2131297172;

  private View view2131297096;

  @UiThread
  public SearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_hot_sale, "field 'tvHotSale' and method 'searchBy'");
    // castView checks the view's type and fails with the field named in the message, instead of a
    // later ClassCastException.
    target.tvHotSale = Utils.castView(view, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    view2131298640 = view;
    // The debouncing listener drops further clicks that arrive in the same frame, so a quick
    // double tap calls searchBy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvHotSale, tvProfit, tvUpNew and ll_price all call searchBy with the clicked view, so
        // searchBy must tell the sort options apart by that view.
        target.searchBy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'searchBy'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    view2131298997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_new, "field 'tvUpNew' and method 'searchBy'");
    target.tvUpNew = Utils.castView(view, R.id.tv_up_new, "field 'tvUpNew'", TextView.class);
    view2131299297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBy(p0);
      }
    });
    // These views are bound as fields only, with no listener, so no private reference is kept for
    // them.
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // etSearch, lang_ll_back and iv_search_right share onViewClicked, which receives the
        // clicked view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'backTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backTop takes no argument, so the clicked view is discarded here.
        target.backTop();
      }
    });
    // ll_price has no field on the target; only the listener reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'searchBy'");
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'onViewClicked'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_right, "method 'onViewClicked'");
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mStatusBar = null;
    target.tvHotSale = null;
    target.tvProfit = null;
    target.tvUpNew = null;
    target.tvOrderPrice = null;
    target.ivArrowUp = null;
    target.ivArrowDown = null;
    target.rvList = null;
    target.etSearch = null;
    target.tv_no_data = null;
    target.ivBackTop = null;

    // Removing the listeners matters because each anonymous listener captures target, and would
    // otherwise keep the activity reachable through its views.
    view2131298640.setOnClickListener(null);
    view2131298640 = null;
    view2131298997.setOnClickListener(null);
    view2131298997 = null;
    view2131299297.setOnClickListener(null);
    view2131299297 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;

    // Cleared last; the null check at the top relies on this to reject repeated calls.
    this.target = null;
  }
}
