/*
 * Binds LiveVideoMoreDialog's grid field to the gv_list view when ButterKnife.bind runs in that
 * dialog, and throws if the id is absent or is not a CustomGridView. unbind clears the field and
 * throws on a second call.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomGridView;

public class LiveVideoMoreDialog_ViewBinding<T extends LiveVideoMoreDialog> implements Unbinder {
  protected T target;

  @UiThread
  public LiveVideoMoreDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.gvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gvList'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvList = null;

    this.target = null;
  }
}
