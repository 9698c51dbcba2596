/*
 * Binds the time, title and content views of GoNewsDetialActivity by ID and clears them in unbind.
 */
package com.ellanor.sudian.go.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class GoNewsDetialActivity_ViewBinding<T extends GoNewsDetialActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoNewsDetialActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent from source or has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, as the target is set to null once all three fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
