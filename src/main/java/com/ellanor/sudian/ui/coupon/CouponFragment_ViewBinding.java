/*
 * Connects a CouponFragment to views in its layout, using ButterKnife helpers. The constructor
 * looks up each required view by id and assigns it to the target's fields. Clicks on the exchange
 * input and the exchange button go through debounced listeners to onViewClicked. unbind reverses
 * this by nulling the fields, removing both listeners and dropping the target, so it can run only
 * once.
 */
package com.ellanor.sudian.ui.coupon;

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

public class CouponFragment_ViewBinding<T extends CouponFragment> implements Unbinder {
  protected T target;

  private View etExchangeView;

  private View btnExchangeView;

  @UiThread
  public CouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The exchange input is both a bound field and a click source, so it is looked up once, cast
    // for the field, and kept in etExchangeView for unbinding.
    view = Utils.findRequiredView(source, R.id.et_exchange, "field 'etExchange' and method 'onViewClicked'");
    target.etExchange = Utils.castView(view, R.id.et_exchange, "field 'etExchange'", CleanableEditText.class);
    etExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCouponExchange = Utils.findRequiredViewAsType(source, R.id.ll_coupon_exchange, "field 'llCouponExchange'", LinearLayout.class);
    target.lvCoupons = Utils.findRequiredViewAsType(source, R.id.lv_coupons, "field 'lvCoupons'", ListView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The exchange button gets only a click listener and no field, so only its view is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onViewClicked'");
    btnExchangeView = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etExchange = null;
    target.llCouponExchange = null;
    target.lvCoupons = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    // Removing the listeners stops the views from holding on to the anonymous listeners, which
    // capture the target.
    etExchangeView.setOnClickListener(null);
    etExchangeView = null;

    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;

    this.target = null;
  }
}
