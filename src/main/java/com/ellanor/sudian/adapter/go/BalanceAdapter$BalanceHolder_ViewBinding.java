/*
 * Connects a BalanceAdapter.BalanceHolder to the views of its item layout. ButterKnife.bind finds
 * this class by the holder's nested class name, the constructor fills each annotated field from
 * the source view, and unbind later clears those fields and the target.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class BalanceAdapter$BalanceHolder_ViewBinding<T extends BalanceAdapter.BalanceHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceAdapter$BalanceHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has another type, so the item layout must contain all seven views.
    target.tv_balace_title = Utils.findRequiredViewAsType(source, R.id.tv_balace_title, "field 'tv_balace_title'", TextView.class);
    target.tv_cash_orderno = Utils.findRequiredViewAsType(source, R.id.tv_cash_orderno, "field 'tv_cash_orderno'", TextView.class);
    target.tv_cash_time = Utils.findRequiredViewAsType(source, R.id.tv_cash_time, "field 'tv_cash_time'", TextView.class);
    target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tv_cash_money'", TextView.class);
    target.tv_cash_money_tip = Utils.findRequiredViewAsType(source, R.id.tv_cash_money_tip, "field 'tv_cash_money_tip'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_balace_title = null;
    target.tv_cash_orderno = null;
    target.tv_cash_time = null;
    target.tv_cash_money = null;
    target.tv_cash_money_tip = null;
    target.view_line = null;
    target.rl_content = null;

    this.target = null;
  }
}
