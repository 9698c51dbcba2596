/*
 * Connects CashDetailActivity's view fields to the inflated layout and clears them again. The
 * constructor looks up each required view by id, casts it, stores it in the target and wires the
 * support button's clicks to goLXKF. unbind reverses all of this and may run only once.
 */
package com.ellanor.sudian.ui.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class CashDetailActivity_ViewBinding<T extends CashDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View btnLxkfView;

  @UiThread
  public CashDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description names the field in the error Butter Knife raises when the id is
    // missing or the view has the wrong type.
    target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tv_cash_money'", TextView.class);
    target.tv_cash_kou = Utils.findRequiredViewAsType(source, R.id.tv_cash_kou, "field 'tv_cash_kou'", TextView.class);
    target.tv_cash_state = Utils.findRequiredViewAsType(source, R.id.tv_cash_state, "field 'tv_cash_state'", TextView.class);
    target.tv_cash_time = Utils.findRequiredViewAsType(source, R.id.tv_cash_time, "field 'tv_cash_time'", TextView.class);
    target.tv_cash_whree = Utils.findRequiredViewAsType(source, R.id.tv_cash_whree, "field 'tv_cash_whree'", TextView.class);
    target.rl_cash_reason = Utils.findRequiredViewAsType(source, R.id.rl_cash_reason, "field 'rl_cash_reason'", RelativeLayout.class);
    target.tv_cash_reason = Utils.findRequiredViewAsType(source, R.id.tv_cash_reason, "field 'tv_cash_reason'", TextView.class);
    target.rl_service_fee = Utils.findRequiredViewAsType(source, R.id.rl_service_fee, "field 'rl_service_fee'", RelativeLayout.class);
    target.tv_service_fee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tv_service_fee'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_lxkf, "field 'btn_lxkf' and method 'goLXKF'");
    target.btn_lxkf = Utils.castView(view, R.id.btn_lxkf, "field 'btn_lxkf'", Button.class);
    btnLxkfView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, so a double tap opens support only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLXKF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_cash_money = null;
    target.tv_cash_kou = null;
    target.tv_cash_state = null;
    target.tv_cash_time = null;
    target.tv_cash_whree = null;
    target.rl_cash_reason = null;
    target.tv_cash_reason = null;
    target.rl_service_fee = null;
    target.tv_service_fee = null;
    target.btn_lxkf = null;

    // Removing the listener drops its reference to the target, so the button no longer holds the
    // activity.
    btnLxkfView.setOnClickListener(null);
    btnLxkfView = null;

    this.target = null;
  }
}
