/*
 * Connects a ProductQrcodeDialog to its inflated layout. It finds the product image view and
 * stores it in the dialog's field, then attaches a debounced click listener to each of the five
 * clickable views, passing the clicked view on to onViewClicked. The lookups use the required-view
 * helpers, so a layout missing any of these ids fails during binding. unbind undoes all of this
 * and may be called only once.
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

public class ProductQrcodeDialog_ViewBinding<T extends ProductQrcodeDialog> implements Unbinder {
  /**
   * Stays non-null until unbind, and unbind uses it to detect a second call.
   */
  protected T target;

  /**
   * The five clickable views are held so unbind can remove their listeners.
   */
  private View ivCloseView;

  private View tvCloseView;

  private View llShareWxView;

  private View llSaveToPictureView;

  private View llShareWxCircleView;

  @UiThread
  public ProductQrcodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the id is absent or the view is
    // not an ImageView.
    target.ivProductQrcode = Utils.findRequiredViewAsType(source, R.id.iv_product_qrcode, "field 'ivProductQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'");
    llShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_to_picture, "method 'onViewClicked'");
    llSaveToPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx_circle, "method 'onViewClicked'");
    llShareWxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivProductQrcode = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold the
    // dialog through the anonymous listeners.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
    llSaveToPictureView.setOnClickListener(null);
    llSaveToPictureView = null;
    llShareWxCircleView.setOnClickListener(null);
    llShareWxCircleView = null;

    this.target = null;
  }
}
