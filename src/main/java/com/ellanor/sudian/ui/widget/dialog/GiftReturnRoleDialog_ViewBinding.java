/*
 * Binds GiftReturnRoleDialog's tvTax and tvTitle text views and routes clicks on iv_close to its
 * cancel method. unbind clears those fields and removes the listener, and it can run only once.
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

public class GiftReturnRoleDialog_ViewBinding<T extends GiftReturnRoleDialog> implements Unbinder {
  protected T target;

  private View view2131296852;

  /**
   * Lookups throw if tv_tax, tv_title or iv_close is absent from source, or if either text view is
   * not a TextView.
   */
  @UiThread
  public GiftReturnRoleDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    view2131296852 = view;
    // Debounced, so a burst of taps on the close view reaches cancel once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTax = null;
    target.tvTitle = null;

    // Detaching the listener drops the anonymous class's reference to target.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
