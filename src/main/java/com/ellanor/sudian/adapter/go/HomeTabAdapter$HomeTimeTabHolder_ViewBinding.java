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
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeTabAdapter$HomeTimeTabHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.HomeTimeTabHolder target;

  @UiThread
  public HomeTabAdapter$HomeTimeTabHolder_ViewBinding(HomeTabAdapter.HomeTimeTabHolder target,
      View source) {
    this.target = target;

    target.ll_saletime_time = Utils.findRequiredViewAsType(source, R.id.ll_saletime_time, "field 'll_saletime_time'", LinearLayout.class);
    target.tv_limite_time = Utils.findRequiredViewAsType(source, R.id.tv_limite_time, "field 'tv_limite_time'", TextView.class);
    target.tv_limite_tip = Utils.findRequiredViewAsType(source, R.id.tv_limite_tip, "field 'tv_limite_tip'", TextView.class);
    target.view_indicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'view_indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabAdapter.HomeTimeTabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_saletime_time = null;
    target.tv_limite_time = null;
    target.tv_limite_tip = null;
    target.view_indicator = null;
  }
}
