/*
 * Binds BatchSetProductDialog's ListView into lvProductList and attaches debouncing listeners to
 * the close icon, cancel button and OK button. All three call onViewClicked with the tapped view,
 * so the target can tell them apart by id. unbind clears the field and the three listeners, then
 * target, so it works only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class BatchSetProductDialog_ViewBinding<T extends BatchSetProductDialog> implements Unbinder {
  protected T target;

  private View view2131296373;

  private View view2131296412;

  private View view2131296852;

  @UiThread
  public BatchSetProductDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvProductList = Utils.findRequiredViewAsType(source, R.id.lv_product_list, "field 'lvProductList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, which onViewClicked switches on by getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296412 = view;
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
    // A call after an earlier unbind throws here instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvProductList = null;

    // Clearing each listener drops the anonymous classes' captured reference to the dialog.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;

    this.target = null;
  }
}
