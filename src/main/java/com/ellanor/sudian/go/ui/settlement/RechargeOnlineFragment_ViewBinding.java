/*
 * Binds RechargeOnlineFragment's grid and payment list and routes grid item taps to clickItem. The
 * grid is looked up once and used twice: it is cast into the gridList field and given an
 * item-click listener that passes on only the tapped position. unbind clears both fields, removes
 * the listener and drops the target.
 */
package com.ellanor.sudian.go.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.CustomListView;

public class RechargeOnlineFragment_ViewBinding<T extends RechargeOnlineFragment> implements Unbinder {
  protected T target;

  private View view2131296756;

  @UiThread
  public RechargeOnlineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up first and then cast, so a missing id and a wrong view type each fail
    // with the field named in the message.
    view = Utils.findRequiredView(source, R.id.gv_recharge_list, "field 'gridList' and method 'clickItem'");
    target.gridList = Utils.castView(view, R.id.gv_recharge_list, "field 'gridList'", CustomGridView.class);
    view2131296756 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded; the parent view, the item view and the row id are
        // dropped.
        target.clickItem(p2);
      }
    });
    target.lv_paytype = Utils.findRequiredViewAsType(source, R.id.lv_paytype, "field 'lv_paytype'", CustomListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridList = null;
    target.lv_paytype = null;

    ((AdapterView<?>) view2131296756).setOnItemClickListener(null);
    view2131296756 = null;

    this.target = null;
  }
}
