/*
 * Binds a DHTZDialog to its layout. It stores the phone-number input in the target's etPhoneNumber
 * field and wires the OK button to ok() and the cancel button to cancel(), each through a
 * debouncing listener. unbind() clears the listeners and references and throws
 * IllegalStateException if it is called again.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class DHTZDialog_ViewBinding<T extends DHTZDialog> implements Unbinder {
  protected T target;

  private View view2131296544;

  private View view2131296542;

  @UiThread
  public DHTZDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails with an exception when et_phone_number is missing from the layout or is not a
    // CleanableEditText.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", CleanableEditText.class);
    view2131296544 = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'ok'");
    view2131296544.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each button calls its own no-argument method, so the target never has to check which
        // view was clicked.
        target.ok();
      }
    });
    view2131296542 = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cancel'");
    view2131296542.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // An earlier unbind() set target to null, so a repeat call fails here before it reaches views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhoneNumber = null;

    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;

    this.target = null;
  }
}
