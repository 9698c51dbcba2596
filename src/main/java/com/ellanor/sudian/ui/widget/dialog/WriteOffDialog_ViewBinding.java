/*
 * Connects a WriteOffDialog to its inflated layout. The constructor fills etWriteOffCode and
 * routes clicks on btn_ok and iv_close to onViewClicked, keeping both views so that unbind can
 * detach their listeners. unbind clears the field and the listeners, and may run only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class WriteOffDialog_ViewBinding<T extends WriteOffDialog> implements Unbinder {
  protected T target;

  private View view2131296412;

  private View view2131296852;

  @UiThread
  public WriteOffDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the layout, rather than leaving the
    // field null.
    target.etWriteOffCode = Utils.findRequiredViewAsType(source, R.id.et_write_off_code, "field 'etWriteOffCode'", CleanableEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296412 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap on btn_ok does not
    // post the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296852 = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etWriteOffCode = null;

    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
