/*
 * Connects the views of one PspfHolder row to the holder's fields and releases them. The
 * constructor finds each view by id in the row's root and stores it on the target. unbind nulls
 * every field and then the target, and it can succeed only once. ButterKnife.bind in PspfHolder
 * reaches this class through its name.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.RoundedImageView;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;

public class LeaderPspfAdapter$PspfHolder_ViewBinding<T extends LeaderPspfAdapter.PspfHolder> implements Unbinder {
  /**
   * Holds the holder until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public LeaderPspfAdapter$PspfHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or the view has another type.
    // The quoted field name is used only to word that error.
    target.tv_orderitem_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderitem_orderno, "field 'tv_orderitem_orderno'", TextView.class);
    target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", RoundedImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rating_pssx = Utils.findRequiredViewAsType(source, R.id.rating_pssx, "field 'rating_pssx'", NiceRatingBar.class);
    target.tv_pssx = Utils.findRequiredViewAsType(source, R.id.tv_pssx, "field 'tv_pssx'", TextView.class);
    target.rating_fwtd = Utils.findRequiredViewAsType(source, R.id.rating_fwtd, "field 'rating_fwtd'", NiceRatingBar.class);
    target.tv_fwtd = Utils.findRequiredViewAsType(source, R.id.tv_fwtd, "field 'tv_fwtd'", TextView.class);
    target.tv_pspf_tip = Utils.findRequiredViewAsType(source, R.id.tv_pspf_tip, "field 'tv_pspf_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_orderitem_orderno = null;
    target.iv_product_img = null;
    target.tv_product_name = null;
    target.tv_unit = null;
    target.tv_price = null;
    target.tv_num = null;
    target.rating_pssx = null;
    target.tv_pssx = null;
    target.rating_fwtd = null;
    target.tv_fwtd = null;
    target.tv_pspf_tip = null;

    // The target is cleared last, which makes the null check above catch any repeat call.
    this.target = null;
  }
}
