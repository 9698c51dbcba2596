/*
 * Attaches BankNewActivity's eight view fields by id from the source view. It wires the bank name
 * view to goBankNameSel and the submit button to submitBank. Lookups go through butterknife Utils,
 * which fails if a required view is missing or of the wrong type. The two clicked views are also
 * held here so unbind can remove their listeners, null every field on the activity and drop the
 * target. Calling unbind a second time throws IllegalStateException.
 */
package com.ellanor.sudian.ui.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class BankNewActivity_ViewBinding<T extends BankNewActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  protected T target;

  private View bankNameView;

  private View submitView;

  @UiThread
  public BankNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_bank_cardno = Utils.findRequiredViewAsType(source, R.id.et_bank_cardno, "field 'et_bank_cardno'", CleanableEditText.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", CleanableEditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", CleanableEditText.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    // The bank name view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_bankname_value, "field 'tv_bankname_value' and method 'goBankNameSel'");
    target.tv_bankname_value = Utils.castView(view, R.id.tv_bankname_value, "field 'tv_bankname_value'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBankNameSel();
      }
    });
    // The submit button is also bound as a field because changeButtonState changes its background
    // and enabled state.
    view = Utils.findRequiredView(source, R.id.btn_bank_submit, "field 'btn_bank_submit' and method 'submitBank'");
    target.btn_bank_submit = Utils.castView(view, R.id.btn_bank_submit, "field 'btn_bank_submit'", Button.class);
    submitView = view;
    // This listener filters rapid repeat clicks; submitBank adds its own ButtonUtil check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBank();
      }
    });
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.tv_bankname_tip = Utils.findRequiredViewAsType(source, R.id.tv_bankname_tip, "field 'tv_bankname_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_bank_cardno = null;
    target.et_real_name = null;
    target.et_idcard = null;
    target.tv_bottom_tip = null;
    target.tv_bankname_value = null;
    target.btn_bank_submit = null;
    target.iv_bank_icon = null;
    target.tv_bankname_tip = null;

    // Detaching both listeners stops clicks from reaching the activity once the fields are
    // cleared.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
