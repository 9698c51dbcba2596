// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.go.ui.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's rv_sharelist RecyclerView and clears it on unbind.
 */
public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target) {
    // Uses the window's decor view as the root for the lookup, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target, View source) {
    this.target = target;

    // Butter Knife throws, naming rv_sharelist, if R.id.rv_sharelist is missing or is not a
    // RecyclerView.
    target.rv_sharelist = Utils.findRequiredViewAsType(source, R.id.rv_sharelist, "field 'rv_sharelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareListActivity target = this.target;
    // Blocks a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sharelist = null;
  }
}
