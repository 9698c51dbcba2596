/*
 * Fills every view field of an OrderItemBottom.ViewHolder from an inflated row and clears those
 * fields again. The constructor looks up each id under the source view with
 * Utils.findRequiredViewAsType and assigns the result straight into the holder, so the holder's
 * fields are usable as soon as the constructor returns. unbind reverses this by nulling the same
 * fields and then dropping the target. Calls must come in that order: construct once, then unbind
 * at most once, because a second unbind throws.
 */
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class OrderItemBottom$ViewHolder_ViewBinding<T extends OrderItemBottom.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are written. It stays set from construction until unbind, and null
   * afterwards means the bindings are gone.
   */
  protected T target;

  @UiThread
  public OrderItemBottom$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the exception raised when the id is absent or the view is
    // not the given class. The layout must therefore hold every id, with rl_bottom and the ll_ ids
    // as LinearLayout and the rest as TextView.
    target.order_item_time = Utils.findRequiredViewAsType(source, R.id.order_item_time, "field 'order_item_time'", TextView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    target.bt_order_left_left = Utils.findRequiredViewAsType(source, R.id.bt_order_left_left, "field 'bt_order_left_left'", TextView.class);
    target.bt_order_left = Utils.findRequiredViewAsType(source, R.id.bt_order_left, "field 'bt_order_left'", TextView.class);
    target.bt_order_right = Utils.findRequiredViewAsType(source, R.id.bt_order_right, "field 'bt_order_right'", TextView.class);
    target.bt_order_right_right = Utils.findRequiredViewAsType(source, R.id.bt_order_right_right, "field 'bt_order_right_right'", TextView.class);
    target.tv_product_sum_price = Utils.findRequiredViewAsType(source, R.id.tv_product_sum_price, "field 'tv_product_sum_price'", TextView.class);
    target.tv_yf_tip = Utils.findRequiredViewAsType(source, R.id.tv_yf_tip, "field 'tv_yf_tip'", TextView.class);
    target.bt_order_group_share = Utils.findRequiredViewAsType(source, R.id.bt_order_group_share, "field 'bt_order_group_share'", TextView.class);
    target.ll_order_price = Utils.findRequiredViewAsType(source, R.id.ll_order_price, "field 'll_order_price'", LinearLayout.class);
    target.ll_sell_price = Utils.findRequiredViewAsType(source, R.id.ll_sell_price, "field 'll_sell_price'", LinearLayout.class);
    target.ll_score_price = Utils.findRequiredViewAsType(source, R.id.ll_score_price, "field 'll_score_price'", LinearLayout.class);
    target.tv_sale_jifen = Utils.findRequiredViewAsType(source, R.id.tv_sale_jifen, "field 'tv_sale_jifen'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.ll_profit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'll_profit'", LinearLayout.class);
    target.tv_profitamount = Utils.findRequiredViewAsType(source, R.id.tv_profitamount, "field 'tv_profitamount'", TextView.class);
    target.tv_profitamount_tip = Utils.findRequiredViewAsType(source, R.id.tv_profitamount_tip, "field 'tv_profitamount_tip'", TextView.class);
    target.tv_profit_tip = Utils.findRequiredViewAsType(source, R.id.tv_profit_tip, "field 'tv_profit_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Detects a repeated call. The second unbind fails here instead of touching a holder it no
    // longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_item_time = null;
    target.tv_product_num = null;
    target.rl_bottom = null;
    target.bt_order_left_left = null;
    target.bt_order_left = null;
    target.bt_order_right = null;
    target.bt_order_right_right = null;
    target.tv_product_sum_price = null;
    target.tv_yf_tip = null;
    target.bt_order_group_share = null;
    target.ll_order_price = null;
    target.ll_sell_price = null;
    target.ll_score_price = null;
    target.tv_sale_jifen = null;
    target.tv_sale_price = null;
    target.ll_profit = null;
    target.tv_profitamount = null;
    target.tv_profitamount_tip = null;
    target.tv_profit_tip = null;

    // Cleared only after the fields, so the guard above catches any later call.
    this.target = null;
  }
}
