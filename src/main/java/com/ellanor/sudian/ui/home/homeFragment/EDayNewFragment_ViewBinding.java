/*
 * Binds views from an inflated EDayNewFragment layout into the fragment's fields and forwards
 * clicks on two of them to the fragment's goTheme and goTop methods. The constructor looks up each
 * required view by id in source, checks its type, and stores it on the target. It also keeps the
 * two clickable views privately so unbind can detach their listeners. Build one binding per
 * inflated view and call unbind once; a second call throws.
 */
package com.ellanor.sudian.ui.home.homeFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;

public class EDayNewFragment_ViewBinding<T extends EDayNewFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener later, because the target's own field is
   * nulled separately.
   */
  private View edaynewView;

  private View backTopView;

  @UiThread
  public EDayNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming both the field and the method if the layout lacks this id, so
    // the binding never leaves it null.
    view = Utils.findRequiredView(source, R.id.iv_edaynew, "field 'iv_edaynew' and method 'goTheme'");
    target.iv_edaynew = Utils.castView(view, R.id.iv_edaynew, "field 'iv_edaynew'", ImageView.class);
    edaynewView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, which stops rapid double taps from reaching goTheme twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goTheme();
      }
    });
    target.lv_edaynew = Utils.findRequiredViewAsType(source, R.id.lv_edaynew, "field 'lv_edaynew'", RecyclerView.class);
    target.sw_edaynew = Utils.findRequiredViewAsType(source, R.id.sw_edaynew, "field 'sw_edaynew'", RefreshLayout.class);
    target.appbar_edaynew = Utils.findRequiredViewAsType(source, R.id.appbar_edaynew, "field 'appbar_edaynew'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goTop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_edaynew = null;
    target.lv_edaynew = null;
    target.sw_edaynew = null;
    target.appbar_edaynew = null;
    target.ivBackTop = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment held by
    // the view.
    edaynewView.setOnClickListener(null);
    edaynewView = null;
    backTopView.setOnClickListener(null);
    backTopView = null;

    this.target = null;
  }
}
