/*
 * Connects the save and cancel buttons in a SavePicPopupWindow's layout to its savePhoto and
 * cancel methods. Each button is kept privately so unbind can remove its listener, and no field on
 * the popup is assigned. unbind may run once; it then nulls the target, and a repeat call throws.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SavePicPopupWindow_ViewBinding<T extends SavePicPopupWindow>
    implements Unbinder {
  protected T target;

  private View saveImgView;

  private View cancelView;

  @UiThread
  public SavePicPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_save_img, "method 'savePhoto'");
    saveImgView = view;
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.savePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here instead of on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners capture target, so they are detached before the views are released.
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
