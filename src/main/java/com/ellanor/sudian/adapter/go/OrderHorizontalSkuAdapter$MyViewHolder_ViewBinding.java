/*
 * Fills and clears the four view fields of an OrderHorizontalSkuAdapter.MyViewHolder, looking each
 * up by id in the product cell layout and later setting them all back to null.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class OrderHorizontalSkuAdapter$MyViewHolder_ViewBinding<T extends OrderHorizontalSkuAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderHorizontalSkuAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.tv_refund_tip = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip, "field 'tv_refund_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_content = null;
    target.ivProductImg = null;
    target.tv_product_num = null;
    target.tv_refund_tip = null;

    this.target = null;
  }
}
