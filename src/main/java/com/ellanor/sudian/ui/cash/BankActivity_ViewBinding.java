/*
 * Connects BankActivity's annotated fields to views found in the given source view and routes
 * clicks on the bank name and commit views to goBankNameSel and goCash. The constructor looks up
 * each view by id, and Utils fails if one is missing or of the wrong type. It keeps the two
 * clicked views so unbind can detach their listeners. unbind reverses all of this once; a second
 * call throws.
 */
package com.ellanor.sudian.ui.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class BankActivity_ViewBinding<T extends BankActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  protected T target;

  private View bankNameView;

  private View commitView;

  @UiThread
  public BankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", CleanableEditText.class);
    target.et_bank_no = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'et_bank_no'", CleanableEditText.class);
    target.et_bank_brank = Utils.findRequiredViewAsType(source, R.id.et_bank_brank, "field 'et_bank_brank'", CleanableEditText.class);
    target.et_bank_phone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'et_bank_phone'", CleanableEditText.class);
    // This view serves both as a field and as a click target, so it is fetched once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_bankname_value, "field 'tv_bankname_value' and method 'goBankNameSel'");
    target.tv_bankname_value = Utils.castView(view, R.id.tv_bankname_value, "field 'tv_bankname_value'", TextView.class);
    bankNameView = view;
    // DebouncingOnClickListener filters rapid repeat clicks; the handler only forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBankNameSel();
      }
    });
    // The commit view has no field on the activity, so it is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'goCash'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_bank_name = null;
    target.et_bank_no = null;
    target.et_bank_brank = null;
    target.et_bank_phone = null;
    target.tv_bankname_value = null;

    // Clearing the listeners stops the views from calling into the activity after unbinding.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
