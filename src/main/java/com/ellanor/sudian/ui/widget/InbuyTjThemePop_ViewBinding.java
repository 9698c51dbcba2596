/*
 * Binds an InbuyTjThemePop to its layout by assigning its grid (gv_inbuy), its tag container
 * (pl_themelist) and its scroll view fields. It also routes debounced clicks on view_other to
 * onViewClicked(). unbind() undoes each step, and because it nulls target last, it throws
 * IllegalStateException if called again.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class InbuyTjThemePop_ViewBinding<T extends InbuyTjThemePop> implements Unbinder {
  protected T target;

  private View view2131299470;

  @UiThread
  public InbuyTjThemePop_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class, so a layout mismatch surfaces at bind time.
    target.gv_inbuy = Utils.findRequiredViewAsType(source, R.id.gv_inbuy, "field 'gv_inbuy'", CustomGridView.class);
    target.pl_themelist = Utils.findRequiredViewAsType(source, R.id.pl_themelist, "field 'pl_themelist'", PredicateLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view2131299470 = Utils.findRequiredView(source, R.id.view_other, "method 'onViewClicked'");
    view2131299470.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_inbuy = null;
    target.pl_themelist = null;
    target.scrollView = null;

    // The anonymous listener holds target, so clearing it lets the popup be released even if the
    // view outlives it.
    view2131299470.setOnClickListener(null);
    view2131299470 = null;

    this.target = null;
  }
}
