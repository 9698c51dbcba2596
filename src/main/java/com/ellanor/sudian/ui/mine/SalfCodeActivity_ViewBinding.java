/*
 * Binds SalfCodeActivity's two input fields and two buttons from the layout and attaches debounced
 * click listeners. The send-code button calls sendCode, the bind button calls goNext, and the
 * close icon calls goBack. The three clicked views are kept in view2 to view4 so unbind can detach
 * their listeners. unbind also nulls the target's view fields and throws if it is called a second
 * time.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class SalfCodeActivity_ViewBinding<T extends SalfCodeActivity> implements Unbinder {
  @UiThread
  public SalfCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ce_bind_mobile = Utils.findRequiredViewAsType(source, R.id.ce_bind_mobile, "field 'ce_bind_mobile'", CleanableEditText.class);
    target.ce_bind_code = Utils.findRequiredViewAsType(source, R.id.ce_bind_code, "field 'ce_bind_code'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btn_register_send_code' and method 'sendCode'");
    target.btn_register_send_code = Utils.castView(view, R.id.btn_register_send_code, "field 'btn_register_send_code'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bindphone, "field 'btn_bindphone' and method 'goNext'");
    target.btn_bindphone = Utils.castView(view, R.id.btn_bindphone, "field 'btn_bindphone'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    // The close icon has no field on the target; it is looked up only so its clicks reach goBack,
    // which defers to the base class's back handling.
    view = Utils.findRequiredView(source, R.id.iv_login_close, "method 'goBack'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalfCodeActivity target = this.target;
    // target is nulled at the end of unbind, so this check makes a repeated call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ce_bind_mobile = null;
    target.ce_bind_code = null;
    target.btn_register_send_code = null;
    target.btn_bindphone = null;

    // Each listener captures target, so detaching them means the views no longer reach the
    // activity through these listeners.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    this.target = null;
  }

  protected T target;

  private View view2;

  private View view3;

  private View view4;
}
