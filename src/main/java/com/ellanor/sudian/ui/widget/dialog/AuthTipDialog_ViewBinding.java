/*
 * Connects AuthTipDialog to its layout. cb_auth is looked up and cast to CheckBox, and the OK
 * button and close icon get debouncing listeners calling clickOk and closeDialog. unbind clears
 * the checkbox field and both listeners, then nulls target, so calling it twice throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class AuthTipDialog_ViewBinding<T extends AuthTipDialog> implements Unbinder {
  protected T target;

  private View view2131296544;

  private View view2131296852;

  @UiThread
  public AuthTipDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the view is missing or is not a CheckBox.
    target.cb_auth = Utils.findRequiredViewAsType(source, R.id.cb_auth, "field 'cb_auth'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'clickOk'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeDialog'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb_auth = null;

    // Removing the listeners drops the anonymous classes' captured reference to the dialog.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
