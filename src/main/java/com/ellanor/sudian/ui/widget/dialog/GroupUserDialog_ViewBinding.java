/*
 * Binds GroupUserDialog's header views, member list and no-data text from the dialog layout, and
 * routes taps on iv_close to its cancel method. GroupUserDialog binds right after inflation, so
 * these fields are set before initView fills them. unbind nulls every bound field and removes the
 * close listener.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class GroupUserDialog_ViewBinding<T extends GroupUserDialog> implements Unbinder {
  protected T target;

  private View view2131296852;

  /**
   * Each typed lookup throws when the id is missing from source or the view is not of the expected
   * class, for example when civ_head is not a CircleImageView.
   */
  @UiThread
  public GroupUserDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvGroupLeaderNick = Utils.findRequiredViewAsType(source, R.id.tv_group_leader_nick, "field 'tvGroupLeaderNick'", TextView.class);
    target.tvGroupCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_group_create_time, "field 'tvGroupCreateTime'", TextView.class);
    target.lvGroups = Utils.findRequiredViewAsType(source, R.id.lv_groups, "field 'lvGroups'", ListView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    view2131296852 = view;
    // A debounced listener, so repeated quick taps collapse into one call to cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.civHead = null;
    target.tvGroupLeaderNick = null;
    target.tvGroupCreateTime = null;
    target.lvGroups = null;
    target.tv_no_data = null;

    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
