/*
 * Binds the tip text view and the logistics RecyclerView of MultipeBagLogisticsActivity by ID and
 * clears both in unbind.
 */
package com.ellanor.sudian.go.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class MultipeBagLogisticsActivity_ViewBinding<T extends MultipeBagLogisticsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MultipeBagLogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either ID is missing from source or the view has another type.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvLogisticsList = Utils.findRequiredViewAsType(source, R.id.rv_logistics_list, "field 'rvLogisticsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.rvLogisticsList = null;

    this.target = null;
  }
}
