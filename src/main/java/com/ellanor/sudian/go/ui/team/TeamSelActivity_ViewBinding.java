/*
 * Connects TeamSelActivity's annotated fields to views found under the source view, and wires
 * three clicks to openPermission, clickRePosition and clickBack. The constructor must run before
 * the activity touches those fields. unbind reverses every assignment, and it can run only once.
 */
package com.ellanor.sudian.go.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * Holds the target activity and the three clickable views so that unbind can clear them.
 */
public class TeamSelActivity_ViewBinding<T extends TeamSelActivity> implements Unbinder {
  protected T target;

  private View view2131298897;

  private View view2131298946;

  private View view2131297172;

  /**
   * Each findRequired lookup throws when the id is missing from the layout, so a layout change
   * that drops one of these views fails at bind time rather than later. tv_nodata_reload is both a
   * field and a click target, so it is looked up once and cast.
   */
  @UiThread
  public TeamSelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lang_tv_title = Utils.findRequiredViewAsType(source, R.id.lang_tv_title, "field 'lang_tv_title'", TextView.class);
    target.rv_team = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rv_team'", RecyclerView.class);
    target.tv_addr_name = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tv_addr_name'", TextView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data_tip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'tv_no_data_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_reload, "field 'tv_nodata_reload' and method 'openPermission'");
    target.tv_nodata_reload = Utils.castView(view, R.id.tv_nodata_reload, "field 'tv_nodata_reload'", TextView.class);
    view2131298897 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not fire the
    // permission request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPermission();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_position_btn, "method 'clickRePosition'");
    view2131298946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRePosition();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lang_tv_title = null;
    target.rv_team = null;
    target.tv_addr_name = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data_tip = null;
    target.tv_nodata_reload = null;
    target.tv_no_data = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131298897.setOnClickListener(null);
    view2131298897 = null;
    view2131298946.setOnClickListener(null);
    view2131298946 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;

    this.target = null;
  }
}
