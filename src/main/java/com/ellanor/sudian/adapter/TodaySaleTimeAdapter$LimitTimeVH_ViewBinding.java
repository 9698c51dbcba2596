/*
 * Finds the five child views of a sale-time row by resource id and stores them in the matching
 * LimitTimeVH fields, then sets those fields back to null when unbind is called. The constructor
 * must run on the UI thread before the holder's views are used, and unbind may be called only once
 * per binding.
 */
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class TodaySaleTimeAdapter$LimitTimeVH_ViewBinding<T extends TodaySaleTimeAdapter.LimitTimeVH> implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and later calls use that null to detect a repeat.
   */
  protected T target;

  @UiThread
  public TodaySaleTimeAdapter$LimitTimeVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the layout or the
    // view has another type, so a layout mismatch fails here at bind time.
    target.ll_saletime_time = Utils.findRequiredViewAsType(source, R.id.ll_saletime_time, "field 'll_saletime_time'", LinearLayout.class);
    target.view_limitime_top = Utils.findRequiredView(source, R.id.view_limitime_top, "field 'view_limitime_top'");
    target.view_limitime_bottom = Utils.findRequiredView(source, R.id.view_limitime_bottom, "field 'view_limitime_bottom'");
    target.tv_limite_time = Utils.findRequiredViewAsType(source, R.id.tv_limite_time, "field 'tv_limite_time'", TextView.class);
    target.tv_limite_tip = Utils.findRequiredViewAsType(source, R.id.tv_limite_tip, "field 'tv_limite_tip'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_saletime_time = null;
    target.view_limitime_top = null;
    target.view_limitime_bottom = null;
    target.tv_limite_time = null;
    target.tv_limite_tip = null;

    this.target = null;
  }
}
