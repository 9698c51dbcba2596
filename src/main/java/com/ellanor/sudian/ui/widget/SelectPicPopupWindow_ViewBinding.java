/*
 * Wires the camera, gallery and cancel buttons in a SelectPicPopupWindow's layout to its
 * takePhoto, showPicture and cancel methods through debounced click listeners. Only the button
 * views are stored, so that unbind can strip their listeners; the popup's own fields are left
 * alone. After one unbind the target is null and further calls throw.
 */
package com.ellanor.sudian.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SelectPicPopupWindow_ViewBinding<T extends SelectPicPopupWindow>
    implements Unbinder {
  /**
   * Holds the popup until unbind nulls it, which is what the unbind guard checks.
   */
  protected T target;

  private View openCameraView;

  private View chooseImgView;

  private View cancelView;

  @UiThread
  public SelectPicPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookup throws with a message naming takePhoto if btn_open_camera is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.btn_open_camera, "method 'takePhoto'");
    openCameraView = view;
    // Rapid repeated taps are collapsed, so showing the camera or gallery is not triggered twice
    // from one double tap.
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
    // Repeated unbind is rejected here instead of failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners hold target through their closures, so they are cleared before the view references
    // go.
    openCameraView.setOnClickListener(null);
    openCameraView = null;
    chooseImgView.setOnClickListener(null);
    chooseImgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
