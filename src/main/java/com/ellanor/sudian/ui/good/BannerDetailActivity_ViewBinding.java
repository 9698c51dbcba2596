/*
 * Connects a BannerDetailActivity to its layout. The constructor finds the app bar, list, right
 * title image, back-to-top image and time tab row by id and stores them on the target. Only the
 * back-to-top image gets a debounced click listener, which calls backTop. unbind nulls those
 * fields, removes the listener and throws if it is called again.
 */
package com.ellanor.sudian.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class BannerDetailActivity_ViewBinding<T extends BannerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the backTop listener from the back-to-top image.
   */
  private View view2131296818;

  @UiThread
  public BannerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.appbar_banner = Utils.findRequiredViewAsType(source, R.id.appbar_banner, "field 'appbar_banner'", AppBarLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.lang_iv_right = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'lang_iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'iv_back_to_top' and method 'backTop'");
    target.iv_back_to_top = Utils.castView(view, R.id.iv_back_to_top, "field 'iv_back_to_top'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTop();
      }
    });
    target.tb_limittime = Utils.findRequiredViewAsType(source, R.id.tb_limittime, "field 'tb_limittime'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appbar_banner = null;
    target.rv_list = null;
    target.lang_iv_right = null;
    target.iv_back_to_top = null;
    target.tb_limittime = null;

    // Removing the listener stops the view from holding the anonymous listener that refers to the
    // activity.
    view2131296818.setOnClickListener(null);
    view2131296818 = null;

    this.target = null;
  }
}
