/*
 * Connects the "more discounts" row's text view and clickable container to a MoreYhHolder by id,
 * and clears both on unbind.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class GoShopDetailAdapter$MoreYhHolder_ViewBinding<T extends GoShopDetailAdapter.MoreYhHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoShopDetailAdapter$MoreYhHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_more_youhui = Utils.findRequiredViewAsType(source, R.id.tv_more_youhui, "field 'tv_more_youhui'", TextView.class);
    target.ll_more_youhui = Utils.findRequiredViewAsType(source, R.id.ll_more_youhui, "field 'll_more_youhui'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_more_youhui = null;
    target.ll_more_youhui = null;

    // After this, the holder no longer references the row's views through this binding.
    this.target = null;
  }
}
