/*
 * Connects an RwzlActivity's view fields and click handlers to views in an inflated layout, and
 * disconnects them later. The constructor looks up each view by id, casts it to the field's type,
 * and attaches a debounced click listener that calls onClick, clickAgree, clickSelectPhone or
 * clickRWXY on the target. Clickable views are also kept in private fields so unbind can detach
 * their listeners. unbind releases everything once; a second call throws.
 */
package com.ellanor.sudian.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

/**
 * T allows subclasses of RwzlActivity to use this binding. target stays set until unbind, and a
 * null target marks the binding as released.
 */
public class RwzlActivity_ViewBinding<T extends RwzlActivity> implements Unbinder {
  protected T target;

  /**
   * Views with click listeners are held here rather than read back from target, because unbind
   * nulls the target's fields before it clears the listeners.
   */
  private View ivIdcard1View;

  private View ivIdcard2View;

  private View ivScsfView;

  private View ivDelete1View;

  private View ivDelete2View;

  private View ivDelete3View;

  private View ivBottomTipView;

  /**
   * rl_select_phone and tv_lxkf have no field on the target, so these two references are the only
   * way unbind can reach them.
   */
  private View rlSelectPhoneView;

  private View tvLxkfView;

  @UiThread
  public RwzlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup so that the same instance is both cast into the field and given the
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tv_select_phone = Utils.findRequiredViewAsType(source, R.id.tv_select_phone, "field 'tv_select_phone'", TextView.class);
    target.iv_phone_right = Utils.findRequiredViewAsType(source, R.id.iv_phone_right, "field 'iv_phone_right'", ImageView.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", CleanableEditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", CleanableEditText.class);
    // Found once with findRequiredView and then typed by castView, so the field and the click
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_idcard_1, "field 'iv_idcard_1' and method 'onClick'");
    target.iv_idcard_1 = Utils.castView(view, R.id.iv_idcard_1, "field 'iv_idcard_1'", ImageView.class);
    ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six image views share onClick and pass the clicked view, so the activity must tell them
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_2, "field 'iv_idcard_2' and method 'onClick'");
    target.iv_idcard_2 = Utils.castView(view, R.id.iv_idcard_2, "field 'iv_idcard_2'", ImageView.class);
    ivIdcard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scsf, "field 'iv_scsf' and method 'onClick'");
    target.iv_scsf = Utils.castView(view, R.id.iv_scsf, "field 'iv_scsf'", ImageView.class);
    ivScsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1' and method 'onClick'");
    target.iv_delete1 = Utils.castView(view, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2' and method 'onClick'");
    target.iv_delete2 = Utils.castView(view, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'iv_delete3' and method 'onClick'");
    target.iv_delete3 = Utils.castView(view, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
    ivDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip' and method 'clickAgree'");
    target.iv_bottom_tip = Utils.castView(view, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
    ivBottomTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onClick, clickAgree takes no view, so it does not matter which view triggered it.
        target.clickAgree();
      }
    });
    // Only a method is bound here, so no target field is set.
    view = Utils.findRequiredView(source, R.id.rl_select_phone, "method 'clickSelectPhone'");
    rlSelectPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxkf, "method 'clickRWXY'");
    tvLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRWXY();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Throwing prevents a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_select_phone = null;
    target.iv_phone_right = null;
    target.et_real_name = null;
    target.et_idcard = null;
    target.iv_idcard_1 = null;
    target.iv_idcard_2 = null;
    target.iv_scsf = null;
    target.iv_delete1 = null;
    target.iv_delete2 = null;
    target.iv_delete3 = null;
    target.iv_bottom_tip = null;

    // Removing each listener stops the views from holding anonymous classes that reference the
    // target after release.
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    ivIdcard2View.setOnClickListener(null);
    ivIdcard2View = null;
    ivScsfView.setOnClickListener(null);
    ivScsfView = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
    ivBottomTipView.setOnClickListener(null);
    ivBottomTipView = null;
    rlSelectPhoneView.setOnClickListener(null);
    rlSelectPhoneView = null;
    tvLxkfView.setOnClickListener(null);
    tvLxkfView = null;

    // Cleared last, so the null check above catches any repeated call.
    this.target = null;
  }
}
