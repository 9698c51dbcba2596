/*
 * Connects an AboutActivity to its layout by filling tvAboutVersion and attaching debouncing click
 * listeners to six views. Each listener calls one no-argument AboutActivity method. Those six
 * views are kept in private fields only so unbind can detach their listeners. unbind clears the
 * field and the listeners and throws if it is called again.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * Activity receiving the binding; set to null by unbind to mark the binding as cleared.
   */
  protected T target;

  /**
   * These six view fields exist only so unbind can remove their click listeners.
   */
  private View view2131296799;

  private View view2131299107;

  private View view2131298474;

  private View view2131298571;

  private View view2131299358;

  private View view2131298582;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if tv_about_version is missing from source or is not a TextView.
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tvAboutVersion'", TextView.class);
    // No activity field receives this view; only its click handler is bound, and the listener
    // drops the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_about_head, "method 'clickTest'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'goPingfen'");
    view2131299107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPingfen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_introduce, "method 'goIntroduce'");
    view2131298474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIntroduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fwxy, "method 'clickFwxy'");
    view2131298571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFwxy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'clickYszc'");
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYszc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_glzd, "method 'clickGlzd'");
    view2131298582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGlzd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAboutVersion = null;

    // Removing the listeners breaks their captured reference to the activity, so the views no
    // longer keep it reachable.
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131299107.setOnClickListener(null);
    view2131299107 = null;
    view2131298474.setOnClickListener(null);
    view2131298474 = null;
    view2131298571.setOnClickListener(null);
    view2131298571 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131298582.setOnClickListener(null);
    view2131298582 = null;

    // Set last so the check above rejects any later call.
    this.target = null;
  }
}
