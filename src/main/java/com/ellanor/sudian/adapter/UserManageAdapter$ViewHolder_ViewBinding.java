// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class UserManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserManageAdapter.ViewHolder target;

  @UiThread
  public UserManageAdapter$ViewHolder_ViewBinding(UserManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvInvateCode = Utils.findRequiredViewAsType(source, R.id.tv_invate_code, "field 'tvInvateCode'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.ivUserType = null;
    target.tvNickName = null;
    target.tvInvateCode = null;
    target.btnRemove = null;
  }
}
