/*
 * Binds a ConfirmDialog to its layout and gives four controls their own handlers on the dialog:
 * cancel, ok, close and close2. Every other view is bound by type into a dialog field without a
 * listener. The binder keeps each clickable view so that unbind() can detach the listeners.
 * unbind() clears the dialog's fields before the listeners and nulls target last, which is what
 * makes a repeat call throw.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ConfirmDialog_ViewBinding<T extends ConfirmDialog> implements Unbinder {
  protected T target;

  private View view2131296542;

  private View view2131296544;

  private View view2131296852;

  private View view2131296853;

  @UiThread
  public ConfirmDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The layout must contain every id bound here, including the tip and check rows, even if the
    // dialog hides some of them; a missing id throws during construction.
    target.ll_cancel_btn = Utils.findRequiredViewAsType(source, R.id.ll_cancel_btn, "field 'll_cancel_btn'", LinearLayout.class);
    // The cancel button is both a field and a click target, so the untyped view is cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'cancel'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "field 'dialogOkBtn' and method 'ok'");
    target.dialogOkBtn = Utils.castView(view, R.id.dialog_ok_btn, "field 'dialogOkBtn'", Button.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // Each close icon calls its own method, so the dialog can handle close and close2 differently.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'close'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close2, "field 'iv_close2' and method 'close2'");
    target.iv_close2 = Utils.castView(view, R.id.iv_close2, "field 'iv_close2'", ImageView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close2();
      }
    });
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.ivJihuoCheck = Utils.findRequiredViewAsType(source, R.id.iv_jihuo_check, "field 'ivJihuoCheck'", ImageView.class);
    target.tvCheckTxt = Utils.findRequiredViewAsType(source, R.id.tv_check_txt, "field 'tvCheckTxt'", TextView.class);
    target.llJihuo = Utils.findRequiredViewAsType(source, R.id.ll_jihuo, "field 'llJihuo'", LinearLayout.class);
    target.ll_inbuy_tip = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_tip, "field 'll_inbuy_tip'", LinearLayout.class);
    target.ll_inbuy_tip1 = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_tip1, "field 'll_inbuy_tip1'", LinearLayout.class);
    target.tv_inbuy_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_tip1, "field 'tv_inbuy_tip1'", TextView.class);
    target.ll_inbuy_tip2 = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_tip2, "field 'll_inbuy_tip2'", LinearLayout.class);
    target.tv_inbuy_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_tip2, "field 'tv_inbuy_tip2'", TextView.class);
    // tvTitle is bound from the TextTip id, and tv_TextTitle3 below is bound from TextTip3, so the
    // field names do not match the layout ids; renaming an id means editing these lookups.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.TextTip, "field 'tvTitle'", TextView.class);
    target.tv_TextTitle = Utils.findRequiredViewAsType(source, R.id.tv_TextTitle, "field 'tv_TextTitle'", TextView.class);
    target.tv_TextTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_TextTitle2, "field 'tv_TextTitle2'", TextView.class);
    target.tv_TextTitle3 = Utils.findRequiredViewAsType(source, R.id.TextTip3, "field 'tv_TextTitle3'", TextView.class);
  }

  /**
   * Must run once per binding; after it returns, any use of the dialog's bound fields sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_cancel_btn = null;
    target.dialogCancelBtn = null;
    target.dialogOkBtn = null;
    target.iv_close = null;
    target.iv_close2 = null;
    target.ll_confirm = null;
    target.ivJihuoCheck = null;
    target.tvCheckTxt = null;
    target.llJihuo = null;
    target.ll_inbuy_tip = null;
    target.ll_inbuy_tip1 = null;
    target.tv_inbuy_tip1 = null;
    target.ll_inbuy_tip2 = null;
    target.tv_inbuy_tip2 = null;
    target.tvTitle = null;
    target.tv_TextTitle = null;
    target.tv_TextTitle2 = null;
    target.tv_TextTitle3 = null;

    // Only the four views that received listeners are detached; views bound without a listener
    // need nothing beyond the nulling above.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;

    this.target = null;
  }
}
