/*
 * Connects ClassifyTopCategoryFragment's four annotated views and sends clicks on rl_select to
 * onViewClicked, then undoes both in unbind. The clicked view is kept in a field so that unbind
 * can remove its listener.
 */
package com.ellanor.sudian.go.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ClassifyTopCategoryFragment_ViewBinding<T extends ClassifyTopCategoryFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the click listener set on it.
   */
  private View view2131298133;

  @UiThread
  public ClassifyTopCategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'viewPager'", ViewPager.class);
    target.iv_select_arrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'iv_select_arrow'", ImageView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    view2131298133 = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not open and close the selector at once.
    view2131298133.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.iv_select_arrow = null;
    target.ll_tab = null;

    // Removing the listener keeps a late click from calling onViewClicked on a fragment whose
    // bound views are already null.
    view2131298133.setOnClickListener(null);
    view2131298133 = null;

    this.target = null;
  }
}
