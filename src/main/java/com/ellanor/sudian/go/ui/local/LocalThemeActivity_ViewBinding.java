/*
 * Connects LocalThemeActivity's four view fields and its two tab click handlers to views found in
 * a source view, and undoes both in unbind.
 */
package com.ellanor.sudian.go.ui.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LocalThemeActivity_ViewBinding<T extends LocalThemeActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are kept so that unbind can remove their click listeners.
   */
  private View tabLwzjClickView;

  private View tabXlzgClickView;

  @UiThread
  public LocalThemeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted text names the
    // field in the error.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_lwzj, "field 'tv_tab_lwzj' and method 'clickTabLwzj'");
    target.tv_tab_lwzj = Utils.castView(view, R.id.tv_tab_lwzj, "field 'tv_tab_lwzj'", TextView.class);
    tabLwzjClickView = view;
    // Clicks go through ButterKnife's debouncing listener before reaching the activity's tab
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabLwzj();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_xlzg, "field 'tv_tab_xlzg' and method 'clickTabXlzg'");
    target.tv_tab_xlzg = Utils.castView(view, R.id.tv_tab_xlzg, "field 'tv_tab_xlzg'", TextView.class);
    tabXlzgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabXlzg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_image = null;
    target.rv_todaysale = null;
    target.tv_tab_lwzj = null;
    target.tv_tab_xlzg = null;

    tabLwzjClickView.setOnClickListener(null);
    tabLwzjClickView = null;
    tabXlzgClickView.setOnClickListener(null);
    tabXlzgClickView = null;

    this.target = null;
  }
}
