// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class InBuyOfficialProductListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled, and also marks the binding as live, since unbind
   * sets it to null.
   */
  private InBuyOfficialProductListFragment target;

  @UiThread
  public InBuyOfficialProductListFragment_ViewBinding(InBuyOfficialProductListFragment target,
      View source) {
    this.target = target;

    // Each lookup needs a view with this id and type under source; the quoted field name is used
    // only to label the failure.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InBuyOfficialProductListFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means nothing here keeps those views alive, and any
    // later use of them shows up as null.
    target.rv_list = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
  }
}
