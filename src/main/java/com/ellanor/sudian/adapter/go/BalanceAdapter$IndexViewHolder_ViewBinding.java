/*
 * Connects a BalanceAdapter.IndexViewHolder to its header layout: the constructor, reached through
 * ButterKnife.bind, assigns the six annotated views, and unbind clears them and the target so the
 * holder keeps no view references.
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

public class BalanceAdapter$IndexViewHolder_ViewBinding<T extends BalanceAdapter.IndexViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceAdapter$IndexViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field names and layout ids differ here, e.g. tvDate comes from tv_date; a missing id or
    // wrong view type throws with the quoted field name.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_look_all = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tv_look_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind per binding is allowed, since the target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.llContent = null;
    target.tv_look_all = null;

    this.target = null;
  }
}
