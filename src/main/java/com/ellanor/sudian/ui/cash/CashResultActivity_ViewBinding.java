/*
 * Binds CashResultActivity's four text views and routes clicks on the confirm view to goCommit.
 * That view has no field in the activity, so only this binding keeps it. unbind nulls the fields,
 * detaches the listener and throws if called after the bindings are cleared.
 */
package com.ellanor.sudian.ui.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class CashResultActivity_ViewBinding<T extends CashResultActivity> implements Unbinder {
  protected T target;

  private View tvCommitView;

  @UiThread
  public CashResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_success_tip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'tv_success_tip'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_cash_type = Utils.findRequiredViewAsType(source, R.id.tv_cash_type, "field 'tv_cash_type'", TextView.class);
    target.tv_cash_name = Utils.findRequiredViewAsType(source, R.id.tv_cash_name, "field 'tv_cash_name'", TextView.class);
    View view;
    // Looked up as required even though the activity does not store it, because the click handler
    // must be attached to it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'goCommit'");
    tvCommitView = view;
    // Debouncing ignores a repeat tap made before the first one is handled, so a quick double tap
    // does not run goCommit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_success_tip = null;
    target.tv_amount = null;
    target.tv_cash_type = null;
    target.tv_cash_name = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
