/*
 * Binds ApplyGroupLeaderActivity to its layout. The constructor looks up each annotated view in
 * source, assigns it to the activity's field, and attaches click listeners that call goXiaoqu,
 * selectArea, clickPianqu and apply. The clickable views are also held in this object's own
 * fields. That lets unbind() detach their listeners and then null every bound field, so the
 * activity keeps no references to the view tree.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class ApplyGroupLeaderActivity_ViewBinding<T extends ApplyGroupLeaderActivity> implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Clickable views held only so unbind() can remove their listeners.
   */
  private View view2131298459;

  private View view2131299333;

  private View view2131298380;

  private View view2131298938;

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails here instead of
   * leaving a null field, and the description strings name the field or method in that failure
   * message.
   */
  @UiThread
  public ApplyGroupLeaderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CleanableEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etWxNo = Utils.findRequiredViewAsType(source, R.id.et_wx_no, "field 'etWxNo'", CleanableEditText.class);
    // The community, city and district labels are both fields and click targets, so each is found
    // once, cast, and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu' and method 'goXiaoqu'");
    target.tvXiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    view2131299333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXiaoqu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'selectArea'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131298459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pianqu, "field 'tv_pianqu' and method 'clickPianqu'");
    target.tv_pianqu = Utils.castView(view, R.id.tv_pianqu, "field 'tv_pianqu'", TextView.class);
    view2131298938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPianqu();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", CleanableEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", CleanableEditText.class);
    target.view_pianqu = Utils.findRequiredView(source, R.id.view_pianqu, "field 'view_pianqu'");
    target.rl_pianqu = Utils.findRequiredViewAsType(source, R.id.rl_pianqu, "field 'rl_pianqu'", RelativeLayout.class);
    // The submit button has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_apply_group_leader, "method 'apply'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etName = null;
    target.tvPhone = null;
    target.etWxNo = null;
    target.tvXiaoqu = null;
    target.tvCity = null;
    target.tv_pianqu = null;
    target.etAddress = null;
    target.etRemark = null;
    target.view_pianqu = null;
    target.rl_pianqu = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131299333.setOnClickListener(null);
    view2131299333 = null;
    view2131298459.setOnClickListener(null);
    view2131298459 = null;
    view2131298938.setOnClickListener(null);
    view2131298938 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;

    this.target = null;
  }
}
