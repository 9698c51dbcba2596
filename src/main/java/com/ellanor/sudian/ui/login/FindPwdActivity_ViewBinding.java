/*
 * Connects a FindPwdActivity to its views: the constructor looks up each view by id under source,
 * stores the typed ones in the activity's fields, and attaches click listeners that call sendCode,
 * clickFindPwd and close. The clicked views are also kept in this object so that unbind can detach
 * their listeners and null every reference. The constructor runs once, and unbind may follow it
 * only once.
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

public class FindPwdActivity_ViewBinding<T extends FindPwdActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These three fields hold the clicked views only so that unbind can clear their listeners.
   */
  private View view2131296386;

  private View view2131296385;

  private View view2131296988;

  @UiThread
  public FindPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so a layout mismatch
    // shows up here rather than as a later null dereference.
    target.ce_findpwd_mobile = Utils.findRequiredViewAsType(source, R.id.ce_findpwd_mobile, "field 'ce_findpwd_mobile'", CleanableEditText.class);
    target.ce_findpwd_code = Utils.findRequiredViewAsType(source, R.id.ce_findpwd_code, "field 'ce_findpwd_code'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_findpwd_send_code, "field 'btn_findpwd_send_code' and method 'sendCode'");
    target.btn_findpwd_send_code = Utils.castView(view, R.id.btn_findpwd_send_code, "field 'btn_findpwd_send_code'", Button.class);
    view2131296386 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.ce_findpwd = Utils.findRequiredViewAsType(source, R.id.ce_findpwd, "field 'ce_findpwd'", CleanableEditText.class);
    target.ce_findpwd2 = Utils.findRequiredViewAsType(source, R.id.ce_findpwd2, "field 'ce_findpwd2'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_findpwd, "field 'btn_findpwd' and method 'clickFindPwd'");
    target.btn_findpwd = Utils.castView(view, R.id.btn_findpwd, "field 'btn_findpwd'", Button.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFindPwd();
      }
    });
    // The target has no field for this view; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.iv_login_close, "method 'close'");
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ce_findpwd_mobile = null;
    target.ce_findpwd_code = null;
    target.btn_findpwd_send_code = null;
    target.ce_findpwd = null;
    target.ce_findpwd2 = null;
    target.btn_findpwd = null;

    // Clearing the listeners breaks the link from each view back to the activity through the
    // captured target.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;

    this.target = null;
  }
}
