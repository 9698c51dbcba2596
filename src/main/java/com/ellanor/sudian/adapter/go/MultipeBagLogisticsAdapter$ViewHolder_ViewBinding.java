/*
 * Fills and clears the six view fields of a MultipeBagLogisticsAdapter.ViewHolder. The constructor
 * looks up each field's view by id in the parcel card layout, and unbind later sets all of them to
 * null and drops the target, so unbind is meant to run once, after binding, when the holder's
 * views are no longer used.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView2;
import com.ellanor.sudian.R;

public class MultipeBagLogisticsAdapter$ViewHolder_ViewBinding<T extends MultipeBagLogisticsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MultipeBagLogisticsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPostStatus = Utils.findRequiredViewAsType(source, R.id.tv_post_status, "field 'tvPostStatus'", TextView.class);
    target.tvPostId = Utils.findRequiredViewAsType(source, R.id.tv_post_id, "field 'tvPostId'", TextView.class);
    target.tvPostDesc = Utils.findRequiredViewAsType(source, R.id.tv_post_desc, "field 'tvPostDesc'", TextView.class);
    target.orderitem_recyclerview = Utils.findRequiredViewAsType(source, R.id.orderitem_recyclerview, "field 'orderitem_recyclerview'", PullToRefreshRecyclerView2.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_bag = Utils.findRequiredViewAsType(source, R.id.tv_bag, "field 'tv_bag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPostStatus = null;
    target.tvPostId = null;
    target.tvPostDesc = null;
    target.orderitem_recyclerview = null;
    target.ll_content = null;
    target.tv_bag = null;

    this.target = null;
  }
}
