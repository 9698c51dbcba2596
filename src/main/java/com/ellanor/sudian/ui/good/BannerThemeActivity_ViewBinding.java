/*
 * Attaches the views of a BannerThemeActivity layout to the matching fields of the target, and
 * routes clicks on the back-to-top view to target.backTop(). The constructor does all the lookups
 * at once and must run on the UI thread. unbind() undoes it: it nulls every field, detaches the
 * click listener and clears the target. After that the binding is spent, and a second unbind
 * throws.
 */
package com.ellanor.sudian.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.CustomeTablayout;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;

public class BannerThemeActivity_ViewBinding<T extends BannerThemeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-to-top view so unbind can still detach its click listener after the target's
   * own field has been set to null.
   */
  private View view7f090232;

  @UiThread
  public BannerThemeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source or the view has the wrong
    // type, so a mismatched layout fails here at bind time rather than later as a null field.
    target.lang_top_line = Utils.findRequiredView(source, R.id.lang_top_line, "field 'lang_top_line'");
    target.layout_theme1 = Utils.findRequiredViewAsType(source, R.id.layout_theme1, "field 'layout_theme1'", RelativeLayout.class);
    target.sw_banner_theme = Utils.findRequiredViewAsType(source, R.id.sw_banner_theme, "field 'sw_banner_theme'", RefreshLayout.class);
    target.appbar_theme1 = Utils.findRequiredViewAsType(source, R.id.appbar_theme1, "field 'appbar_theme1'", AppBarLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.layout_theme2 = Utils.findRequiredViewAsType(source, R.id.layout_theme2, "field 'layout_theme2'", RelativeLayout.class);
    target.appbar_theme = Utils.findRequiredViewAsType(source, R.id.appbar_theme, "field 'appbar_theme'", AppBarLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.lang_iv_right = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'lang_iv_right'", ImageView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'ctLayout'", CustomeTablayout.class);
    // Looked up once as a plain View and then cast, because this one view feeds both the ivBackTop
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'backTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    view7f090232 = view;
    // The debouncing listener lets through only one click from a rapid burst, so backTop is not
    // run several times by a double tap.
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
    // A repeated unbind fails loudly here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lang_top_line = null;
    target.layout_theme1 = null;
    target.sw_banner_theme = null;
    target.appbar_theme1 = null;
    target.iv_image1 = null;
    target.rv_list = null;
    target.layout_theme2 = null;
    target.appbar_theme = null;
    target.iv_image = null;
    target.lang_iv_right = null;
    target.ctLayout = null;
    target.ivBackTop = null;

    // Removing the listener drops the anonymous class's hold on target, so the activity is no
    // longer reachable through the view.
    view7f090232.setOnClickListener(null);
    view7f090232 = null;

    // Cleared last, so the null check above catches any later unbind call.
    this.target = null;
  }
}
