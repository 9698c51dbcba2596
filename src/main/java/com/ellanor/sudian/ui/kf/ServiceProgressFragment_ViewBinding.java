// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.kf;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties the fragment's list and no-data views to its fields by view id; it holds the fragment from
 * construction until unbind clears both sides.
 */
public class ServiceProgressFragment_ViewBinding implements Unbinder {
  private ServiceProgressFragment target;

  @UiThread
  public ServiceProgressFragment_ViewBinding(ServiceProgressFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the layout has no view with that id or
    // the view has another type.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvNodataReload = Utils.findRequiredViewAsType(source, R.id.tv_nodata_reload, "field 'tvNodataReload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgressFragment target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views of a layout that is gone.
    target.lvList = null;
    target.rlNodata = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.tvNodataReload = null;
  }
}
