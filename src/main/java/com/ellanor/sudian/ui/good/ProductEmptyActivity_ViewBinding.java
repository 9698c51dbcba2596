/*
 * Binds ProductEmptyActivity's picture field and wires a debounced tap on tv_no_data to goHome,
 * and unbind clears both. The tapped view is not stored in the activity. It is held only in a
 * private field so that its listener can be removed later. A missing view or one of the wrong
 * class throws during construction.
 */
package com.ellanor.sudian.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ProductEmptyActivity_ViewBinding<T extends ProductEmptyActivity> implements Unbinder {
  protected T target;

  private View view2131298891;

  @UiThread
  public ProductEmptyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_data, "method 'goHome'");
    view2131298891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_no_data = null;

    view2131298891.setOnClickListener(null);
    view2131298891 = null;

    this.target = null;
  }
}
