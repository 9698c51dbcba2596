/*
 * Connects an ADImgDialog to its inflated layout. The constructor finds the ad image and close
 * views in source. It stores the image view in the target's iv_adimg field and routes the two
 * views' clicks to clickADimg and clickClose. unbind reverses each of these steps and can run only
 * once.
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

public class ADImgDialog_ViewBinding<T extends ADImgDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  protected T target;

  private View view2131296809;

  private View view2131296852;

  @UiThread
  public ADImgDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view; the description string names the field and method that
    // needed it in the exception message.
    view = Utils.findRequiredView(source, R.id.iv_adimg, "field 'iv_adimg' and method 'clickADimg'");
    target.iv_adimg = Utils.castView(view, R.id.iv_adimg, "field 'iv_adimg'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickADimg();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_adimg = null;

    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
