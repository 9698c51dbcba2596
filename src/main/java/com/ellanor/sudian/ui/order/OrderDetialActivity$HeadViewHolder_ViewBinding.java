/*
 * Binds views found under a root view to the fields of an OrderDetialActivity.HeadViewHolder and
 * routes taps on some of them to the holder's click methods. The constructor looks up each
 * required view, stores it on the holder, and gives each clickable view a debounced listener. Each
 * view that gets a listener is also kept in a field of this object so unbind can find it later.
 * The order is: construct once, then unbind at most once. unbind nulls the holder's fields,
 * removes each listener it set and clears target, so a second call throws.
 */
package com.ellanor.sudian.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * target is the holder whose fields are filled in; it stays referenced from construction until
 * unbind sets it to null. The holder's bound fields are assigned directly, so they must be visible
 * from this package.
 */
public class OrderDetialActivity$HeadViewHolder_ViewBinding<T extends OrderDetialActivity.HeadViewHolder> implements Unbinder { protected T target;
/**
 * Each of these fields keeps a view that got a click listener in the constructor, so unbind can
 * reset exactly those listeners. They are non-null from a completed constructor until unbind.
 */
private View tvTeamAddrView;
private View ivUserCallView;
private View ivTeamCallView;
private View tvEditaddrStateView;
private View ivOrderEditaddrView;
private View llZlingOrderView;
private View btnReturnCashShareView;
private View tvShopAddrView;
private View llLocalTipView;
/**
 * From here on, the views held in llOrderReturncashView, llSelectPhoneView, llCallShopView and
 * llShopDingweiView have no matching field on the holder. They are looked up only to attach a
 * click handler.
 */
private View llOrderReturncashView;
private View llSelectPhoneView;
private View llCallShopView;
private View llShopDingweiView;
/**
 * Must run on the UI thread, since it touches views and sets listeners. Lookups run top to bottom.
 * If a required id is missing from source or has the wrong class, Butter Knife throws
 * IllegalStateException, and the message names the field or method from the description string.
 * Fields and listeners set before that point stay in place.
 */
@UiThread
public OrderDetialActivity$HeadViewHolder_ViewBinding(final T target, View source) { this.target = target;
        View view;

        // findRequiredViewAsType finds the id under source and casts the view. A missing view, or
        // one of another class, raises IllegalStateException rather than leaving the field null.
        target.rl_team_addr = Utils.findRequiredViewAsType(source, R.id.rl_team_addr, "field 'rl_team_addr'", RelativeLayout.class);
        target.tv_team_info = Utils.findRequiredViewAsType(source, R.id.tv_team_info, "field 'tv_team_info'", TextView.class);
        // A view that needs both a field and a handler is fetched once with findRequiredView, cast
        // separately with castView, kept in a listener field and given a
        // DebouncingOnClickListener. That listener drops a click that arrives before its posted
        // re-enable runs on the main thread, so a fast double tap calls clickTeamAddr once.
        view = Utils.findRequiredView(source, R.id.tv_team_addr, "field 'tv_team_addr' and method 'clickTeamAddr'");   target.tv_team_addr = Utils.castView(view, R.id.tv_team_addr, "field 'tv_team_addr'", TextView.class);            tvTeamAddrView = view;   view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickTeamAddr();       }   });
        view = Utils.findRequiredView(source, R.id.iv_user_call, "field 'iv_user_call' and method 'clickCallUser'");   target.iv_user_call = Utils.castView(view, R.id.iv_user_call, "field 'iv_user_call'", ImageView.class);            ivUserCallView = view;   view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickCallUser();       }   });
        view = Utils.findRequiredView(source, R.id.iv_team_call, "field 'iv_team_call' and method 'clickCallTeam'");   target.iv_team_call = Utils.castView(view, R.id.iv_team_call, "field 'iv_team_call'", ImageView.class);            ivTeamCallView = view;   view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickCallTeam();       }   });
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
        target.ll_order_addr = Utils.findRequiredViewAsType(source, R.id.ll_order_addr, "field 'll_order_addr'", LinearLayout.class);
        target.tvUserAddr = Utils.findRequiredViewAsType(source, R.id.tv_user_addr, "field 'tvUserAddr'", TextView.class);
        // The address-state text here and the edit icon on the next line go to different handlers,
        // clickEditAddrState and clickEditAddr.
        view = Utils.findRequiredView(source, R.id.tv_editaddr_state, "field 'tv_editaddr_state' and method 'clickEditAddrState'");   target.tv_editaddr_state = Utils.castView(view, R.id.tv_editaddr_state, "field 'tv_editaddr_state'", TextView.class);            tvEditaddrStateView = view;   view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickEditAddrState();       }   });
        view = Utils.findRequiredView(source, R.id.iv_order_editaddr, "field 'iv_order_editaddr' and method 'clickEditAddr'");   target.iv_order_editaddr = Utils.castView(view, R.id.iv_order_editaddr, "field 'iv_order_editaddr'", ImageView.class);            ivOrderEditaddrView = view;   view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickEditAddr();       }   });
        target.ll_selectphone = Utils.findRequiredViewAsType(source, R.id.ll_selectphone, "field 'll_selectphone'", LinearLayout.class);
        target.tv_choice_phone = Utils.findRequiredViewAsType(source, R.id.tv_choice_phone, "field 'tv_choice_phone'", TextView.class);
        target.ll_zl_order = Utils.findRequiredViewAsType(source, R.id.ll_zl_order, "field 'll_zl_order'", LinearLayout.class);
        target.tv_zl_order = Utils.findRequiredViewAsType(source, R.id.tv_zl_order, "field 'tv_zl_order'", TextView.class);
        // Only ll_zling_order gets a listener in this group; ll_zl_order and the text views on the
        // nearby lines are bound as fields only.
        view = Utils.findRequiredView(source, R.id.ll_zling_order, "field 'll_zling_order' and method 'clickZLShare'");   target.ll_zling_order = Utils.castView(view, R.id.ll_zling_order, "field 'll_zling_order'", LinearLayout.class);            llZlingOrderView = view;   view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickZLShare();       }   });
        target.tv_zling_sharetip = Utils.findRequiredViewAsType(source, R.id.tv_zling_sharetip, "field 'tv_zling_sharetip'", TextView.class);
        target.tv_zltime_order = Utils.findRequiredViewAsType(source, R.id.tv_zltime_order, "field 'tv_zltime_order'", TextView.class);







        // From here to btnReturnCashShare the bindings are field-only. The holder can read and
        // change these views, but this class routes no clicks from them.
        target.tvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tvGroupStatus'", TextView.class);
        target.tvStockNervous = Utils.findRequiredViewAsType(source, R.id.tv_stock_nervous, "field 'tvStockNervous'", TextView.class);
        target.llGroupHead = Utils.findRequiredViewAsType(source, R.id.ll_group_head, "field 'llGroupHead'", LinearLayout.class);
        target.llGroupInfo = Utils.findRequiredViewAsType(source, R.id.ll_group_info, "field 'llGroupInfo'", LinearLayout.class);


        target.ll_return_money = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'll_return_money'", LinearLayout.class);
        target.tvTradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_trade_info, "field 'tvTradeInfo'", TextView.class);
        target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
        target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

        target.llHasReturn = Utils.findRequiredViewAsType(source, R.id.ll_has_return, "field 'llHasReturn'", LinearLayout.class);
        target.tvNoReturnCash = Utils.findRequiredViewAsType(source, R.id.tv_no_return_cash, "field 'tvNoReturnCash'", TextView.class);
        // The holder's onViewClicked takes no argument here, so it cannot tell which view was
        // tapped; only btn_return_cash_share is routed to it.
        view = Utils.findRequiredView(source, R.id.btn_return_cash_share, "field 'btnReturnCashShare' and method 'onViewClicked'");   target.btnReturnCashShare = Utils.castView(view, R.id.btn_return_cash_share, "field 'btnReturnCashShare'", TextView.class);            btnReturnCashShareView = view;   view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.onViewClicked();       }   });

        target.tv_top_tip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tv_top_tip'", TextView.class);
        target.ll_order_coupon_share = Utils.findRequiredViewAsType(source, R.id.ll_order_coupon_share, "field 'll_order_coupon_share'", LinearLayout.class);
        target.iv_order_coupon_share = Utils.findRequiredViewAsType(source, R.id.iv_order_coupon_share, "field 'iv_order_coupon_share'", ImageView.class);
        target.iv_addr_line = Utils.findRequiredViewAsType(source, R.id.iv_addr_line, "field 'iv_addr_line'", ImageView.class);
        target.iv_order_addr = Utils.findRequiredViewAsType(source, R.id.iv_order_addr, "field 'iv_order_addr'", ImageView.class);

        target.ll_local_good = Utils.findRequiredViewAsType(source, R.id.ll_local_good, "field 'll_local_good'", LinearLayout.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_yytime = Utils.findRequiredViewAsType(source, R.id.tv_shop_yytime, "field 'tv_shop_yytime'", TextView.class);
        // Both tv_shop_addr here and ll_shop_dingwei further down call clickShopAddr, so a tap on
        // either runs the same handler. Each still has its own listener field and is detached
        // separately in unbind.
        view = Utils.findRequiredView(source, R.id.tv_shop_addr, "field 'tv_shop_addr' and method 'clickShopAddr'");   target.tv_shop_addr = Utils.castView(view, R.id.tv_shop_addr, "field 'tv_shop_addr'", TextView.class);            tvShopAddrView = view;    view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickShopAddr();       }   });
        target.tv_shop_addr_dis = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr_dis, "field 'tv_shop_addr_dis'", TextView.class);
        // After ll_local_tip, four views are fetched with method-only descriptions, so a missing
        // one gives an error naming only its handler. unbind then reverses the constructor: it
        // throws IllegalStateException if target is already null, sets every holder field bound
        // above to null, clears the listener on each stored view, drops the stored reference, and
        // finally nulls target. Holder code that reads these fields afterwards gets null.
        // @CallSuper means an override must call this method.
        view = Utils.findRequiredView(source, R.id.ll_local_tip, "field 'll_local_tip' and method 'clickLocakTip'");   target.ll_local_tip = Utils.castView(view, R.id.ll_local_tip, "field 'll_local_tip'", LinearLayout.class);            llLocalTipView = view;    view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickLocakTip();       }   }); view = Utils.findRequiredView(source, R.id.ll_order_returncash, "method 'clickRetureCachDetail'"); llOrderReturncashView = view;  view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickRetureCachDetail();       }   });       view = Utils.findRequiredView(source, R.id.ll_select_phone, "method 'clickSelectPhone'"); llSelectPhoneView = view;  view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickSelectPhone();       }   });       view = Utils.findRequiredView(source, R.id.ll_call_shop, "method 'clickCallShop'"); llCallShopView = view;  view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickCallShop();       }   });       view = Utils.findRequiredView(source, R.id.ll_shop_dingwei, "method 'clickShopAddr'"); llShopDingweiView = view;  view.setOnClickListener(new DebouncingOnClickListener() {       @Override       public void doClick(View clickedView) {           target.clickShopAddr();       }   });  }  @Override @CallSuper public void unbind() {     T target = this.target;     if (target == null) throw new IllegalStateException("Bindings already cleared.");      target.rl_team_addr = null;     target.tv_team_info = null;     target.tv_team_addr = null;     target.iv_user_call = null;     target.iv_team_call = null;     target.tvOrderStatus = null;     target.tvOrderStatusDesc = null;     target.tvUserInfo = null;     target.tv_user_phone = null;     target.ll_order_addr = null;     target.tvUserAddr = null;     target.tv_editaddr_state = null;     target.iv_order_editaddr = null;     target.ll_selectphone = null;     target.tv_choice_phone = null;     target.ll_zl_order = null;     target.tv_zl_order = null;     target.ll_zling_order = null;     target.tv_zling_sharetip = null;     target.tv_zltime_order = null;     target.tvGroupStatus = null;     target.tvStockNervous = null;     target.llGroupHead = null;     target.llGroupInfo = null;     target.ll_return_money = null;     target.tvTradeInfo = null;     target.tvReturnMoney = null;     target.tvShareText = null;     target.tvTime = null;     target.llHasReturn = null;     target.tvNoReturnCash = null;     target.btnReturnCashShare = null;     target.tv_top_tip = null;     target.ll_order_coupon_share = null;     target.iv_order_coupon_share = null;     target.iv_addr_line = null;     target.iv_order_addr = null;     target.ll_local_good = null;     target.tv_shop_name = null;     target.tv_shop_yytime = null;     target.tv_shop_addr = null;     target.tv_shop_addr_dis = null;     target.ll_local_tip = null;  tvTeamAddrView.setOnClickListener(null);   tvTeamAddrView = null;   ivUserCallView.setOnClickListener(null);   ivUserCallView = null;   ivTeamCallView.setOnClickListener(null);   ivTeamCallView = null;   tvEditaddrStateView.setOnClickListener(null);   tvEditaddrStateView = null;   ivOrderEditaddrView.setOnClickListener(null);   ivOrderEditaddrView = null;   llZlingOrderView.setOnClickListener(null);   llZlingOrderView = null;   btnReturnCashShareView.setOnClickListener(null);   btnReturnCashShareView = null;    tvShopAddrView.setOnClickListener(null);   tvShopAddrView = null;   llLocalTipView.setOnClickListener(null);   llLocalTipView = null;  llOrderReturncashView.setOnClickListener(null);   llOrderReturncashView = null;                 llSelectPhoneView.setOnClickListener(null);   llSelectPhoneView = null;                     llCallShopView.setOnClickListener(null);   llCallShopView = null;                 llShopDingweiView.setOnClickListener(null);   llShopDingweiView = null;                 this.target = null; } }
