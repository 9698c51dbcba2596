/*
 * Binds ApplyBusinessStep1Activity's view fields from the inflated layout, routes six clickable
 * views to its onViewClicked, and undoes all of it in unbind. The constructor looks up each id
 * with Utils.findRequiredView or findRequiredViewAsType, which throw when a view is missing or of
 * the wrong type. It assigns each result to the activity's package-visible fields and keeps the
 * clickable views in its own fields so their listeners can be removed later. unbind works only
 * once; a second call throws because target is cleared at its end.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class ApplyBusinessStep1Activity_ViewBinding<T extends ApplyBusinessStep1Activity> implements Unbinder {
  /**
   * The activity being bound; it is set to null at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each view field holds one clickable view so unbind can detach its listener; the constructor
   * fills them in the order tv_type, tv_address, tv_start_time, tv_end_time, iv_khxkz, btn_next.
   */
  private View view2131299290;

  private View view2131298372;

  private View view2131299176;

  private View view2131298545;

  private View view2131296973;

  private View view2131296410;

  @UiThread
  public ApplyBusinessStep1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131299290 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely on any debouncing
    // listener, before onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call, with no held reference kept
    // here.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", CleanableEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CleanableEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131298372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSaleType = Utils.findRequiredViewAsType(source, R.id.et_sale_type, "field 'etSaleType'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131299176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131298545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", CleanableEditText.class);
    target.llTypeLocal = Utils.findRequiredViewAsType(source, R.id.ll_type_local, "field 'llTypeLocal'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", CleanableEditText.class);
    target.etName2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'etName2'", CleanableEditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone2'", CleanableEditText.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", CleanableEditText.class);
    target.etBankUserName = Utils.findRequiredViewAsType(source, R.id.et_bank_user_name, "field 'etBankUserName'", CleanableEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", CleanableEditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_khxkz, "field 'ivKhxkz' and method 'onViewClicked'");
    target.ivKhxkz = Utils.castView(view, R.id.iv_khxkz, "field 'ivKhxkz'", ImageView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTypeSupply = Utils.findRequiredViewAsType(source, R.id.ll_type_supply, "field 'llTypeSupply'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_local_tip = Utils.findRequiredViewAsType(source, R.id.tv_local_tip, "field 'tv_local_tip'", TextView.class);
    // btn_next has no field in the activity, so only the listener and its holder field are set.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the bound views be released with the layout.
    target.tvType = null;
    target.etShopName = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etSaleType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etDesc = null;
    target.llTypeLocal = null;
    target.etCompanyName = null;
    target.etName2 = null;
    target.etPhone2 = null;
    target.etLegalPerson = null;
    target.etBankUserName = null;
    target.etBankName = null;
    target.etBankAccount = null;
    target.ivKhxkz = null;
    target.llTypeSupply = null;
    target.llContent = null;
    target.tv_local_tip = null;

    // Listeners are removed from the held views so they no longer call back into the activity.
    view2131299290.setOnClickListener(null);
    view2131299290 = null;
    view2131298372.setOnClickListener(null);
    view2131298372 = null;
    view2131299176.setOnClickListener(null);
    view2131299176 = null;
    view2131298545.setOnClickListener(null);
    view2131298545 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;

    // Clearing target last marks the binding as finished.
    this.target = null;
  }
}
