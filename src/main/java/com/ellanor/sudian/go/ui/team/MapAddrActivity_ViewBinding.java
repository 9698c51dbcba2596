/*
 * Connects MapAddrActivity's layout views to its fields and sends clicks on tv_sure and tv_cancel
 * to clickSure and clickCancel through debouncing listeners; unbind undoes all of this.
 */
package com.ellanor.sudian.go.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class MapAddrActivity_ViewBinding<T extends MapAddrActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws IllegalStateException.
   */
  protected T target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131299198;

  private View view2131298431;

  @UiThread
  public MapAddrActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has a different type.
    target.map_addr = Utils.findRequiredViewAsType(source, R.id.map_addr, "field 'map_addr'", MapView.class);
    target.lv_addr_sel = Utils.findRequiredViewAsType(source, R.id.lv_addr_sel, "field 'lv_addr_sel'", ListView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // tv_sure is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'clickSure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131299198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    view2131298431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.map_addr = null;
    target.lv_addr_sel = null;
    target.et_search = null;
    target.tv_sure = null;

    // Removing the listeners stops clicks from reaching an activity whose bindings were cleared.
    view2131299198.setOnClickListener(null);
    view2131299198 = null;
    view2131298431.setOnClickListener(null);
    view2131298431 = null;

    this.target = null;
  }
}
