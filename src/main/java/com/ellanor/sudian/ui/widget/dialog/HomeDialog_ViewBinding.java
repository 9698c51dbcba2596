/*
 * Generated ButterKnife binder for HomeDialog. It assigns the ivImage field from the inflated
 * layout and wires two debounced clicks: a tap on the image calls ok() and a tap on iv_close calls
 * cancel(). unbind nulls the field, removes both listeners and clears target, so a second call
 * throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class HomeDialog_ViewBinding<T extends HomeDialog> implements Unbinder {
  protected T target;

  private View ivImageView;

  private View ivCloseView;

  @UiThread
  public HomeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The image is both a field and a click target, so it uses a single lookup followed by a cast.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'ok'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // iv_close is bound for its click only and never assigned to a field on the target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    ivImageView.setOnClickListener(null);
    ivImageView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
