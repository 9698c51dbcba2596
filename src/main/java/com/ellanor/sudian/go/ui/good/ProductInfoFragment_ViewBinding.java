/*
 * Connects a ProductInfoFragment to the views of its inflated layout. The constructor looks up
 * each required view by resource ID under the given root, casts it to its declared widget type and
 * stores it in a field of the fragment. It also attaches debounced click listeners that forward to
 * the fragment's handler methods. Most clickable views route to the single onViewClicked(View), so
 * the fragment tells them apart by the clicked view's ID; a few call backTop, clickLookmoreSucai,
 * lookMoreWxtx or clickSucaiDetail instead. The binding keeps its own reference to every view that
 * got a listener, so unbind can detach those listeners and null the fragment's view fields. The
 * expected order is one construction on the UI thread after the layout exists, then one unbind; a
 * second unbind throws.
 */
package com.ellanor.sudian.go.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.MyScrollView;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.ui.widget.TextPrograssBar;
import com.ellanor.sudian.ui.widget.banner.ProductSimpleImageBanner;
import com.ellanor.sudian.ui.widget.mytab.TabLayout;
import com.ellanor.sudian.ui.widget.xmarquee.XMarqueeView;
import com.ellanor.sudian.ui.widget.zg.ZgBottom;

/**
 * Generic over T so the same binding serves ProductInfoFragment and any subclass of it. It
 * implements ButterKnife's Unbinder, and unbind is the only method here that releases the fragment
 * and the listeners installed by the constructor.
 */
public class ProductInfoFragment_ViewBinding<T extends ProductInfoFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled. It is set first in the constructor and cleared last in
     * unbind, and unbind treats a null value as proof that bindings were already cleared. It is
     * protected so a subclass of this binding can reach it.
     */
    protected T target;
    /**
     * This and each View field below hold a view that received a click listener in the
     * constructor. They are kept apart from the fragment's typed fields because some clickable
     * views have no fragment field at all, and unbind needs every one of them to remove its
     * listener.
     */
    private View ivShareView;
    private View ivCollectionView;
    private View llJingxuanView;
    private View llWanzhuView;
    private View tvDhtzView;
    private View llWanzhuPayView;
    private View llWanzhuShareView;
    /**
     * tvBuyView and tvAddToCartView are the raw references for the buy and add-to-cart TextViews.
     * The fragment sees the same instances through tvBuy and tvAddToCart.
     */
    private View tvBuyView;
    private View tvAddToCartView;
    private View tvUpgradeWanzhuView;
    private View tvScoreLjdhView;
    private View rlTimeView;
    private View llReturnMoneyView;
    private View llGetCouponView;
    private View rlActivityView;
    private View rlPostfeeView;
    private View productInfoView;
    private View llBrandView;
    private View ivBackToTopView;
    /**
     * The video and picture switch views both route to onViewClicked, so the handler distinguishes
     * them by R.id.tv_video and R.id.tv_picture.
     */
    private View tvVideoView;
    private View tvPictureView;
    private View ivXiangmaiView;
    private View llZizhiView;
    private View llGroupBuyView;
    private View llNoGroupBuyView;
    private View ivWanzhuUpView;
    private View llLookMoreView;
    private View rlInbuyView;
    private View llAddInbuyView;
    private View llLookMoreSucaiView;
    private View llGiftShareView;
    private View rlCartView;
    private View btnZgBuyView;
    private View tvShopNameView;
    private View tvShopAddressView;
    private View tvYskqView;
    private View tvNewUserTagView;
    private View btnShareView;
    private View tvWxtxMoreView;
    /**
     * The last eight fields, from llGoShopLocView down, reference views bound only for their click
     * listener. The fragment gets no field for them from this binding, so these fields are how
     * unbind reaches their listeners.
     */
    private View llGoShopLocView;
    private View llWanfaView;
    private View langLlBackView;
    private View llKefuView;
    private View llNewgiftBuyView;
    private View ivZgAddToCartView;
    private View rlShaidanTopView;
    private View llSucaiContentView;

    /**
     * Must run on the main thread because it touches views and installs listeners. source is the
     * root that is searched. Every lookup is required: if the layout lacks any of these IDs, or
     * declares one with an incompatible widget class, construction fails with an
     * IllegalStateException whose message uses the description string naming the field or method.
     * target is final so the anonymous listeners below can capture it.
     */
    @UiThread
    public ProductInfoFragment_ViewBinding(final T target, View source) {
        // The anonymous listeners read the captured constructor parameter, not this field.
        // Clearing this field in unbind therefore does not stop them by itself, which is why
        // unbind also removes each listener.
        this.target = target;

        // findRequiredViewAsType combines lookup and cast for views that only need a field. The
        // view with ID tab is stored as tabLayout, so renaming either the ID or the field means
        // editing this line and its description text.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        // mStatusBar is a plain View field, so only its presence is checked, not a widget class;
        // viewCart, viewButtonLine and viewTopLine below are bound the same way.
        target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
        target.langIvBack = Utils.findRequiredViewAsType(source, R.id.lang_iv_back, "field 'langIvBack'", ImageView.class);
        // Reused local for click-bound views. Each of them needs both the typed fragment field and
        // the raw View that hosts the listener and is remembered for unbind.
        View view;
        // For a clickable view that also has a field, the view is found once. castView then checks
        // its type against the field without a second search, so the same instance lands in
        // target.ivShare, in ivShareView and as the listener's host.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        // ButterKnife's DebouncingOnClickListener keeps an enabled flag that is static in the
        // library. After any debounced click, further clicks on any debounced view are ignored
        // until the posted re-enable runs on the main thread, so a fast double tap calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so onViewClicked can tell which control fired
                // from v.getId(). That is how one handler serves most clickable views in this
                // class.
                target.onViewClicked(v);
            }
        });
        // Same pattern as ivShare: typed field, saved raw View and routing into onViewClicked. The
        // handler receives this view and must branch on R.id.iv_collection to react to it.
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        ivCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to the next clickable view, the views only need a fragment field. They get no
        // listener and are not kept by the binding, so unbind merely nulls them on the fragment.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvIsEmpty = Utils.findRequiredViewAsType(source, R.id.tv_is_empty, "field 'tvIsEmpty'", TextView.class);
        target.viewCart = Utils.findRequiredView(source, R.id.view_cart, "field 'viewCart'");
        target.menuDot = Utils.findRequiredViewAsType(source, R.id.menu_dot, "field 'menuDot'", TextView.class);
        target.viewButtonLine = Utils.findRequiredView(source, R.id.view_button_line, "field 'viewButtonLine'");
        // Cast to LinearLayout, so the layout element with ID ll_jingxuan must be a LinearLayout
        // or a subclass of it; any other ViewGroup makes castView throw.
        view = Utils.findRequiredView(source, R.id.ll_jingxuan, "field 'llJingxuan' and method 'onViewClicked'");
        target.llJingxuan = Utils.castView(view, R.id.ll_jingxuan, "field 'llJingxuan'", LinearLayout.class);
        llJingxuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the other onViewClicked routes, this click is only distinguishable inside the
        // handler by R.id.ll_wanzhu.
        view = Utils.findRequiredView(source, R.id.ll_wanzhu, "field 'llWanzhu' and method 'onViewClicked'");
        target.llWanzhu = Utils.castView(view, R.id.ll_wanzhu, "field 'llWanzhu'", LinearLayout.class);
        llWanzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvDhtz is both a TextView field the fragment can update and a click target; the listener
        // host and the field are the same instance.
        view = Utils.findRequiredView(source, R.id.tv_dhtz, "field 'tvDhtz' and method 'onViewClicked'");
        target.tvDhtz = Utils.castView(view, R.id.tv_dhtz, "field 'tvDhtz'", TextView.class);
        tvDhtzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvDown and tvEconomize are display-only here; no listener is attached to either.
        target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
        target.tvEconomize = Utils.findRequiredViewAsType(source, R.id.tv_economize, "field 'tvEconomize'", TextView.class);
        // llWanzhuPay and llWanzhuShare below both dispatch to onViewClicked, one after the other
        // in the layout binding but as separate listeners.
        view = Utils.findRequiredView(source, R.id.ll_wanzhu_pay, "field 'llWanzhuPay' and method 'onViewClicked'");
        target.llWanzhuPay = Utils.castView(view, R.id.ll_wanzhu_pay, "field 'llWanzhuPay'", LinearLayout.class);
        llWanzhuPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        // The field name in the description matches the fragment field llWanzhuShare; the saved
        // raw View is llWanzhuShareView.
        view = Utils.findRequiredView(source, R.id.ll_wanzhu_share, "field 'llWanzhuShare' and method 'onViewClicked'");
        target.llWanzhuShare = Utils.castView(view, R.id.ll_wanzhu_share, "field 'llWanzhuShare'", LinearLayout.class);
        llWanzhuShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvBuy and tvAddToCart share onViewClicked. The static debounce flag also keeps a quick
        // tap on one followed by a tap on the other from both reaching the handler before the
        // re-enable runs.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onViewClicked'");
        target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
        tvAddToCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWanzhu = Utils.findRequiredViewAsType(source, R.id.iv_wanzhu, "field 'ivWanzhu'", ImageView.class);
        target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
        // tvUpgradeWanzhu is a clickable TextView; the fragment can change its text through the
        // field while the listener stays on the same object.
        view = Utils.findRequiredView(source, R.id.tv_upgrade_wanzhu, "field 'tvUpgradeWanzhu' and method 'onViewClicked'");
        target.tvUpgradeWanzhu = Utils.castView(view, R.id.tv_upgrade_wanzhu, "field 'tvUpgradeWanzhu'", TextView.class);
        tvUpgradeWanzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivJingxuan = Utils.findRequiredViewAsType(source, R.id.iv_jingxuan, "field 'ivJingxuan'", ImageView.class);
        // Field names mix camelCase and underscores. The description always quotes the exact
        // fragment field name, so a renamed field needs its description updated to keep error
        // messages accurate.
        target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ll_score_bottom = Utils.findRequiredViewAsType(source, R.id.ll_score_bottom, "field 'll_score_bottom'", LinearLayout.class);
        // The description names field 'tv_score_ljdh' while the saved reference is
        // tvScoreLjdhView. The description text only feeds error messages, so the two names need
        // not match.
        view = Utils.findRequiredView(source, R.id.tv_score_ljdh, "field 'tv_score_ljdh' and method 'onViewClicked'");
        target.tv_score_ljdh = Utils.castView(view, R.id.tv_score_ljdh, "field 'tv_score_ljdh'", TextView.class);
        tvScoreLjdhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ID sib maps to field sibSimpleUsage, and castView enforces the custom
        // ProductSimpleImageBanner class, so swapping the layout element for a plain banner would
        // fail here.
        target.sibSimpleUsage = Utils.findRequiredViewAsType(source, R.id.sib, "field 'sibSimpleUsage'", ProductSimpleImageBanner.class);
        target.tvSecondSkillStart = Utils.findRequiredViewAsType(source, R.id.tv_second_skill_start, "field 'tvSecondSkillStart'", TextView.class);
        target.llPreSecondSkill = Utils.findRequiredViewAsType(source, R.id.ll_pre_second_skill, "field 'llPreSecondSkill'", LinearLayout.class);
        // tvHour, tvMin and tvSec are three separate required TextViews; removing any one from the
        // layout breaks construction even if the fragment stops using it.
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
        target.tv_skill_tag = Utils.findRequiredViewAsType(source, R.id.tv_skill_tag, "field 'tv_skill_tag'", TextView.class);
        target.llSecondSkill = Utils.findRequiredViewAsType(source, R.id.ll_second_skill, "field 'llSecondSkill'", LinearLayout.class);
        target.tvSecondSkillStock = Utils.findRequiredViewAsType(source, R.id.tv_second_skill_stock, "field 'tvSecondSkillStock'", TextView.class);
        target.tvProductSalePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_product_sale_price2, "field 'tvProductSalePrice2'", TextView.class);
        target.tvProductPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_product_price2, "field 'tvProductPrice2'", TextView.class);
        target.tvProfit2 = Utils.findRequiredViewAsType(source, R.id.tv_profit2, "field 'tvProfit2'", TextView.class);
        target.llGuestPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_guest_price2, "field 'llGuestPrice2'", LinearLayout.class);
        target.llSecondSkillLeft = Utils.findRequiredViewAsType(source, R.id.ll_second_skill_left, "field 'llSecondSkillLeft'", LinearLayout.class);
        // rlTime is a RelativeLayout that is also clickable; the handler sees it under
        // R.id.rl_time.
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
        target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        rlTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A long run of display-only views follows; each must exist in the layout with a
        // compatible class even when the fragment later hides it.
        target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
        target.tv_product_scoretip = Utils.findRequiredViewAsType(source, R.id.tv_product_scoretip, "field 'tv_product_scoretip'", TextView.class);
        target.ll_scorechage_tip = Utils.findRequiredViewAsType(source, R.id.ll_scorechage_tip, "field 'll_scorechage_tip'", LinearLayout.class);
        target.tvProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sale_price, "field 'tvProductSalePrice'", TextView.class);
        target.tvTopProfit = Utils.findRequiredViewAsType(source, R.id.tv_top_profit, "field 'tvTopProfit'", TextView.class);
        target.llGuestPrice = Utils.findRequiredViewAsType(source, R.id.ll_guest_price, "field 'llGuestPrice'", LinearLayout.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tv_inbuy_price = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_price, "field 'tv_inbuy_price'", TextView.class);
        target.ll_price_inbuy = Utils.findRequiredViewAsType(source, R.id.ll_price_inbuy, "field 'll_price_inbuy'", LinearLayout.class);
        // progressBar is bound as the custom TextPrograssBar class, so the layout element with ID
        // progress_bar must be that class or a subclass.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", TextPrograssBar.class);
        target.tvSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_sale_volume, "field 'tvSaleVolume'", TextView.class);
        target.tvSaleVolume2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_volume2, "field 'tvSaleVolume2'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
        target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
        // llReturnMoney is clickable while tvReturnMoney above is display-only, so taps on the
        // text inside reach this container's listener only if the text view itself does not
        // consume them.
        view = Utils.findRequiredView(source, R.id.ll_return_money, "field 'llReturnMoney' and method 'onViewClicked'");
        target.llReturnMoney = Utils.castView(view, R.id.ll_return_money, "field 'llReturnMoney'", LinearLayout.class);
        llReturnMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_coupon_content = Utils.findRequiredViewAsType(source, R.id.tv_coupon_content, "field 'tv_coupon_content'", TextView.class);
        // llGetCoupon routes to onViewClicked; tv_coupon_content above and tv_coupon_arrow later
        // are plain fields without listeners.
        view = Utils.findRequiredView(source, R.id.ll_get_coupon, "field 'llGetCoupon' and method 'onViewClicked'");
        target.llGetCoupon = Utils.castView(view, R.id.ll_get_coupon, "field 'llGetCoupon'", LinearLayout.class);
        llGetCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llActivityContent = Utils.findRequiredViewAsType(source, R.id.ll_activity_content, "field 'llActivityContent'", LinearLayout.class);
        // rlActivity is the clickable container, while llActivityContent above is only a field.
        view = Utils.findRequiredView(source, R.id.rl_activity, "field 'rlActivity' and method 'onViewClicked'");
        target.rlActivity = Utils.castView(view, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
        rlActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_postfee keeps an underscore field name while its saved View is rlPostfeeView; both
        // refer to the same instance.
        view = Utils.findRequiredView(source, R.id.rl_postfee, "field 'rl_postfee' and method 'onViewClicked'");
        target.rl_postfee = Utils.castView(view, R.id.rl_postfee, "field 'rl_postfee'", RelativeLayout.class);
        rlPostfeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_posttip, iv_good_brand and the post type texts are display-only; iv_good_brand is
        // bound as CircleImageView.
        target.rl_posttip = Utils.findRequiredViewAsType(source, R.id.rl_posttip, "field 'rl_posttip'", RelativeLayout.class);
        target.iv_good_brand = Utils.findRequiredViewAsType(source, R.id.iv_good_brand, "field 'iv_good_brand'", CircleImageView.class);
        target.tv_post_type = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tv_post_type'", TextView.class);
        target.tv_postfee_tip = Utils.findRequiredViewAsType(source, R.id.tv_postfee_tip, "field 'tv_postfee_tip'", TextView.class);
        target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
        // ID product_info maps to field productInfo as a LinearLayout and to onViewClicked, while
        // tvProductInfo above is a separate display-only TextView.
        view = Utils.findRequiredView(source, R.id.product_info, "field 'productInfo' and method 'onViewClicked'");
        target.productInfo = Utils.castView(view, R.id.product_info, "field 'productInfo'", LinearLayout.class);
        productInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        // llBrand is the clickable brand row; ivBrandLogo, tvBrandName and tvSaleNum above are its
        // display-only contents.
        view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
        target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        llBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_twxq_images = Utils.findRequiredViewAsType(source, R.id.ll_twxq_images, "field 'll_twxq_images'", LinearLayout.class);
        target.ivNotes = Utils.findRequiredViewAsType(source, R.id.iv_notes, "field 'ivNotes'", ImageView.class);
        // The scroll container is bound as the custom MyScrollView type with no listener; the
        // back-to-top click is bound separately below.
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyScrollView.class);
        target.tvTwxqTitle = Utils.findRequiredViewAsType(source, R.id.tv_twxq_title, "field 'tvTwxqTitle'", TextView.class);
        target.ll_goodinfo_tip = Utils.findRequiredViewAsType(source, R.id.ll_goodinfo_tip, "field 'll_goodinfo_tip'", LinearLayout.class);
        target.ll_bzq_row = Utils.findRequiredViewAsType(source, R.id.ll_bzq_row, "field 'll_bzq_row'", LinearLayout.class);
        target.ll_syff_row = Utils.findRequiredViewAsType(source, R.id.ll_syff_row, "field 'll_syff_row'", LinearLayout.class);
        target.tv_goodinfo_bzq = Utils.findRequiredViewAsType(source, R.id.tv_goodinfo_bzq, "field 'tv_goodinfo_bzq'", TextView.class);
        target.tv_goodinfo_syff = Utils.findRequiredViewAsType(source, R.id.tv_goodinfo_syff, "field 'tv_goodinfo_syff'", TextView.class);
        target.llTwxqTitle = Utils.findRequiredViewAsType(source, R.id.ll_twxq_title, "field 'llTwxqTitle'", LinearLayout.class);
        // The natura title and image containers are plain fields; the fragment fills them, and
        // this binding never touches their children.
        target.tvNaturaTitle = Utils.findRequiredViewAsType(source, R.id.tv_natura_title, "field 'tvNaturaTitle'", TextView.class);
        target.llNaturaTitle = Utils.findRequiredViewAsType(source, R.id.ll_natura_title, "field 'llNaturaTitle'", LinearLayout.class);
        target.ll_natura_images = Utils.findRequiredViewAsType(source, R.id.ll_natura_images, "field 'll_natura_images'", LinearLayout.class);
        target.ll_qa_title = Utils.findRequiredViewAsType(source, R.id.ll_qa_title, "field 'll_qa_title'", LinearLayout.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.ll_brand_country = Utils.findRequiredViewAsType(source, R.id.ll_brand_country, "field 'll_brand_country'", LinearLayout.class);
        target.iv_good_country = Utils.findRequiredViewAsType(source, R.id.iv_good_country, "field 'iv_good_country'", CircleImageView.class);
        target.tv_good_country = Utils.findRequiredViewAsType(source, R.id.tv_good_country, "field 'tv_good_country'", TextView.class);
        target.ll_skill_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_skill_layout1, "field 'll_skill_layout1'", LinearLayout.class);
        target.ll_skill_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_skill_layout2, "field 'll_skill_layout2'", LinearLayout.class);
        target.tv_skill_md = Utils.findRequiredViewAsType(source, R.id.tv_skill_md, "field 'tv_skill_md'", TextView.class);
        target.tv_skill_hm = Utils.findRequiredViewAsType(source, R.id.tv_skill_hm, "field 'tv_skill_hm'", TextView.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        // The back-to-top button is the first view whose click goes to a no-argument method. ID
        // iv_back_to_top, field ivBackTop and saved reference ivBackToTopView are named
        // differently but refer to one view.
        view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'backTop'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
        ivBackToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is dropped, so backTop needs no ID check.
                target.backTop();
            }
        });
        // tvVideo and tvPicture both dispatch to onViewClicked and differ only by ID inside the
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        tvVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClicked'");
        target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", TextView.class);
        tvPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The banner index and length texts use IDs tv_banner_index and tv_banner_length but
        // fields tvIndex and tvLength.
        target.ll_banner_switch = Utils.findRequiredViewAsType(source, R.id.ll_banner_switch, "field 'll_banner_switch'", LinearLayout.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvIndex'", TextView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_banner_length, "field 'tvLength'", TextView.class);
        target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
        target.rl_jifen = Utils.findRequiredViewAsType(source, R.id.rl_jifen, "field 'rl_jifen'", RelativeLayout.class);
        target.tv_jifen_tip = Utils.findRequiredViewAsType(source, R.id.tv_jifen_tip, "field 'tv_jifen_tip'", TextView.class);
        target.iv_jifen_right = Utils.findRequiredViewAsType(source, R.id.iv_jifen_right, "field 'iv_jifen_right'", ImageView.class);
        // iv_xiangmai is clickable while tv_xiangmai, bound further down, is display-only.
        view = Utils.findRequiredView(source, R.id.iv_xiangmai, "field 'iv_xiangmai' and method 'onViewClicked'");
        target.iv_xiangmai = Utils.castView(view, R.id.iv_xiangmai, "field 'iv_xiangmai'", ImageView.class);
        ivXiangmaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_zizhi routes to onViewClicked like most rows; its case lives in the fragment's
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_zizhi, "field 'll_zizhi' and method 'onViewClicked'");
        target.ll_zizhi = Utils.castView(view, R.id.ll_zizhi, "field 'll_zizhi'", LinearLayout.class);
        llZizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_group_buy and ll_no_group_buy below are separate clickable containers, each with its
        // own price TextView bound as a plain field.
        view = Utils.findRequiredView(source, R.id.ll_group_buy, "field 'll_group_buy' and method 'onViewClicked'");
        target.ll_group_buy = Utils.castView(view, R.id.ll_group_buy, "field 'll_group_buy'", LinearLayout.class);
        llGroupBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_group_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_group_buy_price, "field 'tv_group_buy_price'", TextView.class);
        // Same dispatch as ll_group_buy; the handler must compare against R.id.ll_no_group_buy to
        // treat it differently.
        view = Utils.findRequiredView(source, R.id.ll_no_group_buy, "field 'll_no_group_buy' and method 'onViewClicked'");
        target.ll_no_group_buy = Utils.castView(view, R.id.ll_no_group_buy, "field 'll_no_group_buy'", LinearLayout.class);
        llNoGroupBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_no_group_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_no_group_buy_price, "field 'tv_no_group_buy_price'", TextView.class);
        target.tv_xiangmai = Utils.findRequiredViewAsType(source, R.id.tv_xiangmai, "field 'tv_xiangmai'", TextView.class);
        // iv_wanzhu_up is clickable, while ivWanzhu bound earlier is display-only.
        view = Utils.findRequiredView(source, R.id.iv_wanzhu_up, "field 'iv_wanzhu_up' and method 'onViewClicked'");
        target.iv_wanzhu_up = Utils.castView(view, R.id.iv_wanzhu_up, "field 'iv_wanzhu_up'", ImageView.class);
        ivWanzhuUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pop_stock_tip = Utils.findRequiredViewAsType(source, R.id.pop_stock_tip, "field 'pop_stock_tip'", LinearLayout.class);
        target.tvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tvGroupStatus'", TextView.class);
        // xmvGroupList is bound as the custom XMarqueeView class; the layout must use that class.
        target.xmvGroupList = Utils.findRequiredViewAsType(source, R.id.xmv_group_list, "field 'xmvGroupList'", XMarqueeView.class);
        target.llGroupStatus = Utils.findRequiredViewAsType(source, R.id.ll_group_status, "field 'llGroupStatus'", LinearLayout.class);
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
        target.rl_price_progress = Utils.findRequiredViewAsType(source, R.id.rl_price_progress, "field 'rl_price_progress'", RelativeLayout.class);
        target.ll_qipao = Utils.findRequiredViewAsType(source, R.id.ll_qipao, "field 'll_qipao'", LinearLayout.class);
        target.civ_user_head = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'civ_user_head'", CircleImageView.class);
        target.tv_qipao_info = Utils.findRequiredViewAsType(source, R.id.tv_qipao_info, "field 'tv_qipao_info'", TextView.class);
        // ll_look_more routes to onViewClicked, unlike ll_look_more_sucai below, which has its own
        // method.
        view = Utils.findRequiredView(source, R.id.ll_look_more, "field 'll_look_more' and method 'onViewClicked'");
        target.ll_look_more = Utils.castView(view, R.id.ll_look_more, "field 'll_look_more'", LinearLayout.class);
        llLookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_inbuy and ll_add_inbuy below both go to onViewClicked; iv_add_inbuy and tv_add_inbuy
        // inside the latter are display-only fields.
        view = Utils.findRequiredView(source, R.id.rl_inbuy, "field 'rl_inbuy' and method 'onViewClicked'");
        target.rl_inbuy = Utils.castView(view, R.id.rl_inbuy, "field 'rl_inbuy'", RelativeLayout.class);
        rlInbuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_inbuy_tip = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_tip, "field 'tv_inbuy_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_inbuy, "field 'll_add_inbuy' and method 'onViewClicked'");
        target.ll_add_inbuy = Utils.castView(view, R.id.ll_add_inbuy, "field 'll_add_inbuy'", LinearLayout.class);
        llAddInbuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_add_inbuy = Utils.findRequiredViewAsType(source, R.id.iv_add_inbuy, "field 'iv_add_inbuy'", ImageView.class);
        target.tv_add_inbuy = Utils.findRequiredViewAsType(source, R.id.tv_add_inbuy, "field 'tv_add_inbuy'", TextView.class);
        target.tv_inbuy_label = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_label, "field 'tv_inbuy_label'", TextView.class);
        target.ll_skill_tag = Utils.findRequiredViewAsType(source, R.id.ll_skill_tag, "field 'll_skill_tag'", LinearLayout.class);
        target.ll_sucai = Utils.findRequiredViewAsType(source, R.id.ll_sucai, "field 'll_sucai'", LinearLayout.class);
        target.iv_sucai_headimg = Utils.findRequiredViewAsType(source, R.id.iv_sucai_headimg, "field 'iv_sucai_headimg'", CircleImageView.class);
        target.tv_sucai_num = Utils.findRequiredViewAsType(source, R.id.tv_sucai_num, "field 'tv_sucai_num'", TextView.class);
        // ll_look_more_sucai calls clickLookmoreSucai, the same method that rl_shaidan_top calls
        // further down, so both views trigger one action. Neither passes the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_look_more_sucai, "field 'll_look_more_sucai' and method 'clickLookmoreSucai'");
        target.ll_look_more_sucai = Utils.castView(view, R.id.ll_look_more_sucai, "field 'll_look_more_sucai'", LinearLayout.class);
        llLookMoreSucaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view argument is passed, so clickLookmoreSucai cannot tell which of its two
                // source views was tapped.
                target.clickLookmoreSucai();
            }
        });
        target.tv_sucai_name = Utils.findRequiredViewAsType(source, R.id.tv_sucai_name, "field 'tv_sucai_name'", TextView.class);
        target.tv_sucai_time = Utils.findRequiredViewAsType(source, R.id.tv_sucai_time, "field 'tv_sucai_time'", TextView.class);
        target.tv_sucai_title = Utils.findRequiredViewAsType(source, R.id.tv_sucai_title, "field 'tv_sucai_title'", TextView.class);
        target.tv_sucai_content = Utils.findRequiredViewAsType(source, R.id.tv_sucai_content, "field 'tv_sucai_content'", TextView.class);
        // ll_sucai_imgs is a plain container; the click for the whole content block is bound later
        // on ll_sucai_content to clickSucaiDetail.
        target.ll_sucai_imgs = Utils.findRequiredViewAsType(source, R.id.ll_sucai_imgs, "field 'll_sucai_imgs'", LinearLayout.class);
        target.tv_newgift_buy = Utils.findRequiredViewAsType(source, R.id.tv_newgift_buy, "field 'tv_newgift_buy'", TextView.class);
        target.tv_newgift_buy_tip = Utils.findRequiredViewAsType(source, R.id.tv_newgift_buy_tip, "field 'tv_newgift_buy_tip'", TextView.class);
        target.ll_living = Utils.findRequiredViewAsType(source, R.id.ll_living, "field 'll_living'", LinearLayout.class);
        // ll_gift_share routes to onViewClicked; tv_share_profit and tv_profit_tip after it are
        // display-only.
        view = Utils.findRequiredView(source, R.id.ll_gift_share, "field 'll_gift_share' and method 'onViewClicked'");
        target.ll_gift_share = Utils.castView(view, R.id.ll_gift_share, "field 'll_gift_share'", LinearLayout.class);
        llGiftShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_share_profit = Utils.findRequiredViewAsType(source, R.id.tv_share_profit, "field 'tv_share_profit'", TextView.class);
        target.tv_profit_tip = Utils.findRequiredViewAsType(source, R.id.tv_profit_tip, "field 'tv_profit_tip'", TextView.class);
        // rl_cart is clickable, while viewCart and menuDot bound earlier are display-only.
        view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rl_cart' and method 'onViewClicked'");
        target.rl_cart = Utils.castView(view, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
        rlCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnZgBuy is a TextView used as a button; it dispatches to onViewClicked under
        // R.id.btn_zg_buy.
        view = Utils.findRequiredView(source, R.id.btn_zg_buy, "field 'btnZgBuy' and method 'onViewClicked'");
        target.btnZgBuy = Utils.castView(view, R.id.btn_zg_buy, "field 'btnZgBuy'", TextView.class);
        btnZgBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZgGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_zg_goods_num, "field 'tvZgGoodsNum'", TextView.class);
        // rlZgAddToCart is only a field here; the click target for that action is
        // iv_zg_add_to_cart, bound near the end without a field.
        target.rlZgAddToCart = Utils.findRequiredViewAsType(source, R.id.rl_zg_add_to_cart, "field 'rlZgAddToCart'", RelativeLayout.class);
        target.llZgPrice = Utils.findRequiredViewAsType(source, R.id.ll_zg_price, "field 'llZgPrice'", LinearLayout.class);
        // llZgBottom is cast to the custom ZgBottom class despite its name prefix, so the layout
        // element must be a ZgBottom.
        target.llZgBottom = Utils.findRequiredViewAsType(source, R.id.ll_zg_bottom, "field 'llZgBottom'", ZgBottom.class);
        target.pl_zg_sku_price = Utils.findRequiredViewAsType(source, R.id.pl_zg_sku_price, "field 'pl_zg_sku_price'", PredicateLayout.class);
        target.llLinju = Utils.findRequiredViewAsType(source, R.id.ll_linju, "field 'llLinju'", LinearLayout.class);
        // rv_linju and lv_fujin are both bound as RecyclerView; the cast checks the class, not the
        // name prefix.
        target.rv_linju = Utils.findRequiredViewAsType(source, R.id.rv_linju, "field 'rv_linju'", RecyclerView.class);
        target.ll_fujin = Utils.findRequiredViewAsType(source, R.id.ll_fujin, "field 'll_fujin'", LinearLayout.class);
        target.lv_fujin = Utils.findRequiredViewAsType(source, R.id.lv_fujin, "field 'lv_fujin'", RecyclerView.class);
        target.ivTime2Bg = Utils.findRequiredViewAsType(source, R.id.iv_time2_bg, "field 'ivTime2Bg'", ImageView.class);
        target.tvTime2SalePrice = Utils.findRequiredViewAsType(source, R.id.tv_time2_sale_price, "field 'tvTime2SalePrice'", TextView.class);
        target.tvTime2OldPrice = Utils.findRequiredViewAsType(source, R.id.tv_time2_old_price, "field 'tvTime2OldPrice'", TextView.class);
        target.tvTime2Yongjin2 = Utils.findRequiredViewAsType(source, R.id.tv_time2_yongjin2, "field 'tvTime2Yongjin2'", TextView.class);
        target.ivTime2Tag = Utils.findRequiredViewAsType(source, R.id.iv_time2_tag, "field 'ivTime2Tag'", ImageView.class);
        target.tvTime2Yongjin = Utils.findRequiredViewAsType(source, R.id.tv_time2_yongjin, "field 'tvTime2Yongjin'", TextView.class);
        target.tvTime2XsmsCount = Utils.findRequiredViewAsType(source, R.id.tv_time2_xsms_count, "field 'tvTime2XsmsCount'", TextView.class);
        target.tvTime2EndTime = Utils.findRequiredViewAsType(source, R.id.tv_time2_end_time, "field 'tvTime2EndTime'", TextView.class);
        target.tvTime2StartDate = Utils.findRequiredViewAsType(source, R.id.tv_time2_start_date, "field 'tvTime2StartDate'", TextView.class);
        target.tv_time2_start_time = Utils.findRequiredViewAsType(source, R.id.tv_time2_start_time, "field 'tv_time2_start_time'", TextView.class);
        target.tvTime2Yongjin3 = Utils.findRequiredViewAsType(source, R.id.tv_time2_yongjin3, "field 'tvTime2Yongjin3'", TextView.class);
        target.ll_sale_price = Utils.findRequiredViewAsType(source, R.id.ll_sale_price, "field 'll_sale_price'", LinearLayout.class);
        // llTime2StartTime is bound as RelativeLayout, so the layout element with ID
        // ll_time2_start_time must be a RelativeLayout; the prefix of the field name does not
        // decide the check.
        target.llTime2StartTime = Utils.findRequiredViewAsType(source, R.id.ll_time2_start_time, "field 'llTime2StartTime'", RelativeLayout.class);
        target.rlTime2 = Utils.findRequiredViewAsType(source, R.id.rl_time2, "field 'rlTime2'", RelativeLayout.class);
        target.rl_time2_yongjin = Utils.findRequiredViewAsType(source, R.id.rl_time2_yongjin, "field 'rl_time2_yongjin'", RelativeLayout.class);
        // pl_product_tags, like pl_zg_sku_price above, is the custom PredicateLayout.
        target.pl_product_tags = Utils.findRequiredViewAsType(source, R.id.pl_product_tags, "field 'pl_product_tags'", PredicateLayout.class);
        target.ll_ms_share = Utils.findRequiredViewAsType(source, R.id.ll_ms_share, "field 'll_ms_share'", LinearLayout.class);
        target.fl_head_content = Utils.findRequiredViewAsType(source, R.id.fl_head_content, "field 'fl_head_content'", FrameLayout.class);
        target.tv_ms_info = Utils.findRequiredViewAsType(source, R.id.tv_ms_info, "field 'tv_ms_info'", TextView.class);
        target.tv_coupon_arrow = Utils.findRequiredViewAsType(source, R.id.tv_coupon_arrow, "field 'tv_coupon_arrow'", TextView.class);
        target.ll_posttype = Utils.findRequiredViewAsType(source, R.id.ll_posttype, "field 'll_posttype'", LinearLayout.class);
        target.tv_post_type_name = Utils.findRequiredViewAsType(source, R.id.tv_post_type_name, "field 'tv_post_type_name'", TextView.class);
        target.ll_xxhx_info = Utils.findRequiredViewAsType(source, R.id.ll_xxhx_info, "field 'll_xxhx_info'", LinearLayout.class);
        target.ll_xxhx_shop_info = Utils.findRequiredViewAsType(source, R.id.ll_xxhx_shop_info, "field 'll_xxhx_shop_info'", LinearLayout.class);
        // tv_shop_name and tv_shop_address below are clickable text, both routed to onViewClicked,
        // while tv_shop_open_time between them is display-only.
        view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name' and method 'onViewClicked'");
        target.tv_shop_name = Utils.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        tvShopNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_shop_phone = Utils.findRequiredViewAsType(source, R.id.ll_shop_phone, "field 'll_shop_phone'", LinearLayout.class);
        target.tv_shop_open_time = Utils.findRequiredViewAsType(source, R.id.tv_shop_open_time, "field 'tv_shop_open_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tv_shop_address' and method 'onViewClicked'");
        target.tv_shop_address = Utils.castView(view, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
        tvShopAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_yskq dispatches to onViewClicked like the shop name and address views.
        view = Utils.findRequiredView(source, R.id.tv_yskq, "field 'tv_yskq' and method 'onViewClicked'");
        target.tv_yskq = Utils.castView(view, R.id.tv_yskq, "field 'tv_yskq'", TextView.class);
        tvYskqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_shop_des = Utils.findRequiredViewAsType(source, R.id.tv_shop_des, "field 'tv_shop_des'", TextView.class);
        target.ll_deadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'll_deadline'", LinearLayout.class);
        target.tv_deadline_tip = Utils.findRequiredViewAsType(source, R.id.tv_deadline_tip, "field 'tv_deadline_tip'", TextView.class);
        target.ll_yongjin3 = Utils.findRequiredViewAsType(source, R.id.ll_yongjin3, "field 'll_yongjin3'", LinearLayout.class);
        target.ll_yongjin2 = Utils.findRequiredViewAsType(source, R.id.ll_yongjin2, "field 'll_yongjin2'", LinearLayout.class);
        // tv_new_user_tag is a clickable TextView; its click reaches the same handler as the buy
        // buttons.
        view = Utils.findRequiredView(source, R.id.tv_new_user_tag, "field 'tv_new_user_tag' and method 'onViewClicked'");
        target.tv_new_user_tag = Utils.castView(view, R.id.tv_new_user_tag, "field 'tv_new_user_tag'", TextView.class);
        tvNewUserTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_share is a second share control besides iv_share; both go to onViewClicked with
        // different IDs.
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
        target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", TextView.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_time2_zhuan = Utils.findRequiredViewAsType(source, R.id.tv_time2_zhuan, "field 'tv_time2_zhuan'", TextView.class);
        target.tv_time2_zhuan2 = Utils.findRequiredViewAsType(source, R.id.tv_time2_zhuan2, "field 'tv_time2_zhuan2'", TextView.class);
        target.tv_time2_zhuan3 = Utils.findRequiredViewAsType(source, R.id.tv_time2_zhuan3, "field 'tv_time2_zhuan3'", TextView.class);
        target.product_wxtx = Utils.findRequiredViewAsType(source, R.id.product_wxtx, "field 'product_wxtx'", LinearLayout.class);
        target.tv_wxtx_info = Utils.findRequiredViewAsType(source, R.id.tv_wxtx_info, "field 'tv_wxtx_info'", TextView.class);
        // tv_wxtx_more calls lookMoreWxtx without the view, the only binding routed to that
        // method.
        view = Utils.findRequiredView(source, R.id.tv_wxtx_more, "field 'tv_wxtx_more' and method 'lookMoreWxtx'");
        target.tv_wxtx_more = Utils.castView(view, R.id.tv_wxtx_more, "field 'tv_wxtx_more'", TextView.class);
        tvWxtxMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookMoreWxtx();
            }
        });
        // rating_pinglun is bound as NiceRatingBar; the layout must use that widget class.
        target.rating_pinglun = Utils.findRequiredViewAsType(source, R.id.rating_pinglun, "field 'rating_pinglun'", NiceRatingBar.class);
        target.tv_shop_haoping = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping, "field 'tv_shop_haoping'", TextView.class);
        target.ll_right_item = Utils.findRequiredViewAsType(source, R.id.ll_right_item, "field 'll_right_item'", LinearLayout.class);
        // From here the views are bound only for clicks. findRequiredView still fails if the ID is
        // missing, but no castView runs and no fragment field is written, so the widget class is
        // never checked.
        view = Utils.findRequiredView(source, R.id.ll_go_shop_loc, "method 'onViewClicked'");
        llGoShopLocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_wanfa has no fragment field; the fragment can react to it only through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_wanfa, "method 'onViewClicked'");
        llWanfaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back listener sits on the container lang_ll_back, while langIvBack holds the image
        // inside it. The handler therefore receives R.id.lang_ll_back, not R.id.lang_iv_back.
        view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'onViewClicked'");
        langLlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_kefu is listener-only like the rest of this group.
        view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
        llKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_newgift_buy is clickable, while tv_newgift_buy and tv_newgift_buy_tip bound earlier
        // are display-only fields.
        view = Utils.findRequiredView(source, R.id.ll_newgift_buy, "method 'onViewClicked'");
        llNewgiftBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_zg_add_to_cart gets the listener, while rl_zg_add_to_cart has only a field, so
        // changing which view should be tappable means moving the binding between them.
        view = Utils.findRequiredView(source, R.id.iv_zg_add_to_cart, "method 'onViewClicked'");
        ivZgAddToCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_shaidan_top shares clickLookmoreSucai with ll_look_more_sucai.
        view = Utils.findRequiredView(source, R.id.rl_shaidan_top, "method 'clickLookmoreSucai'");
        rlShaidanTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLookmoreSucai();
            }
        });
        // ll_sucai_content is the only view routed to clickSucaiDetail.
        view = Utils.findRequiredView(source, R.id.ll_sucai_content, "method 'clickSucaiDetail'");
        llSucaiContentView = view;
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
        // The local copy keeps the fragment reachable for the nulling below while this.target is
        // the value being checked and later cleared.
        T target = this.target;
        // A second call finds target null and throws IllegalStateException, so callers must unbind
        // once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every fragment field the constructor assigned, in the same order. The
        // listener-only views have no fragment field and are handled only in the listener section
        // below.
        target.tabLayout = null;
        target.mStatusBar = null;
        target.langIvBack = null;
        target.ivShare = null;
        target.ivCollection = null;
        target.rlTop = null;
        target.tvIsEmpty = null;
        target.viewCart = null;
        target.menuDot = null;
        target.viewButtonLine = null;
        target.llJingxuan = null;
        target.llWanzhu = null;
        target.tvDhtz = null;
        target.tvDown = null;
        target.tvEconomize = null;
        target.llWanzhuPay = null;
        target.tvProfit = null;
        target.llWanzhuShare = null;
        target.tvBuy = null;
        target.tvAddToCart = null;
        target.ivWanzhu = null;
        target.viewTopLine = null;
        target.tvUpgradeWanzhu = null;
        target.ivJingxuan = null;
        target.tv_jingxuan = null;
        target.llBottom = null;
        target.ll_score_bottom = null;
        target.tv_score_ljdh = null;
        target.sibSimpleUsage = null;
        target.tvSecondSkillStart = null;
        target.llPreSecondSkill = null;
        target.tvHour = null;
        target.tvMin = null;
        target.tvSec = null;
        target.tv_skill_tag = null;
        target.llSecondSkill = null;
        target.tvSecondSkillStock = null;
        target.tvProductSalePrice2 = null;
        target.tvProductPrice2 = null;
        target.tvProfit2 = null;
        target.llGuestPrice2 = null;
        target.llSecondSkillLeft = null;
        target.rlTime = null;
        target.tvPriceLabel = null;
        target.tv_product_scoretip = null;
        target.ll_scorechage_tip = null;
        target.tvProductSalePrice = null;
        target.tvTopProfit = null;
        target.llGuestPrice = null;
        target.tvProductPrice = null;
        target.llPrice = null;
        target.tv_inbuy_price = null;
        target.ll_price_inbuy = null;
        target.progressBar = null;
        target.tvSaleVolume = null;
        target.tvSaleVolume2 = null;
        target.tvProductName = null;
        target.tvProductDesc = null;
        target.tvReturnMoney = null;
        target.llReturnMoney = null;
        target.tv_coupon_content = null;
        target.llGetCoupon = null;
        target.llActivityContent = null;
        target.rlActivity = null;
        target.rl_postfee = null;
        target.rl_posttip = null;
        target.iv_good_brand = null;
        target.tv_post_type = null;
        target.tv_postfee_tip = null;
        target.tvProductInfo = null;
        target.productInfo = null;
        target.ivBrandLogo = null;
        target.tvBrandName = null;
        target.tvSaleNum = null;
        target.llBrand = null;
        target.ll_twxq_images = null;
        target.ivNotes = null;
        target.svMain = null;
        target.tvTwxqTitle = null;
        target.ll_goodinfo_tip = null;
        target.ll_bzq_row = null;
        target.ll_syff_row = null;
        target.tv_goodinfo_bzq = null;
        target.tv_goodinfo_syff = null;
        target.llTwxqTitle = null;
        target.tvNaturaTitle = null;
        target.llNaturaTitle = null;
        target.ll_natura_images = null;
        target.ll_qa_title = null;
        target.tvDay = null;
        target.ll_brand_country = null;
        target.iv_good_country = null;
        target.tv_good_country = null;
        target.ll_skill_layout1 = null;
        target.ll_skill_layout2 = null;
        target.tv_skill_md = null;
        target.tv_skill_hm = null;
        target.rlBanner = null;
        // Nulling ivBackTop does not detach backTop; that listener is removed through
        // ivBackToTopView below.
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
        target.iv_xiangmai = null;
        target.ll_zizhi = null;
        target.ll_group_buy = null;
        target.tv_group_buy_price = null;
        target.ll_no_group_buy = null;
        target.tv_no_group_buy_price = null;
        target.tv_xiangmai = null;
        target.iv_wanzhu_up = null;
        target.pop_stock_tip = null;
        target.tvGroupStatus = null;
        target.xmvGroupList = null;
        target.llGroupStatus = null;
        target.llGroup = null;
        target.rl_price_progress = null;
        target.ll_qipao = null;
        target.civ_user_head = null;
        target.tv_qipao_info = null;
        target.ll_look_more = null;
        target.rl_inbuy = null;
        target.tv_inbuy_tip = null;
        target.ll_add_inbuy = null;
        target.iv_add_inbuy = null;
        target.tv_add_inbuy = null;
        target.tv_inbuy_label = null;
        target.ll_skill_tag = null;
        target.ll_sucai = null;
        target.iv_sucai_headimg = null;
        target.tv_sucai_num = null;
        // Nulling ll_look_more_sucai leaves its clickLookmoreSucai listener in place until
        // llLookMoreSucaiView is cleared below.
        target.ll_look_more_sucai = null;
        target.tv_sucai_name = null;
        target.tv_sucai_time = null;
        target.tv_sucai_title = null;
        target.tv_sucai_content = null;
        target.ll_sucai_imgs = null;
        target.tv_newgift_buy = null;
        target.tv_newgift_buy_tip = null;
        target.ll_living = null;
        target.ll_gift_share = null;
        target.tv_share_profit = null;
        target.tv_profit_tip = null;
        target.rl_cart = null;
        target.btnZgBuy = null;
        target.tvZgGoodsNum = null;
        target.rlZgAddToCart = null;
        target.llZgPrice = null;
        target.llZgBottom = null;
        target.pl_zg_sku_price = null;
        target.llLinju = null;
        target.rv_linju = null;
        target.ll_fujin = null;
        target.lv_fujin = null;
        target.ivTime2Bg = null;
        target.tvTime2SalePrice = null;
        target.tvTime2OldPrice = null;
        target.tvTime2Yongjin2 = null;
        target.ivTime2Tag = null;
        target.tvTime2Yongjin = null;
        target.tvTime2XsmsCount = null;
        target.tvTime2EndTime = null;
        target.tvTime2StartDate = null;
        target.tv_time2_start_time = null;
        target.tvTime2Yongjin3 = null;
        target.ll_sale_price = null;
        target.llTime2StartTime = null;
        target.rlTime2 = null;
        target.rl_time2_yongjin = null;
        target.pl_product_tags = null;
        target.ll_ms_share = null;
        target.fl_head_content = null;
        target.tv_ms_info = null;
        target.tv_coupon_arrow = null;
        target.ll_posttype = null;
        target.tv_post_type_name = null;
        target.ll_xxhx_info = null;
        target.ll_xxhx_shop_info = null;
        target.tv_shop_name = null;
        target.ll_shop_phone = null;
        target.tv_shop_open_time = null;
        target.tv_shop_address = null;
        target.tv_yskq = null;
        target.tv_shop_des = null;
        target.ll_deadline = null;
        target.tv_deadline_tip = null;
        target.ll_yongjin3 = null;
        target.ll_yongjin2 = null;
        target.tv_new_user_tag = null;
        target.btn_share = null;
        target.tv_time2_zhuan = null;
        target.tv_time2_zhuan2 = null;
        target.tv_time2_zhuan3 = null;
        target.product_wxtx = null;
        target.tv_wxtx_info = null;
        target.tv_wxtx_more = null;
        target.rating_pinglun = null;
        target.tv_shop_haoping = null;
        // Last fragment field; ll_right_item was bound without a listener, so nothing more is
        // needed for it.
        target.ll_right_item = null;

        // Each listener captured the fragment. While a view kept its listener, clicks would still
        // reach the fragment and the view tree would keep it reachable, so each listener is set to
        // null before the saved reference is dropped.
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivCollectionView.setOnClickListener(null);
        ivCollectionView = null;
        llJingxuanView.setOnClickListener(null);
        llJingxuanView = null;
        llWanzhuView.setOnClickListener(null);
        llWanzhuView = null;
        tvDhtzView.setOnClickListener(null);
        tvDhtzView = null;
        llWanzhuPayView.setOnClickListener(null);
        llWanzhuPayView = null;
        llWanzhuShareView.setOnClickListener(null);
        llWanzhuShareView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        tvAddToCartView.setOnClickListener(null);
        tvAddToCartView = null;
        tvUpgradeWanzhuView.setOnClickListener(null);
        tvUpgradeWanzhuView = null;
        tvScoreLjdhView.setOnClickListener(null);
        tvScoreLjdhView = null;
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        llReturnMoneyView.setOnClickListener(null);
        llReturnMoneyView = null;
        llGetCouponView.setOnClickListener(null);
        llGetCouponView = null;
        rlActivityView.setOnClickListener(null);
        rlActivityView = null;
        rlPostfeeView.setOnClickListener(null);
        rlPostfeeView = null;
        productInfoView.setOnClickListener(null);
        productInfoView = null;
        llBrandView.setOnClickListener(null);
        llBrandView = null;
        // This listener called backTop; removing it stops that path as well.
        ivBackToTopView.setOnClickListener(null);
        ivBackToTopView = null;
        tvVideoView.setOnClickListener(null);
        tvVideoView = null;
        tvPictureView.setOnClickListener(null);
        tvPictureView = null;
        ivXiangmaiView.setOnClickListener(null);
        ivXiangmaiView = null;
        llZizhiView.setOnClickListener(null);
        llZizhiView = null;
        llGroupBuyView.setOnClickListener(null);
        llGroupBuyView = null;
        llNoGroupBuyView.setOnClickListener(null);
        llNoGroupBuyView = null;
        ivWanzhuUpView.setOnClickListener(null);
        ivWanzhuUpView = null;
        llLookMoreView.setOnClickListener(null);
        llLookMoreView = null;
        rlInbuyView.setOnClickListener(null);
        rlInbuyView = null;
        llAddInbuyView.setOnClickListener(null);
        llAddInbuyView = null;
        // This removes the clickLookmoreSucai listener from ll_look_more_sucai; the one on
        // rl_shaidan_top is removed separately near the end.
        llLookMoreSucaiView.setOnClickListener(null);
        llLookMoreSucaiView = null;
        llGiftShareView.setOnClickListener(null);
        llGiftShareView = null;
        rlCartView.setOnClickListener(null);
        rlCartView = null;
        btnZgBuyView.setOnClickListener(null);
        btnZgBuyView = null;
        tvShopNameView.setOnClickListener(null);
        tvShopNameView = null;
        tvShopAddressView.setOnClickListener(null);
        tvShopAddressView = null;
        tvYskqView.setOnClickListener(null);
        tvYskqView = null;
        tvNewUserTagView.setOnClickListener(null);
        tvNewUserTagView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        tvWxtxMoreView.setOnClickListener(null);
        tvWxtxMoreView = null;
        // The listener-only views are cleared the same way. Unbind removes their listeners only
        // here, since the fragment has no field for them.
        llGoShopLocView.setOnClickListener(null);
        llGoShopLocView = null;
        llWanfaView.setOnClickListener(null);
        llWanfaView = null;
        langLlBackView.setOnClickListener(null);
        langLlBackView = null;
        llKefuView.setOnClickListener(null);
        llKefuView = null;
        llNewgiftBuyView.setOnClickListener(null);
        llNewgiftBuyView = null;
        ivZgAddToCartView.setOnClickListener(null);
        ivZgAddToCartView = null;
        // rl_shaidan_top's listener also called clickLookmoreSucai; after this line neither source
        // view can trigger it.
        rlShaidanTopView.setOnClickListener(null);
        rlShaidanTopView = null;
        // Last saved view; after this no listener installed by the constructor remains.
        llSucaiContentView.setOnClickListener(null);
        llSucaiContentView = null;

        // Nulled last, after every use of the local copy; this is the state the check at the top
        // of unbind detects on a repeated call.
        this.target = null;
    }
}
