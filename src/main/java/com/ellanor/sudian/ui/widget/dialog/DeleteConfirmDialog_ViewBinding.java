/*
 * Wires a DeleteConfirmDialog's delete and cancel text views to target.onViewClicked through
 * debouncing listeners. No fields are set on the target, only click handlers. unbind() removes
 * both listeners and drops the references, and throws if the binding has already been cleared.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class DeleteConfirmDialog_ViewBinding<T extends DeleteConfirmDialog> implements Unbinder {
  protected T target;

  private View view2131298518;

  private View view2131298431;

  @UiThread
  public DeleteConfirmDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws when tv_delete is missing from the layout; the handler then has to tell this view
    // from tv_cancel by id.
    view2131298518 = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131298518.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131298431 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298431.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners stops the text views from calling back into a target that has been
    // unbound.
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131298431.setOnClickListener(null);
    view2131298431 = null;

    this.target = null;
  }
}
