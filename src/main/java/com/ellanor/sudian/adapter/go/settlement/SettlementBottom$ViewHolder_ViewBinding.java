/*
 * Binds the view fields of SettlementBottom.ViewHolder to child views found by id in a source
 * view, and unbind later clears them. Utils.findRequiredViewAsType fails with an error naming the
 * field if a view is missing or has the wrong type, so the layout must contain every listed id.
 * `remarkWatcher` is not an annotated view, so it is never set or cleared here.
 */
package com.ellanor.sudian.adapter.go.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SettlementBottom$ViewHolder_ViewBinding<T extends SettlementBottom.ViewHolder> implements Unbinder {
  /**
   * Held from construction until unbind, and set to null there to mark the binding as spent.
   */
  protected T target;

  @UiThread
  public SettlementBottom$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches `source` by id and casts the result to the given class. The quoted
    // string only names the field in any error message.
    target.tvPostLabel = Utils.findRequiredViewAsType(source, R.id.tv_post_label, "field 'tvPostLabel'", TextView.class);
    target.iv_post_help = Utils.findRequiredViewAsType(source, R.id.iv_post_help, "field 'iv_post_help'", ImageView.class);
    target.tvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_post_fee, "field 'tvPostFee'", TextView.class);
    target.tvTaxLabel = Utils.findRequiredViewAsType(source, R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
    target.tvTaxFee = Utils.findRequiredViewAsType(source, R.id.tv_tax_fee, "field 'tvTaxFee'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.rl_tax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rl_tax'", RelativeLayout.class);
    target.rl_postfee = Utils.findRequiredViewAsType(source, R.id.rl_postfee, "field 'rl_postfee'", RelativeLayout.class);
    target.ll_score_price = Utils.findRequiredViewAsType(source, R.id.ll_score_price, "field 'll_score_price'", LinearLayout.class);
    target.tv_sale_jifen = Utils.findRequiredViewAsType(source, R.id.tv_sale_jifen, "field 'tv_sale_jifen'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the views be collected while the holder object itself
    // lives on.
    target.tvPostLabel = null;
    target.iv_post_help = null;
    target.tvPostFee = null;
    target.tvTaxLabel = null;
    target.tvTaxFee = null;
    target.etRemark = null;
    target.tvSumPrice = null;
    target.rl_tax = null;
    target.rl_postfee = null;
    target.ll_score_price = null;
    target.tv_sale_jifen = null;
    target.tv_sale_price = null;

    this.target = null;
  }
}
