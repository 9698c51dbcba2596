/*
 * Connects the views of an AuthActivity to its fields and click handlers. The constructor looks up
 * each required view by id in the source view, casts it to the field's type and stores it on the
 * target. It also attaches ButterKnife debounced click listeners that forward to target.onClick,
 * goLXKF or clickAuthZhsmrz. The six clickable views are also kept in private fields so that
 * unbind can detach their listeners later. unbind clears every bound field on the target, removes
 * those listeners and drops the target, so a second unbind throws IllegalStateException.
 */
package com.ellanor.sudian.ui.mine;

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

public class AuthActivity_ViewBinding<T extends AuthActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the five view fields below serve
   * the same purpose.
   */
  private View idcard1ClickView;

  private View idcard2ClickView;

  private View delete1ClickView;

  private View delete2ClickView;

  private View lxkfClickView;

  private View zhsmrzClickView;

  /**
   * A layout that lacks any of these ids makes the findRequired calls throw, and the quoted field
   * description goes into that error, so binding stops at the first missing view.
   */
  @UiThread
  public AuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", CleanableEditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", CleanableEditText.class);
    View view;
    // A single lookup serves the field, the listener and unbind: findRequiredView returns a plain
    // View, castView checks it against ImageView, and the same instance is saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_idcard_1, "field 'iv_idcard_1' and method 'onClick'");
    target.iv_idcard_1 = Utils.castView(view, R.id.iv_idcard_1, "field 'iv_idcard_1'", ImageView.class);
    idcard1ClickView = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on so that
    // onClick can tell which of the four image views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as iv_idcard_1; all four image views share target.onClick, which must dispatch
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_idcard_2, "field 'iv_idcard_2' and method 'onClick'");
    target.iv_idcard_2 = Utils.castView(view, R.id.iv_idcard_2, "field 'iv_idcard_2'", ImageView.class);
    idcard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1' and method 'onClick'");
    target.iv_delete1 = Utils.castView(view, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    delete1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2' and method 'onClick'");
    target.iv_delete2 = Utils.castView(view, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    delete2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_yrz_tip = Utils.findRequiredViewAsType(source, R.id.ll_yrz_tip, "field 'll_yrz_tip'", LinearLayout.class);
    target.tv_cardtip = Utils.findRequiredViewAsType(source, R.id.tv_cardtip, "field 'tv_cardtip'", TextView.class);
    // Unlike the image views, this listener calls goLXKF with no argument, so the clicked view is
    // not passed on.
    view = Utils.findRequiredView(source, R.id.tv_lxkf, "field 'tv_lxkf' and method 'goLXKF'");
    target.tv_lxkf = Utils.castView(view, R.id.tv_lxkf, "field 'tv_lxkf'", TextView.class);
    lxkfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLXKF();
      }
    });
    target.lang_tv_right = Utils.findRequiredViewAsType(source, R.id.lang_tv_right, "field 'lang_tv_right'", TextView.class);
    target.tv_auth_top_tip = Utils.findRequiredViewAsType(source, R.id.tv_auth_top_tip, "field 'tv_auth_top_tip'", TextView.class);
    // This layout is bound as a LinearLayout, and its click goes to clickAuthZhsmrz with no
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_auth_zhsmrz, "field 'll_auth_zhsmrz' and method 'clickAuthZhsmrz'");
    target.ll_auth_zhsmrz = Utils.castView(view, R.id.ll_auth_zhsmrz, "field 'll_auth_zhsmrz'", LinearLayout.class);
    zhsmrzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAuthZhsmrz();
      }
    });
    target.iv_szsm = Utils.findRequiredViewAsType(source, R.id.iv_szsm, "field 'iv_szsm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, because this.target is set to null only at the very
    // end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.tv_auth_top_tip = null;
    target.ll_auth_zhsmrz = null;
    target.iv_szsm = null;

    // Each anonymous listener captures target, so detaching the listeners removes the views'
    // references back to the activity.
    idcard1ClickView.setOnClickListener(null);
    idcard1ClickView = null;
    idcard2ClickView.setOnClickListener(null);
    idcard2ClickView = null;
    delete1ClickView.setOnClickListener(null);
    delete1ClickView = null;
    delete2ClickView.setOnClickListener(null);
    delete2ClickView = null;
    lxkfClickView.setOnClickListener(null);
    lxkfClickView = null;
    zhsmrzClickView.setOnClickListener(null);
    zhsmrzClickView = null;

    // After this point, any further unbind call fails the null check above.
    this.target = null;
  }
}
