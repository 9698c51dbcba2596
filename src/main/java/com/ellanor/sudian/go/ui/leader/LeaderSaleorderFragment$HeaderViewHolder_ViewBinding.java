/*
 * Binds the ranking header's views onto a LeaderSaleorderFragment.HeaderViewHolder and later
 * releases them. The constructor looks up each of the eighteen views by resource id in the
 * inflated header and assigns them to the holder's fields. unbind() sets those same fields back to
 * null and can run only once per binding. ButterKnife.bind(holder, view) in the holder's
 * constructor finds this class by its name.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

/**
 * The type parameter lets a subclass of the holder reuse this binding. Every field assigned here
 * must exist on the holder with a compatible type.
 */
public class LeaderSaleorderFragment$HeaderViewHolder_ViewBinding<T extends LeaderSaleorderFragment.HeaderViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check in unbind() relies on this field to
   * reject a second call.
   */
  protected T target;

  @UiThread
  public LeaderSaleorderFragment$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the source view or the
    // view has the wrong class. The quoted field name appears in that message, so a layout that
    // lacks any of these ids fails here rather than later with a NullPointerException.
    target.ll_team_one = Utils.findRequiredViewAsType(source, R.id.ll_team_one, "field 'll_team_one'", LinearLayout.class);
    target.iv_orderhead_1 = Utils.findRequiredViewAsType(source, R.id.iv_orderhead_1, "field 'iv_orderhead_1'", CircleImageView.class);
    target.iv_orderprice_1 = Utils.findRequiredViewAsType(source, R.id.iv_orderprice_1, "field 'iv_orderprice_1'", TextView.class);
    target.iv_ordername_1 = Utils.findRequiredViewAsType(source, R.id.iv_ordername_1, "field 'iv_ordername_1'", TextView.class);
    target.iv_orderaddr_1 = Utils.findRequiredViewAsType(source, R.id.iv_orderaddr_1, "field 'iv_orderaddr_1'", TextView.class);
    target.ll_team_two = Utils.findRequiredViewAsType(source, R.id.ll_team_two, "field 'll_team_two'", LinearLayout.class);
    target.iv_orderhead_2 = Utils.findRequiredViewAsType(source, R.id.iv_orderhead_2, "field 'iv_orderhead_2'", CircleImageView.class);
    target.iv_orderprice_2 = Utils.findRequiredViewAsType(source, R.id.iv_orderprice_2, "field 'iv_orderprice_2'", TextView.class);
    target.iv_ordername_2 = Utils.findRequiredViewAsType(source, R.id.iv_ordername_2, "field 'iv_ordername_2'", TextView.class);
    target.iv_orderaddr_2 = Utils.findRequiredViewAsType(source, R.id.iv_orderaddr_2, "field 'iv_orderaddr_2'", TextView.class);
    target.ll_team_three = Utils.findRequiredViewAsType(source, R.id.ll_team_three, "field 'll_team_three'", LinearLayout.class);
    target.iv_orderhead_3 = Utils.findRequiredViewAsType(source, R.id.iv_orderhead_3, "field 'iv_orderhead_3'", CircleImageView.class);
    target.iv_orderprice_3 = Utils.findRequiredViewAsType(source, R.id.iv_orderprice_3, "field 'iv_orderprice_3'", TextView.class);
    target.iv_ordername_3 = Utils.findRequiredViewAsType(source, R.id.iv_ordername_3, "field 'iv_ordername_3'", TextView.class);
    target.iv_orderaddr_3 = Utils.findRequiredViewAsType(source, R.id.iv_orderaddr_3, "field 'iv_orderaddr_3'", TextView.class);
    target.iv_rank1 = Utils.findRequiredViewAsType(source, R.id.iv_rank1, "field 'iv_rank1'", ImageView.class);
    target.iv_rank2 = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'iv_rank2'", ImageView.class);
    target.iv_rank3 = Utils.findRequiredViewAsType(source, R.id.iv_rank3, "field 'iv_rank3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and the clearing below both act on the same instance.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_team_one = null;
    target.iv_orderhead_1 = null;
    target.iv_orderprice_1 = null;
    target.iv_ordername_1 = null;
    target.iv_orderaddr_1 = null;
    target.ll_team_two = null;
    target.iv_orderhead_2 = null;
    target.iv_orderprice_2 = null;
    target.iv_ordername_2 = null;
    target.iv_orderaddr_2 = null;
    target.ll_team_three = null;
    target.iv_orderhead_3 = null;
    target.iv_orderprice_3 = null;
    target.iv_ordername_3 = null;
    target.iv_orderaddr_3 = null;
    target.iv_rank1 = null;
    target.iv_rank2 = null;
    target.iv_rank3 = null;

    // Clearing the reference lets the holder be collected, and it makes any later unbind() fail
    // fast instead of clearing fields twice.
    this.target = null;
  }
}
