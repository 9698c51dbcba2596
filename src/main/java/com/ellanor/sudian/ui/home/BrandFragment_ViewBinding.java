/*
 * Binds a BrandFragment's content frame, side bar and pinned-section list from its inflated view,
 * and sends taps on the search view to goSearchBrand. The constructor does every lookup up front
 * and throws if a required view is missing. unbind then clears the same fields and the listener,
 * and can run only once per binding.
 */
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PinnedSectionListView;
import com.ellanor.sudian.ui.widget.pysortlist.SideBar;

public class BrandFragment_ViewBinding<T extends BrandFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the search view so unbind can still detach its click listener after the target's fields
   * are cleared.
   */
  private View view2131820837;

  @UiThread
  public BrandFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.pinnedSectionListView = Utils.findRequiredViewAsType(source, R.id.lv_brand_list, "field 'pinnedSectionListView'", PinnedSectionListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'goSearchBrand'");
    view2131820837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearchBrand();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends up here, because the first one nulls target on its last line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.sidrbar = null;
    target.pinnedSectionListView = null;

    view2131820837.setOnClickListener(null);
    view2131820837 = null;

    this.target = null;
  }
}
