/*
 * Wires the iv_close and ll_open_wx views of a ShareTipDialog's layout to the target's onClick.
 * Each goes through a debounced listener that passes the clicked view, so onClick can branch on
 * its id. No target fields are assigned. unbind detaches both listeners, clears the stored views
 * and the target, and throws IllegalStateException if the bindings were already cleared.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ShareTipDialog_ViewBinding<T extends ShareTipDialog> implements Unbinder {
  protected T target;

  private View view2131296852;

  private View view2131297481;

  @UiThread
  public ShareTipDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_wx, "method 'onClick'");
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;

    this.target = null;
  }
}
