/*
 * Binds the sixteen views of the contribution activity under its root view and clears them on
 * unbind. The constructor stores each lookup in the matching package-visible activity field,
 * covering the no-data panel, the list and the standalone card block. unbind nulls those same
 * fields and then its target, so calling it twice throws.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class LeaderMonthlyContributionActivity_ViewBinding<T extends LeaderMonthlyContributionActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and the guard there relies on
   * that.
   */
  protected T target;

  @UiThread
  public LeaderMonthlyContributionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a mismatched view class throws at
    // bind time, with the field's name in the message.
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // From here on the ids are the same as in the header layout. Because they are looked up under
    // the activity's root, these fields point to the standalone card, not the list header.
    target.tv_tip_info = Utils.findRequiredViewAsType(source, R.id.tv_tip_info, "field 'tv_tip_info'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddr = Utils.findRequiredViewAsType(source, R.id.tv_user_addr, "field 'tvUserAddr'", TextView.class);
    target.tvGongxianCount = Utils.findRequiredViewAsType(source, R.id.tv_gongxian_count, "field 'tvGongxianCount'", TextView.class);
    target.tvFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_count, "field 'tvFinishCount'", TextView.class);
    // viewLine is bound as a plain View, so only its presence is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.tv_mine_tag = Utils.findRequiredViewAsType(source, R.id.tv_mine_tag, "field 'tv_mine_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.lvList = null;
    target.ll_head = null;
    target.tv_tip_info = null;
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

    // Cleared after the fields, so the guard above stops any later call.
    this.target = null;
  }
}
