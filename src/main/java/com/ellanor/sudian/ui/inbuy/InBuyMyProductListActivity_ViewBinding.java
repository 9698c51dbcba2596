/*
 * Binds the views of the product-list activity's layout into the activity's fields and routes
 * their clicks to it, then undoes all of this in unbind. The constructor looks up each view by id
 * in source, checks its type and stores it on target. Seven clickable views are also kept in
 * private fields so that unbind can detach their listeners after the target's fields are nulled.
 * Every click goes to the single onViewClicked(View), so that method has to tell the buttons apart
 * by the view it receives. unbind clears target last, so it can run only once.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class InBuyMyProductListActivity_ViewBinding<T extends InBuyMyProductListActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * A private reference to the search button, kept because unbind nulls target.tvSearchBtn before
   * it detaches this view's listener.
   */
  private View view2131299119;

  private View view2131298363;

  private View view2131298897;

  private View view2131297374;

  private View view2131297284;

  private View view2131297618;

  @UiThread
  public InBuyMyProductListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CleanableEditText.class);
    // The view is found once as a plain View and then cast, so the same object serves as both the
    // typed field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    view2131299119 = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sort-column labels and their up and down arrows are bound only as fields, so the
    // activity can change their state; none of them gets a listener.
    target.tvOrderInbuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_inbuy_price, "field 'tvOrderInbuyPrice'", TextView.class);
    target.ivInbuyPriceArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_inbuy_price_arrow_up, "field 'ivInbuyPriceArrowUp'", ImageView.class);
    target.ivInbuyPriceArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_inbuy_price_arrow_down, "field 'ivInbuyPriceArrowDown'", ImageView.class);
    target.tvOrderCommission = Utils.findRequiredViewAsType(source, R.id.tv_order_commission, "field 'tvOrderCommission'", TextView.class);
    target.ivCommissionArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_commission_arrow_up, "field 'ivCommissionArrowUp'", ImageView.class);
    target.ivCommissionArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_commission_arrow_down, "field 'ivCommissionArrowDown'", ImageView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.ivStockArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_stock_arrow_up, "field 'ivStockArrowUp'", ImageView.class);
    target.ivStockArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_stock_arrow_down, "field 'ivStockArrowDown'", ImageView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.ivSalesVolumeArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_sales_volume_arrow_up, "field 'ivSalesVolumeArrowUp'", ImageView.class);
    target.ivSalesVolumeArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_sales_volume_arrow_down, "field 'ivSalesVolumeArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_inbuy, "field 'tvAddToInbuy' and method 'onViewClicked'");
    target.tvAddToInbuy = Utils.castView(view, R.id.tv_add_to_inbuy, "field 'tvAddToInbuy'", TextView.class);
    view2131298363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the empty-state views (icon, text, reload button and container) are bound here,
    // and the reload button also gets a click handler below.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_reload, "field 'tvNodataReload' and method 'onViewClicked'");
    target.tvNodataReload = Utils.castView(view, R.id.tv_nodata_reload, "field 'tvNodataReload'", TextView.class);
    view2131298897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    // The four sort-column containers are bound only for clicks; the activity has no field for
    // them, so only these private fields hold them.
    view = Utils.findRequiredView(source, R.id.ll_inbuy_price, "method 'onViewClicked'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commission, "method 'onViewClicked'");
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock, "method 'onViewClicked'");
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_volume, "method 'onViewClicked'");
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Declared after the constructor, but used like the other listener holders; unbind detaches it
   * last.
   */
  private View view2131297557;

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields keeps it from holding views after the layout is torn
    // down.
    target.etSearch = null;
    target.tvSearchBtn = null;
    target.tvOrderInbuyPrice = null;
    target.ivInbuyPriceArrowUp = null;
    target.ivInbuyPriceArrowDown = null;
    target.tvOrderCommission = null;
    target.ivCommissionArrowUp = null;
    target.ivCommissionArrowDown = null;
    target.tvStock = null;
    target.ivStockArrowUp = null;
    target.ivStockArrowDown = null;
    target.tvSalesVolume = null;
    target.ivSalesVolumeArrowUp = null;
    target.ivSalesVolumeArrowDown = null;
    target.tvAddToInbuy = null;
    target.lvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.tvNodataReload = null;
    target.rlNodata = null;
    target.ll_tab = null;

    // Each anonymous listener captures target, so each one is removed; otherwise a view that
    // outlives the activity would keep the activity reachable.
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131298363.setOnClickListener(null);
    view2131298363 = null;
    view2131298897.setOnClickListener(null);
    view2131298897 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    this.target = null;
  }
}
