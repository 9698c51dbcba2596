/*
 * Binds KFServiceDetialActivity's layout views to its fields and routes taps on four views to its
 * onViewClicked(View) handler. The constructor looks up each view in source by id, checks its
 * type, and keeps the four clickable views so that unbind can detach their listeners later. unbind
 * clears the fields and listeners, and then nulls target, so it can run only once per binding.
 */
package com.ellanor.sudian.ui.kf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomGridView;

public class KFServiceDetialActivity_ViewBinding<T extends KFServiceDetialActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Holds the clickable view so that unbind can remove its listener; the other three view fields
   * below serve the same purpose.
   */
  private View view2131296338;

  private View view2131298486;

  private View view2131298487;

  private View view2131297037;

  @UiThread
  public KFServiceDetialActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", CustomGridView.class);
    target.llOtherService = Utils.findRequiredViewAsType(source, R.id.ll_other_service, "field 'llOtherService'", LinearLayout.class);
    target.llModifyAddress = Utils.findRequiredViewAsType(source, R.id.ll_modify_address, "field 'llModifyAddress'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.tvProblemNo = Utils.findRequiredViewAsType(source, R.id.tv_problem_no, "field 'tvProblemNo'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvSendToPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_to_phone, "field 'tvSendToPhone'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    // A single lookup serves both the btOrderCancel field and the click listener, so the view is
    // found first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.bt_order_cancel, "field 'btOrderCancel' and method 'onViewClicked'");
    target.btOrderCancel = Utils.castView(view, R.id.bt_order_cancel, "field 'btOrderCancel'", Button.class);
    view2131296338 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap on cancel
    // reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the shared handler can tell the four sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // This view is bound only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_copy_order_no, "method 'onViewClicked'");
    view2131298486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_problem_no, "method 'onViewClicked'");
    view2131298487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_service, "method 'onViewClicked'");
    view2131297037 = view;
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
    // A second unbind call fails here instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views of a layout that is being torn
    // down.
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.feedbackContent = null;
    target.gvImage = null;
    target.llOtherService = null;
    target.llModifyAddress = null;
    target.tvOrderNo = null;
    target.llOrderNo = null;
    target.tvProblemNo = null;
    target.tvSubmitTime = null;
    target.tvSendToPhone = null;
    target.tvAddr = null;
    target.btOrderCancel = null;
    target.llImage = null;
    target.scrollView = null;

    // Each listener refers to target, so it is detached before the stored view reference is
    // dropped.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131298486.setOnClickListener(null);
    view2131298486 = null;
    view2131298487.setOnClickListener(null);
    view2131298487 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;

    // From this point, any further call to unbind throws.
    this.target = null;
  }
}
