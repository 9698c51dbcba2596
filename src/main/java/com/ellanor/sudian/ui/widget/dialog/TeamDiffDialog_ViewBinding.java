/*
 * Connects TeamDiffDialog's avatar, name and address views for both leaders to its fields and
 * wires up its OK and cancel buttons. The six display views are looked up by id, type-checked and
 * written into the target. The two buttons are looked up only to attach debounced listeners that
 * call target.ok() and target.cancel(). They are kept here only so that unbind can detach those
 * listeners. unbind clears the six fields, both listeners and then the target, so calling it twice
 * throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class TeamDiffDialog_ViewBinding<T extends TeamDiffDialog> implements Unbinder {
  protected T target;

  private View dialogOkBtnView;

  private View dialogCancelBtnView;

  @UiThread
  public TeamDiffDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view must be a CircleImageView or a subclass of it, or the lookup throws.
    target.mine_image1 = Utils.findRequiredViewAsType(source, R.id.mine_image1, "field 'mine_image1'", CircleImageView.class);
    target.tv_team_name1 = Utils.findRequiredViewAsType(source, R.id.tv_team_name1, "field 'tv_team_name1'", TextView.class);
    target.tv_team_addr1 = Utils.findRequiredViewAsType(source, R.id.tv_team_addr1, "field 'tv_team_addr1'", TextView.class);
    target.mine_image2 = Utils.findRequiredViewAsType(source, R.id.mine_image2, "field 'mine_image2'", CircleImageView.class);
    target.tv_team_name2 = Utils.findRequiredViewAsType(source, R.id.tv_team_name2, "field 'tv_team_name2'", TextView.class);
    target.tv_team_addr2 = Utils.findRequiredViewAsType(source, R.id.tv_team_addr2, "field 'tv_team_addr2'", TextView.class);
    // The description names only the method, because this button is not stored in any target
    // field.
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'ok'");
    dialogOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cancel'");
    dialogCancelBtnView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_image1 = null;
    target.tv_team_name1 = null;
    target.tv_team_addr1 = null;
    target.mine_image2 = null;
    target.tv_team_name2 = null;
    target.tv_team_addr2 = null;

    // Detaching both listeners releases the anonymous listener objects, which hold a reference to
    // the target.
    dialogOkBtnView.setOnClickListener(null);
    dialogOkBtnView = null;
    dialogCancelBtnView.setOnClickListener(null);
    dialogCancelBtnView = null;

    this.target = null;
  }
}
