// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderHorizontalSkuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderHorizontalSkuAdapter.MyViewHolder target;

  @UiThread
  public OrderHorizontalSkuAdapter$MyViewHolder_ViewBinding(OrderHorizontalSkuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.tv_refund_tip = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip, "field 'tv_refund_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHorizontalSkuAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.ivProductImg = null;
    target.tv_product_num = null;
    target.tv_refund_tip = null;
  }
}
