/*
 * Binds the camera, gallery and cancel buttons in a SelectPicPopupWindowNew's layout to its
 * takePhoto, showPicture and cancel methods. Each button view is kept only so that unbind can
 * remove its listener, and nothing is written into the popup's fields. unbind clears the target
 * last, so calling it a second time throws.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SelectPicPopupWindowNew_ViewBinding<T extends SelectPicPopupWindowNew>
    implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  private View openCameraView;

  private View chooseImgView;

  private View cancelView;

  @UiThread
  public SelectPicPopupWindowNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming takePhoto if btn_open_camera is absent.
    view = Utils.findRequiredView(source, R.id.btn_open_camera, "method 'takePhoto'");
    openCameraView = view;
    // Debouncing means one rapid double tap opens the camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_img, "method 'showPicture'");
    chooseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPicture();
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
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each anonymous listener captures target, so each one is removed before its view reference is
    // dropped.
    openCameraView.setOnClickListener(null);
    openCameraView = null;
    chooseImgView.setOnClickListener(null);
    chooseImgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Clearing target last lets the guard above catch any later call.
    this.target = null;
  }
}
