// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoShopDetailAdapter$GoodEmptyHolder_ViewBinding implements Unbinder {
  private GoShopDetailAdapter.GoodEmptyHolder target;

  @UiThread
  public GoShopDetailAdapter$GoodEmptyHolder_ViewBinding(GoShopDetailAdapter.GoodEmptyHolder target,
      View source) {
    this.target = target;

    target.view_empty_common = Utils.findRequiredView(source, R.id.view_empty_common, "field 'view_empty_common'");
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.view_empty_common_line = Utils.findRequiredView(source, R.id.view_empty_common_line, "field 'view_empty_common_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoShopDetailAdapter.GoodEmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_empty_common = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.view_empty_common_line = null;
  }
}
