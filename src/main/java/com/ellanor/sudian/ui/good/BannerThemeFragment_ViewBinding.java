/*
 * Attaches the refresh layout, the list and the back-to-top view of a BannerThemeFragment layout
 * to the fragment's fields, and routes clicks on the back-to-top view to backTop(). unbind() nulls
 * those fields, detaches the listener and clears the target, after which a second call throws.
 */
package com.ellanor.sudian.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;

public class BannerThemeFragment_ViewBinding<T extends BannerThemeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after ivBackTop has already been set to null.
   */
  private View view7f090232;

  @UiThread
  public BannerThemeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.sw_banner_theme = Utils.findRequiredViewAsType(source, R.id.sw_banner_theme, "field 'sw_banner_theme'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'backTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    view7f090232 = view;
    // Only one click from a rapid burst gets through, so backTop runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sw_banner_theme = null;
    target.rv_list = null;
    target.ivBackTop = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbind.
    view7f090232.setOnClickListener(null);
    view7f090232 = null;

    this.target = null;
  }
}
