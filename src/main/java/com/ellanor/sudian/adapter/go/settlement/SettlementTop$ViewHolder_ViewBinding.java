// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter.go.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SettlementTop$ViewHolder_ViewBinding implements Unbinder {
  private SettlementTop.ViewHolder target;

  @UiThread
  public SettlementTop$ViewHolder_ViewBinding(SettlementTop.ViewHolder target, View source) {
    this.target = target;

    target.tvHeadtitle = Utils.findRequiredViewAsType(source, R.id.tv_headtitle, "field 'tvHeadtitle'", TextView.class);
    target.llGroupLeader = Utils.findRequiredViewAsType(source, R.id.ll_group_leader, "field 'llGroupLeader'", LinearLayout.class);
    target.tvUnablePost = Utils.findRequiredViewAsType(source, R.id.tv_unable_post, "field 'tvUnablePost'", TextView.class);
    target.tvGroupCellName = Utils.findRequiredViewAsType(source, R.id.tv_group_cell_name, "field 'tvGroupCellName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementTop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadtitle = null;
    target.llGroupLeader = null;
    target.tvUnablePost = null;
    target.tvGroupCellName = null;
  }
}
