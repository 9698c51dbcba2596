/*
 * Binds RechargeCardFragment's six view fields from a layout and clears them again. The
 * constructor fills the fields with findRequiredViewAsType, which throws if an id is missing or
 * the view has a different type. unbind sets each field back to null and drops the target, so the
 * fragment's null checks in its getters and setters see the unbound state.
 */
package com.ellanor.sudian.go.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class RechargeCardFragment_ViewBinding<T extends RechargeCardFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RechargeCardFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", CleanableEditText.class);
    target.etCardPwd = Utils.findRequiredViewAsType(source, R.id.et_card_pwd, "field 'etCardPwd'", CleanableEditText.class);
    target.tv_cashtip_bottom = Utils.findRequiredViewAsType(source, R.id.tv_cashtip_bottom, "field 'tv_cashtip_bottom'", TextView.class);
    target.iv_card_font = Utils.findRequiredViewAsType(source, R.id.iv_card_font, "field 'iv_card_font'", ImageView.class);
    target.iv_card_back = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'iv_card_back'", ImageView.class);
    target.ll_card_img = Utils.findRequiredViewAsType(source, R.id.ll_card_img, "field 'll_card_img'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCardNo = null;
    target.etCardPwd = null;
    target.tv_cashtip_bottom = null;
    target.iv_card_font = null;
    target.iv_card_back = null;
    target.ll_card_img = null;

    this.target = null;
  }
}
