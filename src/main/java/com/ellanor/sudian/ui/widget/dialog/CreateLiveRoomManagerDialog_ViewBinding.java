/*
 * Connects a CreateLiveRoomManagerDialog to its inflated layout. The constructor looks up the
 * title text view and the clearable input by id and stores them in the target's fields. It then
 * sends clicks on both the cancel and OK buttons to the one target.onViewClicked method, which has
 * to tell the buttons apart by view id. unbind() reverses each of these steps and may run only
 * once per binding.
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

public class CreateLiveRoomManagerDialog_ViewBinding<T extends CreateLiveRoomManagerDialog> implements Unbinder {
  /**
   * Kept so unbind() can clear the fields it set. It becomes null after unbinding, which is how a
   * second unbind() call is detected.
   */
  protected T target;

  private View view2131296542;

  private View view2131296544;

  @UiThread
  public CreateLiveRoomManagerDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given type; the quoted
    // string only names the field in that error.
    target.tvTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_TextTitle, "field 'tvTextTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", CleanableEditText.class);
    view2131296542 = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'onViewClicked'");
    // A debouncing listener ignores further clicks until the earlier click has been handled on the
    // main thread, so a fast double tap calls onViewClicked once.
    view2131296542.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131296544 = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'onViewClicked'");
    view2131296544.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTextTitle = null;
    target.etInput = null;

    // The listeners are removed before the references are dropped, so the buttons no longer reach
    // the target through the anonymous listeners.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
