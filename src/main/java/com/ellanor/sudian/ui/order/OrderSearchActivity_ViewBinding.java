/*
 * Binds the order search screen's views to an OrderSearchActivity and sends taps on the back,
 * cancel and clear-history views to its onViewClicked. The constructor looks up each required view
 * in source and stores the three clickable ones. unbind later removes the listeners from those
 * views and clears every reference. unbind works once per instance, and a second call throws.
 */
package com.ellanor.sudian.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clickable views only so that unbind can detach their listeners. They are
   * not handed to the target.
   */
  private View view2131297172;

  private View view2131298431;

  private View view2131296377;

  @UiThread
  public OrderSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CleanableEditText.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", PredicateLayout.class);
    target.ll_search_his = Utils.findRequiredViewAsType(source, R.id.ll_search_his, "field 'll_search_his'", LinearLayout.class);
    // Utils.findRequiredView throws if the id is not in source, and the message names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'onViewClicked'");
    view2131297172 = view;
    // All three views share onViewClicked, which tells them apart by the clicked view's id. The
    // debouncing listener drops rapid repeat taps so that a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_history, "method 'onViewClicked'");
    view2131296377 = view;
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
    // A cleared target marks the binding as already released, so a repeated unbind fails here
    // instead of throwing a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusBar = null;
    target.etSearch = null;
    target.lvList = null;
    target.ll_search_his = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view would keep
    // a listener that points at the activity.
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131298431.setOnClickListener(null);
    view2131298431 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;

    // The target is cleared last so that the guard above catches any later call.
    this.target = null;
  }
}
