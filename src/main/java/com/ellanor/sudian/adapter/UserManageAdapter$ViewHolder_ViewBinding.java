/*
 * Finds the five child views of a user-manage row (avatar, user-type icon, nickname, invite code
 * and action button) by resource id and stores them in the ViewHolder's fields. unbind sets those
 * fields back to null and releases the holder. Construction must happen on the UI thread, and
 * unbind may run only once; a second call throws.
 */
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.videolab.widget.CircleImageView;

public class UserManageAdapter$ViewHolder_ViewBinding<T extends UserManageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserManageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view is of another type.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvInvateCode = Utils.findRequiredViewAsType(source, R.id.tv_invate_code, "field 'tvInvateCode'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civHead = null;
    target.ivUserType = null;
    target.tvNickName = null;
    target.tvInvateCode = null;
    target.btnRemove = null;

    this.target = null;
  }
}
