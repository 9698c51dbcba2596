/*
 * Drives the goods page in three flows. For loading, initView reads the ids, initPresenter builds
 * a ProductPresenter and a GroupPresenter, and reqData fires the requests, whose answers come back
 * to update keyed by a string tag. For actions, taps go through checkLogin, which either runs
 * doAction at once or parks the request code in loginAction until callActivityResult sees the
 * login succeed. For buying, the SKU dialogs and the group list post to the shared handler, which
 * either adds to the cart or runs the stock check that opens settlement. The host activity
 * forwards its lifecycle to the fragment through the call methods.
 */
package com.ellanor.sudian.go.ui.good;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.IngGroupAdapter;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Group;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.local.GroupModel;
import com.ellanor.sudian.model.local.ProductModel;
import com.ellanor.sudian.presenter.GroupPresenter;
import com.ellanor.sudian.presenter.ProductPresenter;
import com.ellanor.sudian.go.ui.local.ShareListActivity;
import com.ellanor.sudian.ui.cart.CartActivityNew;
import com.ellanor.sudian.ui.good.ProductEmptyActivity;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.MyScrollView;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.ui.widget.TextPrograssBar;
import com.ellanor.sudian.ui.widget.banner.ProductSimpleImageBanner;
import com.ellanor.sudian.ui.widget.dialog.BaseProductDialog;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.JoinGroupDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductMultipeSkuDialog;
import com.ellanor.sudian.ui.widget.mytab.TabLayout;
import com.ellanor.sudian.ui.widget.xmarquee.XMarqueeView;
import com.ellanor.sudian.ui.widget.zg.ZgBottom;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * The page of one goods inside ProductInfoActivity (arguments "goodsId", "ifMoreGood"; the
 * activity's extras "withinbuyId" and "videoId"): its pictures, price, sales and stock state,
 * favourite, coupons and sharing (with poster and QR code), and the SKU dialog that adds it to
 * the cart or buys it now through the stock check and settlement. Its open groups roll in the group
 * bar; the group-buy button lists them (JoinGroupDialog), and joining one buys it into settlement
 * with that group. A goods that no longer exists opens ProductEmptyActivity.
 */
public class ProductInfoFragment extends BaseLangFragment<ProductPresenter> {

    /**
     * Butter Knife fills these fields from fragment_product_info; each of these bindings is
     * required, so an id missing from the layout makes binding fail.
     */
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.lang_iv_back)
    ImageView langIvBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_is_empty)
    TextView tvIsEmpty;
    @BindView(R.id.menu_dot)
    TextView menuDot;
    @BindView(R.id.ll_jingxuan)
    LinearLayout llJingxuan;
    @BindView(R.id.ll_wanzhu)
    LinearLayout llWanzhu;
    @BindView(R.id.tv_dhtz)
    TextView tvDhtz;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_economize)
    TextView tvEconomize;
    @BindView(R.id.ll_wanzhu_pay)
    LinearLayout llWanzhuPay;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.ll_wanzhu_share)
    LinearLayout llWanzhuShare;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    @BindView(R.id.iv_wanzhu)
    ImageView ivWanzhu;
    @BindView(R.id.tv_upgrade_wanzhu)
    TextView tvUpgradeWanzhu;
    @BindView(R.id.iv_jingxuan)
    ImageView ivJingxuan;
    @BindView(R.id.tv_jingxuan)
    TextView tv_jingxuan;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_score_bottom)
    LinearLayout ll_score_bottom;
    @BindView(R.id.tv_score_ljdh)
    TextView tv_score_ljdh;
    @BindView(R.id.sib)
    ProductSimpleImageBanner sibSimpleUsage;
    @BindView(R.id.tv_second_skill_start)
    TextView tvSecondSkillStart;
    @BindView(R.id.ll_pre_second_skill)
    LinearLayout llPreSecondSkill;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_sec)
    TextView tvSec;
    @BindView(R.id.tv_skill_tag)
    TextView tv_skill_tag;
    @BindView(R.id.ll_second_skill)
    LinearLayout llSecondSkill;
    @BindView(R.id.tv_second_skill_stock)
    TextView tvSecondSkillStock;
    @BindView(R.id.tv_product_sale_price2)
    TextView tvProductSalePrice2;
    @BindView(R.id.tv_product_price2)
    TextView tvProductPrice2;
    @BindView(R.id.tv_profit2)
    TextView tvProfit2;
    @BindView(R.id.ll_guest_price2)
    LinearLayout llGuestPrice2;
    @BindView(R.id.ll_second_skill_left)
    LinearLayout llSecondSkillLeft;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_product_scoretip)
    TextView tv_product_scoretip;
    @BindView(R.id.ll_scorechage_tip)
    LinearLayout ll_scorechage_tip;
    @BindView(R.id.tv_product_sale_price)
    TextView tvProductSalePrice;
    @BindView(R.id.tv_top_profit)
    TextView tvTopProfit;
    @BindView(R.id.ll_guest_price)
    LinearLayout llGuestPrice;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_inbuy_price)
    TextView tv_inbuy_price;
    @BindView(R.id.ll_price_inbuy)
    LinearLayout ll_price_inbuy;
    @BindView(R.id.progress_bar)
    TextPrograssBar progressBar;
    @BindView(R.id.tv_sale_volume)
    TextView tvSaleVolume;
    @BindView(R.id.tv_sale_volume2)
    TextView tvSaleVolume2;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_desc)
    TextView tvProductDesc;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.ll_return_money)
    LinearLayout llReturnMoney;
    @BindView(R.id.tv_coupon_content)
    TextView tv_coupon_content;
    @BindView(R.id.ll_get_coupon)
    LinearLayout llGetCoupon;
    @BindView(R.id.ll_activity_content)
    LinearLayout llActivityContent;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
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
    @BindView(R.id.ll_twxq_images)
    LinearLayout ll_twxq_images;
    @BindView(R.id.iv_notes)
    ImageView ivNotes;
    @BindView(R.id.sv_main)
    MyScrollView svMain;
    @BindView(R.id.tv_twxq_title)
    TextView tvTwxqTitle;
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
    @BindView(R.id.ll_twxq_title)
    LinearLayout llTwxqTitle;
    @BindView(R.id.tv_natura_title)
    TextView tvNaturaTitle;
    @BindView(R.id.ll_natura_title)
    LinearLayout llNaturaTitle;
    @BindView(R.id.ll_natura_images)
    LinearLayout ll_natura_images;
    @BindView(R.id.ll_qa_title)
    LinearLayout ll_qa_title;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_brand_country)
    LinearLayout ll_brand_country;
    @BindView(R.id.iv_good_country)
    CircleImageView iv_good_country;
    @BindView(R.id.tv_good_country)
    TextView tv_good_country;
    @BindView(R.id.ll_skill_layout1)
    LinearLayout ll_skill_layout1;
    @BindView(R.id.ll_skill_layout2)
    LinearLayout ll_skill_layout2;
    @BindView(R.id.tv_skill_md)
    TextView tv_skill_md;
    @BindView(R.id.tv_skill_hm)
    TextView tv_skill_hm;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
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
    @BindView(R.id.iv_xiangmai)
    ImageView iv_xiangmai;
    @BindView(R.id.ll_zizhi)
    LinearLayout ll_zizhi;
    @BindView(R.id.ll_group_buy)
    LinearLayout ll_group_buy;
    @BindView(R.id.tv_group_buy_price)
    TextView tv_group_buy_price;
    @BindView(R.id.ll_no_group_buy)
    LinearLayout ll_no_group_buy;
    @BindView(R.id.tv_no_group_buy_price)
    TextView tv_no_group_buy_price;
    @BindView(R.id.tv_xiangmai)
    TextView tv_xiangmai;
    @BindView(R.id.iv_wanzhu_up)
    ImageView iv_wanzhu_up;
    @BindView(R.id.pop_stock_tip)
    LinearLayout pop_stock_tip;
    @BindView(R.id.tv_group_status)
    TextView tvGroupStatus;
    @BindView(R.id.xmv_group_list)
    XMarqueeView xmvGroupList;
    @BindView(R.id.ll_group_status)
    LinearLayout llGroupStatus;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.rl_price_progress)
    RelativeLayout rl_price_progress;
    @BindView(R.id.ll_qipao)
    LinearLayout ll_qipao;
    @BindView(R.id.civ_user_head)
    CircleImageView civ_user_head;
    @BindView(R.id.tv_qipao_info)
    TextView tv_qipao_info;
    @BindView(R.id.ll_look_more)
    LinearLayout ll_look_more;
    @BindView(R.id.rl_inbuy)
    RelativeLayout rl_inbuy;
    @BindView(R.id.tv_inbuy_tip)
    TextView tv_inbuy_tip;
    @BindView(R.id.ll_add_inbuy)
    LinearLayout ll_add_inbuy;
    @BindView(R.id.iv_add_inbuy)
    ImageView iv_add_inbuy;
    @BindView(R.id.tv_add_inbuy)
    TextView tv_add_inbuy;
    @BindView(R.id.tv_inbuy_label)
    TextView tv_inbuy_label;
    @BindView(R.id.ll_skill_tag)
    LinearLayout ll_skill_tag;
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
    @BindView(R.id.tv_newgift_buy)
    TextView tv_newgift_buy;
    @BindView(R.id.tv_newgift_buy_tip)
    TextView tv_newgift_buy_tip;
    @BindView(R.id.ll_living)
    LinearLayout ll_living;
    @BindView(R.id.ll_gift_share)
    LinearLayout ll_gift_share;
    @BindView(R.id.tv_share_profit)
    TextView tv_share_profit;
    @BindView(R.id.tv_profit_tip)
    TextView tv_profit_tip;
    @BindView(R.id.rl_cart)
    RelativeLayout rl_cart;
    @BindView(R.id.btn_zg_buy)
    TextView btnZgBuy;
    @BindView(R.id.tv_zg_goods_num)
    TextView tvZgGoodsNum;
    @BindView(R.id.rl_zg_add_to_cart)
    RelativeLayout rlZgAddToCart;
    @BindView(R.id.ll_zg_price)
    LinearLayout llZgPrice;
    @BindView(R.id.ll_zg_bottom)
    ZgBottom llZgBottom;
    @BindView(R.id.pl_zg_sku_price)
    PredicateLayout pl_zg_sku_price;
    @BindView(R.id.ll_linju)
    LinearLayout llLinju;
    @BindView(R.id.rv_linju)
    RecyclerView rv_linju;
    @BindView(R.id.ll_fujin)
    LinearLayout ll_fujin;
    @BindView(R.id.lv_fujin)
    RecyclerView lv_fujin;
    @BindView(R.id.iv_time2_bg)
    ImageView ivTime2Bg;
    @BindView(R.id.tv_time2_sale_price)
    TextView tvTime2SalePrice;
    @BindView(R.id.tv_time2_old_price)
    TextView tvTime2OldPrice;
    @BindView(R.id.tv_time2_yongjin2)
    TextView tvTime2Yongjin2;
    @BindView(R.id.iv_time2_tag)
    ImageView ivTime2Tag;
    @BindView(R.id.tv_time2_yongjin)
    TextView tvTime2Yongjin;
    @BindView(R.id.tv_time2_xsms_count)
    TextView tvTime2XsmsCount;
    @BindView(R.id.tv_time2_end_time)
    TextView tvTime2EndTime;
    @BindView(R.id.tv_time2_start_date)
    TextView tvTime2StartDate;
    @BindView(R.id.tv_time2_start_time)
    TextView tv_time2_start_time;
    @BindView(R.id.tv_time2_yongjin3)
    TextView tvTime2Yongjin3;
    @BindView(R.id.ll_sale_price)
    LinearLayout ll_sale_price;
    @BindView(R.id.ll_time2_start_time)
    RelativeLayout llTime2StartTime;
    @BindView(R.id.rl_time2)
    RelativeLayout rlTime2;
    @BindView(R.id.rl_time2_yongjin)
    RelativeLayout rl_time2_yongjin;
    @BindView(R.id.pl_product_tags)
    PredicateLayout pl_product_tags;
    @BindView(R.id.ll_ms_share)
    LinearLayout ll_ms_share;
    @BindView(R.id.fl_head_content)
    FrameLayout fl_head_content;
    @BindView(R.id.tv_ms_info)
    TextView tv_ms_info;
    @BindView(R.id.tv_coupon_arrow)
    TextView tv_coupon_arrow;
    @BindView(R.id.ll_posttype)
    LinearLayout ll_posttype;
    @BindView(R.id.tv_post_type_name)
    TextView tv_post_type_name;
    @BindView(R.id.ll_xxhx_info)
    LinearLayout ll_xxhx_info;
    @BindView(R.id.ll_xxhx_shop_info)
    LinearLayout ll_xxhx_shop_info;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.ll_shop_phone)
    LinearLayout ll_shop_phone;
    @BindView(R.id.tv_shop_open_time)
    TextView tv_shop_open_time;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_yskq)
    TextView tv_yskq;
    @BindView(R.id.tv_shop_des)
    TextView tv_shop_des;
    @BindView(R.id.ll_deadline)
    LinearLayout ll_deadline;
    @BindView(R.id.tv_deadline_tip)
    TextView tv_deadline_tip;
    @BindView(R.id.ll_yongjin3)
    LinearLayout ll_yongjin3;
    @BindView(R.id.ll_yongjin2)
    LinearLayout ll_yongjin2;
    @BindView(R.id.tv_new_user_tag)
    TextView tv_new_user_tag;
    @BindView(R.id.btn_share)
    TextView btn_share;
    @BindView(R.id.tv_time2_zhuan)
    TextView tv_time2_zhuan;
    @BindView(R.id.tv_time2_zhuan2)
    TextView tv_time2_zhuan2;
    @BindView(R.id.tv_time2_zhuan3)
    TextView tv_time2_zhuan3;
    @BindView(R.id.product_wxtx)
    LinearLayout product_wxtx;
    @BindView(R.id.tv_wxtx_info)
    TextView tv_wxtx_info;
    @BindView(R.id.tv_wxtx_more)
    TextView tv_wxtx_more;
    @BindView(R.id.rating_pinglun)
    NiceRatingBar rating_pinglun;
    @BindView(R.id.tv_shop_haoping)
    TextView tv_shop_haoping;
    @BindView(R.id.ll_right_item)
    LinearLayout ll_right_item;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.view_cart)
    View viewCart;
    @BindView(R.id.view_button_line)
    View viewButtonLine;
    @BindView(R.id.view_top_line)
    View viewTopLine;

    /**
     * Handed to the SKU dialog as its button flag through showSkuDialog, so the dialog answers
     * with 97 for the cart flag or 98 for the buy flag.
     */
    private static final int BTN_ADD_CART = 1;
    private static final int BTN_BUY = 2;

    /**
     * Taken from the fragment arguments; it stays null when no arguments came, and callShareGood
     * then does nothing.
     */
    private String goodsId;
    /**
     * Is 0 when the extra is absent, and goes with every detail request.
     */
    private long withinbuyId;
    private String videoId;
    /**
     * product and goods stay null until the detail arrives; showSkuDialog and callResume check
     * them before use.
     */
    private Product product;
    private GoodBean goods;
    /**
     * Decides whether the collect tap adds or deletes; it changes only when the collect state is
     * read or an add or delete answers.
     */
    private boolean isCollect;
    /**
     * Holds the latest SKU dialog so that a new dialog, a dialog answer or callDestroy can cancel
     * it.
     */
    private BaseProductDialog skuDialog;
    private GroupPresenter groupPresenter;
    /**
     * Built on the first group-list answer; until then the group-buy tap does nothing, and the
     * dialog messages have no adapter to read from.
     */
    private IngGroupAdapter ingGroupAdapter;
    private JoinGroupDialog joinGroupDialog;
    private Group joinGroup;//参团时要加入的团
    /**
     * The action waiting for a login (a ProductInfoActivity request code); redone when the login
     * screen answers RESULT_OK.
     */
    private int loginAction;

    /**
     * The SKU dialog answers 97 (add to cart) or 98 (buy now) with the chosen sku in obj and the
     * count in arg1; the group list 100 (invite to one's own group, its id in obj) or 101 (join the
     * group at arg1).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 97:
                    // The dialog closes first, then arg1 of the chosen sku is sent to the cart
                    // with the cart flag false and the video id.
                    cancelSkuDialog();
                    activity.showWaitDialog();
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, videoId);
                    break;
                case 98:
                    // For buy now, the chosen sku object itself gets the count and video id and
                    // goes alone in a list to the stock check. Settlement opens only when
                    // reqCheckStock answers in update.
                    cancelSkuDialog();
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    sku.setNum(msg.arg1);
                    sku.setVideoId(videoId);
                    list.add(sku);
                    activity.showWaitDialog();
                    presenter.reqCheckStock(list, videoId);
                    break;
                case 100://邀请好友参团
                    activity.showWaitDialog();
                    presenter.reqShareInfo(String.valueOf(msg.obj), "21");
                    break;
                case 101://立即参团
                    // The group is looked up by its position in the adapter. If login is still
                    // needed, REQ_BUY is redone after login with joinGroup kept, so settlement
                    // still gets this group.
                    joinGroup = ingGroupAdapter.getGroupItem(msg.arg1);
                    joinGroupDialog.cancel();
                    if (checkLogin(ProductInfoActivity.REQ_BUY)) doAction(ProductInfoActivity.REQ_BUY);
                    break;
                default:
                    break;
            }
            // Runs after the switch for every message; codes not listed above do nothing here.
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_info;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        boolean ifMoreGood = false;
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            ifMoreGood = bundle.getBoolean("ifMoreGood", false);
        }
        // Reads the host activity's intent, so the fragment must already be attached when initView
        // runs.
        Intent intent = getActivity().getIntent();
        withinbuyId = intent.getLongExtra("withinbuyId", 0);
        videoId = intent.getStringExtra("videoId");
        // with several goods the activity shows the title bar and the tabs
        rlTop.setVisibility(ifMoreGood ? View.GONE : View.VISIBLE);
        // Paint.setFlags replaces every flag, so anti-aliasing is passed again along with the
        // strike-through.
        tvProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        svMain.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The back-to-top button shows only once the scroll passes one full view height;
                // in a 1200 px tall view it appears at a scroll of 1201.
                ivBackTop.setVisibility(scrollY > svMain.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new ProductPresenter(this, activity, ProductModel.class);
        // Both presenters are built with this fragment, and update reads only the
        // ProductPresenter's model; the group answer is read from groupPresenter.model in
        // showGroups.
        groupPresenter = new GroupPresenter(this, activity, GroupModel.class);
    }

    @Override
    public void initData() {
        reqData();
    }

    private void reqData() {
        // Sends the detail and group-list requests, plus the collect state for a logged-in user;
        // update handles each answer by its own tag.
        activity.showWaitDialog();
        presenter.reqProductDetail(goodsId, withinbuyId);
        groupPresenter.reqGroupIngList(false);
        if (BBCUtil.isLogin(activity)) {
            presenter.reqCollectState(goodsId);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The model is cast on every call, and arg names the request that answered.
        ProductModel model = (ProductModel) presenter.model;
        if ("reqProductDetail".equals(arg)) {
            product = model.getProduct();
            // A detail that has no product, or a product without a goods body, leaves the page
            // just like the empty answer.
            goods = product != null ? product.getGoodsDetail() : null;
            if (goods == null) {
                goEmpty();
                return;
            }
            showGoods();
        } else if ("reqProductDetailEmpty".equals(arg)) {
            goEmpty();
        } else if ("reqCollectState".equals(arg)) {
            isCollect = model.isCollect();
            refreshCollect();
        } else if ("reqAddCollect".equals(arg)) {
            isCollect = true;
            refreshCollect();
            ToastUtil.show(activity, "收藏成功");
        } else if ("reqDelCollect".equals(arg)) {
            isCollect = false;
            refreshCollect();
            ToastUtil.show(activity, "已取消收藏");
        } else if ("addToCart".equals(arg)) {
            // The success toast shows only when the model reports a positive count change; the
            // home data refresh runs either way.
            if (model.getAddOrSubNum() > 0) {
                ToastUtil.show(activity, "加入购物车成功");
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("reqCheckStock".equals(arg)) {
            // Settlement gets the sku list from the model and, only on the join path, the chosen
            // group as well.
            activity.dismissWaitDialog();
            Intent intent = new Intent(activity, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", model.getGoodSkuList());
            if (joinGroup != null) {
                bundle.putSerializable("group", joinGroup);
            }
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(activity, intent);
        } else if ("reqShareGoodInfo".equals(arg) || "reqShareInfo".equals(arg)) {
            // Goods shares and group invites both come here; no dialog opens when the model holds
            // no share data.
            if (model.getShareBean() != null) {
                new CommonShareDialog(activity, model.getShareBean());
            }
        } else if ("setNotifyForGoodsLine".equals(arg)) {
            // After success the reminder button is disabled, so the reminder cannot be set twice
            // from this page.
            tvDhtz.setText("已设置到货提醒");
            tvDhtz.setEnabled(false);
            ToastUtil.show(activity, "设置成功，到货后将通知您");
        } else if ("reqGoodsCoupons".equals(arg)) {
            showCoupons(model.getCouponList());
        } else if ("reqGetCoupon".equals(arg)) {
            ToastUtil.show(activity, "领取成功");
        } else if ("reqGroupIngList".equals(arg)) {
            showGroups();
        }
    }

    //拼团：本商品正在拼的团
    private void showGroups() {
        // Keeps only the groups whose goods id equals this page's id exactly; groups with a null
        // goods id are dropped.
        List<Group> groups = new ArrayList<>();
        if (groupPresenter.model.getGroupList() != null) {
            for (Group group : groupPresenter.model.getGroupList()) {
                if (group.getGoodsId() != null && group.getGoodsId().equals(goodsId)) {
                    groups.add(group);
                }
            }
        }
        // The adapter is created once and afterwards only given new data, so the instance held by
        // an open JoinGroupDialog stays the same one the handler reads.
        if (ingGroupAdapter == null) {
            ingGroupAdapter = new IngGroupAdapter(activity, groups, groupPresenter, handler);
        } else {
            ingGroupAdapter.setData(groups);
        }
        // The bar hides when there are no groups, but the count text is still set; two groups give
        // a text that starts with 2.
        llGroup.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        tvGroupStatus.setText(groups.size() + "个团正在拼，可直接参与");
        // The marquee is rebuilt on every answer with one item per group, each showing how many
        // users that group still lacks.
        xmvGroupList.removeAllViews();
        for (Group group : groups) {
            TextView item = new TextView(activity);
            item.setText("还差" + group.getLessGroupUserCount() + "人拼成");
            xmvGroupList.addView(item);
        }
    }

    private void goEmpty() {
        // Opens the empty-goods page and then closes the host activity, so this fragment goes away
        // with it.
        ActivityUtil.getInstance().start(activity, new Intent(activity, ProductEmptyActivity.class));
        ActivityUtil.getInstance().exit(activity);
    }

    private void showGoods() {
        // pictures: the goods' own, then each sku's that differs
        List<String> images = new ArrayList<>();
        if (!BBCUtil.isEmpty(goods.getImgUrl())) {
            images.add(goods.getImgUrl());
        }
        if (product.getGoodsSkus() != null) {
            for (GoodSku sku : product.getGoodsSkus()) {
                // contains keeps out duplicates: a goods image A with skus using A, B and B gives
                // the banner A and B.
                if (!BBCUtil.isEmpty(sku.getImgUrl()) && !images.contains(sku.getImgUrl())) {
                    images.add(sku.getImgUrl());
                }
            }
        }
        // Scrolling starts here; callPause and callDestroy pause it, and callResume restarts it
        // only once product is set.
        sibSimpleUsage.setSource(images);
        sibSimpleUsage.startScroll();
        tvProductName.setText(goods.getGoodsName());
        tvProductDesc.setText(goods.getDescription());
        tvProductDesc.setVisibility(BBCUtil.isEmpty(goods.getDescription()) ? View.GONE : View.VISIBLE);
        // A null price leaves the text empty instead of failing on doubleValue.
        tvProductSalePrice.setText(goods.getAppPrice() != null ? BBCUtil.getDoubleFormat2(goods.getAppPrice().doubleValue()) : "");
        tvProductPrice.setText(goods.getMarketPrice() != null ? "¥" + BBCUtil.getDoubleFormat2(goods.getMarketPrice().doubleValue()) : "");
        tvSaleVolume.setText("已售" + product.getSaleNum() + "件");
        // Status 8 shows tvDown and hides cart and buy. Sold out alone shows the empty label and
        // the reminder button and hides cart and buy. Otherwise only cart and buy show.
        boolean isDown = goods.getStatus() == 8;
        boolean sellOut = goods.isSellOut();
        tvDown.setVisibility(isDown ? View.VISIBLE : View.GONE);
        tvIsEmpty.setVisibility(!isDown && sellOut ? View.VISIBLE : View.GONE);
        tvDhtz.setVisibility(!isDown && sellOut ? View.VISIBLE : View.GONE);
        tvAddToCart.setVisibility(isDown || sellOut ? View.GONE : View.VISIBLE);
        tvBuy.setVisibility(isDown || sellOut ? View.GONE : View.VISIBLE);
    }

    private void refreshCollect() {
        ivCollection.setImageResource(isCollect ? R.mipmap.icon_zan_true : R.mipmap.icon_zan_false);
    }

    private void showCoupons(final List<Coupon> coupons) {
        // A missing or empty list only shows a toast and opens no dialog.
        if (coupons == null || coupons.size() == 0) {
            ToastUtil.show(activity, "暂无可领取的优惠券");
            return;
        }
        String[] items = new String[coupons.size()];
        for (int i = 0; i < items.length; i++) {
            Coupon coupon = coupons.get(i);
            // Each row joins the coupon name with its amount, which passes through Double.valueOf
            // before it is formatted.
            items[i] = coupon.getCouponName() + "  满" + BBCUtil.getDoubleFormat(Double.valueOf(coupon.getAmount())) + "元可用";
        }
        new AlertDialog.Builder(activity)
                .setTitle("领取优惠券")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.showWaitDialog();
                        // The tapped row index picks the coupon at the same position, and its id
                        // is sent as a string.
                        presenter.reqGetCoupon(coupons.get(which).getId() + "");
                    }
                })
                .setNegativeButton("关闭", null)
                .show();
    }

    //规格弹窗：1 加入购物车，2 立即购买
    private void showSkuDialog(int btnFlag) {
        // Does nothing until the detail has arrived.
        if (product == null || goods == null) return;
        // Any open dialog is cancelled first, so the field only ever refers to the newest one.
        cancelSkuDialog();
        // Goods with a specification list get the multi-spec dialog and the rest get the plain
        // one; both answer on the shared handler.
        if (product.getSpecificationList() != null && product.getSpecificationList().size() > 0) {
            skuDialog = new ProductMultipeSkuDialog(activity, handler, btnFlag, 0, product, false, false);
        } else {
            skuDialog = new ProductDialog(activity, handler, btnFlag, 0, product, false);
        }
        skuDialog.showDialog();
    }

    private void cancelSkuDialog() {
        if (skuDialog != null) {
            skuDialog.cancelDialog();
        }
    }

    /**
     * Returns true when the user is logged in. Otherwise it saves the action and opens login with
     * that action as the request code, so callActivityResult can match the answer and redo the
     * action.
     */
    private boolean checkLogin(int action) {
        if (BBCUtil.isLogin(activity)) {
            return true;
        }
        loginAction = action;
        ActivityUtil.getInstance().startResult(activity, new Intent(activity, LoginActivity.class), action);
        return false;
    }

    private void doAction(int action) {
        // Runs a login-gated action by its ProductInfoActivity request code; codes not listed here
        // are ignored.
        switch (action) {
            case ProductInfoActivity.REQ_COLLECTI:
                activity.showWaitDialog();
                // Chooses add or delete from the last known state; the answer in update then flips
                // isCollect.
                if (isCollect) {
                    presenter.reqDelCollect(goodsId);
                } else {
                    presenter.reqAddCollect(goodsId);
                }
                break;
            case ProductInfoActivity.REQ_ADD_TO_CART:
                showSkuDialog(BTN_ADD_CART);
                break;
            case ProductInfoActivity.REQ_BUY:
                showSkuDialog(BTN_BUY);
                break;
            case ProductInfoActivity.REQ_CART:
                ActivityUtil.getInstance().start(activity, new Intent(activity, CartActivityNew.class));
                break;
            case ProductInfoActivity.REQ_DHTZ:
                activity.showWaitDialog();
                presenter.setNotifyForGoodsLine(goodsId, 0);
                break;
            case ProductInfoActivity.REQ_GET_COUPON:
                activity.showWaitDialog();
                presenter.reqGoodsCoupons(goodsId);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.lang_ll_back, R.id.iv_share, R.id.btn_share, R.id.ll_gift_share, R.id.ll_wanzhu_share,
            R.id.iv_collection, R.id.tv_add_to_cart, R.id.iv_zg_add_to_cart, R.id.tv_buy, R.id.ll_newgift_buy,
            R.id.tv_score_ljdh, R.id.ll_wanzhu_pay, R.id.btn_zg_buy, R.id.rl_cart, R.id.ll_kefu, R.id.tv_dhtz,
            R.id.ll_get_coupon, R.id.ll_group_buy})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.lang_ll_back) {
            ActivityUtil.getInstance().exit(activity);
        } else if (id == R.id.iv_share || id == R.id.btn_share || id == R.id.ll_gift_share || id == R.id.ll_wanzhu_share) {
            callShareGood();
        } else if (id == R.id.iv_collection) {
            if (checkLogin(ProductInfoActivity.REQ_COLLECTI)) doAction(ProductInfoActivity.REQ_COLLECTI);
        } else if (id == R.id.tv_add_to_cart || id == R.id.iv_zg_add_to_cart) {
            if (checkLogin(ProductInfoActivity.REQ_ADD_TO_CART)) doAction(ProductInfoActivity.REQ_ADD_TO_CART);
        } else if (id == R.id.tv_buy || id == R.id.ll_newgift_buy || id == R.id.tv_score_ljdh
                || id == R.id.ll_wanzhu_pay || id == R.id.btn_zg_buy) {
            // A plain buy clears any group picked earlier, so settlement gets a group only on the
            // join path.
            joinGroup = null;
            if (checkLogin(ProductInfoActivity.REQ_BUY)) doAction(ProductInfoActivity.REQ_BUY);
        } else if (id == R.id.rl_cart) {
            if (checkLogin(ProductInfoActivity.REQ_CART)) doAction(ProductInfoActivity.REQ_CART);
        } else if (id == R.id.ll_kefu) {
            SDJumpUtil.goNativeZXKF2(activity, goods, "");
        } else if (id == R.id.tv_dhtz) {
            if (checkLogin(ProductInfoActivity.REQ_DHTZ)) doAction(ProductInfoActivity.REQ_DHTZ);
        } else if (id == R.id.ll_get_coupon) {
            if (checkLogin(ProductInfoActivity.REQ_GET_COUPON)) doAction(ProductInfoActivity.REQ_GET_COUPON);
        } else if (id == R.id.ll_group_buy && ingGroupAdapter != null) {
            joinGroupDialog = new JoinGroupDialog(activity, ingGroupAdapter);
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        svMain.smoothScrollTo(0, 0);
        // Hidden at once, without waiting for the scroll listener to report the top.
        ivBackTop.setVisibility(View.GONE);
    }

    //评价晒单
    @OnClick({R.id.ll_look_more_sucai, R.id.rl_shaidan_top})
    public void clickLookmoreSucai() {
        // Both the look-more link and the share header open the share list, typed as goods and
        // given this goods id.
        Intent intent = new Intent(activity, ShareListActivity.class);
        intent.putExtra("formType", ShareListActivity.TYPE_GOOD);
        intent.putExtra("id", goodsId);
        ActivityUtil.getInstance().start(activity, intent);
    }

    @OnClick(R.id.ll_sucai_content)
    public void clickSucaiDetail() {
        clickLookmoreSucai();
    }

    //温馨提醒全文
    @OnClick(R.id.tv_wxtx_more)
    public void lookMoreWxtx() {
        // Shows the full reminder text left-aligned, with the ok button hidden.
        ConfirmDialog dialog = new ConfirmDialog(activity, tv_wxtx_info.getText().toString(), "", "知道了", null);
        dialog.hiddenOkBtn();
        dialog.textLeft();
    }

    /**
     * Shares this goods (share type 4); the share dialog also offers its poster and QR code.
     */
    public void callShareGood() {
        // Needs a goods id; the share dialog itself opens from update when the share info answers.
        if (BBCUtil.isEmpty(goodsId)) return;
        activity.showWaitDialog();
        presenter.reqShareInfo(goodsId, "4");
    }

    public void callTimeReceiver() {
        // Forwards the activity's time tick to the group adapter's settime once the adapter
        // exists.
        if (ingGroupAdapter != null) {
            ingGroupAdapter.settime();
        }
    }

    public void callZgCartRefersh() {
    }

    public void callResume() {
        // Restarts the banner only after the detail has filled it.
        if (sibSimpleUsage != null && product != null) {
            sibSimpleUsage.startScroll();
        }
    }

    public void callRestart() {
    }

    public void callStart() {
    }

    public void callStop() {
    }

    public void callPause() {
        if (sibSimpleUsage != null) {
            sibSimpleUsage.pauseScroll();
        }
    }

    public void callDestroy() {
        // Cancels the dialog and drops pending handler messages, so no late dialog answer starts a
        // request after the page is gone.
        cancelSkuDialog();
        handler.removeCallbacksAndMessages(null);
        if (sibSimpleUsage != null) {
            sibSimpleUsage.pauseScroll();
        }
    }

    public void callRefreshNet() {
        // Sends all the first-load requests again, but only once the presenter exists.
        if (presenter != null) {
            reqData();
        }
    }

    public void callActivityResult(int requestCode, int resultCode, Intent data) {
        // The saved action is redone only when login returns OK for the same request code.
        // loginAction is cleared first so a repeated result does nothing, and the collect state is
        // read again because the user is now known.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == loginAction && loginAction != 0) {
            loginAction = 0;
            if (presenter != null) {
                presenter.reqCollectState(goodsId);
            }
            doAction(requestCode);
        }
        // Every result, matched or not, is also passed to the Umeng share API so that its share
        // callbacks finish.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
