/*
 * Binds TjGoodFragment's list, empty-state layout, empty-state image and empty-state text to views
 * looked up by id in the given root, and nulls them on unbind. Each lookup is required, so a
 * missing id or a view of the wrong type makes the constructor throw; the fragment's initView,
 * initData and update all dereference these fields.
 */
package com.ellanor.sudian.ui.sucai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class TjGoodFragment_ViewBinding<T extends TjGoodFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TjGoodFragment_ViewBinding(T target, View source) {
    this.target = target;
    
    target.lv_tjgood = Utils.findRequiredViewAsType(source, R.id.lv_tjgood, "field 'lv_tjgood'", RecyclerView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.lv_tjgood = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    this.target = null;
  }
}
