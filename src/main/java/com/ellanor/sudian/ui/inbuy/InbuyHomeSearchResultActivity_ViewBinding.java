/*
 * Wires the views of the search-result screen into fields of the target activity and routes their
 * clicks to its methods, then undoes that wiring on unbind. The constructor looks up each view by
 * id in the source hierarchy and stores typed references on the target. It also attaches
 * debouncing click listeners that call searchBy, onViewClicked or backTop. Every clickable view is
 * also kept in a private field here so that unbind can detach its listener. unbind is meant to run
 * once after construction, and a second call throws.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * The type parameter lets a subclass of the activity reuse this binding; target stays set until
 * unbind clears it.
 */
public class InbuyHomeSearchResultActivity_ViewBinding<T extends InbuyHomeSearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * These private fields hold only the views that got a listener, so unbind can still reach them
   * after the target's own fields are nulled.
   */
  private View tvHotSaleView;

  private View tvProfitView;

  private View tvUpNewView;

  private View ivBackTopView;

  private View llPriceView;

  private View langLlBackView;

  private View etSearchView;

  private View ivSearchRightView;

  @UiThread
  public InbuyHomeSearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if an id is absent from source, and its quoted text names the field
    // or method in that error, so the layout must contain every id listed below.
    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    view = Utils.findRequiredView(source, R.id.tv_hot_sale, "field 'tvHotSale' and method 'searchBy'");
    // castView checks that the view really is a TextView, so a wrong type fails here rather than
    // later in the activity.
    target.tvHotSale = Utils.castView(view, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    tvHotSaleView = view;
    // The debouncing listener suppresses a repeat click that arrives before the main thread
    // re-enables clicks, so a quick double tap does not run searchBy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; the three sort tabs and ll_price all share searchBy, which must
        // tell them apart by this argument.
        target.searchBy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'searchBy'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    tvProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_new, "field 'tvUpNew' and method 'searchBy'");
    target.tvUpNew = Utils.castView(view, R.id.tv_up_new, "field 'tvUpNew'", TextView.class);
    tvUpNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBy(p0);
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    // et_search shares onViewClicked with lang_ll_back and iv_search_right, so that handler also
    // relies on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'backTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backTop takes no argument, so the clicked view is dropped.
        target.backTop();
      }
    });
    // ll_price gets a listener but no field on the target, so llPriceView is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'searchBy'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'onViewClicked'");
    langLlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_right, "method 'onViewClicked'");
    ivSearchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of touching
    // views that were already released.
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
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.ivBackTop = null;

    // The anonymous listeners capture target, so removing them cuts the link from the views back
    // to the activity.
    tvHotSaleView.setOnClickListener(null);
    tvHotSaleView = null;
    tvProfitView.setOnClickListener(null);
    tvProfitView = null;
    tvUpNewView.setOnClickListener(null);
    tvUpNewView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    langLlBackView.setOnClickListener(null);
    langLlBackView = null;
    ivSearchRightView.setOnClickListener(null);
    ivSearchRightView = null;

    // Clearing target last is what lets the null check above detect a second call.
    this.target = null;
  }
}
