/*
 * Connects ChangePhoneActivity's two input fields, two buttons and four step labels to the views
 * with matching ids under the source view. The send-code button is routed to goSendCode and the
 * next button to goNext. Each required lookup fails on a missing or wrongly typed view rather than
 * leaving a field null. unbind clears every field and both listeners, then marks the binding
 * spent.
 */
package com.ellanor.sudian.ui.mine;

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

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here as well as on the target, so unbind can still detach
   * their listeners after the target's fields are nulled.
   */
  private View btnRegisterSendCodeView;

  private View btnChangephoneView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ce_bind_mobile = Utils.findRequiredViewAsType(source, R.id.ce_bind_mobile, "field 'ce_bind_mobile'", CleanableEditText.class);
    target.ce_bind_code = Utils.findRequiredViewAsType(source, R.id.ce_bind_code, "field 'ce_bind_code'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btn_register_send_code' and method 'goSendCode'");
    target.btn_register_send_code = Utils.castView(view, R.id.btn_register_send_code, "field 'btn_register_send_code'", Button.class);
    btnRegisterSendCodeView = view;
    // The click is debounced, so a quick double tap on send-code reaches goSendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changephone, "field 'btn_changephone' and method 'goNext'");
    target.btn_changephone = Utils.castView(view, R.id.btn_changephone, "field 'btn_changephone'", Button.class);
    btnChangephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.tv_step1_label = Utils.findRequiredViewAsType(source, R.id.tv_step1_label, "field 'tv_step1_label'", TextView.class);
    target.tv_step1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tv_step1'", TextView.class);
    target.tv_step2_label = Utils.findRequiredViewAsType(source, R.id.tv_step2_label, "field 'tv_step2_label'", TextView.class);
    target.tv_step2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tv_step2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking target first makes a second unbind throw rather than touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ce_bind_mobile = null;
    target.ce_bind_code = null;
    target.btn_register_send_code = null;
    target.btn_changephone = null;
    target.tv_step1_label = null;
    target.tv_step1 = null;
    target.tv_step2_label = null;
    target.tv_step2 = null;

    btnRegisterSendCodeView.setOnClickListener(null);
    btnRegisterSendCodeView = null;
    btnChangephoneView.setOnClickListener(null);
    btnChangephoneView = null;

    // Nulling target last is what the check above relies on to detect a repeated call.
    this.target = null;
  }
}
