/*
 * Binds the four view fields of SettlementTop.ViewHolder to views found by id in a source view,
 * failing with an error naming the field if any id is missing or has the wrong type. unbind nulls
 * those fields and then the target, and a second unbind throws IllegalStateException.
 */
package com.ellanor.sudian.adapter.go.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SettlementTop$ViewHolder_ViewBinding<T extends SettlementTop.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SettlementTop$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHeadtitle = Utils.findRequiredViewAsType(source, R.id.tv_headtitle, "field 'tvHeadtitle'", TextView.class);
    target.llGroupLeader = Utils.findRequiredViewAsType(source, R.id.ll_group_leader, "field 'llGroupLeader'", LinearLayout.class);
    target.tvUnablePost = Utils.findRequiredViewAsType(source, R.id.tv_unable_post, "field 'tvUnablePost'", TextView.class);
    target.tvGroupCellName = Utils.findRequiredViewAsType(source, R.id.tv_group_cell_name, "field 'tvGroupCellName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadtitle = null;
    target.llGroupLeader = null;
    target.tvUnablePost = null;
    target.tvGroupCellName = null;

    this.target = null;
  }
}
