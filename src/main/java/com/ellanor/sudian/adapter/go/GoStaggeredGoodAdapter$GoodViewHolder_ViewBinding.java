/*
 * Binds each view of one staggered product card to its holder field and releases them again, for
 * the Butter Knife view-binding library. The constructor runs once per inflated card view: it
 * looks up every layout id under the given root view and stores the typed view in the matching
 * holder field. unbind reverses this by nulling the same fields and then the target, so it may be
 * called only once. Both methods touch the same set of fields, so a field added to the holder must
 * be added to both.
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

import com.example.test.andlang.widget.RoundedImageView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

/**
 * Generic over the holder type so that a subclass of the holder can reuse these bindings. It
 * implements Unbinder so callers can clear the views without knowing the holder's concrete type.
 */
public class GoStaggeredGoodAdapter$GoodViewHolder_ViewBinding<T extends GoStaggeredGoodAdapter.GoodViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in; it is null after unbind, and that null is the "already
   * unbound" marker checked in unbind.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads from a live view hierarchy.
   */
  @UiThread
  public GoStaggeredGoodAdapter$GoodViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws IllegalStateException if the id is missing
    // under source or the view is not of the stated class. The quoted field name appears in that
    // error message.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RoundedImageView.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.iv_product_status = Utils.findRequiredViewAsType(source, R.id.iv_product_status, "field 'iv_product_status'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_desc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tv_product_desc'", TextView.class);
    target.pl_taglist = Utils.findRequiredViewAsType(source, R.id.pl_taglist, "field 'pl_taglist'", PredicateLayout.class);
    target.btn_add_publish = Utils.findRequiredViewAsType(source, R.id.btn_add_publish, "field 'btn_add_publish'", TextView.class);
    target.btn_just_buy = Utils.findRequiredViewAsType(source, R.id.btn_just_buy, "field 'btn_just_buy'", TextView.class);
    target.iv_just_buy = Utils.findRequiredViewAsType(source, R.id.iv_just_buy, "field 'iv_just_buy'", ImageView.class);
    target.tv_cart_num = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
    target.rl_cart_btn = Utils.findRequiredViewAsType(source, R.id.rl_cart_btn, "field 'rl_cart_btn'", RelativeLayout.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
    target.ll_plus_minus = Utils.findRequiredViewAsType(source, R.id.ll_plus_minus, "field 'll_plus_minus'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_xstj = Utils.findRequiredViewAsType(source, R.id.ll_xstj, "field 'll_xstj'", LinearLayout.class);
    target.tv_xstj_title = Utils.findRequiredViewAsType(source, R.id.tv_xstj_title, "field 'tv_xstj_title'", TextView.class);
    target.tv_xstj_time = Utils.findRequiredViewAsType(source, R.id.tv_xstj_time, "field 'tv_xstj_time'", TextView.class);
    target.tv_sale_stock = Utils.findRequiredViewAsType(source, R.id.tv_sale_stock, "field 'tv_sale_stock'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_yongjin = Utils.findRequiredViewAsType(source, R.id.ll_yongjin, "field 'll_yongjin'", LinearLayout.class);
    target.tv_yongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tv_yongjin'", TextView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.tv_price_tip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tv_price_tip'", TextView.class);
    target.tv_tag_top = Utils.findRequiredViewAsType(source, R.id.tv_tag_top, "field 'tv_tag_top'", TextView.class);
    target.tv_yongjin_title = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_title, "field 'tv_yongjin_title'", TextView.class);
    target.rl_stagger_good = Utils.findRequiredViewAsType(source, R.id.rl_stagger_good, "field 'rl_stagger_good'", RelativeLayout.class);
    target.iv_video_tag = Utils.findRequiredViewAsType(source, R.id.iv_video_tag, "field 'iv_video_tag'", ImageView.class);
    target.tv_host_get_price = Utils.findRequiredViewAsType(source, R.id.tv_host_get_price, "field 'tv_host_get_price'", TextView.class);
    target.ll_local_hpd = Utils.findRequiredViewAsType(source, R.id.ll_local_hpd, "field 'll_local_hpd'", LinearLayout.class);
    target.tv_sale_hpd = Utils.findRequiredViewAsType(source, R.id.tv_sale_hpd, "field 'tv_sale_hpd'", TextView.class);
    target.tv_shop_haoping_tip = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping_tip, "field 'tv_shop_haoping_tip'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so that these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast instead of silently nulling fields on a holder that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the views, so a holder kept alive
    // elsewhere does not keep the layout alive.
    target.ll_content = null;
    target.iv_image = null;
    target.rl_image = null;
    target.iv_product_status = null;
    target.tv_product_name = null;
    target.tv_product_desc = null;
    target.pl_taglist = null;
    target.btn_add_publish = null;
    target.btn_just_buy = null;
    target.iv_just_buy = null;
    target.tv_cart_num = null;
    target.rl_cart_btn = null;
    target.iv_add_cart = null;
    target.ll_plus_minus = null;
    target.rl_content = null;
    target.ll_xstj = null;
    target.tv_xstj_title = null;
    target.tv_xstj_time = null;
    target.tv_sale_stock = null;
    target.tv_sale_price = null;
    target.tv_price = null;
    target.ll_yongjin = null;
    target.tv_yongjin = null;
    target.iv_minus = null;
    target.tv_sum = null;
    target.iv_plus = null;
    target.tv_price_tip = null;
    target.tv_tag_top = null;
    target.tv_yongjin_title = null;
    target.rl_stagger_good = null;
    target.iv_video_tag = null;
    target.tv_host_get_price = null;
    target.ll_local_hpd = null;
    target.tv_sale_hpd = null;
    target.tv_shop_haoping_tip = null;

    // Cleared last, after the fields, so the guard above catches any later call.
    this.target = null;
  }
}
