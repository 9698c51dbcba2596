/*
 * Binds a SubSessionManageDialog to its layout. It assigns rvList and llAddSubsession, then
 * attaches debounced listeners to the add row, both cancel controls and the OK button, all calling
 * onViewClicked with the clicked view. The four clicked views are kept so unbind can remove their
 * listeners. unbind clears both target fields, detaches and drops each listener view, then drops
 * the target, and throws if the bindings were already cleared.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SubSessionManageDialog_ViewBinding<T extends SubSessionManageDialog> implements Unbinder {
  protected T target;

  private View view2131297229;

  private View view2131296542;

  private View view2131297268;

  private View view2131296544;

  @UiThread
  public SubSessionManageDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The add row is both a field and a click source. It is found once as a plain view, cast for
    // the field, and the same view takes the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_subsession, "field 'llAddSubsession' and method 'onViewClicked'");
    // castView throws when the found view is not a LinearLayout.
    target.llAddSubsession = Utils.castView(view, R.id.ll_add_subsession, "field 'llAddSubsession'", LinearLayout.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every control here calls the same method, which branches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'onViewClicked'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_btn, "method 'onViewClicked'");
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'onViewClicked'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.llAddSubsession = null;

    // Each stored view loses its listener before the reference is dropped.
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
