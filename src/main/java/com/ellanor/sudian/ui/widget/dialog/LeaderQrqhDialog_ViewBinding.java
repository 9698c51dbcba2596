/*
 * Connects a LeaderQrqhDialog to its layout. The constructor fills lv_leadergrqh_dialog and routes
 * the close icon to clickClose and the bottom text to clickQrqh, each through a debouncing
 * listener. unbind() clears the field and both listeners.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LeaderQrqhDialog_ViewBinding<T extends LeaderQrqhDialog> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind() can remove the listener from the exact view it was set
   * on.
   */
  private View ivCloseView;

  private View tvBottomDialogView;

  @UiThread
  public LeaderQrqhDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.lv_leadergrqh_dialog = Utils.findRequiredViewAsType(source, R.id.lv_leadergrqh_dialog, "field 'lv_leadergrqh_dialog'", ListView.class);
    ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    // Throws when tv_bottom_dialog is missing from source, naming clickQrqh in the message.
    tvBottomDialogView = Utils.findRequiredView(source, R.id.tv_bottom_dialog, "method 'clickQrqh'");
    tvBottomDialogView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQrqh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_leadergrqh_dialog = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvBottomDialogView.setOnClickListener(null);
    tvBottomDialogView = null;

    this.target = null;
  }
}
