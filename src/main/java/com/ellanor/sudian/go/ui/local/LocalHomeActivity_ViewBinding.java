/*
 * Connects LocalHomeActivity to its layout. The constructor finds nineteen views by id and assigns
 * them to the activity's fields. It also attaches click listeners to four more views, and each
 * listener calls one of the activity's click methods. unbind must follow exactly once: it clears
 * those fields and listeners and then drops the target, and a second call throws.
 */
package com.ellanor.sudian.go.ui.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.yan.pullrefreshlayout.PullRefreshLayout;

public class LocalHomeActivity_ViewBinding<T extends LocalHomeActivity> implements Unbinder {
  /**
   * Kept so unbind can clear this same instance; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * The four view fields keep the clickable views only so unbind can detach their listeners; none
   * of them is assigned to the activity.
   */
  private View view2131296972;

  private View view2131297172;

  private View view2131297434;

  private View view2131297569;

  @UiThread
  public LocalHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable lookup before it is copied into its own field.
    View view;
    // Each findRequiredViewAsType call throws, naming the quoted field, when the id is missing
    // from source or the view has another type, so a layout mismatch shows up at bind time rather
    // than as a later null.
    target.pr_refreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_refreshLayout, "field 'pr_refreshLayout'", PullRefreshLayout.class);
    target.appbar_todaysale = Utils.findRequiredViewAsType(source, R.id.appbar_todaysale, "field 'appbar_todaysale'", AppBarLayout.class);
    target.sw_todaysale = Utils.findRequiredViewAsType(source, R.id.sw_todaysale, "field 'sw_todaysale'", RefreshLayout.class);
    target.ll_home_guide = Utils.findRequiredViewAsType(source, R.id.ll_home_guide, "field 'll_home_guide'", RelativeLayout.class);
    target.rv_home_guide = Utils.findRequiredViewAsType(source, R.id.rv_home_guide, "field 'rv_home_guide'", RecyclerView.class);
    target.rl_topicon = Utils.findRequiredViewAsType(source, R.id.rl_topicon, "field 'rl_topicon'", RelativeLayout.class);
    target.rl_home_guide_indicator = Utils.findRequiredViewAsType(source, R.id.rl_home_guide_indicator, "field 'rl_home_guide_indicator'", RelativeLayout.class);
    // iv_home_guide_indicator and empty_view use plain findRequiredView, so only their presence is
    // checked, not their type.
    target.iv_home_guide_indicator = Utils.findRequiredView(source, R.id.iv_home_guide_indicator, "field 'iv_home_guide_indicator'");
    target.home_atheme = Utils.findRequiredViewAsType(source, R.id.home_atheme, "field 'home_atheme'", MyListView.class);
    target.tv_theme_title = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tv_theme_title'", TextView.class);
    target.ll_home_theme = Utils.findRequiredViewAsType(source, R.id.ll_home_theme, "field 'll_home_theme'", LinearLayout.class);
    target.home_theme = Utils.findRequiredViewAsType(source, R.id.home_theme, "field 'home_theme'", MyListView.class);
    target.tb_limittime = Utils.findRequiredViewAsType(source, R.id.tb_limittime, "field 'tb_limittime'", TabLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
    target.tv_local_addr = Utils.findRequiredViewAsType(source, R.id.tv_local_addr, "field 'tv_local_addr'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_kefu_circle, "method 'clickKefu'");
    view2131296972 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls clickKefu
    // once; the listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'clickBack'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loc_home, "method 'clickTopAddr'");
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTopAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'clickSearch'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field lets the activity stop referencing its view tree after unbind.
    target.pr_refreshLayout = null;
    target.appbar_todaysale = null;
    target.sw_todaysale = null;
    target.ll_home_guide = null;
    target.rv_home_guide = null;
    target.rl_topicon = null;
    target.rl_home_guide_indicator = null;
    target.iv_home_guide_indicator = null;
    target.home_atheme = null;
    target.tv_theme_title = null;
    target.ll_home_theme = null;
    target.home_theme = null;
    target.tb_limittime = null;
    target.empty_view = null;
    target.rv_todaysale = null;
    target.tv_bottom_tip = null;
    target.iv_bottom_tip = null;
    target.tv_local_addr = null;
    target.tv_search = null;

    // Listeners are removed before the view references are dropped, because each anonymous
    // listener still holds target.
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;

    this.target = null;
  }
}
