/*
 * Binds the product card's child views to the fields of a HomeSpikeGoodAdapter.MyViewHolder and
 * later clears them. The constructor looks up each view by id inside the inflated item view and
 * assigns it to the matching holder field. unbind sets each of those fields back to null and drops
 * the target. The two calls must come in that order, and unbind may run only once per binding: a
 * second call finds the target already cleared and throws.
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
 * T may be MyViewHolder or any subclass of it. The holder's fields are package-private, which lets
 * this class in the same package assign them directly.
 */
public class HomeSpikeGoodAdapter$MyViewHolder_ViewBinding<T extends HomeSpikeGoodAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each lookup requires the id to exist in source and, for the typed lookups, the view to be of
   * the given class. The quoted string names the field in the exception thrown when a view is
   * missing or of the wrong type, so a layout lacking any of these ids fails here rather than
   * later when the field is used.
   */
  @UiThread
  public HomeSpikeGoodAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_guest_price = Utils.findRequiredViewAsType(source, R.id.ll_guest_price, "field 'll_guest_price'", LinearLayout.class);
    target.ll_host_price = Utils.findRequiredViewAsType(source, R.id.ll_host_price, "field 'll_host_price'", LinearLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.iv_product_status = Utils.findRequiredViewAsType(source, R.id.iv_product_status, "field 'iv_product_status'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_sale_price, "field 'tvProductName'", TextView.class);
    target.tv_host_price = Utils.findRequiredViewAsType(source, R.id.tv_host_price, "field 'tv_host_price'", TextView.class);
    target.tv_host_get_price = Utils.findRequiredViewAsType(source, R.id.tv_host_get_price, "field 'tv_host_get_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    // view_firstitem, view_lastitem and view_shadow are bound as plain View, so only their
    // presence is checked, not their class.
    target.view_firstitem = Utils.findRequiredView(source, R.id.view_firstitem, "field 'view_firstitem'");
    target.view_lastitem = Utils.findRequiredView(source, R.id.view_lastitem, "field 'view_lastitem'");
    target.rl_lastitem = Utils.findRequiredViewAsType(source, R.id.rl_lastitem, "field 'rl_lastitem'", RelativeLayout.class);
    target.ll_good_bottom = Utils.findRequiredViewAsType(source, R.id.ll_good_bottom, "field 'll_good_bottom'", LinearLayout.class);
    target.ll_zhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'll_zhuan'", LinearLayout.class);
    target.tv_hua_price = Utils.findRequiredViewAsType(source, R.id.tv_hua_price, "field 'tv_hua_price'", TextView.class);
    target.view_shadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow'");
    target.ll_yongjin = Utils.findRequiredViewAsType(source, R.id.ll_yongjin, "field 'll_yongjin'", LinearLayout.class);
    target.tv_yongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tv_yongjin'", TextView.class);
    target.tv_tag_top = Utils.findRequiredViewAsType(source, R.id.tv_tag_top, "field 'tv_tag_top'", TextView.class);
    target.tv_price_tip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tv_price_tip'", TextView.class);
    target.tv_yongjin_title = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_title, "field 'tv_yongjin_title'", TextView.class);
  }

  /**
   * Clearing the fields lets the holder stop referencing the item's views. It must be called on a
   * bound instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_guest_price = null;
    target.ll_host_price = null;
    target.ivProductImg = null;
    target.rl_image = null;
    target.iv_product_status = null;
    target.tvProductName = null;
    target.tv_host_price = null;
    target.tv_host_get_price = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llProduct = null;
    target.view_firstitem = null;
    target.view_lastitem = null;
    target.rl_lastitem = null;
    target.ll_good_bottom = null;
    target.ll_zhuan = null;
    target.tv_hua_price = null;
    target.view_shadow = null;
    target.ll_yongjin = null;
    target.tv_yongjin = null;
    target.tv_tag_top = null;
    target.tv_price_tip = null;
    target.tv_yongjin_title = null;

    // Dropping the target last marks the binding as cleared for the null check above.
    this.target = null;
  }
}
