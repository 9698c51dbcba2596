/*
 * Looks up the nine child views of one team row by id inside the given root view and stores them
 * in the holder's fields, then sets those fields back to null on unbind. The constructor must run
 * before the holder reads any field. The target reference also records whether the bindings are
 * live, so unbind works only once.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class GoTeamSelAdapter$TeamHolder_ViewBinding<T extends GoTeamSelAdapter.TeamHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoTeamSelAdapter$TeamHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class, so a layout that drops one of these ids fails when the
    // holder is created.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CircleImageView.class);
    target.tv_addr_name = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tv_addr_name'", TextView.class);
    target.tv_dist = Utils.findRequiredViewAsType(source, R.id.tv_dist, "field 'tv_dist'", TextView.class);
    target.rl_selteam = Utils.findRequiredViewAsType(source, R.id.rl_selteam, "field 'rl_selteam'", RelativeLayout.class);
    target.ll_selteam_tip = Utils.findRequiredViewAsType(source, R.id.ll_selteam_tip, "field 'll_selteam_tip'", LinearLayout.class);
    target.tv_apply_team = Utils.findRequiredViewAsType(source, R.id.tv_apply_team, "field 'tv_apply_team'", TextView.class);
    target.tv_bind_xiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_bind_xiaoqu, "field 'tv_bind_xiaoqu'", TextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_content = null;
    target.iv_image = null;
    target.tv_addr_name = null;
    target.tv_dist = null;
    target.rl_selteam = null;
    target.ll_selteam_tip = null;
    target.tv_apply_team = null;
    target.tv_bind_xiaoqu = null;
    target.tv_team_name = null;

    // Clearing the reference releases the holder and arms the check above for any later call.
    this.target = null;
  }
}
