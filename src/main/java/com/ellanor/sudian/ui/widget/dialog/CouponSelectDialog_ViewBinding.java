/*
 * Binds a CouponSelectDialog to its layout. The constructor stores a coupon list, two tab labels
 * with their indicator views, and an empty-state group in the dialog's fields. It then wires four
 * views to separate dialog methods for choosing a tab, closing and confirming a coupon. unbind()
 * nulls the fields and detaches the four listeners, then clears target so a second call throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class CouponSelectDialog_ViewBinding<T extends CouponSelectDialog> implements Unbinder {
  protected T target;

  private View view2131297408;

  private View view2131297259;

  private View view2131296863;

  private View view2131296544;

  @UiThread
  public CouponSelectDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv_coupon_dialog = Utils.findRequiredViewAsType(source, R.id.lv_coupon_dialog, "field 'lv_coupon_dialog'", ListView.class);
    target.tv_keyong = Utils.findRequiredViewAsType(source, R.id.tv_keyong, "field 'tv_keyong'", TextView.class);
    // The two indicator views are kept as plain View with no cast, because the dialog needs only
    // View methods on them.
    target.view_keyong = Utils.findRequiredView(source, R.id.view_keyong, "field 'view_keyong'");
    target.tv_bukeyong = Utils.findRequiredViewAsType(source, R.id.tv_bukeyong, "field 'tv_bukeyong'", TextView.class);
    target.view_bukeyong = Utils.findRequiredView(source, R.id.view_bukeyong, "field 'view_bukeyong'");
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The tab rows and the close icon have no field in the dialog; the binder's reference is kept
    // only for unbind().
    view = Utils.findRequiredView(source, R.id.ll_keyong, "method 'selectKeyong'");
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyong();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bukeyong, "method 'selectBukeyong'");
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBukeyong();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupon_close, "method 'closeDialog'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // The confirm button calls selectCoupon(), so the choice is made from whatever state the
    // dialog holds when it is tapped.
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'selectCoupon'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCoupon();
      }
    });
  }

  /**
   * Subclasses must call super; calling it twice throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_coupon_dialog = null;
    target.tv_keyong = null;
    target.view_keyong = null;
    target.tv_bukeyong = null;
    target.view_bukeyong = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    // Listeners are removed so the clickable views no longer hold the dialog through the anonymous
    // classes.
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
