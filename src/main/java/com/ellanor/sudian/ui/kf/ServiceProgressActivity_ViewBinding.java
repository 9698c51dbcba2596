// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.kf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the activity from binding until unbind; the target field being null is what marks the
 * bindings as cleared.
 */
public class ServiceProgressActivity_ViewBinding implements Unbinder {
  private ServiceProgressActivity target;

  @UiThread
  public ServiceProgressActivity_ViewBinding(ServiceProgressActivity target) {
    // Looks up views in the window's decor view, so the activity's layout must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProgressActivity_ViewBinding(ServiceProgressActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from source or the view has another class; the
    // quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgressActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to the bound views.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
