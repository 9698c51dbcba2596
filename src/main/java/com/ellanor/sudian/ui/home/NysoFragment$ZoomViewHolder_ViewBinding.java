// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the zoom image of NysoFragment.ZoomViewHolder in the source view and stores it in
 * iv_zoom, failing at bind time if the view is missing or is not an ImageView; unbind clears the
 * field again.
 */
public class NysoFragment$ZoomViewHolder_ViewBinding implements Unbinder {
  private NysoFragment.ZoomViewHolder target;

  @UiThread
  public NysoFragment$ZoomViewHolder_ViewBinding(NysoFragment.ZoomViewHolder target, View source) {
    this.target = target;

    target.iv_zoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NysoFragment.ZoomViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zoom = null;
  }
}
