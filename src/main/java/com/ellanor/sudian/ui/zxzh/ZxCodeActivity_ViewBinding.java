/*
 * Generated ButterKnife binding that connects ZxCodeActivity's views and click handlers to the
 * inflated layout. The constructor fills the activity's fields and attaches three debouncing click
 * listeners that call clickNext, sendCode and sendVoidCode. unbind then reverses all of it.
 */
package com.ellanor.sudian.ui.zxzh;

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

public class ZxCodeActivity_ViewBinding<T extends ZxCodeActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View nextClickView;

  private View sendCodeClickView;

  private View voiceClickView;

  @UiThread
  public ZxCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is missing or has the wrong type makes the lookup throw, and the message names
    // the field or method that needed it.
    target.tv_zx_phone = Utils.findRequiredViewAsType(source, R.id.tv_zx_phone, "field 'tv_zx_phone'", TextView.class);
    target.ce_login_code = Utils.findRequiredViewAsType(source, R.id.ce_login_code, "field 'ce_login_code'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'clickNext'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    nextClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before the activity's own
    // isFastDoubleClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btn_register_send_code' and method 'sendCode'");
    target.btn_register_send_code = Utils.castView(view, R.id.btn_register_send_code, "field 'btn_register_send_code'", Button.class);
    sendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yycode, "field 'tv_yycode' and method 'sendVoidCode'");
    target.tv_yycode = Utils.castView(view, R.id.tv_yycode, "field 'tv_yycode'", TextView.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVoidCode();
      }
    });
    // The divider is only shown and hidden, so it is bound as a plain View with no type cast.
    target.view_right_line = Utils.findRequiredView(source, R.id.view_right_line, "field 'view_right_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of causing a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields is what makes the activity's countdown handler skip late ticks.
    target.tv_zx_phone = null;
    target.ce_login_code = null;
    target.btn_next = null;
    target.btn_register_send_code = null;
    target.tv_yycode = null;
    target.view_right_line = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;
    sendCodeClickView.setOnClickListener(null);
    sendCodeClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;

    this.target = null;
  }
}
