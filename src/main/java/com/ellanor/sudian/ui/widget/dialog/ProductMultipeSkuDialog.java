/*
 * Construction copies the arguments and turns a null SKU list into an empty one; initView() then
 * builds the whole view. It inflates and binds the layout, hides the sections this picker leaves
 * unused, preselects the first SKU, adds one tag per SKU and applies the button flag. Selection
 * state lives in selSku and num. Tag clicks go through setSelSku() to refreshSku(), and the plus
 * and minus icons go through changeNum(). Cart, buy and confirm clicks all end in send(), which
 * posts to the handler only when a SKU is selected. The constructor does not show the dialog;
 * showDialog() must be called.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SKU picker for a product with specifications: one row per SKU of the product, a quantity and the
 * cart/buy buttons. Adding to the cart sends message 97, buying (also as a gift) message 98, both
 * with the SKU in obj and the quantity in arg1. btnFlag 1 shows only the cart action, 2 only buy.
 */
public class ProductMultipeSkuDialog extends BaseProductDialog {
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_score_tip)
    TextView tv_score_tip;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.ll_guest_price)
    LinearLayout llGuestPrice;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.tv_post_policy)
    TextView tvPostPolicy;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_limit_num)
    TextView tvLimitNum;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.ll_addsub)
    LinearLayout llAddsub;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_economize)
    TextView tvEconomize;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.ll_units)
    LinearLayout llUnits;
    @BindView(R.id.ll_buy_gift)
    LinearLayout ll_buy_gift;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_buy_save)
    TextView tvBuySave;
    @BindView(R.id.tv_buy_label)
    TextView tvBuyLabel;
    @BindView(R.id.tv_sku_jifen)
    TextView tv_sku_jifen;
    @BindView(R.id.tv_sku_backfee)
    TextView tv_sku_backfee;
    @BindView(R.id.ll_jihuo)
    LinearLayout ll_jihuo;
    @BindView(R.id.iv_jihuo_check)
    ImageView iv_jihuo_check;
    @BindView(R.id.rl_addsum)
    RelativeLayout rl_addsum;
    @BindView(R.id.tv_go_detial)
    TextView tv_go_detial;
    @BindView(R.id.tv_sku_yongjin)
    TextView tv_sku_yongjin;
    @BindView(R.id.ll_yongjin)
    LinearLayout ll_yongjin;
    @BindView(R.id.ll_jifen_yongjin)
    LinearLayout ll_jifen_yongjin;
    @BindView(R.id.tv_yongjin_title)
    TextView tv_yongjin_title;
    @BindView(R.id.tv_sku_zhuan)
    TextView tv_sku_zhuan;
    @BindView(R.id.tv_qh_price)
    TextView tv_qh_price;
    @BindView(R.id.ll_qh_info)
    LinearLayout ll_qh_info;
    @BindView(R.id.tv_qh_info)
    TextView tv_qh_info;

    private Activity context;
    private Dialog overdialog;
    private Handler handler;
    /**
     * 1 hides the buy area, 2 hides the cart button, any other value shows both; tv_ok also reads
     * it to pick buy or cart.
     */
    private int btnFlag;
    private int fromType;
    private Product product;
    private boolean ifLive;
    private boolean ifGift;
    private boolean isJoin;
    /**
     * Never null after construction, and its order matches the order of the tag views in llUnits,
     * which refreshSku() relies on.
     */
    private List<GoodSku> skuList;
    private GoodSku selSku;
    /**
     * Quantity sent as arg1; starts at 1, the minus icon never takes it below 1, and changing the
     * SKU does not reset it.
     */
    private int num = 1;

    public ProductMultipeSkuDialog(Activity context, Handler handler, int btnFlag, int fromType, Product product, boolean ifLive, boolean ifGift) {
        this.context = context;
        this.handler = handler;
        this.btnFlag = btnFlag;
        this.fromType = fromType;
        this.product = product;
        this.ifLive = ifLive;
        this.ifGift = ifGift;
        // An empty list in place of null lets the size checks and loops below run without null
        // tests; product itself must not be null.
        this.skuList = product.getGoodsSkus() == null ? new ArrayList<GoodSku>() : product.getGoodsSkus();
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_product_multipe_sku, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // These sections of the shared layout are hidden here and nothing in this class shows them
        // again.
        tv_score_tip.setVisibility(View.GONE);
        tv_old_price.setVisibility(View.GONE);
        llGuestPrice.setVisibility(View.GONE);
        tvPostPolicy.setVisibility(View.GONE);
        tvLimitNum.setVisibility(View.GONE);
        tvEconomize.setVisibility(View.GONE);
        ll_jihuo.setVisibility(View.GONE);
        ll_jifen_yongjin.setVisibility(View.GONE);
        ll_qh_info.setVisibility(View.GONE);
        tvBuySave.setVisibility(View.GONE);
        tvBuyLabel.setText("送礼");
        // The gift row calls the same buy() as ll_buy, so both post the same message 98.
        ll_buy_gift.setVisibility(ifGift ? View.VISIBLE : View.GONE);
        tvAddToCart.setText("加入购物车");
        tvBuy.setText("立即购买");
        tvOk.setText("确定");
        tv_go_detial.setText("查看详情");
        GoodBean goods = product.getGoodsDetail();
        if (goods != null) {
            ImageLoadUtils.doLoadImageUrl(ivProductImg, goods.getImgUrl());
        }
        // With one or more SKUs, the first is preselected so send() can succeed without a tap.
        // With none, selSku stays null and every send() only shows the toast.
        if (skuList.size() > 0) {
            selSku = skuList.get(0);
        }
        // A single listener serves both icons; changeNum() tells them apart by view id.
        View.OnClickListener numListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum(v);
            }
        };
        ivMinus.setOnClickListener(numListener);
        ivPlus.setOnClickListener(numListener);
        // Tags must exist before refreshSku() colours them by index, so addSkuTags() runs first.
        addSkuTags();
        setBtnFlag(btnFlag);
        refreshSku();
    }

    /**
     * Clears llUnits first so a rebuild never duplicates tags. Each listener captures its own
     * final sku, so a tap selects exactly that entry. Padding values are raw pixels.
     */
    private void addSkuTags() {
        llUnits.removeAllViews();
        for (int i = 0; i < skuList.size(); i++) {
            final GoodSku sku = skuList.get(i);
            TextView tag = new TextView(context);
            tag.setText(sku.getSkuName());
            tag.setPadding(20, 16, 20, 16);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelSku(sku);
                }
            });
            llUnits.addView(tag);
        }
    }

    /**
     * Child i is paired with skuList.get(i) because addSkuTags() added the tags in list order. The
     * match uses ==, so only an object taken from skuList highlights a tag. Example: with three
     * SKUs and the second selected, tag 1 turns red and tags 0 and 2 stay black.
     */
    private void refreshSku() {
        for (int i = 0; i < llUnits.getChildCount(); i++) {
            TextView tag = (TextView) llUnits.getChildAt(i);
            boolean selected = selSku != null && skuList.get(i) == selSku;
            tag.setTextColor(context.getResources().getColor(selected ? R.color.colorRedMain : R.color.colorBlackText));
        }
        if (selSku != null) {
            tvProductPrice.setText("¥" + BBCUtil.getDoubleFormat(selSku.getAppPrice()));
            tvSelectUnit.setText("已选：" + selSku.getSkuName());
            // The image is replaced only when the SKU has its own URL; otherwise the product image
            // loaded in initView() stays.
            if (!BBCUtil.isEmpty(selSku.getImgUrl())) {
                ImageLoadUtils.doLoadImageUrl(ivProductImg, selSku.getImgUrl());
            }
        } else {
            tvSelectUnit.setText("请选择规格");
        }
        // The stock line is always hidden here, and the quantity text is refreshed so it matches
        // num after any SKU change.
        tvInventory.setVisibility(View.GONE);
        tvSum.setText(String.valueOf(num));
    }

    @Override
    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    @Override
    public void setBtnFlag(int btnFlag) {
        this.btnFlag = btnFlag;
        // tvOk is always hidden, so the user sees only the cart button and the buy area.
        tvAddToCart.setVisibility(btnFlag == 2 ? View.GONE : View.VISIBLE);
        llBuy.setVisibility(btnFlag == 1 ? View.GONE : View.VISIBLE);
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void setSelSku(GoodSku selSku) {
        // Refreshes right away so the highlight, price and label follow the new choice; num is
        // kept.
        this.selSku = selSku;
        refreshSku();
    }

    @Override
    public void setIsJoin(boolean flag) {
        this.isJoin = flag;
    }

    @Override
    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    @Override
    public void addToCart() {
        send(97);
    }

    @Override
    public void buy() {
        send(98);
    }

    /**
     * Example: with SKU A selected and num 3, addToCart() posts what 97, arg1 3, obj A. Without a
     * selection it shows a toast and posts nothing; with a null handler it does nothing and shows
     * no toast.
     */
    private void send(int what) {
        if (selSku == null) {
            ToastUtil.show(context, "请选择规格");
            return;
        }
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = what;
            message.arg1 = num;
            message.obj = selSku;
            handler.sendMessage(message);
        }
    }

    @OnClick({R.id.iv_product_img, R.id.iv_close, R.id.tv_ok, R.id.tv_add_to_cart, R.id.ll_buy, R.id.ll_buy_gift, R.id.iv_jihuo_check, R.id.tv_go_detial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_product_img:
                // The preview opens only the selected SKU's own image, at index 0 of a one-item
                // list.
                if (selSku != null && !BBCUtil.isEmpty(selSku.getImgUrl())) {
                    List<String> imgs = new ArrayList<>();
                    imgs.add(selSku.getImgUrl());
                    BBCUtil.openImgPreview(context, 0, imgs, false);
                }
                break;
            case R.id.iv_close:
                cancelDialog();
                break;
            case R.id.tv_ok:
                // tv_ok follows btnFlag: 2 buys, every other value adds to the cart.
                if (btnFlag == 2) {
                    buy();
                } else {
                    addToCart();
                }
                break;
            case R.id.tv_add_to_cart:
                addToCart();
                break;
            case R.id.ll_buy:
            // Falls through on purpose, so the gift row and the plain buy area post the same
            // message.
            case R.id.ll_buy_gift:
                buy();
                break;
            case R.id.tv_go_detial:
                GoodBean goods = product.getGoodsDetail();
                if (goods != null) {
                    // The sheet is dismissed before the detail screen starts; without goods detail
                    // the tap does nothing.
                    cancelDialog();
                    Intent intent = new Intent(context, ProductInfoActivity.class);
                    intent.putExtra("goodsId", goods.getGoodsId());
                    ActivityUtil.getInstance().start(context, intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Minus stops at 1. Plus checks the next value against getRealStock(): with real stock 2 and
     * num 2, 3 > 2 shows the toast and num stays 2. Without goods detail there is no cap. The
     * toast shows getStockCnt(), not the real stock.
     */
    private void changeNum(View view) {
        if (view.getId() == R.id.iv_minus) {
            if (num > 1) {
                num--;
            }
        } else {
            GoodBean goods = product.getGoodsDetail();
            if (goods != null && num + 1 > goods.getRealStock()) {
                ToastUtil.show(context, "商品库存仅剩" + goods.getStockCnt() + "件");
                return;
            }
            num++;
        }
        tvSum.setText(String.valueOf(num));
    }
}
