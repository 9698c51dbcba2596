/*
 * Connects LocalSearchResultActivity to its layout. The constructor finds seven views by id and
 * assigns them to the activity's fields. It attaches debounced click listeners to five views: the
 * two tabs go to clickTabGood and clickTabShop, and the search text, back button and right search
 * icon go to onViewClicked. unbind, called once, clears the fields, the listeners and then the
 * target.
 */
package com.ellanor.sudian.go.ui.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LocalSearchResultActivity_ViewBinding<T extends LocalSearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can detach the listeners from these five clickable views.
   */
  private View view2131299207;

  private View view2131299212;

  private View view2131296623;

  private View view2131297172;

  private View view2131297096;

  @UiThread
  public LocalSearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Each tab view is both a bound field and a click source, so one lookup is followed by
    // castView, which checks that the view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_tab_good, "field 'tv_tab_good' and method 'clickTabGood'");
    target.tv_tab_good = Utils.castView(view, R.id.tv_tab_good, "field 'tv_tab_good'", TextView.class);
    view2131299207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabGood();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_shop, "field 'tv_tab_shop' and method 'clickTabShop'");
    target.tv_tab_shop = Utils.castView(view, R.id.tv_tab_shop, "field 'tv_tab_shop'", TextView.class);
    view2131299212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabShop();
      }
    });
    target.ll_tab_type = Utils.findRequiredViewAsType(source, R.id.ll_tab_type, "field 'll_tab_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", TextView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view so it can switch on its id, because three views
        // share this method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'onViewClicked'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_right, "method 'onViewClicked'");
    view2131297096 = view;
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
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mStatusBar = null;
    target.rvList = null;
    target.tv_no_data = null;
    target.tv_tab_good = null;
    target.tv_tab_shop = null;
    target.ll_tab_type = null;
    target.et_search = null;

    // Each listener captures target, so it is removed before its view field is dropped, which lets
    // the activity be released.
    view2131299207.setOnClickListener(null);
    view2131299207 = null;
    view2131299212.setOnClickListener(null);
    view2131299212 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;

    this.target = null;
  }
}
