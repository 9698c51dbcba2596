/*
 * Wires a JoinGroupDialog to its inflated layout. The constructor stores the target, assigns its
 * lvGroups RecyclerView and routes taps on the close icon to target.cancel() through a debouncing
 * listener, and unbind() reverses all of this.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class JoinGroupDialog_ViewBinding<T extends JoinGroupDialog> implements Unbinder {
  protected T target;

  private View ivCloseView;

  @UiThread
  public JoinGroupDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.lvGroups = Utils.findRequiredViewAsType(source, R.id.lv_groups, "field 'lvGroups'", RecyclerView.class);
    // Kept in a field because unbind() must detach the listener from this same view.
    // findRequiredView throws when iv_close is missing from source.
    ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind() fails here, because the first one nulls target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvGroups = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
