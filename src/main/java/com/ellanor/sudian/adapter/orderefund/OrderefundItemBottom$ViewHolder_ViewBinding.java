// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderefundItemBottom$ViewHolder_ViewBinding implements Unbinder {
  private OrderefundItemBottom.ViewHolder target;

  @UiThread
  public OrderefundItemBottom$ViewHolder_ViewBinding(OrderefundItemBottom.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_product_sum_price = Utils.findRequiredViewAsType(source, R.id.tv_product_sum_price, "field 'tv_product_sum_price'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.btnGoDetial = Utils.findRequiredViewAsType(source, R.id.btn_go_detial, "field 'btnGoDetial'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderefundItemBottom.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_sum_price = null;
    target.tvApplyDate = null;
    target.btnGoDetial = null;
  }
}
