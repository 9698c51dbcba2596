/*
 * Connects a RefundGoodSelDialog to its layout. It stores the goods list view in the dialog's
 * field and wires the OK and cancel views to the dialog's ok and cancel methods through debounced
 * listeners. unbind removes both listeners, clears the stored views and the target, and throws on
 * a second call.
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

public class RefundGoodSelDialog_ViewBinding<T extends RefundGoodSelDialog> implements Unbinder {
  protected T target;

  private View dialogOkBtnView;

  private View dialogCancelBtnView;

  @UiThread
  public RefundGoodSelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception when the list id is missing or the view is not a ListView.
    target.lv_refundgood_sel = Utils.findRequiredViewAsType(source, R.id.lv_refundgood_sel, "field 'lv_refundgood_sel'", ListView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'ok'");
    dialogOkBtnView = view;
    // The debouncing listener lets a rapid double tap on OK trigger only one ok call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // The cancel view is wired the same way but calls cancel, which only dismisses.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cancel'");
    dialogCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_refundgood_sel = null;

    // Both listeners are removed before their views are released, so the views no longer reach the
    // dialog.
    dialogOkBtnView.setOnClickListener(null);
    dialogOkBtnView = null;
    dialogCancelBtnView.setOnClickListener(null);
    dialogCancelBtnView = null;

    this.target = null;
  }
}
