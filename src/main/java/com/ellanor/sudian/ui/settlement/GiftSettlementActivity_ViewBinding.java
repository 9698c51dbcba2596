/*
 * Binds views from a GiftSettlementActivity layout to the activity's fields and connects nine
 * clickable views to its handler methods. The bound views include a list, a scroll view, text
 * views, a switch, a remark input and several layouts. For each id, the constructor finds the view
 * under the given root and casts it to the field's type. For each clickable view, it stores the
 * view privately and attaches a debouncing listener that calls the activity. unbind reverses all
 * of this: it nulls every view field, detaches the nine listeners and clears target, so it can
 * succeed only once per instance.
 */
package com.ellanor.sudian.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

/**
 * The type parameter lets a subclass of GiftSettlementActivity use this binder, because the fields
 * and handler methods are reached directly on target.
 */
public class GiftSettlementActivity_ViewBinding<T extends GiftSettlementActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; null is what unbind checks to reject a repeated
   * call.
   */
  protected T target;

  /**
   * These private fields hold the nine clickable views so unbind can detach their listeners,
   * including views the activity keeps no field for.
   */
  private View view2131297140;

  private View view2131298360;

  private View view2131297231;

  private View view2131297235;

  private View view2131297282;

  private View view2131297121;

  private View view2131297058;

  private View view2131299185;

  private View view2131298425;

  /**
   * Must run on the main thread. Each lookup is required, so a missing id or a wrong widget type
   * throws with a message built from the description string. Bindings made before the failure are
   * not undone.
   */
  @UiThread
  public GiftSettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.sv_settlement = Utils.findRequiredViewAsType(source, R.id.sv_settlement, "field 'sv_settlement'", ScrollView.class);
    // For a view that is both field and click target, it is found once as a plain View. It is then
    // cast into the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_topnotify, "field 'iv_topnotify' and method 'goTopNotify'");
    target.iv_topnotify = Utils.castView(view, R.id.iv_topnotify, "field 'iv_topnotify'", ImageView.class);
    view2131297140 = view;
    // The debouncing listener drops a tap that arrives before clicks are re-enabled, so a double
    // tap reaches goTopNotify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goTopNotify();
      }
    });
    // tv_add_address and ll_address_info both call clickAddAddr. Renaming that handler means
    // updating both registrations, and each view still gets its own listener and private field.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'clickAddAddr'");
    target.tv_add_address = Utils.castView(view, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_info, "field 'll_address_info' and method 'clickAddAddr'");
    target.ll_address_info = Utils.castView(view, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddAddr();
      }
    });
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'll_auth' and method 'clickAuth'");
    target.ll_auth = Utils.castView(view, R.id.ll_auth, "field 'll_auth'", LinearLayout.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAuth();
      }
    });
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_goodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tv_goodprice'", TextView.class);
    target.tv_taxprice = Utils.findRequiredViewAsType(source, R.id.tv_taxprice, "field 'tv_taxprice'", TextView.class);
    target.tv_showprice = Utils.findRequiredViewAsType(source, R.id.tv_showprice, "field 'tv_showprice'", TextView.class);
    target.tv_crash_value = Utils.findRequiredViewAsType(source, R.id.tv_crash_value, "field 'tv_crash_value'", TextView.class);
    target.ll_dikou = Utils.findRequiredViewAsType(source, R.id.ll_dikou, "field 'll_dikou'", RelativeLayout.class);
    target.tv_carsh_tip = Utils.findRequiredViewAsType(source, R.id.tv_carsh_tip, "field 'tv_carsh_tip'", TextView.class);
    target.tv_sum_price = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tv_sum_price'", TextView.class);
    target.sw_dikou = Utils.findRequiredViewAsType(source, R.id.sw_dikou, "field 'sw_dikou'", Switch.class);
    // The view under et_remark must be a CleanableEditText, not a plain EditText, or the type
    // check in the lookup throws.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", CleanableEditText.class);
    target.tv_bottom_caretip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_caretip, "field 'tv_bottom_caretip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_phone, "field 'll_choice_phone' and method 'goChoicePhone'");
    target.ll_choice_phone = Utils.castView(view, R.id.ll_choice_phone, "field 'll_choice_phone'", LinearLayout.class);
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goChoicePhone();
      }
    });
    target.tv_choice_phone = Utils.findRequiredViewAsType(source, R.id.tv_choice_phone, "field 'tv_choice_phone'", TextView.class);
    // view_top_line and view_line_split are bound as plain View with no cast, so any widget type
    // under those ids is accepted.
    target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.view_line_split = Utils.findRequiredView(source, R.id.view_line_split, "field 'view_line_split'");
    target.tv_postprice = Utils.findRequiredViewAsType(source, R.id.tv_postprice, "field 'tv_postprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tax_help, "field 'iv_tax_help' and method 'showTaxTip'");
    target.iv_tax_help = Utils.castView(view, R.id.iv_tax_help, "field 'iv_tax_help'", ImageView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTaxTip();
      }
    });
    target.ll_buy_tip = Utils.findRequiredViewAsType(source, R.id.ll_buy_tip, "field 'll_buy_tip'", LinearLayout.class);
    target.ll_jifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'll_jifen'", LinearLayout.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // iv_post_help, tv_submit and tv_buytip are click-only. No activity field receives them, so
    // the private field here is this binder's only reference to each.
    view = Utils.findRequiredView(source, R.id.iv_post_help, "method 'showPostTip'");
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPostTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'goPay'");
    view2131299185 = view;
    // Debouncing drops a second tap on tv_submit that arrives before clicks are re-enabled, so one
    // double tap does not run goPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, so this view keeps the activity reachable until unbind
        // clears the listener.
        target.goPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buytip, "method 'goXYAndXF'");
    view2131298425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goXYAndXF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind, which would otherwise call setOnClickListener on private view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first; the listener removal below uses the private references, so it does
    // not depend on these fields.
    target.lv_list = null;
    target.sv_settlement = null;
    target.iv_topnotify = null;
    target.tv_add_address = null;
    target.ll_address_info = null;
    target.tv_name_phone = null;
    target.tv_address = null;
    target.ll_auth = null;
    target.tv_auth = null;
    target.tv_goodprice = null;
    target.tv_taxprice = null;
    target.tv_showprice = null;
    target.tv_crash_value = null;
    target.ll_dikou = null;
    target.tv_carsh_tip = null;
    target.tv_sum_price = null;
    target.sw_dikou = null;
    target.et_remark = null;
    target.tv_bottom_caretip = null;
    target.ll_choice_phone = null;
    target.tv_choice_phone = null;
    target.view_top_line = null;
    target.view_line_split = null;
    target.tv_postprice = null;
    target.iv_tax_help = null;
    target.ll_buy_tip = null;
    target.ll_jifen = null;
    target.tv_jifen = null;
    target.ll_bottom = null;

    // Each listener is detached before its private reference is dropped; this breaks the chain
    // from the view through the listener to target.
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
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131299185.setOnClickListener(null);
    view2131299185 = null;
    view2131298425.setOnClickListener(null);
    view2131298425 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
