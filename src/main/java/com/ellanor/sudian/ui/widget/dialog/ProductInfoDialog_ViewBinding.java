/*
 * Binds a list, a text body and a title from the dialog's layout into its fields, and makes the
 * close icon call the dialog's cancel through a debouncing listener. unbind clears those fields,
 * detaches the listener and may run only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ProductInfoDialog_ViewBinding<T extends ProductInfoDialog> implements Unbinder {
  protected T target;

  private View ivCloseClickView;

  @UiThread
  public ProductInfoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv_info_dialog = Utils.findRequiredViewAsType(source, R.id.lv_info_dialog, "field 'lv_info_dialog'", ListView.class);
    target.tv_info_dialog = Utils.findRequiredViewAsType(source, R.id.tv_info_dialog, "field 'tv_info_dialog'", TextView.class);
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    // iv_close has no field on the dialog, so its view is kept only in ivCloseClickView, where
    // unbind finds it to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws, because target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_info_dialog = null;
    target.tv_info_dialog = null;
    target.tv_dialog_title = null;

    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;

    this.target = null;
  }
}
