/*
 * Binds the eleven views of the contribution activity's ViewHolder, looked up under a given root
 * view, and clears them again on unbind. The constructor resolves each id under source and assigns
 * it to the matching holder field. unbind nulls the same fields and then its own target, so a
 * second unbind call throws.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class LeaderMonthlyContributionActivity$ViewHolder_ViewBinding<T extends LeaderMonthlyContributionActivity.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public LeaderMonthlyContributionActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a view of another class throws at
    // once, with the field name in the message, so no field is silently left null.
    target.tvTipInfo = Utils.findRequiredViewAsType(source, R.id.tv_tip_info, "field 'tvTipInfo'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddr = Utils.findRequiredViewAsType(source, R.id.tv_user_addr, "field 'tvUserAddr'", TextView.class);
    target.tvGongxianCount = Utils.findRequiredViewAsType(source, R.id.tv_gongxian_count, "field 'tvGongxianCount'", TextView.class);
    target.tvFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_count, "field 'tvFinishCount'", TextView.class);
    // viewLine is bound as a plain View, so only its presence is checked and there is no class
    // check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.tv_mine_tag = Utils.findRequiredViewAsType(source, R.id.tv_mine_tag, "field 'tv_mine_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTipInfo = null;
    target.ivRank = null;
    target.tvRank = null;
    target.civHead = null;
    target.tvUserName = null;
    target.tvUserAddr = null;
    target.tvGongxianCount = null;
    target.tvFinishCount = null;
    target.viewLine = null;
    target.llContent = null;
    target.tv_mine_tag = null;

    // Cleared last, after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
