/*
 * Attaches click listeners to the scan and input-code rows of BusinessCenterActivity, and both
 * call onViewClicked with the clicked view so it can switch on its id. The two views are held so
 * unbind() can remove the listeners; a second unbind throws because target is already null.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class BusinessCenterActivity_ViewBinding<T extends BusinessCenterActivity> implements Unbinder {
  protected T target;

  private View view2131297562;

  private View view2131297398;

  /**
   * Both lookups are required, so a layout missing either id fails during binding.
   */
  @UiThread
  public BusinessCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_scan_code, "method 'onViewClicked'");
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_input_code, "method 'onViewClicked'");
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;

    this.target = null;
  }
}
