/*
 * Wires the settlement screen's views and click handlers into a SettlementActivity, and later
 * undoes that wiring. The constructor looks up each view by id under the given root and stores it
 * in the activity's fields. For each clickable view it also installs a debouncing listener that
 * forwards to an activity method, and keeps that view in one of this binder's own View fields.
 * unbind() must run after construction and at most once: it nulls the activity's view fields,
 * detaches every stored listener, and clears the target so a second call fails.
 */
package com.ellanor.sudian.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomListView;

/**
 * The type parameter lets a subclass of SettlementActivity be bound too. All wiring writes
 * straight into target's fields, so those fields must be visible from this package.
 */
public class SettlementActivity_ViewBinding<T extends SettlementActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind(). unbind() treats null here as
   * bindings already cleared.
   */
  protected T target;

  /**
   * Each private View field below holds one clickable view so unbind() can remove its listener.
   * Views such as iv_post_help are held only here, because the activity has no field for them.
   */
  private View view2131297140;

  private View view2131298360;

  private View view2131297231;

  private View view2131297235;

  private View view2131297282;

  private View view2131298726;

  private View view2131298727;

  private View view2131299185;

  private View view2131297576;

  private View view2131297058;

  private View view2131296887;

  private View view2131296967;

  private View view2131296965;

  private View view2131297025;

  private View view2131298425;

  /**
   * Must run on the UI thread. Each required lookup fails with an exception carrying the quoted
   * description if the id is missing from source. Typed lookups also fail if the view has the
   * wrong class. A layout missing any of these ids therefore stops construction partway, with some
   * target fields already set.
   */
  @UiThread
  public SettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable that carries each clickable view from lookup to its typed field, its
    // stored View field and its listener setup.
    View view;
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", CustomListView.class);
    target.sv_settlement = Utils.findRequiredViewAsType(source, R.id.sv_settlement, "field 'sv_settlement'", ScrollView.class);
    // Two-step lookup: findRequiredView gets the plain View so it can take a listener and be
    // stored, then castView checks its type for the typed activity field.
    view = Utils.findRequiredView(source, R.id.iv_topnotify, "field 'iv_topnotify' and method 'goTopNotify'");
    target.iv_topnotify = Utils.castView(view, R.id.iv_topnotify, "field 'iv_topnotify'", ImageView.class);
    view2131297140 = view;
    // The listener captures the final constructor parameter target, not this.target, so it keeps
    // calling the activity until unbind() removes it from the view. DebouncingOnClickListener
    // drops a click that arrives while an earlier debounced click is still being handled, so a
    // quick double tap runs goTopNotify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTopNotify();
      }
    });
    // tv_add_address and ll_address_info both route to clickAddAddr, so tapping the add-address
    // text or the address block opens the same flow.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'clickAddAddr'");
    target.tv_add_address = Utils.castView(view, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_info, "field 'll_address_info' and method 'clickAddAddr'");
    target.ll_address_info = Utils.castView(view, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddAddr();
      }
    });
    // Plain display fields are only looked up and typed. They get no listener and no stored View
    // field, so unbind() only nulls them on the activity.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // ll_auth forwards to clickAuth, while tv_auth, bound right after it, gets no listener of its
    // own.
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'll_auth' and method 'clickAuth'");
    target.ll_auth = Utils.castView(view, R.id.ll_auth, "field 'll_auth'", LinearLayout.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAuth();
      }
    });
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    // These four Switch toggles are bound without listeners here, so any change handling for them
    // must be attached by the activity itself.
    target.sw_niming = Utils.findRequiredViewAsType(source, R.id.sw_niming, "field 'sw_niming'", Switch.class);
    target.sw_dikou = Utils.findRequiredViewAsType(source, R.id.sw_dikou, "field 'sw_dikou'", Switch.class);
    target.sw_fanka_dikou = Utils.findRequiredViewAsType(source, R.id.sw_fanka_dikou, "field 'sw_fanka_dikou'", Switch.class);
    target.sw_getfandian = Utils.findRequiredViewAsType(source, R.id.sw_getfandian, "field 'sw_getfandian'", Switch.class);
    target.tv_goodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tv_goodprice'", TextView.class);
    target.tv_activityprice = Utils.findRequiredViewAsType(source, R.id.tv_activityprice, "field 'tv_activityprice'", TextView.class);
    target.ll_activityprice = Utils.findRequiredViewAsType(source, R.id.ll_activityprice, "field 'll_activityprice'", LinearLayout.class);
    target.tv_postprice = Utils.findRequiredViewAsType(source, R.id.tv_postprice, "field 'tv_postprice'", TextView.class);
    target.tv_taxprice = Utils.findRequiredViewAsType(source, R.id.tv_taxprice, "field 'tv_taxprice'", TextView.class);
    target.tv_showprice = Utils.findRequiredViewAsType(source, R.id.tv_showprice, "field 'tv_showprice'", TextView.class);
    target.tv_sum_price = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tv_sum_price'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.ll_score_price = Utils.findRequiredViewAsType(source, R.id.ll_score_price, "field 'll_score_price'", LinearLayout.class);
    target.tv_sale_jifen = Utils.findRequiredViewAsType(source, R.id.tv_sale_jifen, "field 'tv_sale_jifen'", TextView.class);
    target.tv_carsh_tip = Utils.findRequiredViewAsType(source, R.id.tv_carsh_tip, "field 'tv_carsh_tip'", TextView.class);
    target.ll_dikou = Utils.findRequiredViewAsType(source, R.id.ll_dikou, "field 'll_dikou'", RelativeLayout.class);
    target.tv_crash_value = Utils.findRequiredViewAsType(source, R.id.tv_crash_value, "field 'tv_crash_value'", TextView.class);
    target.ll_fanka_dikou = Utils.findRequiredViewAsType(source, R.id.ll_fanka_dikou, "field 'll_fanka_dikou'", RelativeLayout.class);
    target.tv_fanka_crash_value = Utils.findRequiredViewAsType(source, R.id.tv_fanka_crash_value, "field 'tv_fanka_crash_value'", TextView.class);
    target.tv_fanka_carsh_tip = Utils.findRequiredViewAsType(source, R.id.tv_fanka_carsh_tip, "field 'tv_fanka_carsh_tip'", TextView.class);
    // et_remark must be a CleanableEditText in the layout, otherwise the type check fails
    // construction.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", CleanableEditText.class);
    target.tv_bottom_caretip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_caretip, "field 'tv_bottom_caretip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_phone, "field 'll_choice_phone' and method 'goChoicePhone'");
    target.ll_choice_phone = Utils.castView(view, R.id.ll_choice_phone, "field 'll_choice_phone'", LinearLayout.class);
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChoicePhone();
      }
    });
    target.tv_choice_phone = Utils.findRequiredViewAsType(source, R.id.tv_choice_phone, "field 'tv_choice_phone'", TextView.class);
    // view_top_line and view_line_split are bound as plain View, so any view class in the layout
    // satisfies them.
    target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.view_line_split = Utils.findRequiredView(source, R.id.view_line_split, "field 'view_line_split'");
    target.iv_tax_help = Utils.findRequiredViewAsType(source, R.id.iv_tax_help, "field 'iv_tax_help'", ImageView.class);
    target.ll_buy_tip = Utils.findRequiredViewAsType(source, R.id.ll_buy_tip, "field 'll_buy_tip'", LinearLayout.class);
    target.ll_jifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'll_jifen'", LinearLayout.class);
    target.tv_jhpt_postfee_tip = Utils.findRequiredViewAsType(source, R.id.tv_jhpt_postfee_tip, "field 'tv_jhpt_postfee_tip'", TextView.class);
    target.ll_jihuo = Utils.findRequiredViewAsType(source, R.id.ll_jihuo, "field 'll_jihuo'", LinearLayout.class);
    target.iv_jihuo_check = Utils.findRequiredViewAsType(source, R.id.iv_jihuo_check, "field 'iv_jihuo_check'", ImageView.class);
    // clickJihuoHelp is the shared handler of four views: tv_jihuo, tv_jihuo_tip, iv_jihuo_help
    // and iv_jihuo_can_help. Each has its own listener and stored View field, so each is detached
    // separately in unbind().
    view = Utils.findRequiredView(source, R.id.tv_jihuo, "field 'tv_jihuo' and method 'clickJihuoHelp'");
    target.tv_jihuo = Utils.castView(view, R.id.tv_jihuo, "field 'tv_jihuo'", TextView.class);
    view2131298726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJihuoHelp();
      }
    });
    target.iv_address_arrow = Utils.findRequiredViewAsType(source, R.id.iv_address_arrow, "field 'iv_address_arrow'", ImageView.class);
    target.ll_jihuo_tip = Utils.findRequiredViewAsType(source, R.id.ll_jihuo_tip, "field 'll_jihuo_tip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jihuo_tip, "field 'tv_jihuo_tip' and method 'clickJihuoHelp'");
    target.tv_jihuo_tip = Utils.castView(view, R.id.tv_jihuo_tip, "field 'tv_jihuo_tip'", TextView.class);
    view2131298727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJihuoHelp();
      }
    });
    target.ll_group_head = Utils.findRequiredViewAsType(source, R.id.ll_group_head, "field 'll_group_head'", LinearLayout.class);
    target.tv_group_status = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tv_group_status'", TextView.class);
    target.ll_heads = Utils.findRequiredViewAsType(source, R.id.ll_heads, "field 'll_heads'", LinearLayout.class);
    target.iv_coupon_arrow = Utils.findRequiredViewAsType(source, R.id.iv_coupon_arrow, "field 'iv_coupon_arrow'", ImageView.class);
    target.ll_getfandian = Utils.findRequiredViewAsType(source, R.id.ll_getfandian, "field 'll_getfandian'", LinearLayout.class);
    target.tv_bottom_price_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tip, "field 'tv_bottom_price_tip'", TextView.class);
    target.ll_return_money = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'll_return_money'", LinearLayout.class);
    target.tv_return_money_tip = Utils.findRequiredViewAsType(source, R.id.tv_return_money_tip, "field 'tv_return_money_tip'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    // tv_submit forwards to goPay. The debouncing listener keeps a rapid double tap from calling
    // goPay twice in a row.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'goPay'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131299185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay();
      }
    });
    target.tv_bags_tip = Utils.findRequiredViewAsType(source, R.id.tv_bags_tip, "field 'tv_bags_tip'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // ll_select_coupon forwards to selectCoupon. iv_coupon_arrow and tv_coupon, bound earlier,
    // have no listener of their own, so a tap on them only reaches selectCoupon if the container
    // receives it.
    view = Utils.findRequiredView(source, R.id.ll_select_coupon, "field 'll_select_coupon' and method 'selectCoupon'");
    target.ll_select_coupon = Utils.castView(view, R.id.ll_select_coupon, "field 'll_select_coupon'", LinearLayout.class);
    view2131297576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCoupon();
      }
    });
    // From here on, views are bound for their click method only. The description names just the
    // method, the activity gets no field, and this binder's View field is the only reference used
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_post_help, "method 'showPostTip'");
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPostTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_getfandian_tip, "method 'clickFanDianTip'");
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFanDianTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jihuo_help, "method 'clickJihuoHelp'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJihuoHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jihuo_can_help, "method 'clickJihuoHelp'");
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJihuoHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_niming_tip, "method 'showNimingTip'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNimingTip();
      }
    });
    // tv_buytip is the last clickable view. After it, the constructor has filled every target
    // field cleared in unbind() and all fifteen stored View fields.
    view = Utils.findRequiredView(source, R.id.tv_buytip, "method 'goXYAndXF'");
    view2131298425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXYAndXF();
      }
    });
  }

  /**
   * Releases the activity's view references and click listeners. Because of CallSuper, any
   * subclass overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy so this.target can be nulled at the end while the fields are still reached
    // through it.
    T target = this.target;
    // A second call finds target null and throws here instead of touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the bound views. Activity code that
    // reads these fields after unbind() gets null.
    target.lv_list = null;
    target.sv_settlement = null;
    target.iv_topnotify = null;
    target.tv_add_address = null;
    target.ll_address_info = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.ll_auth = null;
    target.tv_auth = null;
    target.tv_coupon = null;
    target.sw_niming = null;
    target.sw_dikou = null;
    target.sw_fanka_dikou = null;
    target.sw_getfandian = null;
    target.tv_goodprice = null;
    target.tv_activityprice = null;
    target.ll_activityprice = null;
    target.tv_postprice = null;
    target.tv_taxprice = null;
    target.tv_showprice = null;
    target.tv_sum_price = null;
    target.tv_sale_price = null;
    target.ll_score_price = null;
    target.tv_sale_jifen = null;
    target.tv_carsh_tip = null;
    target.ll_dikou = null;
    target.tv_crash_value = null;
    target.ll_fanka_dikou = null;
    target.tv_fanka_crash_value = null;
    target.tv_fanka_carsh_tip = null;
    target.et_remark = null;
    target.tv_bottom_caretip = null;
    target.ll_choice_phone = null;
    target.tv_choice_phone = null;
    target.view_top_line = null;
    target.view_line_split = null;
    target.iv_tax_help = null;
    target.ll_buy_tip = null;
    target.ll_jifen = null;
    target.tv_jhpt_postfee_tip = null;
    target.ll_jihuo = null;
    target.iv_jihuo_check = null;
    target.tv_jihuo = null;
    target.iv_address_arrow = null;
    target.ll_jihuo_tip = null;
    target.tv_jihuo_tip = null;
    target.ll_group_head = null;
    target.tv_group_status = null;
    target.ll_heads = null;
    target.iv_coupon_arrow = null;
    target.ll_getfandian = null;
    target.tv_bottom_price_tip = null;
    target.ll_return_money = null;
    target.tv_return_money_tip = null;
    target.tv_return_money = null;
    target.tv_submit = null;
    target.tv_bags_tip = null;
    target.tv_score = null;
    target.ll_select_coupon = null;

    // Each listener holds the activity through the captured target. Without detaching it, a click
    // on a view that outlives this binding would still call into the activity. Each stored field
    // is then nulled so this binder no longer holds the view.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131298726.setOnClickListener(null);
    view2131298726 = null;
    view2131298727.setOnClickListener(null);
    view2131298727 = null;
    view2131299185.setOnClickListener(null);
    view2131299185 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131298425.setOnClickListener(null);
    view2131298425 = null;

    // Cleared last so the guard at the start of unbind() throws on any later call.
    this.target = null;
  }
}
