/*
 * Connects CashActivity's annotated view fields and click methods to views in the inflated layout,
 * and detaches them again on unbind. The constructor looks up each required view, assigns it to
 * the activity field, and sets click listeners that call goAllCash, clickCashTxxy, goCommit or
 * clickTxxy. Views with listeners are kept in fields so unbind can remove those listeners after
 * nulling the activity's view references.
 */
package com.ellanor.sudian.ui.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.SwipeListView;

public class CashActivity_ViewBinding<T extends CashActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind call fails on this check.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener.
   */
  private View view2131298436;

  private View view2131299201;

  private View view2131298447;

  private View view2131297118;

  private View view2131298467;

  @UiThread
  public CashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the ID is missing from the layout or the view has the wrong type,
    // so a layout change shows up when the screen opens.
    target.lv_cashtype = Utils.findRequiredViewAsType(source, R.id.lv_cashtype, "field 'lv_cashtype'", SwipeListView.class);
    target.tv_cash_tip = Utils.findRequiredViewAsType(source, R.id.tv_cash_tip, "field 'tv_cash_tip'", TextView.class);
    target.et_unionash_cash = Utils.findRequiredViewAsType(source, R.id.et_unionash_cash, "field 'et_unionash_cash'", CleanableEditText.class);
    target.tv_cashtip_bottom = Utils.findRequiredViewAsType(source, R.id.tv_cashtip_bottom, "field 'tv_cashtip_bottom'", TextView.class);
    target.ll_cash_tip = Utils.findRequiredViewAsType(source, R.id.ll_cash_tip, "field 'll_cash_tip'", LinearLayout.class);
    target.tv_cash_overtip = Utils.findRequiredViewAsType(source, R.id.tv_cash_overtip, "field 'tv_cash_overtip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tv_cash_all' and method 'goAllCash'");
    target.tv_cash_all = Utils.castView(view, R.id.tv_cash_all, "field 'tv_cash_all'", TextView.class);
    view2131298436 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAllCash();
      }
    });
    target.ll_cash_txxy = Utils.findRequiredViewAsType(source, R.id.ll_cash_txxy, "field 'll_cash_txxy'", LinearLayout.class);
    // iv_szsm is both a field and a click source; tv_szsm below calls the same clickCashTxxy, so
    // either one toggles the agreement.
    view = Utils.findRequiredView(source, R.id.iv_szsm, "field 'iv_szsm' and method 'clickCashTxxy'");
    target.iv_szsm = Utils.castView(view, R.id.iv_szsm, "field 'iv_szsm'", ImageView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCashTxxy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'goCommit'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommit();
      }
    });
    // tv_szsm and tv_cash_txxy only get listeners and are not assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.tv_szsm, "method 'clickCashTxxy'");
    view2131299201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCashTxxy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_txxy, "method 'clickTxxy'");
    view2131298447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTxxy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_cashtype = null;
    target.tv_cash_tip = null;
    target.et_unionash_cash = null;
    target.tv_cashtip_bottom = null;
    target.ll_cash_tip = null;
    target.tv_cash_overtip = null;
    target.tv_cash_all = null;
    target.ll_cash_txxy = null;
    target.iv_szsm = null;
    target.tv_commit = null;

    // Removing the listeners drops their references to the activity, so the detached views no
    // longer hold it.
    view2131298436.setOnClickListener(null);
    view2131298436 = null;
    view2131299201.setOnClickListener(null);
    view2131299201 = null;
    view2131298447.setOnClickListener(null);
    view2131298447 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    this.target = null;
  }
}
