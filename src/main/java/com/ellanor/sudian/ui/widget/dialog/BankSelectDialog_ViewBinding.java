/*
 * Binds BankSelectDialog's list view into lv_bank_dialog and routes taps on the close icon to
 * colse through a debouncing listener. unbind undoes both and nulls target, so a second call
 * throws.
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

public class BankSelectDialog_ViewBinding<T extends BankSelectDialog> implements Unbinder {
  protected T target;

  private View view2131296863;

  @UiThread
  public BankSelectDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; a missing view, or one that is not a ListView, throws.
    target.lv_bank_dialog = Utils.findRequiredViewAsType(source, R.id.lv_bank_dialog, "field 'lv_bank_dialog'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupon_close, "method 'colse'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_bank_dialog = null;

    // Clearing the listener drops the anonymous class's reference to the dialog.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;

    this.target = null;
  }
}
