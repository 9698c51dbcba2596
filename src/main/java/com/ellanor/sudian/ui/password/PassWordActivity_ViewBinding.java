/*
 * Connects a PassWordActivity to its layout. The constructor finds each required view in the given
 * source view and stores it in the matching field of the target. It also attaches click listeners
 * that call the target's clickLookDetail or clickClose. Four views carry listeners, and private
 * fields keep those views so unbind can detach the listeners later. unbind clears every field it
 * set and then the target reference, so it works once per binding; a second call throws
 * IllegalStateException. The constructor must run on the UI thread, after the layout holding all
 * these views exists.
 */
package com.ellanor.sudian.ui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.RoundedImageView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class PassWordActivity_ViewBinding<T extends PassWordActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the btn_go_live view so unbind can remove its click listener; the three view fields
   * below do the same for tv_look_detail, iv_close and iv_live_close.
   */
  private View view2131296389;

  private View view2131298802;

  private View view2131296852;

  private View view2131296975;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from source or the view has
   * another type, and the quoted field name appears in the message. So every id listed here must
   * exist in the layout passed as source.
   */
  @UiThread
  public PassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, so that view can be stored in its
    // matching private field.
    View view;
    target.rl_normal_content = Utils.findRequiredViewAsType(source, R.id.rl_normal_content, "field 'rl_normal_content'", RelativeLayout.class);
    target.ll_live_content = Utils.findRequiredViewAsType(source, R.id.ll_live_content, "field 'll_live_content'", LinearLayout.class);
    target.iv_arrow_right = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'iv_arrow_right'", ImageView.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.mine_image = Utils.findRequiredViewAsType(source, R.id.mine_image, "field 'mine_image'", CircleImageView.class);
    target.iv_image_good = Utils.findRequiredViewAsType(source, R.id.iv_image_good, "field 'iv_image_good'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_guest_price = Utils.findRequiredViewAsType(source, R.id.ll_guest_price, "field 'll_guest_price'", LinearLayout.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_host_price = Utils.findRequiredViewAsType(source, R.id.ll_host_price, "field 'll_host_price'", LinearLayout.class);
    target.ll_shop_info = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'll_shop_info'", LinearLayout.class);
    target.ll_shop_haoping = Utils.findRequiredViewAsType(source, R.id.ll_shop_haoping, "field 'll_shop_haoping'", LinearLayout.class);
    target.tv_shop_haoping = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping, "field 'tv_shop_haoping'", TextView.class);
    target.tv_sale_stock = Utils.findRequiredViewAsType(source, R.id.tv_sale_stock, "field 'tv_sale_stock'", TextView.class);
    target.tv_host_price = Utils.findRequiredViewAsType(source, R.id.tv_host_price, "field 'tv_host_price'", TextView.class);
    target.ll_zhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'll_zhuan'", LinearLayout.class);
    target.tv_host_get_price = Utils.findRequiredViewAsType(source, R.id.tv_host_get_price, "field 'tv_host_get_price'", TextView.class);
    target.ll_brand_info = Utils.findRequiredViewAsType(source, R.id.ll_brand_info, "field 'll_brand_info'", LinearLayout.class);
    target.tv_brand_info = Utils.findRequiredViewAsType(source, R.id.tv_brand_info, "field 'tv_brand_info'", TextView.class);
    target.iv_brand_logo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'iv_brand_logo'", ImageView.class);
    target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
    target.iv_image_brand = Utils.findRequiredViewAsType(source, R.id.iv_image_brand, "field 'iv_image_brand'", ImageView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_desc, "field 'tvLiveDesc'", TextView.class);
    target.ll_share_user_info = Utils.findRequiredViewAsType(source, R.id.ll_share_user_info, "field 'll_share_user_info'", LinearLayout.class);
    target.tv_share_label = Utils.findRequiredViewAsType(source, R.id.tv_share_label, "field 'tv_share_label'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    // btn_go_live is both a field and a click target. It is found as a plain View first and then
    // cast to TextView for the field, while the uncast view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_go_live, "field 'btn_go_live' and method 'clickLookDetail'");
    target.btn_go_live = Utils.castView(view, R.id.btn_go_live, "field 'btn_go_live'", TextView.class);
    view2131296389 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so a fast
    // double tap calls clickLookDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLookDetail();
      }
    });
    target.civ_cover = Utils.findRequiredViewAsType(source, R.id.civ_cover, "field 'civ_cover'", CircleImageView.class);
    target.rl_cover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
    target.tv_share_tip = Utils.findRequiredViewAsType(source, R.id.tv_share_tip, "field 'tv_share_tip'", TextView.class);
    target.iv_video_tag = Utils.findRequiredViewAsType(source, R.id.iv_video_tag, "field 'iv_video_tag'", ImageView.class);
    target.tv_price_left = Utils.findRequiredViewAsType(source, R.id.tv_price_left, "field 'tv_price_left'", TextView.class);
    target.tv_price_right = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tv_price_right'", TextView.class);
    target.tv_shop_haoping_tip = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping_tip, "field 'tv_shop_haoping_tip'", TextView.class);
    // tv_look_detail has no field on the target; it is only a second trigger for the same
    // clickLookDetail action as btn_go_live.
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'clickLookDetail'");
    view2131298802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLookDetail();
      }
    });
    // Both iv_close here and iv_live_close below route to the same clickClose method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_close, "method 'clickClose'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  /**
   * Reverses the constructor in three stages: it nulls every view field on the target, removes the
   * four click listeners and drops the held views, and finally clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call is rejected with an exception
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity's view fields are null, so any activity code that touches them
    // after unbind sees null.
    target.rl_normal_content = null;
    target.ll_live_content = null;
    target.iv_arrow_right = null;
    target.ll_user_info = null;
    target.tv_user_name = null;
    target.mine_image = null;
    target.iv_image_good = null;
    target.tv_title = null;
    target.ll_guest_price = null;
    target.tv_sale_price = null;
    target.tv_price = null;
    target.ll_host_price = null;
    target.ll_shop_info = null;
    target.ll_shop_haoping = null;
    target.tv_shop_haoping = null;
    target.tv_sale_stock = null;
    target.tv_host_price = null;
    target.ll_zhuan = null;
    target.tv_host_get_price = null;
    target.ll_brand_info = null;
    target.tv_brand_info = null;
    target.iv_brand_logo = null;
    target.tv_brand_name = null;
    target.iv_image_brand = null;
    target.civHead = null;
    target.tvNickName = null;
    target.ivCover = null;
    target.tvLiveTitle = null;
    target.tvLiveDesc = null;
    target.ll_share_user_info = null;
    target.tv_share_label = null;
    target.iv_play = null;
    target.btn_go_live = null;
    target.civ_cover = null;
    target.rl_cover = null;
    target.tv_share_tip = null;
    target.iv_video_tag = null;
    target.tv_price_left = null;
    target.tv_price_right = null;
    target.tv_shop_haoping_tip = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the target, which would otherwise stay reachable from the views.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131298802.setOnClickListener(null);
    view2131298802 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;

    // Cleared last so the null check at the top rejects any later call.
    this.target = null;
  }
}
