/*
 * Wires the goods list, the select-all checkbox and its row into a RefundGoodSelActivity, and
 * routes taps on the confirm view to goNext through a debounced listener. unbind clears those
 * fields, detaches the listener and may be called only once.
 */
package com.ellanor.sudian.ui.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class RefundGoodSelActivity_ViewBinding<T extends RefundGoodSelActivity> implements Unbinder {
  protected T target;

  private View view2131299198;

  @UiThread
  public RefundGoodSelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv_good = Utils.findRequiredViewAsType(source, R.id.lv_good, "field 'lv_good'", ListView.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
    target.ll_check_all = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'll_check_all'", LinearLayout.class);
    // If the tv_sure id is missing from the layout, this lookup throws, with a message that names
    // goNext.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'goNext'");
    view2131299198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_good = null;
    target.cb_check_all = null;
    target.ll_check_all = null;

    view2131299198.setOnClickListener(null);
    view2131299198 = null;

    this.target = null;
  }
}
