/*
 * Links ApplyBusinessStep2Activity's annotated fields to views found in the layout and wires the
 * submit button to onViewClicked. unbind clears these links.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomGridView;

public class ApplyBusinessStep2Activity_ViewBinding<T extends ApplyBusinessStep2Activity> implements Unbinder {
  protected T target;

  private View view2131296434;

  @UiThread
  public ApplyBusinessStep2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type.
    target.cbGuonei = Utils.findRequiredViewAsType(source, R.id.cb_guonei, "field 'cbGuonei'", CheckBox.class);
    target.cbZhiyou = Utils.findRequiredViewAsType(source, R.id.cb_zhiyou, "field 'cbZhiyou'", CheckBox.class);
    target.cbBaoshui = Utils.findRequiredViewAsType(source, R.id.cb_baoshui, "field 'cbBaoshui'", CheckBox.class);
    target.llTypeSupply = Utils.findRequiredViewAsType(source, R.id.ll_type_supply, "field 'llTypeSupply'", LinearLayout.class);
    target.gvImageList = Utils.findRequiredViewAsType(source, R.id.gv_image_list, "field 'gvImageList'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener later.
    view2131296434 = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbGuonei = null;
    target.cbZhiyou = null;
    target.cbBaoshui = null;
    target.llTypeSupply = null;
    target.gvImageList = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbind.
    view2131296434.setOnClickListener(null);
    view2131296434 = null;

    this.target = null;
  }
}
