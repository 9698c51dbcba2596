/*
 * Connects PayResultActivity's annotated fields and click handlers to views under the given layout
 * root using ButterKnife's helpers. The constructor looks up each id and casts it to the field
 * type. For clickable views it installs a DebouncingOnClickListener that forwards to the activity
 * method, and the two look-order views both route to goOrder. The clickable views are kept in
 * fields so unbind can detach their listeners; unbind clears every bound field and listener and
 * can run only once.
 */
package com.ellanor.sudian.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  private View btnReturnCashShareView;

  private View llReturnMoneyView;

  private View btnLookOrderView;

  private View llLookOrderView;

  private View btnBuyAgainView;

  private View btnShareView;

  @UiThread
  public PayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, if the id is
    // absent or the view is of another type, so layout and field types must agree.
    target.tvTradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_trade_info, "field 'tvTradeInfo'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llHasReturn = Utils.findRequiredViewAsType(source, R.id.ll_has_return, "field 'llHasReturn'", LinearLayout.class);
    target.tvNoReturnCash = Utils.findRequiredViewAsType(source, R.id.tv_no_return_cash, "field 'tvNoReturnCash'", TextView.class);
    // A view that also takes a click is looked up once, then cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_return_cash_share, "field 'btnReturnCashShare' and method 'zhuliShare'");
    target.btnReturnCashShare = Utils.castView(view, R.id.btn_return_cash_share, "field 'btnReturnCashShare'", TextView.class);
    btnReturnCashShareView = view;
    // DebouncingOnClickListener drops repeat clicks that come in before it resets, so one quick
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuliShare();
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tvDeadlineTip = Utils.findRequiredViewAsType(source, R.id.tv_deadline_tip, "field 'tvDeadlineTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return_money, "field 'll_return_money' and method 'clickRetureCachDetail'");
    target.ll_return_money = Utils.castView(view, R.id.ll_return_money, "field 'll_return_money'", LinearLayout.class);
    llReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRetureCachDetail();
      }
    });
    target.ll_payresult = Utils.findRequiredViewAsType(source, R.id.ll_payresult, "field 'll_payresult'", LinearLayout.class);
    target.ll_payresult_score = Utils.findRequiredViewAsType(source, R.id.ll_payresult_score, "field 'll_payresult_score'", LinearLayout.class);
    target.tvDeadlineTip2 = Utils.findRequiredViewAsType(source, R.id.tv_deadline_tip2, "field 'tvDeadlineTip2'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.tv_sale_jifen = Utils.findRequiredViewAsType(source, R.id.tv_sale_jifen, "field 'tv_sale_jifen'", TextView.class);
    target.tv_look_order = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tv_look_order'", TextView.class);
    // btn_look_order and ll_look_order have no activity field; only the local references kept here
    // let unbind detach them.
    view = Utils.findRequiredView(source, R.id.btn_look_order, "method 'goOrder'");
    btnLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_order, "method 'goOrder'");
    llLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_again, "method 'bugAgain'");
    btnBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bugAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'payResultShare'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payResultShare();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's view references; a handler that touches them after
    // unbind would get null.
    target.tvTradeInfo = null;
    target.tvReturnMoney = null;
    target.tvShareText = null;
    target.tvTime = null;
    target.llHasReturn = null;
    target.tvNoReturnCash = null;
    target.btnReturnCashShare = null;
    target.tv_tip = null;
    target.tvDeadlineTip = null;
    target.ll_return_money = null;
    target.ll_payresult = null;
    target.ll_payresult_score = null;
    target.tvDeadlineTip2 = null;
    target.tv_sale_price = null;
    target.tv_sale_jifen = null;
    target.tv_look_order = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    btnReturnCashShareView.setOnClickListener(null);
    btnReturnCashShareView = null;
    llReturnMoneyView.setOnClickListener(null);
    llReturnMoneyView = null;
    btnLookOrderView.setOnClickListener(null);
    btnLookOrderView = null;
    llLookOrderView.setOnClickListener(null);
    llLookOrderView = null;
    btnBuyAgainView.setOnClickListener(null);
    btnBuyAgainView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;

    this.target = null;
  }
}
