// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.pullzoomview.PullToZoomScrollViewEx;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches the fragment's pull-to-zoom scroll view, found by id in the source view, to its
 * scrollView field, and clears that field on unbind; the lookup throws if the view is absent or of
 * another class.
 */
public class NysoFragment_ViewBinding implements Unbinder {
  private NysoFragment target;

  @UiThread
  public NysoFragment_ViewBinding(NysoFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PullToZoomScrollViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NysoFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
  }
}
