/*
 * Binds LoginTipDialog's fields and routes taps on btn_ok, tv_go_new_gift and iv_close to its
 * onViewClicked(View), and ButterKnife.bind in that dialog is what triggers it. Each required view
 * is looked up by id and cast to the field's type, and the lookup throws if the view is missing or
 * of another type. The three clickable views are kept in fields so that unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LoginTipDialog_ViewBinding<T extends LoginTipDialog> implements Unbinder {
  protected T target;

  /**
   * Together with the next two fields, keeps btn_ok, tv_go_new_gift and iv_close, the views whose
   * listeners unbind removes.
   */
  private View view2131296412;

  private View view2131298584;

  private View view2131296852;

  @UiThread
  public LoginTipDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
    target.tvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'tvBindTip'", TextView.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    // findRequiredView followed by castView fills both the field and the click target from one
    // lookup, and the description text names both in any error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_new_gift, "field 'tvGoNewGift' and method 'onViewClicked'");
    target.tvGoNewGift = Utils.castView(view, R.id.tv_go_new_gift, "field 'tvGoNewGift'", TextView.class);
    view2131298584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAmount2 = null;
    target.tvBindTip = null;
    target.llBind = null;
    target.btnOk = null;
    target.tvGoNewGift = null;
    target.ivClose = null;
    target.rl_content = null;
    target.iv_bg = null;

    // Clearing each listener drops its reference to target, so the views no longer hold the
    // dialog.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131298584.setOnClickListener(null);
    view2131298584 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    this.target = null;
  }
}
