// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder: the constructor stores the required LinearLayout in WeexDialog.dialog_weex,
 * and unbind() clears that field and drops the target.
 */
public class WeexDialog_ViewBinding implements Unbinder {
  private WeexDialog target;

  @UiThread
  public WeexDialog_ViewBinding(WeexDialog target, View source) {
    this.target = target;

    // Throws if R.id.dialog_weex is missing from source or is not a LinearLayout.
    target.dialog_weex = Utils.findRequiredViewAsType(source, R.id.dialog_weex, "field 'dialog_weex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeexDialog target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_weex = null;
  }
}
