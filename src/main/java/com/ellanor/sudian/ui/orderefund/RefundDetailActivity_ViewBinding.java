/*
 * Wires the refund-detail screen's views into the fields of a RefundDetailActivity and routes taps
 * on the copy and contact views to its goCopy and goLXKF methods. The constructor looks up every
 * view by id in the given source view and assigns it straight into the target's fields, then
 * attaches debounced click listeners. unbind reverses all of this and may run only once per
 * binding, because a second call finds the target already cleared.
 */
package com.ellanor.sudian.ui.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomListView;

public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, which is how unbind detects that it has
   * already run.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the copy view.
   */
  private View view2131298484;

  /**
   * Kept only so unbind can detach the click listener from the contact view.
   */
  private View view2131296990;

  /**
   * Each required lookup throws an IllegalStateException naming the field or method if the id is
   * missing from the layout or the view has another type, so the layout and the activity's fields
   * must stay in step.
   */
  @UiThread
  public RefundDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv_refund_product_list = Utils.findRequiredViewAsType(source, R.id.lv_refund_product_list, "field 'lv_refund_product_list'", CustomListView.class);
    target.tv_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
    target.tv_refund_detial = Utils.findRequiredViewAsType(source, R.id.tv_refund_detial, "field 'tv_refund_detial'", TextView.class);
    target.ll_refund_money = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'll_refund_money'", LinearLayout.class);
    target.ll_refund_reject = Utils.findRequiredViewAsType(source, R.id.ll_refund_reject, "field 'll_refund_reject'", LinearLayout.class);
    target.tv_refund_allprice = Utils.findRequiredViewAsType(source, R.id.tv_refund_allprice, "field 'tv_refund_allprice'", TextView.class);
    target.rl_refund_crash = Utils.findRequiredViewAsType(source, R.id.rl_refund_crash, "field 'rl_refund_crash'", RelativeLayout.class);
    target.tv_refund_crashtip = Utils.findRequiredViewAsType(source, R.id.tv_refund_crashtip, "field 'tv_refund_crashtip'", TextView.class);
    target.tv_refund_crashprice = Utils.findRequiredViewAsType(source, R.id.tv_refund_crashprice, "field 'tv_refund_crashprice'", TextView.class);
    target.rl_refund_paythree = Utils.findRequiredViewAsType(source, R.id.rl_refund_paythree, "field 'rl_refund_paythree'", RelativeLayout.class);
    target.tv_refund_paythreetip = Utils.findRequiredViewAsType(source, R.id.tv_refund_paythreetip, "field 'tv_refund_paythreetip'", TextView.class);
    target.tv_refund_paythreep = Utils.findRequiredViewAsType(source, R.id.tv_refund_paythreep, "field 'tv_refund_paythreep'", TextView.class);
    target.tv_rejuct_time = Utils.findRequiredViewAsType(source, R.id.tv_rejuct_time, "field 'tv_rejuct_time'", TextView.class);
    target.tv_rejuct_reason = Utils.findRequiredViewAsType(source, R.id.tv_rejuct_reason, "field 'tv_rejuct_reason'", TextView.class);
    target.ll_refund_tip1 = Utils.findRequiredViewAsType(source, R.id.ll_refund_tip1, "field 'll_refund_tip1'", LinearLayout.class);
    target.tv_refund_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip1, "field 'tv_refund_tip1'", TextView.class);
    target.ll_refund_tip2 = Utils.findRequiredViewAsType(source, R.id.ll_refund_tip2, "field 'll_refund_tip2'", LinearLayout.class);
    target.tv_refund_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip2, "field 'tv_refund_tip2'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_refund_remark = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark, "field 'tv_refund_remark'", TextView.class);
    target.tv_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tv_refund_amount'", TextView.class);
    target.tv_refund_apply_date = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_date, "field 'tv_refund_apply_date'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_refund_no = Utils.findRequiredViewAsType(source, R.id.tv_refund_no, "field 'tv_refund_no'", TextView.class);
    // This field is bound as a TextView, so the layout element behind this id must be a TextView
    // or a subclass of it, whatever its name suggests.
    target.bt_cancel_apply = Utils.findRequiredViewAsType(source, R.id.bt_cancel_apply, "field 'bt_cancel_apply'", TextView.class);
    // The local variable view is reused for each click target; the copy in the field is what
    // unbind later uses.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'goCopy'");
    view2131298484 = view;
    // The debouncing listener drops further clicks that arrive before the main thread has handled
    // the current one, so a quick double tap triggers goCopy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener holds the activity until
        // unbind removes it.
        target.goCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lxkf, "method 'goLXKF'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLXKF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of hitting a null target further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the activity from holding views after they are released;
    // any code that reads these fields after unbind sees null.
    target.lv_refund_product_list = null;
    target.tv_refund_status = null;
    target.tv_refund_detial = null;
    target.ll_refund_money = null;
    target.ll_refund_reject = null;
    target.tv_refund_allprice = null;
    target.rl_refund_crash = null;
    target.tv_refund_crashtip = null;
    target.tv_refund_crashprice = null;
    target.rl_refund_paythree = null;
    target.tv_refund_paythreetip = null;
    target.tv_refund_paythreep = null;
    target.tv_rejuct_time = null;
    target.tv_rejuct_reason = null;
    target.ll_refund_tip1 = null;
    target.tv_refund_tip1 = null;
    target.ll_refund_tip2 = null;
    target.tv_refund_tip2 = null;
    target.tv_refund_reason = null;
    target.tv_refund_remark = null;
    target.tv_refund_amount = null;
    target.tv_refund_apply_date = null;
    target.tv_order_no = null;
    target.tv_refund_no = null;
    target.bt_cancel_apply = null;

    // The anonymous listener captures the activity, so detaching it breaks the link from the view
    // back to the activity.
    view2131298484.setOnClickListener(null);
    view2131298484 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;

    // Clearing target last marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
