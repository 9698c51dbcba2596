/*
 * Binds a SharePostersDialog to its layout. Both image fields are assigned, and the save and share
 * buttons get debounced listeners that pass the clicked view to onViewClicked, where the view's id
 * selects the action. unbind clears the image fields, removes both listeners, drops the stored
 * views and the target, and throws on a second call.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SharePostersDialog_ViewBinding<T extends SharePostersDialog> implements Unbinder {
  protected T target;

  private View view2131296427;

  private View view2131296430;

  @UiThread
  public SharePostersDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both image views are required; a missing id or a wrong view type throws during this
    // constructor.
    target.ivGroupLeaderHead = Utils.findRequiredViewAsType(source, R.id.iv_group_leader_head, "field 'ivGroupLeaderHead'", ImageView.class);
    target.ivSharePosters = Utils.findRequiredViewAsType(source, R.id.iv_share_posters, "field 'ivSharePosters'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_img, "method 'onViewClicked'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets one method tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGroupLeaderHead = null;
    target.ivSharePosters = null;

    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    this.target = null;
  }
}
