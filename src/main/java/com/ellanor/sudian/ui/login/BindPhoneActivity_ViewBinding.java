// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import com.example.test.andlang.widget.editview.CleanableEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects BindPhoneActivity's view fields and click handlers to the views under a given root, and
 * undoes that wiring in unbind.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, so a second unbind call throws IllegalStateException.
   */
  private BindPhoneActivity target;

  /**
   * Keeps the view that calls goBindPhone so unbind can detach its listener; the three fields
   * below do the same for sendCode, sendVoidCode and close.
   */
  private View view2131492945;

  private View view2131492979;

  private View view2131494658;

  private View view2131493119;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.ce_bind_mobile = Utils.findRequiredViewAsType(source, R.id.ce_bind_mobile, "field 'ce_bind_mobile'", CleanableEditText.class);
    target.ce_bind_code = Utils.findRequiredViewAsType(source, R.id.ce_bind_code, "field 'ce_bind_code'", CleanableEditText.class);
    // Looked up once as a plain View because it serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_bindphone, "field 'btn_bindphone' and method 'goBindPhone'");
    target.btn_bindphone = Utils.castView(view, R.id.btn_bindphone, "field 'btn_bindphone'", Button.class);
    view2131492945 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so one double tap does not run goBindPhone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btn_register_send_code' and method 'sendCode'");
    target.btn_register_send_code = Utils.castView(view, R.id.btn_register_send_code, "field 'btn_register_send_code'", Button.class);
    view2131492979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yycode, "field 'tv_yycode' and method 'sendVoidCode'");
    target.tv_yycode = Utils.castView(view, R.id.tv_yycode, "field 'tv_yycode'", TextView.class);
    view2131494658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVoidCode();
      }
    });
    target.view_right_line = Utils.findRequiredView(source, R.id.view_right_line, "field 'view_right_line'");
    // The back arrow is bound only for its click and has no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_arrow_back, "method 'close'");
    view2131493119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ce_bind_mobile = null;
    target.ce_bind_code = null;
    target.btn_bindphone = null;
    target.btn_register_send_code = null;
    target.tv_tip = null;
    target.tv_yycode = null;
    target.view_right_line = null;

    // Listeners are removed so the views stop holding the target through the anonymous listeners.
    view2131492945.setOnClickListener(null);
    view2131492945 = null;
    view2131492979.setOnClickListener(null);
    view2131492979 = null;
    view2131494658.setOnClickListener(null);
    view2131494658 = null;
    view2131493119.setOnClickListener(null);
    view2131493119 = null;
  }
}
