/*
 * Connects the nine views of a MonthlyContributionAdapter row to the fields of its ViewHolder, and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called from the
 * holder's constructor. Each required lookup throws if the id is missing from the layout, naming
 * the quoted field, and the typed lookups also check the view's class.
 */
package com.ellanor.sudian.adapter.go;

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

public class MonthlyContributionAdapter$ViewHolder_ViewBinding<T extends MonthlyContributionAdapter.ViewHolder> implements Unbinder {

  protected T target;

  @UiThread
  public MonthlyContributionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddr = Utils.findRequiredViewAsType(source, R.id.tv_user_addr, "field 'tvUserAddr'", TextView.class);
    target.tvGongxianCount = Utils.findRequiredViewAsType(source, R.id.tv_gongxian_count, "field 'tvGongxianCount'", TextView.class);
    target.tvFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_count, "field 'tvFinishCount'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // llContent is typed here as RelativeLayout, but the adapter casts its layout params to
    // LinearLayout.LayoutParams. Its parent in the layout must therefore be a LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRank = null;
    target.tvRank = null;
    target.civHead = null;
    target.tvUserName = null;
    target.tvUserAddr = null;
    target.tvGongxianCount = null;
    target.tvFinishCount = null;
    target.viewLine = null;
    target.llContent = null;
    this.target = null;
  }
}
