/*
 * Connects an InviteCodeActivity to its views: it fills ce_invite_code and btn_invite_code and
 * routes clicks on two buttons to bindInviteCode and goInvitePList. unbind then reverses every
 * step and fails if it is called twice.
 */
package com.ellanor.sudian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class InviteCodeActivity_ViewBinding<T extends InviteCodeActivity> implements Unbinder {
  protected T target;

  private View view2131296398;

  private View view2131296399;

  @UiThread
  public InviteCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a CleanableEditText.
    target.ce_invite_code = Utils.findRequiredViewAsType(source, R.id.ce_invite_code, "field 'ce_invite_code'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_code, "field 'btn_invite_code' and method 'bindInviteCode'");
    target.btn_invite_code = Utils.castView(view, R.id.btn_invite_code, "field 'btn_invite_code'", Button.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindInviteCode();
      }
    });
    // btn_invite_other has no field on the target, so this object keeps the only reference to it
    // that unbind can use.
    view = Utils.findRequiredView(source, R.id.btn_invite_other, "method 'goInvitePList'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInvitePList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ce_invite_code = null;
    target.btn_invite_code = null;

    // Removing the listeners releases each view's captured reference to target.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;

    this.target = null;
  }
}
