/*
 * Generated ButterKnife binder that connects HomeCouponBonusListDialog's annotated fields and
 * click handler to views in the inflated layout. The constructor looks up each id in source, casts
 * it to the field's type and assigns it. Required lookups throw if an id is missing or has the
 * wrong type. Both btn_next and iv_close get debounced listeners that forward to onViewClicked,
 * which tells them apart by view id. unbind clears the fields and listeners, and it may run only
 * once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomListView;

public class HomeCouponBonusListDialog_ViewBinding<T extends HomeCouponBonusListDialog> implements Unbinder {
  protected T target;

  /**
   * btnNextView and ivCloseView are kept only so that unbind can remove their listeners; iv_close
   * has no field on the target.
   */
  private View btnNextView;

  private View ivCloseView;

  @UiThread
  public HomeCouponBonusListDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", CustomListView.class);
    // btn_next is both a field and a click source, so it is looked up once and the same view is
    // cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", LinearLayout.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    target.view_list = Utils.findRequiredView(source, R.id.view_list, "field 'view_list'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAmount = null;
    target.tvInfo = null;
    target.tvTag = null;
    target.lvProduct = null;
    target.btnNext = null;
    target.ivBg = null;
    target.tv_yuan = null;
    target.view_list = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
