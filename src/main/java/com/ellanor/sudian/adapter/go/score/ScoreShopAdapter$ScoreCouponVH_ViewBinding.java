/*
 * Fills the widget fields of an adapter row holder from an inflated item view and clears them
 * again on unbind. The constructor looks up each view by its ID under the source view, casts it to
 * the field's declared type, and keeps the holder so that unbind can null the same fields later.
 * unbind may run only once per binding, because it clears the stored holder and a second call then
 * throws.
 */
package com.ellanor.sudian.adapter.go.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.RoundedImageView;
import com.ellanor.sudian.R;

/**
 * The type parameter lets any subclass of the row holder reuse this binding. It implements the
 * Butter Knife Unbinder so callers can release the views through one interface.
 */
public class ScoreShopAdapter$ScoreCouponVH_ViewBinding<T extends ScoreShopAdapter.ScoreCouponVH> implements Unbinder {
  /**
   * Holder whose fields this binding fills; a null value means the bindings have already been
   * cleared.
   */
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with an exception if the ID is absent
   * under source or the view has another type. The item layout must therefore contain all
   * twenty-seven IDs listed here, and the quoted field name identifies the failing field in that
   * error.
   */
  @UiThread
  public ScoreShopAdapter$ScoreCouponVH_ViewBinding(T target, View source) {
    this.target = target;

    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_coupon_scope, "field 'tvScope'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadLine'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", Button.class);
    target.ll_coupon_usefw = Utils.findRequiredViewAsType(source, R.id.ll_coupon_usefw, "field 'll_coupon_usefw'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_coupon_state, "field 'ivState'", ImageView.class);
    target.tv_yuan_tag = Utils.findRequiredViewAsType(source, R.id.tv_yuan_tag, "field 'tv_yuan_tag'", TextView.class);
    target.tv_dicount_tag = Utils.findRequiredViewAsType(source, R.id.tv_dicount_tag, "field 'tv_dicount_tag'", TextView.class);
    target.cb_dialog_coupon = Utils.findRequiredViewAsType(source, R.id.cb_dialog_coupon, "field 'cb_dialog_coupon'", CheckBox.class);
    target.tv_coupon_nousetip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_nousetip, "field 'tv_coupon_nousetip'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrow'", ImageView.class);
    target.tv_exchange_score = Utils.findRequiredViewAsType(source, R.id.tv_exchange_score, "field 'tv_exchange_score'", TextView.class);
    target.ll_coupon_content = Utils.findRequiredViewAsType(source, R.id.ll_coupon_content, "field 'll_coupon_content'", LinearLayout.class);
    target.rl_coupon_content = Utils.findRequiredViewAsType(source, R.id.rl_coupon_content, "field 'rl_coupon_content'", RelativeLayout.class);
    target.ll_content_good = Utils.findRequiredViewAsType(source, R.id.ll_content_good, "field 'll_content_good'", LinearLayout.class);
    target.rl_score_good = Utils.findRequiredViewAsType(source, R.id.rl_score_good, "field 'rl_score_good'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // This view is looked up as the library's rounded image type rather than a plain ImageView, so
    // the layout element with this ID must be that class.
    target.iv_image_good = Utils.findRequiredViewAsType(source, R.id.iv_image_good, "field 'iv_image_good'", RoundedImageView.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.iv_product_status = Utils.findRequiredViewAsType(source, R.id.iv_product_status, "field 'iv_product_status'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_sale_jifen = Utils.findRequiredViewAsType(source, R.id.tv_sale_jifen, "field 'tv_sale_jifen'", TextView.class);
    target.tv_score_ljdh = Utils.findRequiredViewAsType(source, R.id.tv_score_ljdh, "field 'tv_score_ljdh'", TextView.class);
    target.tv_tag_top = Utils.findRequiredViewAsType(source, R.id.tv_tag_top, "field 'tv_tag_top'", TextView.class);
  }

  /**
   * Nulls every field the constructor assigned, so the holder no longer references the inflated
   * views. A field added to the constructor needs a matching line here.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find the holder already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScope = null;
    target.tvDiscount = null;
    target.tvAmount = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvDeadLine = null;
    target.btnUse = null;
    target.ll_coupon_usefw = null;
    target.ivState = null;
    target.tv_yuan_tag = null;
    target.tv_dicount_tag = null;
    target.cb_dialog_coupon = null;
    target.tv_coupon_nousetip = null;
    target.ivArrow = null;
    target.tv_exchange_score = null;
    target.ll_coupon_content = null;
    target.rl_coupon_content = null;
    target.ll_content_good = null;
    target.rl_score_good = null;
    target.tv_price = null;
    target.iv_image_good = null;
    target.rl_image = null;
    target.iv_product_status = null;
    target.tv_product_name = null;
    target.tv_sale_jifen = null;
    target.tv_score_ljdh = null;
    target.tv_tag_top = null;

    // Dropping the holder reference last is what makes any later call fail the check above.
    this.target = null;
  }
}
