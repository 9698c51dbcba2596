/*
 * Connects the cancel and OK buttons of InbuyClipImgActivity's layout to clickCancle and clickOk,
 * and undoes that in unbind.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class InbuyClipImgActivity_ViewBinding<T extends InbuyClipImgActivity> implements Unbinder {
  protected T target;

  private View view2131296354;

  private View view2131296355;

  /**
   * Each lookup throws if the id is absent from source. The view is kept in a field only so unbind
   * can detach its listener. The listeners call the final target parameter, not the field.
   */
  @UiThread
  public InbuyClipImgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_photo_cancle, "method 'clickCancle'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_photo_ok, "method 'clickOk'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
