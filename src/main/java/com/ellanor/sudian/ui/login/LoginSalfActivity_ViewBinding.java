/*
 * Binds the views of the login screen's layout to fields of a LoginSalfActivity and sends clicks
 * on four of those views to its sendVoidCode, sendCode, clickSure and close methods. The
 * constructor looks up each view by id in the source view, stores it on the target, and attaches a
 * click listener that calls the matching method. unbind reverses this: it nulls the target's view
 * fields, detaches every listener, and drops the target, so it may run only once per binding.
 */
package com.ellanor.sudian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class LoginSalfActivity_ViewBinding<T extends LoginSalfActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields keeps a clicked view only so that unbind can detach its listener
   * afterwards.
   */
  private View tvYycodeView;

  private View btnRegisterSendCodeView;

  private View btnLoginView;

  private View ivLoginCloseView;

  @UiThread
  public LoginSalfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If the id is absent from the source view, the lookup fails with an exception whose message
    // includes this quoted description.
    target.tv_safe_phonetip = Utils.findRequiredViewAsType(source, R.id.tv_safe_phonetip, "field 'tv_safe_phonetip'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // really is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.tv_yycode, "field 'tv_yycode' and method 'sendVoidCode'");
    target.tv_yycode = Utils.castView(view, R.id.tv_yycode, "field 'tv_yycode'", TextView.class);
    tvYycodeView = view;
    // Butter Knife's debouncing listener drops a click that comes in right after another handled
    // click, so a double tap does not call sendVoidCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.sendVoidCode();
      }
    });
    target.view_right_line = Utils.findRequiredView(source, R.id.view_right_line, "field 'view_right_line'");
    view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btn_register_send_code' and method 'sendCode'");
    target.btn_register_send_code = Utils.castView(view, R.id.btn_register_send_code, "field 'btn_register_send_code'", Button.class);
    btnRegisterSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.sendCode();
      }
    });
    target.ce_login_code = Utils.findRequiredViewAsType(source, R.id.ce_login_code, "field 'ce_login_code'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'clickSure'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.clickSure();
      }
    });
    // The close icon is bound only for its click, so the target gets no field for it and
    // ivLoginCloseView holds the only reference.
    view = Utils.findRequiredView(source, R.id.iv_login_close, "method 'close'");
    ivLoginCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_safe_phonetip = null;
    target.tv_yycode = null;
    target.view_right_line = null;
    target.btn_register_send_code = null;
    target.ce_login_code = null;
    target.btn_login = null;

    // Each anonymous listener holds the final target, so it is removed as well; otherwise the
    // views would keep the activity reachable.
    tvYycodeView.setOnClickListener(null);
    tvYycodeView = null;
    btnRegisterSendCodeView.setOnClickListener(null);
    btnRegisterSendCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivLoginCloseView.setOnClickListener(null);
    ivLoginCloseView = null;

    this.target = null;
  }
}
