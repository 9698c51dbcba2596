/*
 * Connects TaxListDialog's annotated fields to views in its layout. The cancel button is cast to
 * Button, and its debounced clicks call target.cancel(). The container, title, list and content
 * views are looked up by id, type-checked and written into the target's fields. unbind sets those
 * fields to null, detaches the one listener and clears the target; any further unbind then throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.CustomListView;
import com.ellanor.sudian.R;

public class TaxListDialog_ViewBinding<T extends TaxListDialog> implements Unbinder {
  protected T target;

  private View dialogCancelBtnView;

  @UiThread
  public TaxListDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so every id used here must exist in
    // the dialog's layout.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'cancel'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    dialogCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    // The tvTitle field is filled from the view whose id is TextTip; the field name and the id
    // differ.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.TextTip, "field 'tvTitle'", TextView.class);
    // The view must be the library's CustomListView or a subclass of it, or the type check throws.
    target.lv_dialog_tax = Utils.findRequiredViewAsType(source, R.id.lv_dialog_tax, "field 'lv_dialog_tax'", CustomListView.class);
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogCancelBtn = null;
    target.ll_confirm = null;
    target.tvTitle = null;
    target.lv_dialog_tax = null;
    target.dialog_content = null;

    dialogCancelBtnView.setOnClickListener(null);
    dialogCancelBtnView = null;

    this.target = null;
  }
}
