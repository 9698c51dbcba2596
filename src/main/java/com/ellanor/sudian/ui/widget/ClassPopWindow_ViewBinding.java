/*
 * Connects a ClassPopWindow to views found in a source view. The constructor stores the target,
 * fills its gv_class grid, and routes clicks on ll_updown to cancel() and clicks on view_other to
 * onViewClicked(). unbind() reverses each of these steps and can succeed only once.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ClassPopWindow_ViewBinding<T extends ClassPopWindow> implements Unbinder {
  protected T target;

  private View view2131297667;

  private View view2131299470;

  @UiThread
  public ClassPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    target.gv_class = Utils.findRequiredViewAsType(source, R.id.gv_class, "field 'gv_class'", CustomGridView.class);
    view2131297667 = Utils.findRequiredView(source, R.id.ll_updown, "method 'cancel'");
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls cancel() once.
    view2131297667.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view2131299470 = Utils.findRequiredView(source, R.id.view_other, "method 'onViewClicked'");
    view2131299470.setOnClickListener(new DebouncingOnClickListener() {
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
    // target is nulled at the end of the first unbind, so a second call always lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_class = null;

    // Listeners are cleared before the view references are dropped, because each anonymous
    // listener captures target and would otherwise keep it reachable through the view.
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131299470.setOnClickListener(null);
    view2131299470 = null;

    this.target = null;
  }
}
