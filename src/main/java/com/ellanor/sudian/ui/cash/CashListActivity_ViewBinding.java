/*
 * Binds CashListActivity's list and empty-state views and routes row clicks to goCashDetail. The
 * constructor resolves and casts each view and installs an item click listener that forwards the
 * clicked position. unbind clears the fields and the listener, and throws if it runs twice.
 */
package com.ellanor.sudian.ui.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class CashListActivity_ViewBinding<T extends CashListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the item click listener.
   */
  private View lvCrashView;

  @UiThread
  public CashListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_crash, "field 'lv_crash' and method 'goCashDetail'");
    target.lv_crash = Utils.castView(view, R.id.lv_crash, "field 'lv_crash'", ListView.class);
    lvCrashView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.goCashDetail(p2);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_crash = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    ((AdapterView<?>) lvCrashView).setOnItemClickListener(null);
    lvCrashView = null;

    this.target = null;
  }
}
