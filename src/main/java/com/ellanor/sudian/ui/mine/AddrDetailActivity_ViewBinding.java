/*
 * Connects AddrDetailActivity's annotated fields and click handler to views in the inflated
 * layout. The constructor looks up the three edit fields and two text views by id, and routes
 * clicks on tv_area, tv_area_address and iv_addr_location to clickAddrLocation() through
 * DebouncingOnClickListener. unbind() clears those fields and listeners and may run only once.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class AddrDetailActivity_ViewBinding<T extends AddrDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept only so unbind() can remove their listeners.
   */
  private View tvAreaView;
  private View tvAreaAddressView;
  private View ivAddrLocationView;

  @UiThread
  public AddrDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id or the view has a different
    // type.
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", CleanableEditText.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", CleanableEditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'clickAddrLocation'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    this.tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddrLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_address, "field 'tv_area_address' and method 'clickAddrLocation'");
    target.tv_area_address = Utils.castView(view, R.id.tv_area_address, "field 'tv_area_address'", TextView.class);
    this.tvAreaAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddrLocation();
      }
    });
    // The icon gets only a click handler; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_addr_location, "method 'clickAddrLocation'");
    this.ivAddrLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddrLocation();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_real_name = null;
    target.et_phone_number = null;
    target.et_address = null;
    target.tv_area = null;
    target.tv_area_address = null;

    this.tvAreaView.setOnClickListener(null);
    this.tvAreaView = null;
    this.tvAreaAddressView.setOnClickListener(null);
    this.tvAreaAddressView = null;
    this.ivAddrLocationView.setOnClickListener(null);
    this.ivAddrLocationView = null;

    this.target = null;
  }
}
