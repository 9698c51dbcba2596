/*
 * Binds the four views of GoNewsActivity to its fields by ID and clears them again in unbind.
 */
package com.ellanor.sudian.go.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class GoNewsActivity_ViewBinding<T extends GoNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from source or is not of the given type, and the
    // message names the field. The layout must therefore contain all four IDs.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, since the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_list = null;
    target.tvNoData = null;
    target.rlNodata = null;
    target.ivNoData = null;

    this.target = null;
  }
}
