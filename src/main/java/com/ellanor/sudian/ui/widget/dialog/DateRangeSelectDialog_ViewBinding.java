/*
 * Binds a DateRangeSelectDialog to its layout. It stores the calendar view in the target's
 * calendarView field and sends clicks on the cancel and OK buttons to target.onViewClicked, which
 * tells them apart by id. unbind() removes both listeners and clears every reference, and calling
 * it twice throws IllegalStateException.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.sunyuan.calendarlibrary.CalendarView;

public class DateRangeSelectDialog_ViewBinding<T extends DateRangeSelectDialog> implements Unbinder {
  protected T target;

  private View view2131296373;

  private View view2131296412;

  @UiThread
  public DateRangeSelectDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws when calendar_view is absent or is not a CalendarView, so the dialog never reaches
    // initDateView with a missing view.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    view2131296373 = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131296373.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131296412 = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296412.setOnClickListener(new DebouncingOnClickListener() {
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

    target.calendarView = null;

    // Removing the listeners drops the buttons' links back to the target before the references
    // themselves are cleared.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;

    this.target = null;
  }
}
