/*
 * Wires a LoginActivity to its login layout in one pass. The constructor finds each required view,
 * fills the activity's view fields and attaches click listeners that forward to the activity's
 * handler methods. unbind clears those fields and listeners in the same grouping. The views kept
 * in the private fields are exactly the ones given listeners, so unbind can detach each one, and
 * unbind may run at most once per binding.
 */
package com.ellanor.sudian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these private references holds a clickable view so unbind can remove its listener even
   * when the activity has no field for it, as with the close button and the three bottom links.
   */
  private View btnRegisterSendCodeView;

  private View btnLoginView;

  private View tvChangeTypeView;

  private View tvYycodeView;

  private View ivOpenSeeView;

  private View ivLoginCloseView;

  private View llAuthWxView;

  private View tvFfxyView;

  private View tvYszcView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and the first missing or wrongly typed view throws, leaving later
    // fields unset; findRequiredViewAsType does in one call the lookup and cast that are split
    // below for clickable views.
    target.ceLoginMobile = Utils.findRequiredViewAsType(source, R.id.ce_login_mobile, "field 'ceLoginMobile'", CleanableEditText.class);
    target.ce_login_code = Utils.findRequiredViewAsType(source, R.id.ce_login_code, "field 'ce_login_code'", CleanableEditText.class);
    // The description names both the field and the method, so a missing-view error reports
    // everything that depended on this id.
    view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btn_register_send_code' and method 'sendCode'");
    target.btn_register_send_code = Utils.castView(view, R.id.btn_register_send_code, "field 'btn_register_send_code'", Button.class);
    btnRegisterSendCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable posted by the previous click, so a double tap does not call sendCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.tv_login_top_tip = Utils.findRequiredViewAsType(source, R.id.tv_login_top_tip, "field 'tv_login_top_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tv_change_type' and method 'changeLoginType'");
    target.tv_change_type = Utils.castView(view, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    tvChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLoginType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yycode, "field 'tv_yycode' and method 'sendVoidCode'");
    target.tv_yycode = Utils.castView(view, R.id.tv_yycode, "field 'tv_yycode'", TextView.class);
    tvYycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVoidCode();
      }
    });
    target.ll_send_code = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'll_send_code'", LinearLayout.class);
    target.ll_mima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'll_mima'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_see, "field 'iv_open_see' and method 'clickOpenSee'");
    target.iv_open_see = Utils.castView(view, R.id.iv_open_see, "field 'iv_open_see'", ImageView.class);
    ivOpenSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenSee();
      }
    });
    // view_right_line is kept as a plain View, so no cast or type check is made for it.
    target.view_right_line = Utils.findRequiredView(source, R.id.view_right_line, "field 'view_right_line'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.iv_check_agree = Utils.findRequiredViewAsType(source, R.id.iv_check_agree, "field 'iv_check_agree'", ImageView.class);
    target.tv_check_agree = Utils.findRequiredViewAsType(source, R.id.tv_check_agree, "field 'tv_check_agree'", TextView.class);
    // Only a listener is attached here; the activity has no field for the close button, which is
    // why the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.iv_login_close, "method 'close'");
    ivLoginCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth_wx, "method 'onClick'");
    llAuthWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onClick receives the clicked view itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ffxy, "method 'goFFXY'");
    tvFfxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFFXY();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'goYSZC'");
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goYSZC();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ceLoginMobile = null;
    target.ce_login_code = null;
    target.btn_register_send_code = null;
    target.btn_login = null;
    target.tv_login_top_tip = null;
    target.tv_change_type = null;
    target.tv_yycode = null;
    target.ll_send_code = null;
    target.ll_mima = null;
    target.iv_open_see = null;
    target.view_right_line = null;
    target.tv_tip = null;
    target.iv_check_agree = null;
    target.tv_check_agree = null;

    // Removing each listener drops the anonymous instance that captures target, so the views no
    // longer keep the activity reachable.
    btnRegisterSendCodeView.setOnClickListener(null);
    btnRegisterSendCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvChangeTypeView.setOnClickListener(null);
    tvChangeTypeView = null;
    tvYycodeView.setOnClickListener(null);
    tvYycodeView = null;
    ivOpenSeeView.setOnClickListener(null);
    ivOpenSeeView = null;
    ivLoginCloseView.setOnClickListener(null);
    ivLoginCloseView = null;
    llAuthWxView.setOnClickListener(null);
    llAuthWxView = null;
    tvFfxyView.setOnClickListener(null);
    tvFfxyView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;

    this.target = null;
  }
}
