/*
 * Binds the views of one shop row in the shop list to the fields of a
 * GoCommonShopAdapter.ShopViewHolder, and later clears those fields again. ButterKnife.bind,
 * called from the holder's constructor, finds this class by name. The constructor fills every
 * field from the row's root view. unbind nulls the same fields and drops the target, so it can run
 * only once per binding.
 */
package com.ellanor.sudian.adapter.go;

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

/**
 * T is the holder whose package-visible fields get assigned, which is why this class sits in the
 * same package as the adapter.
 */
public class GoCommonShopAdapter$ShopViewHolder_ViewBinding<T extends GoCommonShopAdapter.ShopViewHolder> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; that null is what unbind checks to tell a
   * second call apart from the first.
   */
  protected T target;
  @UiThread
  public GoCommonShopAdapter$ShopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has a different class. The quoted field name is used only in that exception's message, so a
    // layout missing any of these ids fails when the holder is created, not later in binding.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.ll_shop_haoping = Utils.findRequiredViewAsType(source, R.id.ll_shop_haoping, "field 'll_shop_haoping'", LinearLayout.class);
    target.tv_shop_haoping = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping, "field 'tv_shop_haoping'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_sale_stock = Utils.findRequiredViewAsType(source, R.id.tv_sale_stock, "field 'tv_sale_stock'", TextView.class);
    target.tv_haoping_split = Utils.findRequiredViewAsType(source, R.id.tv_haoping_split, "field 'tv_haoping_split'", TextView.class);
    target.tv_addr_value = Utils.findRequiredViewAsType(source, R.id.tv_addr_value, "field 'tv_addr_value'", TextView.class);
    target.tv_addr_distance = Utils.findRequiredViewAsType(source, R.id.tv_addr_distance, "field 'tv_addr_distance'", TextView.class);
    // The info1 and info2 containers are RelativeLayout here even though their names begin with
    // ll; the field types in the holder must match.
    target.ll_shop_info1 = Utils.findRequiredViewAsType(source, R.id.ll_shop_info1, "field 'll_shop_info1'", RelativeLayout.class);
    target.tv_price_info1 = Utils.findRequiredViewAsType(source, R.id.tv_price_info1, "field 'tv_price_info1'", TextView.class);
    target.tv_zhuanprice_info1 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanprice_info1, "field 'tv_zhuanprice_info1'", TextView.class);
    target.tv_title_info1 = Utils.findRequiredViewAsType(source, R.id.tv_title_info1, "field 'tv_title_info1'", TextView.class);
    target.ll_shop_info2 = Utils.findRequiredViewAsType(source, R.id.ll_shop_info2, "field 'll_shop_info2'", RelativeLayout.class);
    target.tv_price_info2 = Utils.findRequiredViewAsType(source, R.id.tv_price_info2, "field 'tv_price_info2'", TextView.class);
    target.tv_zhuanprice_info2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanprice_info2, "field 'tv_zhuanprice_info2'", TextView.class);
    target.tv_title_info2 = Utils.findRequiredViewAsType(source, R.id.tv_title_info2, "field 'tv_title_info2'", TextView.class);
    target.ll_shop_moreactivity = Utils.findRequiredViewAsType(source, R.id.ll_shop_moreactivity, "field 'll_shop_moreactivity'", LinearLayout.class);
    target.tv_look_more = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'tv_look_more'", TextView.class);
    target.ll_shop_activity = Utils.findRequiredViewAsType(source, R.id.ll_shop_activity, "field 'll_shop_activity'", LinearLayout.class);
    target.tv_shop_haoping_tip = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping_tip, "field 'tv_shop_haoping_tip'", TextView.class);
  }

  /**
   * Callers must not use the holder's view fields after this, because every one becomes null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends up here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_image = null;
    target.tv_product_name = null;
    target.ll_shop_haoping = null;
    target.tv_shop_haoping = null;
    target.rl_content = null;
    target.tv_sale_stock = null;
    target.tv_haoping_split = null;
    target.tv_addr_value = null;
    target.tv_addr_distance = null;
    target.ll_shop_info1 = null;
    target.tv_price_info1 = null;
    target.tv_zhuanprice_info1 = null;
    target.tv_title_info1 = null;
    target.ll_shop_info2 = null;
    target.tv_price_info2 = null;
    target.tv_zhuanprice_info2 = null;
    target.tv_title_info2 = null;
    target.ll_shop_moreactivity = null;
    target.tv_look_more = null;
    target.ll_shop_activity = null;
    target.tv_shop_haoping_tip = null;

    // Dropping the reference means this binding no longer keeps the holder alive.
    this.target = null;
  }
}
