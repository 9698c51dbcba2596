/*
 * Connects the views of an ApplyRefundActivity2 layout to the activity's fields and sends taps on
 * six of them to the activity's onViewClicked handler. The constructor looks up each view by id in
 * the given root, casts it to the field's type and stores it on the target. Clickable views are
 * also kept in private fields of this class so their listeners can be found again. unbind undoes
 * that work: it clears the target's view fields, detaches every listener it set and drops the
 * target, so a binding can be released only once.
 */
package com.ellanor.sudian.ui.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.MultilineEditText;

/**
 * The type parameter lets a subclass of ApplyRefundActivity2 be bound. The target is held until
 * unbind, so the activity stays reachable from this object while the binding lives.
 */
public class ApplyRefundActivity2_ViewBinding<T extends ApplyRefundActivity2> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps one clickable view only so that unbind can remove its listener.
   * The tv_submit and iv_return_money_refund_price_tip views have no matching field on the target,
   * so these fields are the only references to them.
   */
  private View llTkyyView;

  private View ivMinusView;

  private View ivPlusView;

  private View ivRefundPriceTipView;

  private View tvSubmitView;

  private View ivReturnMoneyRefundPriceTipView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of another class
   * makes ButterKnife's Utils throw IllegalStateException, naming the field or method from the
   * quoted description. Binding stops there, and the fields bound before it stay set.
   */
  @UiThread
  public ApplyRefundActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderitemitemNum = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_num, "field 'tvOrderitemitemNum'", TextView.class);
    target.tvOrderitemitemName = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_name, "field 'tvOrderitemitemName'", TextView.class);
    target.tvOrderitemitemNametip = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_nametip, "field 'tvOrderitemitemNametip'", TextView.class);
    target.tvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tvGoodprice'", TextView.class);
    target.llOrderGood = Utils.findRequiredViewAsType(source, R.id.ll_order_good, "field 'llOrderGood'", LinearLayout.class);
    target.llGoodsImages = Utils.findRequiredViewAsType(source, R.id.ll_goods_images, "field 'llGoodsImages'", LinearLayout.class);
    target.tvGoodsTip = Utils.findRequiredViewAsType(source, R.id.tv_goods_tip, "field 'tvGoodsTip'", TextView.class);
    target.llOrderGoods = Utils.findRequiredViewAsType(source, R.id.ll_order_goods, "field 'llOrderGoods'", LinearLayout.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    // A clickable view is fetched once as a plain View, cast into the target's field, remembered
    // for unbind and then given a listener. The description names both the field and the method,
    // so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.ll_tkyy, "field 'llTkyy' and method 'onViewClicked'");
    target.llTkyy = Utils.castView(view, R.id.ll_tkyy, "field 'llTkyy'", LinearLayout.class);
    llTkyyView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on an earlier one, so a
    // double tap reaches the activity once. doClick passes the tapped view on, so the shared
    // handler can tell which control fired by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The minus and plus images, and the views bound after them, share the same
    // onViewClicked(View) handler. The activity decides which action to take from p0's id.
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSum sits between the two buttons but gets no listener here; it is bound for display only.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsNum = Utils.findRequiredViewAsType(source, R.id.ll_goods_num, "field 'llGoodsNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refund_price_tip, "field 'ivRefundPriceTip' and method 'onViewClicked'");
    target.ivRefundPriceTip = Utils.castView(view, R.id.iv_refund_price_tip, "field 'ivRefundPriceTip'", ImageView.class);
    ivRefundPriceTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.ivAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'tvInputLength'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MultilineEditText.class);
    target.tvReturnMoneyRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_money_refund_price, "field 'tvReturnMoneyRefundPrice'", TextView.class);
    target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'llReturnMoney'", LinearLayout.class);
    // tv_submit is looked up only for its click. The target has no field for it, so the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_money_refund_price_tip, "method 'onViewClicked'");
    ivReturnMoneyRefundPriceTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five listeners, this one calls the no-argument onViewClicked overload
        // and discards p0.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImage = null;
    target.tvStatus = null;
    target.tvOrderitemitemNum = null;
    target.tvOrderitemitemName = null;
    target.tvOrderitemitemNametip = null;
    target.tvGoodprice = null;
    target.llOrderGood = null;
    target.llGoodsImages = null;
    target.tvGoodsTip = null;
    target.llOrderGoods = null;
    target.tvTkyy = null;
    target.llTkyy = null;
    target.ivMinus = null;
    target.tvSum = null;
    target.ivPlus = null;
    target.llGoodsNum = null;
    target.ivRefundPriceTip = null;
    target.tvRefundPrice = null;
    target.ivAddImage = null;
    target.llImages = null;
    target.tvInputLength = null;
    target.etRemark = null;
    target.tvReturnMoneyRefundPrice = null;
    target.llReturnMoney = null;

    // Each anonymous listener captures target. Removing the listeners before the references are
    // dropped stops views that outlive the activity from keeping it reachable.
    llTkyyView.setOnClickListener(null);
    llTkyyView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    ivRefundPriceTipView.setOnClickListener(null);
    ivRefundPriceTipView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivReturnMoneyRefundPriceTipView.setOnClickListener(null);
    ivReturnMoneyRefundPriceTipView = null;

    // Clearing target last is what arms the null check above for any later call.
    this.target = null;
  }
}
