/*
 * Connects TaxInfoDialog's annotated fields to views in its inflated layout and sends clicks back
 * to it. ButterKnife.bind(this, view) in TaxInfoDialog creates this object. The constructor looks
 * up each required view, checks its type and writes it into the target's package-visible fields.
 * It then hooks both the cancel text and the close icon to target.cancel(). unbind undoes all of
 * this and may run only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class TaxInfoDialog_ViewBinding<T extends TaxInfoDialog> implements Unbinder {
  protected T target;

  private View dialogCancelBtnView;

  private View ivCloseView;

  @UiThread
  public TaxInfoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'cancel'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", TextView.class);
    dialogCancelBtnView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // does not run cancel() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'cancel'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tv_tax_info = Utils.findRequiredViewAsType(source, R.id.tv_tax_info, "field 'tv_tax_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogCancelBtn = null;
    target.iv_close = null;
    target.tv_tax_info = null;

    // Removing the listeners means the views no longer hold a reference to the dialog object.
    dialogCancelBtnView.setOnClickListener(null);
    dialogCancelBtnView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
