/*
 * Binds a CommonTipDialog to its layout. It fills two text fields and a Button field, and it
 * routes taps on dialog_ok_btn to the dialog's clickOk() through a debounced listener. unbind()
 * nulls those fields, detaches the listener and then clears target, so a second unbind() throws
 * IllegalStateException.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class CommonTipDialog_ViewBinding<T extends CommonTipDialog> implements Unbinder {
  protected T target;

  private View view2131296544;

  @UiThread
  public CommonTipDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.TextTip = Utils.findRequiredViewAsType(source, R.id.TextTip, "field 'TextTip'", TextView.class);
    target.tv_common_tip = Utils.findRequiredViewAsType(source, R.id.tv_common_tip, "field 'tv_common_tip'", TextView.class);
    // The lookup fails with an exception if the layout has no dialog_ok_btn, and castView fails if
    // that view is not a Button.
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "field 'dialog_ok_btn' and method 'clickOk'");
    target.dialog_ok_btn = Utils.castView(view, R.id.dialog_ok_btn, "field 'dialog_ok_btn'", Button.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TextTip = null;
    target.tv_common_tip = null;
    target.dialog_ok_btn = null;

    // Detaching the listener drops the last reference from the button back to the dialog.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
