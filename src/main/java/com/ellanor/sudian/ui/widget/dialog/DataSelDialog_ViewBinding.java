/*
 * Binds a DataSelDialog to its inflated layout. It stores the date picker in the target's
 * datePicker field and sends clicks on both the confirm and cancel buttons to target.onClick,
 * which switches on the view id. unbind() removes both listeners and clears the field and its own
 * references; a second call throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

import top.defaults.view.DateTimePickerView;

public class DataSelDialog_ViewBinding<T extends DataSelDialog> implements Unbinder {
  protected T target;

  private View view2131296379;

  private View view2131296373;

  @UiThread
  public DataSelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if datePicker is absent or is not a DateTimePickerView, so a layout without the
    // picker fails at bind time instead of later in onClick.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DateTimePickerView.class);
    view2131296379 = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296379.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2131296373 = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296373.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePicker = null;

    // Clearing the listeners breaks the link from each button back to the target, which each
    // anonymous listener holds.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;

    this.target = null;
  }
}
