/*
 * Binds a HomeFragment's tab layout, top bar, search label and notice badge. It hooks three views
 * to handlers: the up-down area calls showClassWindow, the search area calls goSearch and the
 * notice area calls goNotice. Lookups throw when a required id is missing. unbind clears fields
 * and listeners once and throws on a second call.
 */
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.HomeTablayout;
import com.ellanor.sudian.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View view2131821357;

  private View view2131821358;

  private View view2131821360;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field named for an order layout is read from the home layout id; the quoted string only
    // labels the error if the lookup fails.
    target.ct_order_layout = Utils.findRequiredViewAsType(source, R.id.ct_home_layout, "field 'ct_order_layout'", HomeTablayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_updown, "field 'll_updown' and method 'showClassWindow'");
    target.ll_updown = Utils.castView(view, R.id.ll_updown, "field 'll_updown'", LinearLayout.class);
    view2131821357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClassWindow();
      }
    });
    // tv_search is bound as a field only; the search listener sits on ll_search instead.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tvNoticeDot = Utils.findRequiredViewAsType(source, R.id.tv_notice_dot, "field 'tvNoticeDot'", TextView.class);
    // ll_search and rl_notice get no fragment fields. The saved view fields are the only
    // references to them, kept so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'goSearch'");
    view2131821358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'goNotice'");
    view2131821360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNotice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ct_order_layout = null;
    target.ll_top = null;
    target.ll_updown = null;
    target.tv_search = null;
    target.tvNoticeDot = null;

    // Removing each listener drops the reference to target that its anonymous listener holds.
    view2131821357.setOnClickListener(null);
    view2131821357 = null;
    view2131821358.setOnClickListener(null);
    view2131821358 = null;
    view2131821360.setOnClickListener(null);
    view2131821360 = null;

    this.target = null;
  }
}
