/*
 * Binds the seven view fields of ApplyRefundTypeActivity from a layout and routes taps on rl_jtk
 * and rl_thtk to goJTK and goTHTK. The constructor uses required lookups, which throw
 * IllegalStateException if a view is absent or of another type. The two tappable rows are kept
 * only in this class so that unbind can reach them. unbind nulls the seven fields, removes both
 * listeners and clears target, so a second call throws.
 */
package com.ellanor.sudian.ui.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ApplyRefundTypeActivity_ViewBinding<T extends ApplyRefundTypeActivity> implements Unbinder {
  protected T target;

  /**
   * rlJtkView and rlThtkView are the only references to the two rows, because the activity
   * declares no fields for them.
   */
  private View rlJtkView;

  private View rlThtkView;

  /**
   * Must run on the UI thread. The display fields are bound first and the listeners attached
   * after, so a failed field lookup throws before any click can reach the activity.
   */
  @UiThread
  public ApplyRefundTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.ll_order_good = Utils.findRequiredViewAsType(source, R.id.ll_order_good, "field 'll_order_good'", LinearLayout.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tv_orderitemitem_name = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_name, "field 'tv_orderitemitem_name'", TextView.class);
    target.tv_orderitemitem_nametip = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_nametip, "field 'tv_orderitemitem_nametip'", TextView.class);
    target.tv_goodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tv_goodprice'", TextView.class);
    target.tv_orderitemitem_num = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_num, "field 'tv_orderitemitem_num'", TextView.class);
    // The debounced listener ignores rapid repeat taps and discards p0, since goJTK takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.rl_jtk, "method 'goJTK'");
    rlJtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goJTK();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_thtk, "method 'goTHTK'");
    rlThtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTHTK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_product_list = null;
    target.ll_order_good = null;
    target.iv_goods_image = null;
    target.tv_orderitemitem_name = null;
    target.tv_orderitemitem_nametip = null;
    target.tv_goodprice = null;
    target.tv_orderitemitem_num = null;

    // The listeners capture target, so they are detached before the row references are cleared.
    rlJtkView.setOnClickListener(null);
    rlJtkView = null;
    rlThtkView.setOnClickListener(null);
    rlThtkView = null;

    this.target = null;
  }
}
