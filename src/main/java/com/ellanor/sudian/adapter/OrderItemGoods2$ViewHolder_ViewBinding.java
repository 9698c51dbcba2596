/*
 * Links each field of OrderItemGoods2.ViewHolder to the matching view inside an inflated order
 * row, and later clears those links. The constructor looks up every id under the given root view
 * and casts the result to the field's declared type. unbind nulls the same fields and then drops
 * the target, so a binding can be cleared only once.
 */
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.RoundedImageView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView2;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.PredicateLayout;

/**
 * Holds the target from construction until unbind; the type bound lets one binding class serve
 * ViewHolder or any subclass of it.
 */
public class OrderItemGoods2$ViewHolder_ViewBinding<T extends OrderItemGoods2.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup searches the tree under source by id. If an id is
   * missing, or the view found is not of the requested class, the Butter Knife utility throws an
   * IllegalStateException naming the field from the description string. A layout change that drops
   * or retypes a view therefore fails here at bind time instead of later as a null pointer.
   */
  @UiThread
  public OrderItemGoods2$ViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.ll_good_content = Utils.findRequiredViewAsType(source, R.id.ll_good_content, "field 'll_good_content'", LinearLayout.class);
    target.orderitem_recyclerview = Utils.findRequiredViewAsType(source, R.id.orderitem_recyclerview, "field 'orderitem_recyclerview'", PullToRefreshRecyclerView2.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", CircleImageView.class);
    target.tv_teamm_name = Utils.findRequiredViewAsType(source, R.id.tv_teamm_name, "field 'tv_teamm_name'", TextView.class);
    target.tv_teamm_phone = Utils.findRequiredViewAsType(source, R.id.tv_teamm_phone, "field 'tv_teamm_phone'", TextView.class);
    target.tv_teamm_addr = Utils.findRequiredViewAsType(source, R.id.tv_teamm_addr, "field 'tv_teamm_addr'", TextView.class);
    target.tv_teamm_addrdetail = Utils.findRequiredViewAsType(source, R.id.tv_teamm_addrdetail, "field 'tv_teamm_addrdetail'", TextView.class);
    target.tv_profitamount = Utils.findRequiredViewAsType(source, R.id.tv_profitamount, "field 'tv_profitamount'", TextView.class);
    target.tv_profitamount_tip = Utils.findRequiredViewAsType(source, R.id.tv_profitamount_tip, "field 'tv_profitamount_tip'", TextView.class);
    target.tv_profit_tip = Utils.findRequiredViewAsType(source, R.id.tv_profit_tip, "field 'tv_profit_tip'", TextView.class);
    target.ll_profit_special = Utils.findRequiredViewAsType(source, R.id.ll_profit_special, "field 'll_profit_special'", LinearLayout.class);
    target.tv_profit_special = Utils.findRequiredViewAsType(source, R.id.tv_profit_special, "field 'tv_profit_special'", TextView.class);
    target.ll_order_good = Utils.findRequiredViewAsType(source, R.id.ll_order_good, "field 'll_order_good'", RelativeLayout.class);
    // Here the field name differs from the id, and the description string carries the field name,
    // so that is what an error message would show.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", RoundedImageView.class);
    target.tvReturnCoupon = Utils.findRequiredViewAsType(source, R.id.tv_return_coupon, "field 'tvReturnCoupon'", TextView.class);
    target.tv_return_tip = Utils.findRequiredViewAsType(source, R.id.tv_return_tip, "field 'tv_return_tip'", TextView.class);
    target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'llReturnMoney'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWzProfit = Utils.findRequiredViewAsType(source, R.id.tv_wz_profit, "field 'tvWzProfit'", TextView.class);
    target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", TextView.class);
    target.tv_refund_tip = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip, "field 'tv_refund_tip'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.pl_taglist = Utils.findRequiredViewAsType(source, R.id.pl_taglist, "field 'pl_taglist'", PredicateLayout.class);
    target.ll_team_yongjin = Utils.findRequiredViewAsType(source, R.id.ll_team_yongjin, "field 'll_team_yongjin'", LinearLayout.class);
    // Plain lookup with no cast, because this field is declared as a bare View.
    target.view_line_yongjin = Utils.findRequiredView(source, R.id.view_line_yongjin, "field 'view_line_yongjin'");
    target.tv_price_tip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tv_price_tip'", TextView.class);
    target.tv_price_right = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tv_price_right'", TextView.class);
  }

  /**
   * Overrides must call super, as CallSuper marks. A second call throws, because target is already
   * null after the first.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local so the null check and all the clearing act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fields that the constructor set, so the holder stops referencing the view
    // tree; afterwards every one of these fields reads null.
    target.rl_user_info = null;
    target.ll_good_content = null;
    target.orderitem_recyclerview = null;
    target.iv_user_image = null;
    target.tv_teamm_name = null;
    target.tv_teamm_phone = null;
    target.tv_teamm_addr = null;
    target.tv_teamm_addrdetail = null;
    target.tv_profitamount = null;
    target.tv_profitamount_tip = null;
    target.tv_profit_tip = null;
    target.ll_profit_special = null;
    target.tv_profit_special = null;
    target.ll_order_good = null;
    target.ivProductImg = null;
    target.tvReturnCoupon = null;
    target.tv_return_tip = null;
    target.llReturnMoney = null;
    target.tvProductName = null;
    target.tvUnit = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvWzProfit = null;
    target.btnReturn = null;
    target.tv_refund_tip = null;
    target.tvTip = null;
    target.pl_taglist = null;
    target.ll_team_yongjin = null;
    target.view_line_yongjin = null;
    target.tv_price_tip = null;
    target.tv_price_right = null;

    // Marks the binding as cleared; this is what makes a repeated unbind throw.
    this.target = null;
  }
}
