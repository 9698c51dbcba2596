/*
 * Assigns the fragment's list view and no-data views by id when the fragment's view is bound, and
 * nulls them again in unbind(). The four fields set here must match the fragment's @BindView
 * fields. A layout without any of these ids fails during binding.
 */
package com.ellanor.sudian.go.ui.leader;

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

public class LeaderSaleorderFragment_ViewBinding<T extends LeaderSaleorderFragment> implements Unbinder {
  /**
   * Set until unbind(). After that, a second call throws.
   */
  protected T target;

  @UiThread
  public LeaderSaleorderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_leader_saleorder = Utils.findRequiredViewAsType(source, R.id.lv_leader_saleorder, "field 'lv_leader_saleorder'", ListView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind instead of nulling fields on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_leader_saleorder = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    // Dropping the reference lets the fragment be collected along with its old views.
    this.target = null;
  }
}
