/*
 * Binds the header views of LeaderInOutFragment.HeaderViewHolder from an inflated header layout
 * and wires two of them to the holder's click methods. The constructor looks up each required view
 * by id, stores it in the holder's fields, and keeps the two clickable views in fields of its own.
 * unbind then clears those holder fields, detaches both listeners and drops the target, so it can
 * run only once.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LeaderInOutFragment$HeaderViewHolder_ViewBinding<T extends LeaderInOutFragment.HeaderViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the ll_data_sel view so unbind can remove the click listener that calls clickSelData.
   */
  private View view2131297300;

  /**
   * Keeps the tv_look_all view so unbind can remove the click listener that calls clickLookAll.
   */
  private View view2131298799;

  @UiThread
  public LeaderInOutFragment$HeaderViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_data_sel, "field 'll_data_sel' and method 'clickSelData'");
    target.ll_data_sel = Utils.castView(view, R.id.ll_data_sel, "field 'll_data_sel'", LinearLayout.class);
    view2131297300 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the date dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelData();
      }
    });
    target.rl_seldata_tip = Utils.findRequiredViewAsType(source, R.id.rl_seldata_tip, "field 'rl_seldata_tip'", RelativeLayout.class);
    target.tv_look_date = Utils.findRequiredViewAsType(source, R.id.tv_look_date, "field 'tv_look_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tv_look_all' and method 'clickLookAll'");
    target.tv_look_all = Utils.castView(view, R.id.tv_look_all, "field 'tv_look_all'", TextView.class);
    view2131298799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLookAll();
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_data_sel = null;
    target.rl_seldata_tip = null;
    target.tv_look_date = null;
    target.tv_look_all = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131298799.setOnClickListener(null);
    view2131298799 = null;

    this.target = null;
  }
}
