/*
 * Binds the four views of a time-tab custom view to a HomeTabAdapter.HomeTimeTabHolder and clears
 * them again. The constructor must run before unbind, and unbind works only once.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class HomeTabAdapter$HomeTimeTabHolder_ViewBinding<T extends HomeTabAdapter.HomeTimeTabHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTabAdapter$HomeTimeTabHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_saletime_time = Utils.findRequiredViewAsType(source, R.id.ll_saletime_time, "field 'll_saletime_time'", LinearLayout.class);
    target.tv_limite_time = Utils.findRequiredViewAsType(source, R.id.tv_limite_time, "field 'tv_limite_time'", TextView.class);
    target.tv_limite_tip = Utils.findRequiredViewAsType(source, R.id.tv_limite_tip, "field 'tv_limite_tip'", TextView.class);
    // view_indicator is bound as a plain View, so only its presence is checked. The typed lookups
    // also check the class and throw when a view is missing or of the wrong type.
    target.view_indicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'view_indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_saletime_time = null;
    target.tv_limite_time = null;
    target.tv_limite_tip = null;
    target.view_indicator = null;

    this.target = null;
  }
}
