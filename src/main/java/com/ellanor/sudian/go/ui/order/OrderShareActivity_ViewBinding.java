/*
 * Connects the activity's four view fields to views found by id in a source view, and sets them
 * back to null on unbind.
 */
package com.ellanor.sudian.go.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class OrderShareActivity_ViewBinding<T extends OrderShareActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderShareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the message names
    // the field.
    target.lv_order_share = Utils.findRequiredViewAsType(source, R.id.lv_order_share, "field 'lv_order_share'", ListView.class);
    target.lang_tv_right = Utils.findRequiredViewAsType(source, R.id.lang_tv_right, "field 'lang_tv_right'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_top_tip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tv_top_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_order_share = null;
    target.lang_tv_right = null;
    target.ll_top = null;
    target.tv_top_tip = null;

    this.target = null;
  }
}
