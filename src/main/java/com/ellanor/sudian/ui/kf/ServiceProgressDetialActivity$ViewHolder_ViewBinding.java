// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.kf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the holder's twelve view fields from a source view the caller passes in; there is no
 * one-argument form, so the caller must supply that view.
 */
public class ServiceProgressDetialActivity$ViewHolder_ViewBinding implements Unbinder {
  private ServiceProgressDetialActivity.ViewHolder target;

  @UiThread
  public ServiceProgressDetialActivity$ViewHolder_ViewBinding(ServiceProgressDetialActivity.ViewHolder target, View source) {
    // Kept so that unbind can clear the same holder's fields.
    this.target = target;

    // The three ImageView and three TextView fields from here come in pairs named submit,
    // executing and complate; each lookup throws if its id is missing from source or the view
    // there has another class.
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.ivExecuting = Utils.findRequiredViewAsType(source, R.id.iv_executing, "field 'ivExecuting'", ImageView.class);
    target.ivComplate = Utils.findRequiredViewAsType(source, R.id.iv_complate, "field 'ivComplate'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvExecuting = Utils.findRequiredViewAsType(source, R.id.tv_executing, "field 'tvExecuting'", TextView.class);
    target.tvComplate = Utils.findRequiredViewAsType(source, R.id.tv_complate, "field 'tvComplate'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvServiceNo = Utils.findRequiredViewAsType(source, R.id.tv_service_no, "field 'tvServiceNo'", TextView.class);
    // llTradeNo and llDetialDesc are bound as LinearLayout, so the views with those ids in the
    // layout must be LinearLayouts or subclasses of it.
    target.llTradeNo = Utils.findRequiredViewAsType(source, R.id.ll_trade_no, "field 'llTradeNo'", LinearLayout.class);
    target.tvServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
    target.llDetialDesc = Utils.findRequiredViewAsType(source, R.id.ll_detial_desc, "field 'llDetialDesc'", LinearLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgressDetialActivity.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled just below, so another call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are reset in the order they were bound, so the holder keeps no reference
    // to views from source after unbind.
    target.ivSubmit = null;
    target.ivExecuting = null;
    target.ivComplate = null;
    target.tvSubmit = null;
    target.tvExecuting = null;
    target.tvComplate = null;
    target.tvServiceType = null;
    target.tvServiceNo = null;
    target.llTradeNo = null;
    target.tvServiceDesc = null;
    target.llDetialDesc = null;
    target.tvView = null;
  }
}
