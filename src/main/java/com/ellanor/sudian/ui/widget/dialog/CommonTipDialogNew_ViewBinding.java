/*
 * Binds a CommonTipDialogNew to its layout by filling two text fields and the tvOk field. A tap on
 * tv_ok calls the dialog's clickOk() through a debounced listener. unbind() clears the three
 * fields and the listener, and a second call throws because target is already null.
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

public class CommonTipDialogNew_ViewBinding<T extends CommonTipDialogNew> implements Unbinder {
  protected T target;

  private View view2131298902;

  @UiThread
  public CommonTipDialogNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.TextTip = Utils.findRequiredViewAsType(source, R.id.TextTip, "field 'TextTip'", TextView.class);
    target.tv_common_tip = Utils.findRequiredViewAsType(source, R.id.tv_common_tip, "field 'tv_common_tip'", TextView.class);
    // tv_ok is both stored in tvOk and made clickable, so it is found once untyped and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'clickOk'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131298902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
  }

  /**
   * Must be called at most once; subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TextTip = null;
    target.tv_common_tip = null;
    target.tvOk = null;

    view2131298902.setOnClickListener(null);
    view2131298902 = null;

    this.target = null;
  }
}
