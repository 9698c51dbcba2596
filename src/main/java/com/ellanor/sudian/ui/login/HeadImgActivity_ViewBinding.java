/*
 * Connects a HeadImgActivity to its views: it fills the iv_head_url, ce_bind_name and btn_next
 * fields and routes clicks on four views to chooseIcon, goNext, goJump and goBack. Each clicked
 * view is also stored in this object so that unbind can remove its listener, null the activity's
 * fields and then null target.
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
import com.ellanor.sudian.ui.widget.CircleImageView;

public class HeadImgActivity_ViewBinding<T extends HeadImgActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields exist so that unbind can reach every view that has a listener, including
   * tv_edit and ll_back, which have no field on the target.
   */
  private View view2131296916;

  private View view2131296410;

  private View view2131298541;

  private View view2131297239;

  @UiThread
  public HeadImgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both as the field value and as the click source, so the field and the
    // handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_head_url, "field 'iv_head_url' and method 'chooseIcon'");
    target.iv_head_url = Utils.castView(view, R.id.iv_head_url, "field 'iv_head_url'", CircleImageView.class);
    view2131296916 = view;
    // The listener holds the final target parameter, so it must be removed in unbind for the
    // activity to stop being referenced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIcon();
      }
    });
    target.ce_bind_name = Utils.findRequiredViewAsType(source, R.id.ce_bind_name, "field 'ce_bind_name'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'goNext'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'goJump'");
    view2131298541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goJump();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'goBack'");
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind after the bindings are already cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head_url = null;
    target.ce_bind_name = null;
    target.btn_next = null;

    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131298541.setOnClickListener(null);
    view2131298541 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;

    // Cleared last, because the null checks at the top rely on it.
    this.target = null;
  }
}
