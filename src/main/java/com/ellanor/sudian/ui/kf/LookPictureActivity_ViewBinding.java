/*
 * Binds LookPictureActivity's ivImage field to the iv_image view and routes taps on that view to
 * the activity's onViewClicked(). unbind clears the field and the listener, and then nulls target,
 * so a second call throws IllegalStateException.
 */
package com.ellanor.sudian.ui.kf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LookPictureActivity_ViewBinding<T extends LookPictureActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View view2131296932;

  @UiThread
  public LookPictureActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not forwarded to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    // The listener refers to target, so it is removed before the view reference is dropped.
    view2131296932.setOnClickListener(null);
    view2131296932 = null;

    this.target = null;
  }
}
