/*
 * Connects a LeaderQrshDialog to its layout. The constructor assigns the MapView, the goods
 * ListView and the six header views on the target, and routes the close icon to clickClose through
 * a debouncing listener. unbind() nulls all of these again. Binding must happen before the dialog
 * reads any of these fields, which is why LeaderQrshDialog binds before it takes the map from
 * map_addr.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class LeaderQrshDialog_ViewBinding<T extends LeaderQrshDialog> implements Unbinder {
  protected T target;

  /**
   * Only the close icon gets a listener, so it is the one view this class keeps for unbind.
   */
  private View ivCloseView;

  @UiThread
  public LeaderQrshDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has a different type,
    // naming the field in the message.
    target.map_addr = Utils.findRequiredViewAsType(source, R.id.map_addr, "field 'map_addr'", MapView.class);
    target.lv_leadergrsh_dialog = Utils.findRequiredViewAsType(source, R.id.lv_leadergrsh_dialog, "field 'lv_leadergrsh_dialog'", ListView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_goodnum = Utils.findRequiredViewAsType(source, R.id.tv_order_goodnum, "field 'tv_order_goodnum'", TextView.class);
    target.iv_team_head = Utils.findRequiredViewAsType(source, R.id.iv_team_head, "field 'iv_team_head'", CircleImageView.class);
    target.tv_leadername = Utils.findRequiredViewAsType(source, R.id.tv_leadername, "field 'tv_leadername'", TextView.class);
    target.tv_loc_addr = Utils.findRequiredViewAsType(source, R.id.tv_loc_addr, "field 'tv_loc_addr'", TextView.class);
    target.tv_leader_phone = Utils.findRequiredViewAsType(source, R.id.tv_leader_phone, "field 'tv_leader_phone'", TextView.class);
    ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are cleared, any later method call on them from the dialog throws a
    // NullPointerException.
    target.map_addr = null;
    target.lv_leadergrsh_dialog = null;
    target.tv_order_num = null;
    target.tv_order_goodnum = null;
    target.iv_team_head = null;
    target.tv_leadername = null;
    target.tv_loc_addr = null;
    target.tv_leader_phone = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
