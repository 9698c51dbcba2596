/*
 * Binds BindCashaliActivity's two input fields by id from the source view and routes clicks on the
 * commit view to goBindAli. unbind nulls the fields, removes the click listener and clears the
 * target, throwing if it was already called.
 */
package com.ellanor.sudian.ui.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class BindCashaliActivity_ViewBinding<T extends BindCashaliActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  protected T target;

  private View commitView;

  @UiThread
  public BindCashaliActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_bdali = Utils.findRequiredViewAsType(source, R.id.et_bdali, "field 'et_bdali'", CleanableEditText.class);
    target.et_bdaliname = Utils.findRequiredViewAsType(source, R.id.et_bdaliname, "field 'et_bdaliname'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'goBindAli'");
    commitView = view;
    // Rapid repeat clicks are filtered before goBindAli runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBindAli();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_bdali = null;
    target.et_bdaliname = null;

    // Removing the listener keeps a late click from reaching an activity whose fields are now
    // null.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
