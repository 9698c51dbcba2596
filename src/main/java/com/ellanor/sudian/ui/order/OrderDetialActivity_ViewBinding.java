/*
 * Binds views found under a root view to the fields of an OrderDetialActivity and sends taps on
 * its buttons to a single handler. The constructor looks up each required view and stores it on
 * the activity. Each clickable view gets a debounced listener that passes the tapped view to
 * target.onViewClicked, which must tell the buttons apart, for example by id. Clickable views are
 * also kept in this object's fields so that unbind, called once after construction, can detach the
 * listeners, null the activity's fields and then clear target.
 */
package com.ellanor.sudian.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * target is the activity whose fields are filled in. unbind sets it to null, and a repeated unbind
 * detects that null and throws.
 */
public class OrderDetialActivity_ViewBinding<T extends OrderDetialActivity> implements Unbinder { protected T target;
/**
 * These fields hold the views that got a click listener in the constructor. unbind reads each one
 * to reset its listener, so all must have been set by a completed constructor.
 */
private View btOrderCancelView;
private View btOrderDelView;
private View btOrderRefundView;
private View btOrderCkwlView;
private View btOrderQrshView;
private View btOrderDdwjView;
private View btOrderPayAgainView;
private View btOrderQuhuoView;
private View btOrderQushaidanView;
private View btOrderPayView;
private View btOrderDzpzView;
private View tvMoreView;
private View btOrderGroupShareView;
/**
 * llOrderServiceView has no matching field on the activity; its view is looked up only to attach
 * the click handler.
 */
private View llOrderServiceView;
/**
 * Must run on the UI thread. Lookups run in order, and a missing id or wrong view class throws
 * IllegalStateException at that point. Bindings made before the failure are not undone.
 */
@UiThread
public OrderDetialActivity_ViewBinding(final T target, View source) { this.target = target;
        View view;

        // The list is bound without a listener. A missing lv_order_detial, or a view there that is
        // not a ListView, makes findRequiredViewAsType throw before any button is wired.
        target.lvOrderDetial = Utils.findRequiredViewAsType(source, R.id.lv_order_detial, "field 'lvOrderDetial'", ListView.class);
        // Each button is fetched once, cast to TextView with castView, kept in its listener field
        // and given a DebouncingOnClickListener. Each of these listeners forwards the tapped view
        // itself, so a tap on bt_order_cancel reaches onViewClicked with that view, and the
        // handler has to branch on it. A second tap that arrives before the listener's posted
        // re-enable runs is dropped.
        view = Utils.findRequiredView(source, R.id.bt_order_cancel, "field 'btOrderCancel' and method 'onViewClicked'");   target.btOrderCancel = Utils.castView(view, R.id.bt_order_cancel, "field 'btOrderCancel'", TextView.class);             btOrderCancelView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_del, "field 'btOrderDel' and method 'onViewClicked'");   target.btOrderDel = Utils.castView(view, R.id.bt_order_del, "field 'btOrderDel'", TextView.class);             btOrderDelView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_refund, "field 'btOrderRefund' and method 'onViewClicked'");   target.btOrderRefund = Utils.castView(view, R.id.bt_order_refund, "field 'btOrderRefund'", TextView.class);             btOrderRefundView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_ckwl, "field 'btOrderCkwl' and method 'onViewClicked'");   target.btOrderCkwl = Utils.castView(view, R.id.bt_order_ckwl, "field 'btOrderCkwl'", TextView.class);             btOrderCkwlView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_qrsh, "field 'btOrderQrsh' and method 'onViewClicked'");   target.btOrderQrsh = Utils.castView(view, R.id.bt_order_qrsh, "field 'btOrderQrsh'", TextView.class);             btOrderQrshView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_ddwj, "field 'bt_order_ddwj' and method 'onViewClicked'");   target.bt_order_ddwj = Utils.castView(view, R.id.bt_order_ddwj, "field 'bt_order_ddwj'", TextView.class);             btOrderDdwjView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_pay_again, "field 'btOrderPayAgain' and method 'onViewClicked'");   target.btOrderPayAgain = Utils.castView(view, R.id.bt_order_pay_again, "field 'btOrderPayAgain'", TextView.class);             btOrderPayAgainView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_quhuo, "field 'bt_order_quhuo' and method 'onViewClicked'");   target.bt_order_quhuo = Utils.castView(view, R.id.bt_order_quhuo, "field 'bt_order_quhuo'", TextView.class);             btOrderQuhuoView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_qushaidan, "field 'bt_order_qushaidan' and method 'onViewClicked'");   target.bt_order_qushaidan = Utils.castView(view, R.id.bt_order_qushaidan, "field 'bt_order_qushaidan'", TextView.class);             btOrderQushaidanView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_pay, "field 'btOrderPay' and method 'onViewClicked'");   target.btOrderPay = Utils.castView(view, R.id.bt_order_pay, "field 'btOrderPay'", TextView.class);             btOrderPayView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        view = Utils.findRequiredView(source, R.id.bt_order_dzpz, "field 'bt_order_dzpz' and method 'onViewClicked'");   target.bt_order_dzpz = Utils.castView(view, R.id.bt_order_dzpz, "field 'bt_order_dzpz'", TextView.class);             btOrderDzpzView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        // llRight is a plain field binding with no listener.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // tvMore is cast to LinearLayout, not TextView. If tv_more in the layout were some other
        // class, castView would throw IllegalStateException.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");   target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", LinearLayout.class);             tvMoreView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // bt_order_group_share goes to the same onViewClicked as every other button, so the
        // handler needs a branch for it too.
        view = Utils.findRequiredView(source, R.id.bt_order_group_share, "field 'bt_order_group_share' and method 'onViewClicked'");   target.bt_order_group_share = Utils.castView(view, R.id.bt_order_group_share, "field 'bt_order_group_share'", TextView.class);             btOrderGroupShareView = view;   view.setOnClickListener(new DebouncingOnClickListener() {     @Override     public void doClick(View clickedView) {         target.onViewClicked(clickedView);     }   });
        // lang_top_line is stored as a plain View with no cast. ll_order_service is fetched only
        // for its handler, so a missing view gives an error that names only onViewClicked. unbind
        // throws IllegalStateException if target is already null. Otherwise it nulls the activity
        // fields set above, clears each stored view's listener and reference, then nulls target,
        // so activity code that reads those fields afterwards gets null.
        target.lang_top_line = Utils.findRequiredView(source, R.id.lang_top_line, "field 'lang_top_line'"); view = Utils.findRequiredView(source, R.id.ll_order_service, "method 'onViewClicked'"); llOrderServiceView = view;  view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.onViewClicked(clickedView);       }   });  }  @Override @CallSuper public void unbind() {     T target = this.target;     if (target == null) throw new IllegalStateException("Bindings already cleared.");      target.lvOrderDetial = null;     target.btOrderCancel = null;     target.btOrderDel = null;     target.btOrderRefund = null;     target.btOrderCkwl = null;     target.btOrderQrsh = null;     target.bt_order_ddwj = null;     target.btOrderPayAgain = null;     target.bt_order_quhuo = null;     target.bt_order_qushaidan = null;     target.btOrderPay = null;     target.bt_order_dzpz = null;     target.llRight = null;     target.tvMore = null;     target.ll_bottom = null;     target.bt_order_group_share = null;     target.lang_top_line = null;  btOrderCancelView.setOnClickListener(null);   btOrderCancelView = null;   btOrderDelView.setOnClickListener(null);   btOrderDelView = null;   btOrderRefundView.setOnClickListener(null);   btOrderRefundView = null;   btOrderCkwlView.setOnClickListener(null);   btOrderCkwlView = null;   btOrderQrshView.setOnClickListener(null);   btOrderQrshView = null;   btOrderDdwjView.setOnClickListener(null);   btOrderDdwjView = null;   btOrderPayAgainView.setOnClickListener(null);   btOrderPayAgainView = null;   btOrderQuhuoView.setOnClickListener(null);   btOrderQuhuoView = null;   btOrderQushaidanView.setOnClickListener(null);   btOrderQushaidanView = null;   btOrderPayView.setOnClickListener(null);   btOrderPayView = null;   btOrderDzpzView.setOnClickListener(null);   btOrderDzpzView = null;   tvMoreView.setOnClickListener(null);   tvMoreView = null;   btOrderGroupShareView.setOnClickListener(null);   btOrderGroupShareView = null;  llOrderServiceView.setOnClickListener(null);   llOrderServiceView = null;                 this.target = null; } }
