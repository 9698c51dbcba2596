/*
 * Looks up the views of the gift bag detail screen in a source view, stores them in fields of a
 * GiftBagInfoActivity and attaches click listeners that forward taps to the activity's handler
 * methods. The constructor does all binding in one pass, and unbind() undoes it by nulling every
 * bound field and detaching every listener. The only state shared between the two is the target
 * reference and the views that received a listener. The constructor must run first, and unbind()
 * may then be called exactly once, because a second call finds the target already cleared and
 * throws.
 */
package com.ellanor.sudian.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.banner.ProductSimpleImageBanner;
import com.ellanor.sudian.ui.widget.mytab.TabLayout;

/**
 * The type parameter is bounded by GiftBagInfoActivity, so a subclass of that activity can be
 * bound through this class while target keeps the subclass type. Because it implements Unbinder,
 * the caller only needs to keep the returned object to release the bindings later.
 */
public class GiftBagInfoActivity_ViewBinding<T extends GiftBagInfoActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind() sets it to null. unbind() uses that null
   * as its guard against running twice.
   */
  protected T target;

  /**
   * This field and the thirteen like it each keep one view that received a click listener in the
   * constructor, so unbind() can detach that listener. The names are used as they stand, and each
   * field is written once in the constructor and cleared once in unbind().
   */
  private View view2131297105;

  private View view2131297327;

  private View view2131297324;

  private View view2131297912;

  private View view2131297252;

  private View view2131298110;

  private View view2131296818;

  private View view2131299318;

  private View view2131298940;

  private View view2131298041;

  private View view2131297446;

  private View view2131297172;

  private View view2131297407;

  private View view2131297620;

  /**
   * Must be called on the UI thread. Every lookup is a required one: ButterKnife's Utils throws
   * IllegalStateException if an id is missing from source or a view has an unexpected class. In
   * that case every field assigned before the failing line stays set on the target, and no binder
   * object is returned to unbind them.
   */
  @UiThread
  public GiftBagInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener, so the same
    // instance is cast, stored and wired.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.langIvBack = Utils.findRequiredViewAsType(source, R.id.lang_iv_back, "field 'langIvBack'", ImageView.class);
    // The description string names both the field and the handler. ButterKnife puts it into the
    // exception message when the id is missing, so a layout change shows which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    // Reuses the view found just above instead of looking it up again. The stored field and the
    // clickable view are therefore the same object, and the cast only checks that it really is an
    // ImageView.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // Kept separately from target.ivShare so unbind() can still reach the view after the target
    // fields have been nulled.
    view2131297105 = view;
    // The anonymous listener captures the final target. ButterKnife's debouncing base class drops
    // rapid repeat clicks before doClick runs. Ten views in this constructor route to the same
    // onViewClicked(v), so the activity must tell them apart using the View it receives. For
    // example, a tap on tv_video arrives with v being the tvVideo instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tv_profit_tip = Utils.findRequiredViewAsType(source, R.id.tv_profit_tip, "field 'tv_profit_tip'", TextView.class);
    // The id ll_gift_share is stored in a field named llWanzhuShare. The message strings follow
    // the field name, so errors mention llWanzhuShare rather than the id.
    view = Utils.findRequiredView(source, R.id.ll_gift_share, "field 'llWanzhuShare' and method 'onViewClicked'");
    target.llWanzhuShare = Utils.castView(view, R.id.ll_gift_share, "field 'llWanzhuShare'", LinearLayout.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_buy, "field 'll_gift_buy' and method 'onViewClicked'");
    target.ll_gift_buy = Utils.castView(view, R.id.ll_gift_buy, "field 'll_gift_buy'", LinearLayout.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_gift_buy, "field 'tvBuy'", TextView.class);
    target.tv_gift_tip = Utils.findRequiredViewAsType(source, R.id.tv_gift_tip, "field 'tv_gift_tip'", TextView.class);
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The view with id sib must be a ProductSimpleImageBanner. Replacing it in the layout with a
    // plain banner class makes the type check throw here.
    target.sibSimpleUsage = Utils.findRequiredViewAsType(source, R.id.sib, "field 'sibSimpleUsage'", ProductSimpleImageBanner.class);
    target.tvProductSalePriceLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_sale_price_left, "field 'tvProductSalePriceLeft'", TextView.class);
    target.tvProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sale_price, "field 'tvProductSalePrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvTopProfit = Utils.findRequiredViewAsType(source, R.id.tv_top_profit, "field 'tvTopProfit'", TextView.class);
    target.llProductZhuan = Utils.findRequiredViewAsType(source, R.id.ll_product_zhuan, "field 'llProductZhuan'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_sale_volume, "field 'tvSaleVolume'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
    target.tvReturnCoupon = Utils.findRequiredViewAsType(source, R.id.tv_return_coupon, "field 'tvReturnCoupon'", TextView.class);
    target.rlReturnCoupon = Utils.findRequiredViewAsType(source, R.id.rl_return_coupon, "field 'rlReturnCoupon'", RelativeLayout.class);
    target.llGiftLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_gift_layout1, "field 'llGiftLayout1'", LinearLayout.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    // product_info is a LinearLayout stored as productInfo. It is separate from tvProductInfo, the
    // TextView bound just above, and only productInfo is clickable.
    view = Utils.findRequiredView(source, R.id.product_info, "field 'productInfo' and method 'onViewClicked'");
    target.productInfo = Utils.castView(view, R.id.product_info, "field 'productInfo'", LinearLayout.class);
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGiftLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_gift_layout2, "field 'llGiftLayout2'", LinearLayout.class);
    target.ll_goodinfo_tip = Utils.findRequiredViewAsType(source, R.id.ll_goodinfo_tip, "field 'll_goodinfo_tip'", LinearLayout.class);
    target.ll_bzq_row = Utils.findRequiredViewAsType(source, R.id.ll_bzq_row, "field 'll_bzq_row'", LinearLayout.class);
    target.ll_syff_row = Utils.findRequiredViewAsType(source, R.id.ll_syff_row, "field 'll_syff_row'", LinearLayout.class);
    target.tv_goodinfo_bzq = Utils.findRequiredViewAsType(source, R.id.tv_goodinfo_bzq, "field 'tv_goodinfo_bzq'", TextView.class);
    target.tv_goodinfo_syff = Utils.findRequiredViewAsType(source, R.id.tv_goodinfo_syff, "field 'tv_goodinfo_syff'", TextView.class);
    target.tvTwxqTitle = Utils.findRequiredViewAsType(source, R.id.tv_twxq_title, "field 'tvTwxqTitle'", TextView.class);
    target.llTwxqTitle = Utils.findRequiredViewAsType(source, R.id.ll_twxq_title, "field 'llTwxqTitle'", LinearLayout.class);
    target.ll_twxq_images = Utils.findRequiredViewAsType(source, R.id.ll_twxq_images, "field 'll_twxq_images'", LinearLayout.class);
    target.tvNaturaTitle = Utils.findRequiredViewAsType(source, R.id.tv_natura_title, "field 'tvNaturaTitle'", TextView.class);
    target.llNaturaTitle = Utils.findRequiredViewAsType(source, R.id.ll_natura_title, "field 'llNaturaTitle'", LinearLayout.class);
    target.ll_natura_images = Utils.findRequiredViewAsType(source, R.id.ll_natura_images, "field 'll_natura_images'", LinearLayout.class);
    target.ivNotes = Utils.findRequiredViewAsType(source, R.id.iv_notes, "field 'ivNotes'", ImageView.class);
    target.ll_qa_title = Utils.findRequiredViewAsType(source, R.id.ll_qa_title, "field 'll_qa_title'", LinearLayout.class);
    // svMain is bound as a ScrollView, and the back-to-top handler bound below is wired through
    // its own view.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_postfee, "field 'rl_postfee' and method 'onViewClicked'");
    target.rl_postfee = Utils.castView(view, R.id.rl_postfee, "field 'rl_postfee'", RelativeLayout.class);
    view2131298110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_posttip = Utils.findRequiredViewAsType(source, R.id.rl_posttip, "field 'rl_posttip'", RelativeLayout.class);
    // iv_good_brand must be a CircleImageView rather than a plain ImageView, because the cast
    // checks the exact declared type.
    target.iv_good_brand = Utils.findRequiredViewAsType(source, R.id.iv_good_brand, "field 'iv_good_brand'", CircleImageView.class);
    target.tv_post_type = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tv_post_type'", TextView.class);
    target.tv_postfee_tip = Utils.findRequiredViewAsType(source, R.id.tv_postfee_tip, "field 'tv_postfee_tip'", TextView.class);
    // Unlike most clickable views here, iv_back_to_top calls backTop() with no argument, so that
    // handler cannot see which view was tapped.
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'backTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131299318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClicked'");
    target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    view2131298940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_banner_switch = Utils.findRequiredViewAsType(source, R.id.ll_banner_switch, "field 'll_banner_switch'", LinearLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvIndex'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_banner_length, "field 'tvLength'", TextView.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    // rl_jifen forwards to clickJifen(), a handler with no parameters, while tv_jifen_tip and
    // iv_jifen_right next to it are bound only as fields and get no listener.
    view = Utils.findRequiredView(source, R.id.rl_jifen, "field 'rl_jifen' and method 'clickJifen'");
    target.rl_jifen = Utils.castView(view, R.id.rl_jifen, "field 'rl_jifen'", RelativeLayout.class);
    view2131298041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickJifen();
      }
    });
    target.tv_jifen_tip = Utils.findRequiredViewAsType(source, R.id.tv_jifen_tip, "field 'tv_jifen_tip'", TextView.class);
    target.iv_jifen_right = Utils.findRequiredViewAsType(source, R.id.iv_jifen_right, "field 'iv_jifen_right'", ImageView.class);
    target.ll_zizhi = Utils.findRequiredViewAsType(source, R.id.ll_zizhi, "field 'll_zizhi'", LinearLayout.class);
    target.ll_brand_country = Utils.findRequiredViewAsType(source, R.id.ll_brand_country, "field 'll_brand_country'", LinearLayout.class);
    target.iv_good_country = Utils.findRequiredViewAsType(source, R.id.iv_good_country, "field 'iv_good_country'", CircleImageView.class);
    target.tv_good_country = Utils.findRequiredViewAsType(source, R.id.tv_good_country, "field 'tv_good_country'", TextView.class);
    target.ll_sucai = Utils.findRequiredViewAsType(source, R.id.ll_sucai, "field 'll_sucai'", LinearLayout.class);
    target.iv_sucai_headimg = Utils.findRequiredViewAsType(source, R.id.iv_sucai_headimg, "field 'iv_sucai_headimg'", CircleImageView.class);
    target.tv_sucai_num = Utils.findRequiredViewAsType(source, R.id.tv_sucai_num, "field 'tv_sucai_num'", TextView.class);
    // ll_look_more_sucai goes to clickLookmoreSucai(), while ll_sucai_content further down goes to
    // clickSucaiDetail(). Both are parameterless, so the two areas of the same section reach
    // different handlers.
    view = Utils.findRequiredView(source, R.id.ll_look_more_sucai, "field 'll_look_more_sucai' and method 'clickLookmoreSucai'");
    target.ll_look_more_sucai = Utils.castView(view, R.id.ll_look_more_sucai, "field 'll_look_more_sucai'", LinearLayout.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLookmoreSucai();
      }
    });
    target.tv_sucai_name = Utils.findRequiredViewAsType(source, R.id.tv_sucai_name, "field 'tv_sucai_name'", TextView.class);
    target.tv_sucai_time = Utils.findRequiredViewAsType(source, R.id.tv_sucai_time, "field 'tv_sucai_time'", TextView.class);
    target.tv_sucai_title = Utils.findRequiredViewAsType(source, R.id.tv_sucai_title, "field 'tv_sucai_title'", TextView.class);
    target.tv_sucai_content = Utils.findRequiredViewAsType(source, R.id.tv_sucai_content, "field 'tv_sucai_content'", TextView.class);
    target.ll_sucai_imgs = Utils.findRequiredViewAsType(source, R.id.ll_sucai_imgs, "field 'll_sucai_imgs'", LinearLayout.class);
    // lang_ll_back, ll_kefu and ll_sucai_content get a listener but no activity field. The private
    // view field is then the only reference this class keeps, and unbind() relies on it. The
    // clickable lang_ll_back is a different view from langIvBack bound earlier.
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'onViewClicked'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sucai_content, "method 'clickSucaiDetail'");
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSucaiDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once; this.target is cleared only at the very end, after all
    // the work below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field drops the activity's references to these views. Activity code that
    // touches one of these fields after unbind() will see null.
    target.tabLayout = null;
    target.mStatusBar = null;
    target.langIvBack = null;
    target.ivShare = null;
    target.rlTop = null;
    target.tvProfit = null;
    target.tv_profit_tip = null;
    target.llWanzhuShare = null;
    target.ll_gift_buy = null;
    target.tvBuy = null;
    target.tv_gift_tip = null;
    target.viewTopLine = null;
    target.llBottom = null;
    target.sibSimpleUsage = null;
    target.tvProductSalePriceLeft = null;
    target.tvProductSalePrice = null;
    target.llPrice = null;
    target.tvTopProfit = null;
    target.llProductZhuan = null;
    target.tvProductPrice = null;
    target.tvSaleVolume = null;
    target.tvProductName = null;
    target.tvProductDesc = null;
    target.tvReturnCoupon = null;
    target.rlReturnCoupon = null;
    target.llGiftLayout1 = null;
    target.tvProductInfo = null;
    target.productInfo = null;
    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvSaleNum = null;
    target.llBrand = null;
    target.llGiftLayout2 = null;
    target.ll_goodinfo_tip = null;
    target.ll_bzq_row = null;
    target.ll_syff_row = null;
    target.tv_goodinfo_bzq = null;
    target.tv_goodinfo_syff = null;
    target.tvTwxqTitle = null;
    target.llTwxqTitle = null;
    target.ll_twxq_images = null;
    target.tvNaturaTitle = null;
    target.llNaturaTitle = null;
    target.ll_natura_images = null;
    target.ivNotes = null;
    target.ll_qa_title = null;
    target.svMain = null;
    target.rl_postfee = null;
    target.rl_posttip = null;
    target.iv_good_brand = null;
    target.tv_post_type = null;
    target.tv_postfee_tip = null;
    target.ivBackTop = null;
    target.tvVideo = null;
    target.tvPicture = null;
    target.ll_banner_switch = null;
    target.tvIndex = null;
    target.tvLength = null;
    target.ll_indicator = null;
    target.rl_jifen = null;
    target.tv_jifen_tip = null;
    target.iv_jifen_right = null;
    target.ll_zizhi = null;
    target.ll_brand_country = null;
    target.iv_good_country = null;
    target.tv_good_country = null;
    target.ll_sucai = null;
    target.iv_sucai_headimg = null;
    target.tv_sucai_num = null;
    target.ll_look_more_sucai = null;
    target.tv_sucai_name = null;
    target.tv_sucai_time = null;
    target.tv_sucai_title = null;
    target.tv_sucai_content = null;
    target.ll_sucai_imgs = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // capture target. Each field is non-null here, because an object whose constructor returned
    // has set all fourteen.
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131299318.setOnClickListener(null);
    view2131299318 = null;
    view2131298940.setOnClickListener(null);
    view2131298940 = null;
    view2131298041.setOnClickListener(null);
    view2131298041 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;

    // Cleared last, after every field and listener, so the guard above trips on any later call.
    this.target = null;
  }
}
