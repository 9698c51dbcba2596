/*
 * Connects an AAuthActivity to the views in its inflated layout and routes their clicks to its
 * handler methods. The constructor looks up each view by id and stores it in the matching activity
 * field. For the views that take clicks, it also keeps the view in a private field and attaches a
 * debouncing listener that calls back into the activity. unbind reverses all of this and may be
 * called only once after construction.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class AAuthActivity_ViewBinding<T extends AAuthActivity> implements Unbinder {
  /**
   * Activity that receives the views and click callbacks; unbind sets it to null, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each of these private view fields holds a view that has a click listener, kept only so unbind
   * can remove that listener later.
   */
  private View view2131296930;

  private View view2131296931;

  private View view2131296870;

  private View view2131296871;

  private View view2131298806;

  private View view2131298134;

  @UiThread
  public AAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds the raw view whenever a view both fills a field and gets a listener, so the same
    // lookup can be cast for the field and stored for unbind.
    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tv_top_tip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tv_top_tip'", TextView.class);
    target.et_real_type = Utils.findRequiredViewAsType(source, R.id.et_real_type, "field 'et_real_type'", TextView.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", CleanableEditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", CleanableEditText.class);
    // The view is found untyped first because the plain View is also needed for the listener field
    // below, and castView then checks its type for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_idcard_1, "field 'iv_idcard_1' and method 'onClick'");
    target.iv_idcard_1 = Utils.castView(view, R.id.iv_idcard_1, "field 'iv_idcard_1'", ImageView.class);
    view2131296930 = view;
    // The four image views all call the same onClick(View), so that method must tell them apart by
    // the view it is given; the debouncing listener ignores repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_2, "field 'iv_idcard_2' and method 'onClick'");
    target.iv_idcard_2 = Utils.castView(view, R.id.iv_idcard_2, "field 'iv_idcard_2'", ImageView.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1' and method 'onClick'");
    target.iv_delete1 = Utils.castView(view, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2' and method 'onClick'");
    target.iv_delete2 = Utils.castView(view, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_yrz_tip = Utils.findRequiredViewAsType(source, R.id.ll_yrz_tip, "field 'll_yrz_tip'", LinearLayout.class);
    target.tv_cardtip = Utils.findRequiredViewAsType(source, R.id.tv_cardtip, "field 'tv_cardtip'", TextView.class);
    // goLXKF takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_lxkf, "field 'tv_lxkf' and method 'goLXKF'");
    target.tv_lxkf = Utils.castView(view, R.id.tv_lxkf, "field 'tv_lxkf'", TextView.class);
    view2131298806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLXKF();
      }
    });
    target.lang_tv_right = Utils.findRequiredViewAsType(source, R.id.lang_tv_right, "field 'lang_tv_right'", TextView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
    target.view_idcard2 = Utils.findRequiredView(source, R.id.view_idcard2, "field 'view_idcard2'");
    target.rl_idcard2 = Utils.findRequiredViewAsType(source, R.id.rl_idcard2, "field 'rl_idcard2'", RelativeLayout.class);
    target.view_idcard22 = Utils.findRequiredView(source, R.id.view_idcard22, "field 'view_idcard22'");
    target.tv_idcard22 = Utils.findRequiredViewAsType(source, R.id.tv_idcard22, "field 'tv_idcard22'", TextView.class);
    target.et_zfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'et_zfb'", CleanableEditText.class);
    // No activity field receives this view, so view2131298134 is its only reference and exists
    // just for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_select_cardtype, "method 'selectCardType'");
    view2131298134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCardType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.tv_top_tip = null;
    target.et_real_type = null;
    target.et_real_name = null;
    target.et_idcard = null;
    target.iv_idcard_1 = null;
    target.iv_idcard_2 = null;
    target.iv_delete1 = null;
    target.iv_delete2 = null;
    target.ll_yrz_tip = null;
    target.tv_cardtip = null;
    target.tv_lxkf = null;
    target.lang_tv_right = null;
    target.tv_bottom_tip = null;
    target.iv_bottom_tip = null;
    target.view_idcard2 = null;
    target.rl_idcard2 = null;
    target.view_idcard22 = null;
    target.tv_idcard22 = null;
    target.et_zfb = null;

    // The listeners capture target, so they are removed here; otherwise the views would still
    // reach the activity through them.
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131298806.setOnClickListener(null);
    view2131298806 = null;
    view2131298134.setOnClickListener(null);
    view2131298134 = null;

    // Marks the binding as cleared for the check at the top of this method.
    this.target = null;
  }
}
