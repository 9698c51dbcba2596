/*
 * Generated ButterKnife binding for ZxSuccessActivity that wires only the home button to
 * clickGoHome through a debouncing click listener. The constructor stores the button so unbind can
 * detach the listener, and unbind throws if it is called after the bindings have already been
 * cleared.
 */
package com.ellanor.sudian.ui.zxzh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ZxSuccessActivity_ViewBinding<T extends ZxSuccessActivity> implements Unbinder {
  protected T target;

  private View gohomeClickView;

  @UiThread
  public ZxSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup throws if the layout has no home button.
    view = Utils.findRequiredView(source, R.id.btn_gohome, "method 'clickGoHome'");
    gohomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    gohomeClickView.setOnClickListener(null);
    gohomeClickView = null;

    this.target = null;
  }
}
