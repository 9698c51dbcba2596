/*
 * Binds HomeAuthUpgradeTipDialog's OK button and two info text views, and routes taps on the
 * button to clickOk. The button is looked up once and serves both as the field and as the click
 * source, so its lookup message names both. unbind clears the three fields and the listener.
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

public class HomeAuthUpgradeTipDialog_ViewBinding<T extends HomeAuthUpgradeTipDialog> implements Unbinder {
  protected T target;

  private View view2131296544;

  @UiThread
  public HomeAuthUpgradeTipDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "field 'dialog_ok_btn' and method 'clickOk'");
    // castView throws if the view found for dialog_ok_btn is not a Button.
    target.dialog_ok_btn = Utils.castView(view, R.id.dialog_ok_btn, "field 'dialog_ok_btn'", Button.class);
    view2131296544 = view;
    // Debounced, so a second tap that lands before the first is processed is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_info2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tv_info2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.dialog_ok_btn = null;
    target.tv_info = null;
    target.tv_info2 = null;

    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
