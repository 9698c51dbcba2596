/*
 * Binds a DelayedShipmentDialog to its layout. It stores the tip list in the target's lvTip field
 * and routes both the cancel and OK buttons through debouncing listeners to target.onViewClicked,
 * which has to switch on the clicked view's id. unbind() clears the listeners and references once
 * and throws on any later call.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class DelayedShipmentDialog_ViewBinding<T extends DelayedShipmentDialog> implements Unbinder {
  protected T target;

  private View view2131296542;

  private View view2131296544;

  @UiThread
  public DelayedShipmentDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if lv_tip is missing or is not a ListView; the quoted text only names the field in
    // the error message.
    target.lvTip = Utils.findRequiredViewAsType(source, R.id.lv_tip, "field 'lvTip'", ListView.class);
    view2131296542 = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'onViewClicked'");
    view2131296542.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131296544 = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'onViewClicked'");
    view2131296544.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvTip = null;

    // Each listener holds the target, so it is removed from its button before the view reference
    // is set to null.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
