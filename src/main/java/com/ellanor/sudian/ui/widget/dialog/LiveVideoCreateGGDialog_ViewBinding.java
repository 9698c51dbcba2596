/*
 * Connects a LiveVideoCreateGGDialog to its layout. The constructor assigns the title, input and
 * counter views on the target and routes both the cancel and OK buttons to onViewClicked, which
 * tells them apart by view id. unbind() clears the three fields and both listeners, and may run
 * only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class LiveVideoCreateGGDialog_ViewBinding<T extends LiveVideoCreateGGDialog> implements Unbinder {
  protected T target;

  /**
   * Kept, like dialogOkBtnView, so unbind() can clear the listener on the same view it was set on.
   */
  private View dialogCancelBtnView;

  private View dialogOkBtnView;

  @UiThread
  public LiveVideoCreateGGDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_TextTitle, "field 'tvTextTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", CleanableEditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    // The clicked view is passed through as p0 because onViewClicked switches on its id.
    dialogCancelBtnView = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'onViewClicked'");
    dialogCancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    dialogOkBtnView = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'onViewClicked'");
    dialogOkBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target as its last step, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTextTitle = null;
    target.etInput = null;
    target.tvInputCount = null;

    dialogCancelBtnView.setOnClickListener(null);
    dialogCancelBtnView = null;
    dialogOkBtnView.setOnClickListener(null);
    dialogOkBtnView = null;

    this.target = null;
  }
}
