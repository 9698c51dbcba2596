// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.go.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's tvName view when constructed and clears it in unbind, holding the fragment
 * only until then.
 */
public class TestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the binding is still live.
   */
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // Looks up R.id.tv_name under source and casts it to TextView; Butter Knife throws, naming the
    // field, if the view is missing or has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
