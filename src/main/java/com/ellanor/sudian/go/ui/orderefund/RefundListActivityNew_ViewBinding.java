/*
 * Finds the OrderTablayout with id ct_order_layout in the given root view and assigns it to
 * RefundListActivityNew's field.
 */
package com.ellanor.sudian.go.ui.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.OrderTablayout;
import com.ellanor.sudian.R;

public class RefundListActivityNew_ViewBinding<T extends RefundListActivityNew> implements Unbinder {
  protected T target;

  @UiThread
  public RefundListActivityNew_ViewBinding(T target, View source) {
    this.target = target;

    target.ct_order_layout = Utils.findRequiredViewAsType(source, R.id.ct_order_layout, "field 'ct_order_layout'", OrderTablayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets that field to null and clears the target, so calling it a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ct_order_layout = null;

    this.target = null;
  }
}
