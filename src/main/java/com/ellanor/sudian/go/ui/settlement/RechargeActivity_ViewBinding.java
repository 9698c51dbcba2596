/*
 * Wires a RechargeActivity's views and click handlers to a layout and tears them down again, in
 * the ButterKnife binding style. The constructor looks up two text views and a tab layout into the
 * target's fields. It then attaches debouncing click listeners to three views, and all three
 * forward to the target's single onViewClicked method, which must tell them apart by the clicked
 * view. unbind reverses this: it clears the fields, detaches the listeners and drops the target,
 * so it can run only once.
 */
package com.ellanor.sudian.go.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept in a field only so that unbind can remove its listener later.
   */
  private View view2131297267;

  private View view2131297664;

  private View view2131296417;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCanDraw = Utils.findRequiredViewAsType(source, R.id.tv_can_draw, "field 'tvCanDraw'", TextView.class);
    target.tvUnDraw = Utils.findRequiredViewAsType(source, R.id.tv_un_draw, "field 'tvUnDraw'", TextView.class);
    target.tbRecharge = Utils.findRequiredViewAsType(source, R.id.tb_recharge, "field 'tbRecharge'", TabLayout.class);
    // findRequiredView throws if the id is missing from source, naming the method in its message;
    // the debouncing listener filters out rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.ll_can_draw, "method 'onViewClicked'");
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_draw, "method 'onViewClicked'");
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCanDraw = null;
    target.tvUnDraw = null;
    target.tbRecharge = null;

    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;

    this.target = null;
  }
}
