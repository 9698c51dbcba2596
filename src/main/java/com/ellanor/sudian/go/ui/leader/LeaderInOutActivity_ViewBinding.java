/*
 * Wires LeaderInOutActivity's tab layout and title-bar icon: the constructor finds each id in the
 * source view and casts it to the field type, and unbind sets them back to null.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.OrderTablayout;
import com.ellanor.sudian.R;

public class LeaderInOutActivity_ViewBinding<T extends LeaderInOutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LeaderInOutActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type.
    target.ct_order_layout = Utils.findRequiredViewAsType(source, R.id.ct_order_layout, "field 'ct_order_layout'", OrderTablayout.class);
    target.lang_iv_right = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'lang_iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared last, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ct_order_layout = null;
    target.lang_iv_right = null;

    this.target = null;
  }
}
