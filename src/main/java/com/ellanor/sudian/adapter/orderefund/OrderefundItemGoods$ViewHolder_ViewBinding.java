/*
 * Binds the goods row holder's 22 views by resource id from the inflated row, and releases them in
 * unbind. The binding keeps the holder it filled until unbind clears both the fields and that
 * reference. Each typed lookup throws, with a message naming the field, when the id is absent or
 * the view is of another class. A layout change that drops or retypes one of these views therefore
 * fails as soon as the holder is constructed, not later at the first setText or setVisibility.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class OrderefundItemGoods$ViewHolder_ViewBinding<T extends OrderefundItemGoods.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderefundItemGoods$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The first nine lookups cover the goods part of the row. The rest, down to the divider, cover
    // the buyer and commission panel that only some rows show.
    target.ll_order_good = Utils.findRequiredViewAsType(source, R.id.ll_order_good, "field 'll_order_good'", LinearLayout.class);
    target.ll_order_hidegood = Utils.findRequiredViewAsType(source, R.id.ll_order_hidegood, "field 'll_order_hidegood'", LinearLayout.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tv_orderitemitem_name = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_name, "field 'tv_orderitemitem_name'", TextView.class);
    target.tv_orderitemitem_nametip = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_nametip, "field 'tv_orderitemitem_nametip'", TextView.class);
    target.tv_goodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tv_goodprice'", TextView.class);
    target.tv_ysprice = Utils.findRequiredViewAsType(source, R.id.tv_ysprice, "field 'tv_ysprice'", TextView.class);
    target.tv_orderitemitem_num = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_num, "field 'tv_orderitemitem_num'", TextView.class);
    target.tv_goods_hidenum = Utils.findRequiredViewAsType(source, R.id.tv_goods_hidenum, "field 'tv_goods_hidenum'", TextView.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.tv_teamm_name = Utils.findRequiredViewAsType(source, R.id.tv_teamm_name, "field 'tv_teamm_name'", TextView.class);
    target.tv_teamm_phone = Utils.findRequiredViewAsType(source, R.id.tv_teamm_phone, "field 'tv_teamm_phone'", TextView.class);
    target.tv_teamm_addr = Utils.findRequiredViewAsType(source, R.id.tv_teamm_addr, "field 'tv_teamm_addr'", TextView.class);
    target.tv_teamm_addrdetail = Utils.findRequiredViewAsType(source, R.id.tv_teamm_addrdetail, "field 'tv_teamm_addrdetail'", TextView.class);
    target.tv_profitamount = Utils.findRequiredViewAsType(source, R.id.tv_profitamount, "field 'tv_profitamount'", TextView.class);
    target.tv_profitamount_tip = Utils.findRequiredViewAsType(source, R.id.tv_profitamount_tip, "field 'tv_profitamount_tip'", TextView.class);
    target.tv_profit_tip = Utils.findRequiredViewAsType(source, R.id.tv_profit_tip, "field 'tv_profit_tip'", TextView.class);
    target.ll_profit_special = Utils.findRequiredViewAsType(source, R.id.ll_profit_special, "field 'll_profit_special'", LinearLayout.class);
    target.tv_profit_special = Utils.findRequiredViewAsType(source, R.id.tv_profit_special, "field 'tv_profit_special'", TextView.class);
    // The layout must use CircleImageView here, since the lookup checks the class and casts to it.
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", CircleImageView.class);
    target.ll_team_yongjin = Utils.findRequiredViewAsType(source, R.id.ll_team_yongjin, "field 'll_team_yongjin'", LinearLayout.class);
    // Untyped lookup because the field is a plain View; only presence is checked, not the widget
    // class.
    target.view_line_yongjin = Utils.findRequiredView(source, R.id.view_line_yongjin, "field 'view_line_yongjin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These assignments mirror the constructor one for one. Adding a field to the holder needs
    // both a lookup above and a null assignment here, or the view stays referenced after
    // unbinding.
    target.ll_order_good = null;
    target.ll_order_hidegood = null;
    target.iv_goods_image = null;
    target.tv_orderitemitem_name = null;
    target.tv_orderitemitem_nametip = null;
    target.tv_goodprice = null;
    target.tv_ysprice = null;
    target.tv_orderitemitem_num = null;
    target.tv_goods_hidenum = null;
    target.rl_user_info = null;
    target.tv_teamm_name = null;
    target.tv_teamm_phone = null;
    target.tv_teamm_addr = null;
    target.tv_teamm_addrdetail = null;
    target.tv_profitamount = null;
    target.tv_profitamount_tip = null;
    target.tv_profit_tip = null;
    target.ll_profit_special = null;
    target.tv_profit_special = null;
    target.iv_user_image = null;
    target.ll_team_yongjin = null;
    target.view_line_yongjin = null;

    // After this the binding holds no holder and cannot be unbound again.
    this.target = null;
  }
}
