// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter;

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

public class ClassTabAdatper$HomeTimeTabHolder_ViewBinding implements Unbinder {
  private ClassTabAdatper.HomeTimeTabHolder target;

  @UiThread
  public ClassTabAdatper$HomeTimeTabHolder_ViewBinding(ClassTabAdatper.HomeTimeTabHolder target,
      View source) {
    this.target = target;

    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.llClassTab = Utils.findRequiredViewAsType(source, R.id.ll_class_tab, "field 'llClassTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTabAdatper.HomeTimeTabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
    target.llClassTab = null;
  }
}
