/*
 * Binds an OrderFliterPopupWindow to its layout. It sets lvList from lv_list as a CustomListView
 * and forwards debounced view_other clicks to onViewClicked(). unbind() nulls the field, removes
 * the click listener, drops the view and target, and throws on any later call.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class OrderFliterPopupWindow_ViewBinding<T extends OrderFliterPopupWindow> implements Unbinder {
  protected T target;

  private View view2131299470;

  @UiThread
  public OrderFliterPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'",
        com.example.test.andlang.widget.CustomListView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvList = null;

    // Detaching the listener first removes the listener's captured reference to target from the
    // view.
    view2131299470.setOnClickListener(null);
    view2131299470 = null;

    this.target = null;
  }
}
