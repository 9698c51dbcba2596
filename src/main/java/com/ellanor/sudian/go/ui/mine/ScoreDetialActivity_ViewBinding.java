/*
 * Attaches four views of the score-detail layout to fields of a ScoreDetialActivity, with no click
 * handling, and nulls them again in unbind. A second unbind throws, because target is cleared
 * after the first.
 */
package com.ellanor.sudian.go.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ScoreDetialActivity_ViewBinding<T extends ScoreDetialActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing from source or the view has
   * the wrong class.
   */
  @UiThread
  public ScoreDetialActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is already null after one unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_list = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;

    // Clearing the reference last is what marks this binding as released.
    this.target = null;
  }
}
