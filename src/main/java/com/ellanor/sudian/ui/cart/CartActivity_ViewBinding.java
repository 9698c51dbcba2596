/*
 * Binds the views of a CartActivity's layout into its fields and attaches click handlers, then
 * undoes all of it. The constructor looks up each id under the given source view, casts it to the
 * field's type and stores it on the target. For the four clickable views it also keeps the view in
 * a private field, so unbind can detach the listener later. unbind nulls every target field,
 * clears those listeners and drops the target, and it can succeed only once because a second call
 * throws.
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

public class CartActivity_ViewBinding<T extends CartActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that were given listeners, so unbind can still reach them
   * after it has nulled the matching target fields.
   */
  private View langTvRightView;

  private View tvSettlementView;

  private View tvDeleteAllView;

  private View tvNodataReloadView;

  @UiThread
  public CartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or its view is not of the
    // given class, and the quoted text names the field in that error.
    target.lvCarts = Utils.findRequiredViewAsType(source, R.id.lv_carts, "field 'lvCarts'", SwipeListView.class);
    View view;
    // Each clickable view is found once and then cast, so the same View instance serves both the
    // target field and the listener.
    view = Utils.findRequiredView(source, R.id.lang_tv_right, "field 'langTvRight' and method 'onViewClicked'");
    target.langTvRight = Utils.castView(view, R.id.lang_tv_right, "field 'langTvRight'", TextView.class);
    langTvRightView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has reset after an earlier
    // one, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title-bar button calls the no-argument onViewClicked. Settlement and delete-all pass
        // the tapped view instead, so one handler can branch on which view fired.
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
    // The reload view is wired to goHome, not to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_nodata_reload, "field 'tv_nodata_reload' and method 'goHome'");
    target.tv_nodata_reload = Utils.castView(view, R.id.tv_nodata_reload, "field 'tv_nodata_reload'", TextView.class);
    tvNodataReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvCarts = null;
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

    // Removing each listener stops these views from keeping anonymous classes that still reference
    // the target.
    langTvRightView.setOnClickListener(null);
    langTvRightView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
    tvNodataReloadView.setOnClickListener(null);
    tvNodataReloadView = null;

    this.target = null;
  }
}
