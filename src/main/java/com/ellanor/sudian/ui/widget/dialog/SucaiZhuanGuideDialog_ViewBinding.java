/*
 * Binds a SucaiZhuanGuideDialog to its layout by assigning the title and content text views. It
 * attaches a debounced listener to the close icon that calls onViewClicked without arguments.
 * unbind clears both fields, removes the listener, drops the stored view and the target, and
 * throws IllegalStateException on a second call.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SucaiZhuanGuideDialog_ViewBinding<T extends SucaiZhuanGuideDialog> implements Unbinder {
  protected T target;

  private View view2131296852;

  @UiThread
  public SucaiZhuanGuideDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, matching onViewClicked's empty parameter list.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets the target to null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;

    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
