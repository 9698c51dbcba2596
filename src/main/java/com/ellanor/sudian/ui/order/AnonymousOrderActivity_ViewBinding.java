/*
 * Binds the views of an AnonymousOrderActivity layout into the activity's fields and sends clicks
 * on three views to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each view by id in the given source view. It stores thirteen of them in target fields
 * and keeps the three clickable views in private fields so unbind can detach their listeners. Both
 * methods work on the target held in the shared field, and unbind is valid only once, after
 * construction.
 */
package com.ellanor.sudian.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class AnonymousOrderActivity_ViewBinding<T extends AnonymousOrderActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, so a null value here means the bindings are already
   * released.
   */
  protected T target;

  /**
   * Holds the copy-logistic-number view so unbind can remove its click listener.
   */
  private View view2131296380;

  /**
   * Holds the copy-order-number view for the same reason.
   */
  private View view2131296381;

  /**
   * Holds the order-service view for the same reason.
   */
  private View view2131297493;

  @UiThread
  public AnonymousOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent from source or the view has
    // another type, and the quoted string names the field in that error.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvLogisticCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistic_company, "field 'tvLogisticCompany'", TextView.class);
    target.tvLogisticNo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_no, "field 'tvLogisticNo'", TextView.class);
    target.tvGroupComplateTime = Utils.findRequiredViewAsType(source, R.id.tv_group_complate_time, "field 'tvGroupComplateTime'", TextView.class);
    // This view is both a field and a click source, so it is found once as a plain View, cast to
    // Button for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_copy_logistic_no, "field 'btnCopyLogisticNo' and method 'onViewClicked'");
    target.btnCopyLogisticNo = Utils.castView(view, R.id.btn_copy_logistic_no, "field 'btnCopyLogisticNo'", Button.class);
    view2131296380 = view;
    // All three listeners call the same handler, which must tell the buttons apart by the view it
    // receives. The debouncing listener drops clicks that follow one another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_jifen = Utils.findRequiredViewAsType(source, R.id.tv_order_jifen, "field 'tv_order_jifen'", TextView.class);
    target.tv_group_tag = Utils.findRequiredViewAsType(source, R.id.tv_group_tag, "field 'tv_group_tag'", TextView.class);
    // This view and the next only need a listener, so no cast is made and no target field is set.
    view = Utils.findRequiredView(source, R.id.btn_copy_order_no, "method 'onViewClicked'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_service, "method 'onViewClicked'");
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the target is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.tvUserInfo = null;
    target.tvSum = null;
    target.tvSumPrice = null;
    target.tvOrderNo = null;
    target.tvOrderCreateTime = null;
    target.tvLogisticCompany = null;
    target.tvLogisticNo = null;
    target.tvGroupComplateTime = null;
    target.btnCopyLogisticNo = null;
    target.tv_order_jifen = null;
    target.tv_group_tag = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;

    this.target = null;
  }
}
