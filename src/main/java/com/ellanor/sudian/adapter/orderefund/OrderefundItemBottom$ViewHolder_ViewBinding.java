/*
 * Binds the footer holder's three TextViews by resource id from the inflated row, and releases
 * them again in unbind. Each lookup throws if the id is missing or the view has another type, so a
 * layout mismatch fails when the holder is built.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class OrderefundItemBottom$ViewHolder_ViewBinding<T extends OrderefundItemBottom.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderefundItemBottom$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_product_sum_price = Utils.findRequiredViewAsType(source, R.id.tv_product_sum_price, "field 'tv_product_sum_price'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.btnGoDetial = Utils.findRequiredViewAsType(source, R.id.btn_go_detial, "field 'btnGoDetial'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_product_sum_price = null;
    target.tvApplyDate = null;
    target.btnGoDetial = null;

    // Dropping the holder reference leaves this binding unusable afterwards.
    this.target = null;
  }
}
