/*
 * Binds the fragment's TabLayout and ViewPager into its fields and routes clicks on the search row
 * and on the search box to goSearch. The two click targets are kept in private fields because the
 * fragment has no fields for them. unbind nulls the fragment's fields, detaches both listeners and
 * clears target, so a second call throws.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class InBuyOfficialFragment_ViewBinding<T extends InBuyOfficialFragment> implements Unbinder {
  protected T target;

  private View view2131297569;

  private View view2131296623;

  @UiThread
  public InBuyOfficialFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'goSearch'");
    view2131297569 = view;
    // A debounced listener ignores a second tap that comes before the first has been handled, so a
    // quick double tap does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'goSearch'");
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Once target is cleared, every later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    // The listeners capture target, so removing them keeps these views from holding on to the
    // fragment.
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    this.target = null;
  }
}
