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

/**
 * Butter Knife binding for the holder of the order-refund list's top row. The constructor finds
 * the order number and status TextViews in the row view and stores them on the holder, and
 * unbind() clears them again. Calling unbind() a second time throws, because the stored target is
 * already null by then.
 */
public class OrderefundItemTop$ViewHolder_ViewBinding implements Unbinder {
  private OrderefundItemTop.ViewHolder target;

  @UiThread
  public OrderefundItemTop$ViewHolder_ViewBinding(OrderefundItemTop.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.tv_orderitem_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderitem_orderno, "field 'tv_orderitem_orderno'", TextView.class);
    target.tv_orderitem_status = Utils.findRequiredViewAsType(source, R.id.tv_orderitem_status, "field 'tv_orderitem_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderefundItemTop.ViewHolder target = this.target;
    // The target field also marks whether the views are still bound, so it is nulled before the
    // views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderitem_orderno = null;
    target.tv_orderitem_status = null;
  }
}
