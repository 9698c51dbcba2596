/*
 * Fills the view fields of a SettlemtGoods.ViewHolder from an inflated row, and clears them again
 * later. The constructor looks up each view id once in the source view and stores the result on
 * the holder. unbind sets every one of those fields to null and drops the holder reference, so it
 * can run only once after construction.
 */
package com.ellanor.sudian.adapter.go.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SettlemtGoods$ViewHolder_ViewBinding<T extends SettlemtGoods.ViewHolder> implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  protected T target;

  @UiThread
  public SettlemtGoods$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks the id or the
    // view is not of the given class.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tv_tag_top = Utils.findRequiredViewAsType(source, R.id.tv_tag_top, "field 'tv_tag_top'", TextView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvYujiTime = Utils.findRequiredViewAsType(source, R.id.tv_yuji_time, "field 'tvYujiTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // view_line is taken as a plain View, so no type check is made for it.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_price_left = Utils.findRequiredViewAsType(source, R.id.tv_price_left, "field 'tv_price_left'", TextView.class);
    target.tv_price_right = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tv_price_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds null here and throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivProductImg = null;
    target.tv_tag_top = null;
    target.tvProductTitle = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.tvSum = null;
    target.tvYujiTime = null;
    target.llContent = null;
    target.view_line = null;
    target.tv_price_left = null;
    target.tv_price_right = null;

    this.target = null;
  }
}
