/*
 * Binds HomeCouponBonusDialog's title view and routes taps on iv_open to onViewClicked. unbind
 * clears the field and removes the listener, and it throws if run twice.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class HomeCouponBonusDialog_ViewBinding<T extends HomeCouponBonusDialog> implements Unbinder {
  protected T target;

  private View view2131297029;

  /**
   * Throws if tv_name is missing or is not a TextView, or if iv_open is missing.
   */
  @UiThread
  public HomeCouponBonusDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open, "method 'onViewClicked'");
    view2131297029 = view;
    // Debounced, so a second fast tap arriving before the first is processed does not reach
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;

    view2131297029.setOnClickListener(null);
    view2131297029 = null;

    this.target = null;
  }
}
