/*
 * Connects three text views in a ProductEditPopupwindow's content view to that popup's fields and
 * sends each one's clicks to its single onClick method. The constructor finds each view by id,
 * casts it to TextView, and stores it on the target. It also keeps the view privately so that
 * unbind can later detach its listener. unbind undoes this wiring once; after that the target
 * reference is null and a second call throws.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ProductEditPopupwindow_ViewBinding<T extends ProductEditPopupwindow>
    implements Unbinder {
  /**
   * The popup being bound; it is set to null at the end of unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  private View tvTwbjView;

  private View tvCkwlView;

  private View tvScddView;

  @UiThread
  public ProductEditPopupwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.tv_twbj, "field 'tvTwbj' and method 'onClick'");
    target.tvTwbj = Utils.castView(view, R.id.tv_twbj, "field 'tvTwbj'", TextView.class);
    tvTwbjView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // being handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share target.onClick, so that method must tell them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckwl, "field 'tv_ckwl' and method 'onClick'");
    target.tv_ckwl = Utils.castView(view, R.id.tv_ckwl, "field 'tv_ckwl'", TextView.class);
    tvCkwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scdd, "field 'tv_scdd' and method 'onClick'");
    target.tv_scdd = Utils.castView(view, R.id.tv_scdd, "field 'tv_scdd'", TextView.class);
    tvScddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the view fields below are already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the popup's fields stops it from holding views that belong to a finished binding.
    target.tvTwbj = null;
    target.tv_ckwl = null;
    target.tv_scdd = null;

    // Each listener captures target, so it is removed before the reference is dropped.
    tvTwbjView.setOnClickListener(null);
    tvTwbjView = null;
    tvCkwlView.setOnClickListener(null);
    tvCkwlView = null;
    tvScddView.setOnClickListener(null);
    tvScddView = null;

    this.target = null;
  }
}
