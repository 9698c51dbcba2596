/*
 * Binds BalanceTypePop's two menu TextViews and their clicks. Each view is found once, cast into
 * its target field and given a debouncing listener that calls clickYemx or clickYjls. unbind
 * clears both fields and listeners and then target, so it can run only once.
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

public class BalanceTypePop_ViewBinding<T extends BalanceTypePop> implements Unbinder {
  protected T target;

  private View view2131299342;

  private View view2131299347;

  @UiThread
  public BalanceTypePop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_yemx_item, "field 'tv_yemx_item' and method 'clickYemx'");
    // castView reuses the view found above, so one view serves as both field and click source; a
    // view that is not a TextView throws.
    target.tv_yemx_item = Utils.castView(view, R.id.tv_yemx_item, "field 'tv_yemx_item'", TextView.class);
    view2131299342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYemx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjls_item, "field 'tv_yjls_item' and method 'clickYjls'");
    target.tv_yjls_item = Utils.castView(view, R.id.tv_yjls_item, "field 'tv_yjls_item'", TextView.class);
    view2131299347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYjls();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeat calls fail here rather than on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_yemx_item = null;
    target.tv_yjls_item = null;

    // Removing the listeners stops the views holding the popup through the anonymous classes.
    view2131299342.setOnClickListener(null);
    view2131299342 = null;
    view2131299347.setOnClickListener(null);
    view2131299347 = null;

    this.target = null;
  }
}
