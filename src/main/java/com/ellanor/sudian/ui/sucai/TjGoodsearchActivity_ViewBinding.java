/*
 * Wires TjGoodsearchActivity's annotated fields and click methods to views in a given layout, and
 * undoes that wiring in unbind. The constructor looks up each view by id, fails if one is missing,
 * casts it to the field's type and attaches listeners that forward to clickSearch and clickCancel.
 * The two clickable views are kept so that unbind can detach their listeners. unbind may run only
 * once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class TjGoodsearchActivity_ViewBinding<T extends TjGoodsearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the views that carry click listeners so unbind can clear them.
   */
  private View view2131296623;

  private View view2131298431;

  @UiThread
  public TjGoodsearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.lv_tjgood = Utils.findRequiredViewAsType(source, R.id.lv_tjgood, "field 'lv_tjgood'", RecyclerView.class);
    // et_search is both a field and a click target, so it is fetched once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'clickSearch'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", TextView.class);
    view2131296623 = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks before calling the target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // tv_cancel has no field, only a click handler.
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
    // A second unbind throws, because the last step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusBar = null;
    target.lv_tjgood = null;
    target.et_search = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131298431.setOnClickListener(null);
    view2131298431 = null;

    this.target = null;
  }
}
