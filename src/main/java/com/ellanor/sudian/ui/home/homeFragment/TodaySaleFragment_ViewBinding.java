/*
 * Binds the views of a TodaySaleFragment layout into the fragment's fields and routes clicks on
 * six views to its goTop and clickNavigation methods. The constructor resolves every view by id
 * from source and casts it to the field's declared type. Each clickable view is also stored in a
 * private field so unbind can detach its listener. A layout missing any of these ids, or holding
 * the wrong view type, fails during construction instead of leaving a null field. Create the
 * binding once per inflated view and call unbind exactly once; the second call throws
 * IllegalStateException.
 */
package com.ellanor.sudian.ui.home.homeFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;

public class TodaySaleFragment_ViewBinding<T extends TodaySaleFragment> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the views that get listeners. unbind clears their listeners after it has
   * nulled the target's fields.
   */
  private View backTopView;

  private View homeBtn1View;

  private View homeBtn2View;

  private View homeBtn3View;

  private View homeBtn4View;

  private View homeBtn5View;

  @UiThread
  public TodaySaleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup here is required, so the message string names the field in the exception thrown
    // when the id is absent or the type does not match.
    target.sw_todaysale = Utils.findRequiredViewAsType(source, R.id.sw_todaysale, "field 'sw_todaysale'", RefreshLayout.class);
    target.appbar_todaysale = Utils.findRequiredViewAsType(source, R.id.appbar_todaysale, "field 'appbar_todaysale'", AppBarLayout.class);
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", ShareCardView.class);
    target.home_theme = Utils.findRequiredViewAsType(source, R.id.home_theme, "field 'home_theme'", MyListView.class);
    target.ry_limittime = Utils.findRequiredViewAsType(source, R.id.ry_limittime, "field 'ry_limittime'", PullToRefreshRecyclerView.class);
    target.ll_limittime_line = Utils.findRequiredViewAsType(source, R.id.ll_limittime_line, "field 'll_limittime_line'", LinearLayout.class);
    target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
    // One local is reused for each clickable view because the same object must go to both the
    // target field and the private listener field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goTop();
      }
    });
    // Only the icon is bound here. The click listener goes on the surrounding LinearLayout, so a
    // tap anywhere in that container triggers navigation.
    target.ivHomeBtn1 = Utils.findRequiredViewAsType(source, R.id.iv_home_btn1, "field 'ivHomeBtn1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_btn1, "field 'llHomeBtn1' and method 'clickNavigation'");
    target.llHomeBtn1 = Utils.castView(view, R.id.ll_home_btn1, "field 'llHomeBtn1'", LinearLayout.class);
    homeBtn1View = view;
    // All five containers call the same clickNavigation and pass the clicked view, so one handler
    // method serves every button, with the view as its only input.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavigation(clicked);
      }
    });
    target.ivHomeBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_home_btn2, "field 'ivHomeBtn2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_btn2, "field 'llHomeBtn2' and method 'clickNavigation'");
    target.llHomeBtn2 = Utils.castView(view, R.id.ll_home_btn2, "field 'llHomeBtn2'", LinearLayout.class);
    homeBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavigation(clicked);
      }
    });
    target.ivHomeBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_home_btn3, "field 'ivHomeBtn3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_btn3, "field 'llHomeBtn3' and method 'clickNavigation'");
    target.llHomeBtn3 = Utils.castView(view, R.id.ll_home_btn3, "field 'llHomeBtn3'", LinearLayout.class);
    homeBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavigation(clicked);
      }
    });
    target.ivHomeBtn4 = Utils.findRequiredViewAsType(source, R.id.iv_home_btn4, "field 'ivHomeBtn4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_btn4, "field 'llHomeBtn4' and method 'clickNavigation'");
    target.llHomeBtn4 = Utils.castView(view, R.id.ll_home_btn4, "field 'llHomeBtn4'", LinearLayout.class);
    homeBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavigation(clicked);
      }
    });
    target.ivHomeBtn5 = Utils.findRequiredViewAsType(source, R.id.iv_home_btn5, "field 'ivHomeBtn5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_btn5, "field 'llHomeBtn5' and method 'clickNavigation'");
    target.llHomeBtn5 = Utils.castView(view, R.id.ll_home_btn5, "field 'llHomeBtn5'", LinearLayout.class);
    homeBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNavigation(clicked);
      }
    });
    // The guide container and the five labels are bound without listeners, so they need no private
    // field and unbind only nulls them.
    target.llHomeGuide = Utils.findRequiredViewAsType(source, R.id.ll_home_guide, "field 'llHomeGuide'", LinearLayout.class);
    target.tvHomeBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_home_btn1, "field 'tvHomeBtn1'", TextView.class);
    target.tvHomeBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_home_btn2, "field 'tvHomeBtn2'", TextView.class);
    target.tvHomeBtn3 = Utils.findRequiredViewAsType(source, R.id.tv_home_btn3, "field 'tvHomeBtn3'", TextView.class);
    target.tvHomeBtn4 = Utils.findRequiredViewAsType(source, R.id.tv_home_btn4, "field 'tvHomeBtn4'", TextView.class);
    target.tvHomeBtn5 = Utils.findRequiredViewAsType(source, R.id.tv_home_btn5, "field 'tvHomeBtn5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field on the fragment is nulled, so it no longer refers to views from this
    // inflated layout after unbinding.
    target.sw_todaysale = null;
    target.appbar_todaysale = null;
    target.home_banner = null;
    target.home_theme = null;
    target.ry_limittime = null;
    target.ll_limittime_line = null;
    target.rv_todaysale = null;
    target.ivBackTop = null;
    target.ivHomeBtn1 = null;
    target.llHomeBtn1 = null;
    target.ivHomeBtn2 = null;
    target.llHomeBtn2 = null;
    target.ivHomeBtn3 = null;
    target.llHomeBtn3 = null;
    target.ivHomeBtn4 = null;
    target.llHomeBtn4 = null;
    target.ivHomeBtn5 = null;
    target.llHomeBtn5 = null;
    target.llHomeGuide = null;
    target.tvHomeBtn1 = null;
    target.tvHomeBtn2 = null;
    target.tvHomeBtn3 = null;
    target.tvHomeBtn4 = null;
    target.tvHomeBtn5 = null;

    // Each listener is removed before its field is nulled. Nulling first would lose the only
    // reference needed to detach it.
    backTopView.setOnClickListener(null);
    backTopView = null;
    homeBtn1View.setOnClickListener(null);
    homeBtn1View = null;
    homeBtn2View.setOnClickListener(null);
    homeBtn2View = null;
    homeBtn3View.setOnClickListener(null);
    homeBtn3View = null;
    homeBtn4View.setOnClickListener(null);
    homeBtn4View = null;
    homeBtn5View.setOnClickListener(null);
    homeBtn5View = null;

    // Clearing target makes any later unbind fail at the guard above instead of touching views
    // that are already null.
    this.target = null;
  }
}
