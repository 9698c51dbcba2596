// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds ten views of an IngGroupAdapter.ViewHolder row by id and stores them in its fields; unbind
 * sets the same fields back to null.
 */
public class IngGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private IngGroupAdapter.ViewHolder target;

  @UiThread
  public IngGroupAdapter$ViewHolder_ViewBinding(IngGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException, with the quoted field
    // description in the message, when the id is missing from the source view or has another type.
    // Each line therefore requires the row layout to contain that id.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.ivProductStatus = Utils.findRequiredViewAsType(source, R.id.iv_product_status, "field 'ivProductStatus'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", TextView.class);
    target.tv_group_need_num = Utils.findRequiredViewAsType(source, R.id.tv_group_need_num, "field 'tv_group_need_num'", TextView.class);
    target.tv_item_group_deadline = Utils.findRequiredViewAsType(source, R.id.tv_item_group_deadline, "field 'tv_item_group_deadline'", TextView.class);
    // The head image must be the app's own CircleImageView type, or the cast check above fails.
    target.civ_group_head = Utils.findRequiredViewAsType(source, R.id.civ_group_head, "field 'civ_group_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngGroupAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so later calls see the cleared state.
    this.target = null;

    // Nulling the fields lets the holder stop referring to the row's views.
    target.rlImage = null;
    target.ivProductImg = null;
    target.ivProductStatus = null;
    target.tvProductName = null;
    target.tvGroupPrice = null;
    target.llContent = null;
    target.btn_buy = null;
    target.tv_group_need_num = null;
    target.tv_item_group_deadline = null;
    target.civ_group_head = null;
  }
}
