/*
 * Binds the rating screen's five views under its root view and clears them on unbind. The
 * constructor resolves the list and the four stat text views. unbind nulls them and then its
 * target, so calling it twice throws.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LeaderPspfActivity_ViewBinding<T extends LeaderPspfActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LeaderPspfActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws at once, naming the field, if the id is missing or the view is
    // not of the expected class.
    target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
    target.tv_sxhp = Utils.findRequiredViewAsType(source, R.id.tv_sxhp, "field 'tv_sxhp'", TextView.class);
    target.tv_fwhp = Utils.findRequiredViewAsType(source, R.id.tv_fwhp, "field 'tv_fwhp'", TextView.class);
    target.tv_yhpj = Utils.findRequiredViewAsType(source, R.id.tv_yhpj, "field 'tv_yhpj'", TextView.class);
    target.tv_xtpj = Utils.findRequiredViewAsType(source, R.id.tv_xtpj, "field 'tv_xtpj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_todaysale = null;
    target.tv_sxhp = null;
    target.tv_fwhp = null;
    target.tv_yhpj = null;
    target.tv_xtpj = null;

    // Cleared last so the guard above detects any later unbind.
    this.target = null;
  }
}
