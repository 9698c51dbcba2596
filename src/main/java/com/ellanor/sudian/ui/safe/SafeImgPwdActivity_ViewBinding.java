/*
 * Binds SafeImgPwdActivity to its layout by filling its four annotated view fields from the source
 * view. It also gives iv_refresh and iv_close click listeners that call clickRefresh and
 * clickClose. The two clickable views are kept so unbind can remove their listeners. unbind then
 * clears the fields and the target, and a second unbind throws IllegalStateException.
 */
package com.ellanor.sudian.ui.safe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SafeImgPwdActivity_ViewBinding<T extends SafeImgPwdActivity> implements Unbinder {
  protected T target;

  private View view2131297072;

  private View view2131296852;

  @UiThread
  public SafeImgPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required view must exist in source with the given type; otherwise the lookup throws,
    // with the quoted field name in its message.
    target.iv_image_good = Utils.findRequiredViewAsType(source, R.id.iv_image_good, "field 'iv_image_good'", ImageView.class);
    target.rl_image_good = Utils.findRequiredViewAsType(source, R.id.rl_image_good, "field 'rl_image_good'", RelativeLayout.class);
    target.tv_safe_tip = Utils.findRequiredViewAsType(source, R.id.tv_safe_tip, "field 'tv_safe_tip'", TextView.class);
    target.ll_safe_tip = Utils.findRequiredViewAsType(source, R.id.ll_safe_tip, "field 'll_safe_tip'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'clickRefresh'");
    view2131297072 = view;
    // Debounced, so fast repeated taps on refresh trigger one image reload rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_image_good = null;
    target.rl_image_good = null;
    target.tv_safe_tip = null;
    target.ll_safe_tip = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners hold.
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
