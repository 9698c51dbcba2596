/*
 * Shows one gift-bag goods, named by the "goodsId" extra, and leads into its own checkout.
 * initData asks ProductPresenter for the product detail. update then fills the banner, name,
 * description, prices, sales count and buy button from the model, or moves to ProductEmptyActivity
 * when there is no detail. Buying needs a login: a logged-out user goes to LoginActivity for a
 * result, and RESULT_OK reopens the buy flow. The buy flow shows a SKU dialog, whose choice comes
 * back as a message to handler, which starts GiftSettlementActivity with the goods and SKU ids.
 * product and goods are filled by update and read by the dialog, the customer-service click and
 * the handler, so they are null until the detail arrives.
 */
package com.ellanor.sudian.ui.good;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.local.ShareListActivity;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.local.ProductModel;
import com.ellanor.sudian.presenter.ProductPresenter;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.settlement.GiftSettlementActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.banner.ProductSimpleImageBanner;
import com.ellanor.sudian.ui.widget.dialog.BaseProductDialog;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductMultipeSkuDialog;
import com.ellanor.sudian.ui.widget.mytab.TabLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 礼包详情: a gift goods (extra "goodsId") with its pictures, price and description; buying picks
 * the SKU and opens the gift checkout (GiftSettlementActivity).
 */
public class GiftBagInfoActivity extends BaseLangActivity<ProductPresenter> {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.lang_iv_back)
    ImageView langIvBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_profit_tip)
    TextView tv_profit_tip;
    @BindView(R.id.ll_gift_share)
    LinearLayout llWanzhuShare;
    @BindView(R.id.ll_gift_buy)
    LinearLayout ll_gift_buy;
    @BindView(R.id.tv_gift_buy)
    TextView tvBuy;
    @BindView(R.id.tv_gift_tip)
    TextView tv_gift_tip;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sib)
    ProductSimpleImageBanner sibSimpleUsage;
    @BindView(R.id.tv_product_sale_price_left)
    TextView tvProductSalePriceLeft;
    @BindView(R.id.tv_product_sale_price)
    TextView tvProductSalePrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_top_profit)
    TextView tvTopProfit;
    @BindView(R.id.ll_product_zhuan)
    LinearLayout llProductZhuan;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_sale_volume)
    TextView tvSaleVolume;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_desc)
    TextView tvProductDesc;
    @BindView(R.id.tv_return_coupon)
    TextView tvReturnCoupon;
    @BindView(R.id.rl_return_coupon)
    RelativeLayout rlReturnCoupon;
    @BindView(R.id.ll_gift_layout1)
    LinearLayout llGiftLayout1;
    @BindView(R.id.tv_product_info)
    TextView tvProductInfo;
    @BindView(R.id.product_info)
    LinearLayout productInfo;
    @BindView(R.id.iv_brand_logo)
    ImageView ivBrandLogo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_gift_layout2)
    LinearLayout llGiftLayout2;
    @BindView(R.id.ll_goodinfo_tip)
    LinearLayout ll_goodinfo_tip;
    @BindView(R.id.ll_bzq_row)
    LinearLayout ll_bzq_row;
    @BindView(R.id.ll_syff_row)
    LinearLayout ll_syff_row;
    @BindView(R.id.tv_goodinfo_bzq)
    TextView tv_goodinfo_bzq;
    @BindView(R.id.tv_goodinfo_syff)
    TextView tv_goodinfo_syff;
    @BindView(R.id.tv_twxq_title)
    TextView tvTwxqTitle;
    @BindView(R.id.ll_twxq_title)
    LinearLayout llTwxqTitle;
    @BindView(R.id.ll_twxq_images)
    LinearLayout ll_twxq_images;
    @BindView(R.id.tv_natura_title)
    TextView tvNaturaTitle;
    @BindView(R.id.ll_natura_title)
    LinearLayout llNaturaTitle;
    @BindView(R.id.ll_natura_images)
    LinearLayout ll_natura_images;
    @BindView(R.id.iv_notes)
    ImageView ivNotes;
    @BindView(R.id.ll_qa_title)
    LinearLayout ll_qa_title;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.rl_postfee)
    RelativeLayout rl_postfee;
    @BindView(R.id.rl_posttip)
    RelativeLayout rl_posttip;
    @BindView(R.id.iv_good_brand)
    CircleImageView iv_good_brand;
    @BindView(R.id.tv_post_type)
    TextView tv_post_type;
    @BindView(R.id.tv_postfee_tip)
    TextView tv_postfee_tip;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.ll_banner_switch)
    LinearLayout ll_banner_switch;
    @BindView(R.id.tv_banner_index)
    TextView tvIndex;
    @BindView(R.id.tv_banner_length)
    TextView tvLength;
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;
    @BindView(R.id.rl_jifen)
    RelativeLayout rl_jifen;
    @BindView(R.id.tv_jifen_tip)
    TextView tv_jifen_tip;
    @BindView(R.id.iv_jifen_right)
    ImageView iv_jifen_right;
    @BindView(R.id.ll_zizhi)
    LinearLayout ll_zizhi;
    @BindView(R.id.ll_brand_country)
    LinearLayout ll_brand_country;
    @BindView(R.id.iv_good_country)
    CircleImageView iv_good_country;
    @BindView(R.id.tv_good_country)
    TextView tv_good_country;
    @BindView(R.id.ll_sucai)
    LinearLayout ll_sucai;
    @BindView(R.id.iv_sucai_headimg)
    CircleImageView iv_sucai_headimg;
    @BindView(R.id.tv_sucai_num)
    TextView tv_sucai_num;
    @BindView(R.id.ll_look_more_sucai)
    LinearLayout ll_look_more_sucai;
    @BindView(R.id.tv_sucai_name)
    TextView tv_sucai_name;
    @BindView(R.id.tv_sucai_time)
    TextView tv_sucai_time;
    @BindView(R.id.tv_sucai_title)
    TextView tv_sucai_title;
    @BindView(R.id.tv_sucai_content)
    TextView tv_sucai_content;
    @BindView(R.id.ll_sucai_imgs)
    LinearLayout ll_sucai_imgs;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.view_top_line)
    View viewTopLine;

    /**
     * Login request code, taken from ProductInfoActivity.REQ_BUY. onActivityResult checks it to
     * know that the login was started from the buy button.
     */
    private static final int REQ_LOGIN_BUY = ProductInfoActivity.REQ_BUY;

    /**
     * Read from the intent in initData and reused for the detail, share, checkout and share-list
     * requests.
     */
    private String goodsId;
    /**
     * Last loaded product. showSkuDialog does nothing while it is null.
     */
    private Product product;
    /**
     * The goods part of product, set together with it in update. Its status and sold-out flag
     * decide whether the buy button works.
     */
    private GoodBean goods;
    /**
     * The dialog that is currently open, kept so the handler and onDestroy can close it.
     */
    private BaseProductDialog skuDialog;

    // the SKU dialog answers 98 (buy) with the chosen sku in obj
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both 97 and 98 lead to the gift checkout. The dialog is closed first so that it is
            // not left over the new screen.
            if (msg.what == 98 || msg.what == 97) {
                if (skuDialog != null) {
                    skuDialog.cancelDialog();
                }
                GoodSku sku = (GoodSku) msg.obj;
                Intent intent = new Intent(GiftBagInfoActivity.this, GiftSettlementActivity.class);
                intent.putExtra("goodsId", goodsId);
                // The SKU id is turned into a String extra by string concatenation.
                intent.putExtra("skuId", sku.getSkuId() + "");
                ActivityUtil.getInstance().start(GiftBagInfoActivity.this, intent);
            }
            // Passes every message on to the base Handler after the checkout branch.
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_bag_info;
    }

    @Override
    public void initView() {
        initLoading();
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through used for the market price.
        tvProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void initPresenter() {
        presenter = new ProductPresenter(this, ProductModel.class);
    }

    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        showWaitDialog();
        presenter.reqProductDetail(goodsId, 0);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqProductDetail".equals(arg)) {
            product = presenter.model.getProduct();
            // A missing product and a product without goods detail are handled the same way, by
            // the empty screen.
            goods = product != null ? product.getGoodsDetail() : null;
            if (goods == null) {
                goEmpty();
                return;
            }
            List<String> images = new ArrayList<>();
            // The banner gets at most one picture, the main image. An empty URL leaves the banner
            // with an empty source list.
            if (!BBCUtil.isEmpty(goods.getImgUrl())) {
                images.add(goods.getImgUrl());
            }
            sibSimpleUsage.setSource(images);
            tvProductName.setText(goods.getGoodsName());
            tvProductDesc.setText(goods.getDescription());
            // A null price leaves the text empty rather than showing a formatted zero.
            tvProductSalePrice.setText(goods.getAppPrice() != null ? BBCUtil.getDoubleFormat2(goods.getAppPrice().doubleValue()) : "");
            tvProductPrice.setText(goods.getMarketPrice() != null ? "¥" + BBCUtil.getDoubleFormat2(goods.getMarketPrice().doubleValue()) : "");
            tvSaleVolume.setText("已售" + product.getSaleNum() + "件");
            // Buying is blocked when status is 8 or the goods is sold out. Status is checked
            // first, so a status-8 goods that is also sold out reads 已下架, not 已售罄.
            boolean canBuy = goods.getStatus() != 8 && !goods.isSellOut();
            ll_gift_buy.setEnabled(canBuy);
            tvBuy.setText(canBuy ? "立即购买" : (goods.getStatus() == 8 ? "已下架" : "已售罄"));
        } else if ("reqProductDetailEmpty".equals(arg)) {
            goEmpty();
        } else if ("reqShareGoodInfo".equals(arg)) {
            if (presenter.model.getShareBean() != null) {
                new CommonShareDialog(this, presenter.model.getShareBean());
            }
        }
    }

    private void goEmpty() {
        // Opens the empty-goods screen and exits this one, so the user does not come back to a
        // detail page with nothing filled in.
        ActivityUtil.getInstance().start(this, new Intent(this, ProductEmptyActivity.class));
        ActivityUtil.getInstance().exit(this);
    }

    private void showSkuDialog() {
        // Nothing to offer until the detail has loaded.
        if (product == null) return;
        // A product with specifications gets the multi-spec dialog, and any other product gets the
        // single dialog. Both are given the handler, which is how the chosen SKU comes back.
        if (product.getSpecificationList() != null && product.getSpecificationList().size() > 0) {
            skuDialog = new ProductMultipeSkuDialog(this, handler, 2, 0, product, false, true);
        } else {
            skuDialog = new ProductDialog(this, handler, 2, 0, product, false);
        }
        skuDialog.showDialog();
    }

    @OnClick({R.id.iv_share, R.id.ll_gift_share, R.id.ll_gift_buy, R.id.lang_ll_back, R.id.ll_kefu})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.lang_ll_back) {
            goBack();
        } else if (id == R.id.iv_share || id == R.id.ll_gift_share) {
            showWaitDialog();
            // The share reply comes back in update as "reqShareGoodInfo", which opens the share
            // dialog.
            presenter.reqShareInfo(goodsId, "4");
        } else if (id == R.id.ll_gift_buy) {
            // A logged-out user is sent to log in for a result; onActivityResult then continues to
            // the SKU dialog.
            if (!BBCUtil.isLogin(this)) {
                ActivityUtil.getInstance().startResult(this, new Intent(this, LoginActivity.class), REQ_LOGIN_BUY);
                return;
            }
            showSkuDialog();
        } else if (id == R.id.ll_kefu) {
            // Opens customer service with the loaded goods, which is still null if the detail has
            // not arrived yet.
            SDJumpUtil.goNativeZXKF2(this, goods, "");
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        svMain.smoothScrollTo(0, 0);
    }

    //积分说明
    @OnClick(R.id.rl_jifen)
    public void clickJifen() {
        SDJumpUtil.goWhere(this, "?gotype=63");
    }

    //评价晒单
    @OnClick(R.id.ll_look_more_sucai)
    public void clickLookmoreSucai() {
        // Opens the share list filtered to this goods by type TYPE_GOOD and the goods id.
        Intent intent = new Intent(this, ShareListActivity.class);
        intent.putExtra("formType", ShareListActivity.TYPE_GOOD);
        intent.putExtra("id", goodsId);
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.ll_sucai_content)
    public void clickSucaiDetail() {
        // A tap on the content block does the same as the look-more link.
        clickLookmoreSucai();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login started from the buy button, the buy flow resumes at the SKU
        // dialog without a second tap.
        if (requestCode == REQ_LOGIN_BUY && resultCode == RESULT_OK) {
            showSkuDialog();
        }
        // Every result is also passed to the UMeng share API, so share callbacks started from this
        // screen can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Closes any open SKU dialog before the window goes away.
        if (skuDialog != null) {
            skuDialog.cancelDialog();
        }
        // Drops queued messages, so a late dialog choice cannot start the checkout after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
