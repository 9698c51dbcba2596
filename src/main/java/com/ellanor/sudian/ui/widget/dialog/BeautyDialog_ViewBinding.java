/*
 * Connects a BeautyDialog to its inflated layout: the constructor assigns the three SeekBar fields
 * and routes clicks on btn_reset and btn_ok to onViewClicked, and unbind undoes all of it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class BeautyDialog_ViewBinding<T extends BeautyDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the btn_ok click listener.
   */
  private View view2131296412;

  /**
   * Kept so unbind can remove the btn_reset click listener.
   */
  private View view2131296423;

  @UiThread
  public BeautyDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field or method if the id is missing or of the
    // wrong type, so a layout change fails here at bind time.
    target.mopiProgress = Utils.findRequiredViewAsType(source, R.id.mopi_progress, "field 'mopiProgress'", SeekBar.class);
    target.whiteProgress = Utils.findRequiredViewAsType(source, R.id.white_progress, "field 'whiteProgress'", SeekBar.class);
    target.reddenProgress = Utils.findRequiredViewAsType(source, R.id.redden_progress, "field 'reddenProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    view2131296423 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mopiProgress = null;
    target.whiteProgress = null;
    target.reddenProgress = null;

    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;

    this.target = null;
  }
}
