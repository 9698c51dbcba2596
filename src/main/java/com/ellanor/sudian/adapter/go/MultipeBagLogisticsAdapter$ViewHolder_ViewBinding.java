// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView2;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MultipeBagLogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultipeBagLogisticsAdapter.ViewHolder target;

  @UiThread
  public MultipeBagLogisticsAdapter$ViewHolder_ViewBinding(MultipeBagLogisticsAdapter.ViewHolder target,
      View source) {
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
    MultipeBagLogisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostStatus = null;
    target.tvPostId = null;
    target.tvPostDesc = null;
    target.orderitem_recyclerview = null;
    target.ll_content = null;
    target.tv_bag = null;
  }
}
