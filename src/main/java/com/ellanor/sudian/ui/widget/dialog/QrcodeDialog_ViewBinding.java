/*
 * Connects a QrcodeDialog to its layout. It looks up the QR image and the three text views and
 * stores them in the dialog's fields, then routes clicks on the close icon to cancel. A missing id
 * or a wrong view type fails at binding time. unbind clears the fields and the listener and can
 * run once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class QrcodeDialog_ViewBinding<T extends QrcodeDialog> implements Unbinder {
  protected T target;

  private View ivDialogCloseView;

  @UiThread
  public QrcodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the expected class.
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_expires = Utils.findRequiredViewAsType(source, R.id.tv_expires, "field 'tv_expires'", TextView.class);
    target.tv_codevalue = Utils.findRequiredViewAsType(source, R.id.tv_codevalue, "field 'tv_codevalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'cancel'");
    ivDialogCloseView = view;
    // The close click calls cancel without the view, since only one view is wired to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_qrcode = null;
    target.tv_title = null;
    target.tv_expires = null;
    target.tv_codevalue = null;

    // The listener is removed before the stored view is dropped.
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;

    this.target = null;
  }
}
