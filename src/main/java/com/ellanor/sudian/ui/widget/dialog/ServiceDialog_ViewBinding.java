/*
 * Connects a ServiceDialog instance to its inflated layout. The constructor looks up the required
 * views, assigns TextTip, and attaches debounced click listeners that call clickOk and clickExit,
 * keeping both clicked views in fields. unbind reverses this: it clears the listeners, the field
 * and the target, and throws if called a second time.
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

public class ServiceDialog_ViewBinding<T extends ServiceDialog> implements Unbinder {
  protected T target;

  private View view2131298525;

  private View view2131298524;

  @UiThread
  public ServiceDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source or the view has another type; the quoted text names
    // the field in that error.
    target.TextTip = Utils.findRequiredViewAsType(source, R.id.TextTip, "field 'TextTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_ok, "method 'clickOk'");
    view2131298525 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the tap to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_exit, "method 'clickExit'");
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TextTip = null;

    view2131298525.setOnClickListener(null);
    view2131298525 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;

    this.target = null;
  }
}
