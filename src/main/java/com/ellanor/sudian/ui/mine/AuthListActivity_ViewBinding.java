/*
 * Connects an AuthListActivity's list, its empty-state views and its tip text to its fields. Taps
 * on list items are routed to target.clickItem along with the tapped position. The list view is
 * kept so unbind can remove the item listener. unbind then sets every bound field and the target
 * to null, and a second call throws IllegalStateException.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class AuthListActivity_ViewBinding<T extends AuthListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept as a plain View and cast back to AdapterView in unbind when the item listener is removed.
   */
  private View listItemClickView;

  @UiThread
  public AuthListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_auth_list, "field 'lv_auth_list' and method 'clickItem'");
    target.lv_auth_list = Utils.castView(view, R.id.lv_auth_list, "field 'lv_auth_list'", ListView.class);
    listItemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded; the row view and the row id are ignored. clickItem
        // must therefore map the position to its own data: a tap on the third row passes 2.
        target.clickItem(p2);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_auth_top_tip = Utils.findRequiredViewAsType(source, R.id.tv_auth_top_tip, "field 'tv_auth_top_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_auth_list = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.tv_auth_top_tip = null;

    ((AdapterView<?>) listItemClickView).setOnItemClickListener(null);
    listItemClickView = null;

    this.target = null;
  }
}
