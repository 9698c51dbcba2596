/*
 * Generated ButterKnife binding for ZxConfActivity. It binds no fields, only the cancel and
 * confirm buttons, attaching debouncing listeners that call clickCancel and clickSure. The views
 * are kept so that unbind can remove those listeners, and a second unbind throws.
 */
package com.ellanor.sudian.ui.zxzh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ZxConfActivity_ViewBinding<T extends ZxConfActivity> implements Unbinder {
  protected T target;

  private View cancelClickView;

  private View sureClickView;

  @UiThread
  public ZxConfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup throws if the layout lacks the button, and the message names the handler method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickCancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'clickSure'");
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference is the guard against double unbinding; it is cleared last, after the
    // listeners have been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;

    this.target = null;
  }
}
