/*
 * Binds a ClassSelectPopupWindow to its inflated layout. The constructor sets the plList field
 * from pl_list and routes debounced clicks on view_other to onViewClicked(). unbind() clears the
 * field, detaches the listener and forgets the target.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ClassSelectPopupWindow_ViewBinding<T extends ClassSelectPopupWindow> implements Unbinder {
  protected T target;

  private View view2131299470;

  @UiThread
  public ClassSelectPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    target.plList = Utils.findRequiredViewAsType(source, R.id.pl_list, "field 'plList'", PredicateLayout.class);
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
    // Throws on a second call, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plList = null;

    // Removing the listener drops its captured reference to target before the view reference is
    // released.
    view2131299470.setOnClickListener(null);
    view2131299470 = null;

    this.target = null;
  }
}
