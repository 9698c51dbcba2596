/*
 * Binds GiftGoodDialog's views from the inflated content view and wires its two click handlers;
 * unbind reverses both. The constructor looks up each required id and writes it into the target's
 * package-visible fields. It then attaches listeners that call clickClose for iv_close and
 * clickNext for btn_next. The clicked views are kept in fields so unbind can detach their
 * listeners.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class GiftGoodDialog_ViewBinding<T extends GiftGoodDialog> implements Unbinder {
  protected T target;

  private View view2131296852;

  private View view2131296410;

  /**
   * Each required lookup throws if the id is missing from source. The typed lookups also throw
   * when the view has the wrong class, naming the field or method in the message.
   */
  @UiThread
  public GiftGoodDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.view_list = Utils.findRequiredView(source, R.id.view_list, "field 'view_list'");
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ListView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    view2131296852 = view;
    // The debouncing listener drops taps that arrive before the first one has been processed, so
    // rapid taps do not run clickClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'clickNext'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.view_list = null;
    target.lvProduct = null;
    target.tv_tag = null;
    target.ivBg = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;

    this.target = null;
  }
}
