/*
 * Wires a CartFragment's layout to its fields: the cart list, title bar, price totals, check-all
 * row, empty-state views, status bar and top bar. Each lookup happens under the passed source
 * view, and a missing or wrongly typed view throws. Four views get click listeners that call back
 * into the fragment, and each of those views is also saved privately. unbind reverses this by
 * nulling all target fields, removing the four listeners and clearing the target, after which
 * another unbind call throws.
 */
package com.ellanor.sudian.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.SwipeListView;

public class CartFragment_ViewBinding<T extends CartFragment> implements Unbinder {
  protected T target;

  /**
   * The saved clickable views let unbind detach listeners even though the matching target fields
   * are nulled first.
   */
  private View langTvRightView;

  private View tvSettlementView;

  private View tvDeleteAllView;

  private View tvNodataReloadView;

  @UiThread
  public CartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description only labels the error raised when the lookup fails; it does not
    // affect which view is found.
    target.lvCarts = Utils.findRequiredViewAsType(source, R.id.lv_carts, "field 'lvCarts'", SwipeListView.class);
    target.langTvTitle = Utils.findRequiredViewAsType(source, R.id.lang_tv_title, "field 'langTvTitle'", TextView.class);
    // langLlBack is only stored. No click listener is attached to it here, so any back handling is
    // left to the fragment.
    target.langLlBack = Utils.findRequiredViewAsType(source, R.id.lang_ll_back, "field 'langLlBack'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lang_tv_right, "field 'langTvRight' and method 'onViewClicked'");
    target.langTvRight = Utils.castView(view, R.id.lang_tv_right, "field 'langTvRight'", TextView.class);
    langTvRightView = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llCartInfo = Utils.findRequiredViewAsType(source, R.id.ll_cart_info, "field 'llCartInfo'", LinearLayout.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tv_discount_fee = Utils.findRequiredViewAsType(source, R.id.tv_discount_fee, "field 'tv_discount_fee'", TextView.class);
    target.tvTaxFee = Utils.findRequiredViewAsType(source, R.id.tv_tax_fee, "field 'tvTaxFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Settlement and delete-all share onViewClicked(View), which receives the tapped view as
        // p0 to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tvDeleteAll' and method 'onViewClicked'");
    target.tvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.llCheckall = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'llCheckall'", LinearLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_reload, "field 'tv_nodata_reload' and method 'goHome'");
    target.tv_nodata_reload = Utils.castView(view, R.id.tv_nodata_reload, "field 'tv_nodata_reload'", TextView.class);
    tvNodataReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
    // mStatusBar is looked up as a plain View with no type cast, unlike the fields around it.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvCarts = null;
    target.langTvTitle = null;
    target.langLlBack = null;
    target.langTvRight = null;
    target.llCartInfo = null;
    target.tvSumPrice = null;
    target.tv_discount_fee = null;
    target.tvTaxFee = null;
    target.tvSettlement = null;
    target.tvDeleteAll = null;
    target.cbCheckAll = null;
    target.llCheckall = null;
    target.rl_bottom = null;
    target.ll_tip = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.tv_nodata_reload = null;
    // The two fields bound last in the constructor are cleared here as well, so every field the
    // constructor set is nulled.
    target.mStatusBar = null;
    target.rl_top = null;

    // Clearing the listeners stops the views from holding anonymous classes that capture the
    // fragment.
    langTvRightView.setOnClickListener(null);
    langTvRightView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
    tvNodataReloadView.setOnClickListener(null);
    tvNodataReloadView = null;

    // Dropping target makes any later unbind call fail the null check above.
    this.target = null;
  }
}
