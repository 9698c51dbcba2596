/*
 * Wires a LocalSettlementActivity to its layout. The constructor looks up each required view under
 * the given root by id, casts it to the declared widget type and stores it in the matching
 * activity field. It also gives the coupon selector row and the submit text debounced click
 * listeners, and both listeners forward to target.onViewClicked. unbind() reverses all of this: it
 * nulls every field the constructor set, detaches both listeners and drops the target. It must
 * therefore run after the constructor and only once, because a second call throws.
 */
package com.ellanor.sudian.go.ui.settlement;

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
import com.ellanor.sudian.ui.widget.PredicateLayout;

/**
 * Holds the activity between binding and unbinding; the type bound lets any subclass of
 * LocalSettlementActivity be bound by the same code, with its inherited fields filled.
 */
public class LocalSettlementActivity_ViewBinding<T extends LocalSettlementActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which reads null here as proof that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener from the coupon selector row; the name is
   * used as it stands.
   */
  private View view2131297576;

  /**
   * Kept only so unbind() can remove the click listener from the submit view.
   */
  private View view2131299185;

  /**
   * Must run on the UI thread. Each required lookup fails at once if the id is missing under
   * source or the view has another type, and the quoted description names the field in the error.
   * A layout change that drops or retypes one of these ids therefore breaks here at bind time, not
   * later as a null field.
   */
  @UiThread
  public LocalSettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a listener, so each can be cast into its
    // field and also stored for unbind().
    View view;
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.plTags = Utils.findRequiredViewAsType(source, R.id.pl_tags, "field 'plTags'", PredicateLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CleanableEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", CleanableEditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", CleanableEditText.class);
    target.tv_activityprice = Utils.findRequiredViewAsType(source, R.id.tv_activityprice, "field 'tv_activityprice'", TextView.class);
    target.ll_activityprice = Utils.findRequiredViewAsType(source, R.id.ll_activityprice, "field 'll_activityprice'", LinearLayout.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.iv_coupon_arrow = Utils.findRequiredViewAsType(source, R.id.iv_coupon_arrow, "field 'iv_coupon_arrow'", ImageView.class);
    // Looked up untyped first because this view also gets a listener; the message names both the
    // field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_select_coupon, "field 'll_select_coupon' and method 'onViewClicked'");
    target.ll_select_coupon = Utils.castView(view, R.id.ll_select_coupon, "field 'll_select_coupon'", LinearLayout.class);
    view2131297576 = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession, so a
    // fast double tap on the row reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners route to the one onViewClicked, which has to tell the coupon row from the
        // submit view by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tv_crash_value = Utils.findRequiredViewAsType(source, R.id.tv_crash_value, "field 'tv_crash_value'", TextView.class);
    target.sw_dikou = Utils.findRequiredViewAsType(source, R.id.sw_dikou, "field 'sw_dikou'", Switch.class);
    target.sw_fanka_dikou = Utils.findRequiredViewAsType(source, R.id.sw_fanka_dikou, "field 'sw_fanka_dikou'", Switch.class);
    target.ll_dikou = Utils.findRequiredViewAsType(source, R.id.ll_dikou, "field 'll_dikou'", RelativeLayout.class);
    target.tv_carsh_tip = Utils.findRequiredViewAsType(source, R.id.tv_carsh_tip, "field 'tv_carsh_tip'", TextView.class);
    target.ll_fanka_dikou = Utils.findRequiredViewAsType(source, R.id.ll_fanka_dikou, "field 'll_fanka_dikou'", RelativeLayout.class);
    target.tv_fanka_crash_value = Utils.findRequiredViewAsType(source, R.id.tv_fanka_crash_value, "field 'tv_fanka_crash_value'", TextView.class);
    target.tv_fanka_carsh_tip = Utils.findRequiredViewAsType(source, R.id.tv_fanka_carsh_tip, "field 'tv_fanka_carsh_tip'", TextView.class);
    target.sv_settlement = Utils.findRequiredViewAsType(source, R.id.sv_settlement, "field 'sv_settlement'", ScrollView.class);
    target.tv_bottom_caretip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_caretip, "field 'tv_bottom_caretip'", TextView.class);
    target.tvSumPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_sum_price_tip, "field 'tvSumPriceTip'", TextView.class);
    target.tv_sum_price = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tv_sum_price'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.ll_score_price = Utils.findRequiredViewAsType(source, R.id.ll_score_price, "field 'll_score_price'", LinearLayout.class);
    target.tv_sale_jifen = Utils.findRequiredViewAsType(source, R.id.tv_sale_jifen, "field 'tv_sale_jifen'", TextView.class);
    target.tvBottomPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tip, "field 'tvBottomPriceTip'", TextView.class);
    // Bound like the coupon row: untyped lookup, cast into tvSubmit, kept for unbind(), then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.ll_return_money = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'll_return_money'", LinearLayout.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    target.ll_jifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'll_jifen'", LinearLayout.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_price_left = Utils.findRequiredViewAsType(source, R.id.tv_price_left, "field 'tv_price_left'", TextView.class);
    target.tv_price_right = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tv_price_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and all the clearing below act on one
    // reference.
    T target = this.target;
    // A second unbind() lands here, because the last step below sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity holds no views of the old layout, and any activity code that touches
    // these fields after unbind() sees null.
    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvUnit = null;
    target.tvProductPrice = null;
    target.plTags = null;
    target.etName = null;
    target.etPhone = null;
    target.et_remark = null;
    target.tv_activityprice = null;
    target.ll_activityprice = null;
    target.tv_coupon = null;
    target.iv_coupon_arrow = null;
    target.ll_select_coupon = null;
    target.tv_crash_value = null;
    target.sw_dikou = null;
    target.sw_fanka_dikou = null;
    target.ll_dikou = null;
    target.tv_carsh_tip = null;
    target.ll_fanka_dikou = null;
    target.tv_fanka_crash_value = null;
    target.tv_fanka_carsh_tip = null;
    target.sv_settlement = null;
    target.tv_bottom_caretip = null;
    target.tvSumPriceTip = null;
    target.tv_sum_price = null;
    target.tv_sale_price = null;
    target.ll_score_price = null;
    target.tv_sale_jifen = null;
    target.tvBottomPriceTip = null;
    target.tvSubmit = null;
    target.rlBottom = null;
    target.tv_sum = null;
    target.ll_return_money = null;
    target.tv_return_money = null;
    target.ll_jifen = null;
    target.tv_score = null;
    target.tv_price_left = null;
    target.tv_price_right = null;

    // Listeners are detached before the references are dropped, so these views no longer hold
    // anonymous listeners that capture the target.
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
    view2131299185.setOnClickListener(null);
    view2131299185 = null;

    // Cleared last; this null is the marker the check above relies on.
    this.target = null;
  }
}
