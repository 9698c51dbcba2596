/*
 * Connects SearchActivity's annotated fields to views found in a source view by id, and routes
 * taps on the cancel and clear-history views to onViewClicked through debouncing listeners. The
 * constructor does all the wiring; unbind reverses it by nulling the fields and detaching both
 * listeners, and may run only once.
 */
package com.ellanor.sudian.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the cancel view's listener; the next field does the same for the
   * clear-history button.
   */
  private View view2131298431;

  private View view2131296377;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or wrong type throws, and the quoted text names the
    // field in that error.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CleanableEditText.class);
    target.plHotSearch = Utils.findRequiredViewAsType(source, R.id.pl_hot_search, "field 'plHotSearch'", PredicateLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", PredicateLayout.class);
    target.ll_search_his = Utils.findRequiredViewAsType(source, R.id.ll_search_his, "field 'll_search_his'", LinearLayout.class);
    target.lvKeyList = Utils.findRequiredViewAsType(source, R.id.lv_key_list, "field 'lvKeyList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298431 = view;
    // A debouncing listener ignores clicks that follow too soon after one it has handled.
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
    // A second call throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.etSearch = null;
    target.plHotSearch = null;
    target.lvList = null;
    target.ll_search_his = null;
    target.lvKeyList = null;

    // Detaching the listeners drops the views' references to the activity.
    view2131298431.setOnClickListener(null);
    view2131298431 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
