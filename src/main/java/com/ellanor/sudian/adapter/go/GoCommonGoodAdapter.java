/*
 * Binds a list of GoodBean items into product cards in a RecyclerView and turns card taps into
 * navigation, analytics events or Handler messages for the hosting screen. The caller passes a
 * Handler plus two message codes: one sent when binding nears the end of the list, and one sent
 * for cart add or remove requests. The screen then answers a cart request by calling
 * showGroupDialog, which builds and keeps a SKU dialog that cancelDialog later dismisses. Setters
 * such as setType, setIfMsTheme and setImageWidth change how every later bind draws a card, so
 * they should be called before the list is shown or followed by a refresh.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.holder.GoodViewHolder;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.widget.dialog.BaseProductDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductMultipeSkuDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.ButtonUtil2;
import com.ellanor.videolab.myinteface.ConfirmOKI;
import com.ellanor.videolab.widget.dialog.Confirm2Dialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoCommonGoodAdapter extends RecyclerView.Adapter<GoodViewHolder> {
    /**
     * Ratios against IMAGE_FIT that size the status overlay and badge in proportion to the image
     * width set by setImageWidth.
     */
    public final static int TXT_FIT=45;
    public final static int IMAGE_FIT=115;
    public final static int CIRCLE_FIT=60;

    /**
     * Used to inflate views, load resources, show toasts and start activities from the card click
     * handlers.
     */
    private BaseLangActivity context;
    /**
     * Holds the caller's list reference, so the caller's later changes to it show up after a
     * notify call.
     */
    private List<GoodBean> goodList;
    /**
     * May be null, and most message sends below check for that before sending.
     */
    private Handler handler;
    /**
     * Message code sent when binding reaches the second-to-last row, so the screen can fetch the
     * next page.
     */
    private int loadMore;
    /**
     * Message code for add and remove cart requests; arg1 carries the position, arg2 is +1 or -1,
     * and obj carries the single-SKU flag.
     */
    private int showGoodSkuDialog;
    private LayoutInflater inflater;
    /**
     * Kept so cancelDialog can dismiss the last dialog built by showGroupDialog.
     */
    private BaseProductDialog goodSkuDialog;

    /**
     * Message code sent when the user agrees to turn on a presell reminder; arg1 is the row and
     * obj is the product id.
     */
    public final static int HANDLE_WAHT_NOTIFY = 80;

    //列表来源类型
    private int type;
    //判断是否从待管理商品列表进入商品详情
    private boolean isFromPublishGood;
    //来源分析
    private String fpostion;
    /**
     * When set, type 3 cards paint the host price and its tip in the main red color.
     */
    private boolean ifFromShareList;
    //来源活动主题
    private boolean ifMsTheme;

    /**
     * Ids already chosen for publishing, used by isHaveGood to block adding the same product
     * twice.
     */
    private ArrayList<String> goodIdList;

    /**
     * Zero or less keeps the sizes from the layout XML; a positive value resizes the image,
     * overlay and badge on each bind.
     */
    private int imageWidth;

    public void setFpostion(String fpostion) {
        this.fpostion = fpostion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIfFromShareList(boolean ifFromShareList) {
        this.ifFromShareList = ifFromShareList;
    }

    public void setIfMsTheme(boolean ifMsTheme) {
        this.ifMsTheme = ifMsTheme;
    }

    public GoCommonGoodAdapter(BaseLangActivity context, List<GoodBean> goodList, Handler handler,
                               int loadMore, int showGoodSkuDialog) {
        this.context = context;
        // A null list is replaced by an empty one so getItemCount and getItem never need a null
        // check.
        if (goodList == null) {
            this.goodList = new ArrayList<>();
        } else {
            this.goodList = goodList;
        }
        this.handler = handler;
        this.loadMore = loadMore;
        this.showGoodSkuDialog = showGoodSkuDialog;
        inflater = LayoutInflater.from(context);
    }

    public void setFromPublishGood(boolean fromPublishGood) {
        isFromPublishGood = fromPublishGood;
    }

    public void setGoodIdList(ArrayList<String> goodIdList) {
        this.goodIdList = goodIdList;
    }

    @android.support.annotation.NonNull
    @Override
    public GoodViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        return new GoodViewHolder(inflater.inflate(R.layout.layout_gocommon_good, parent, false));
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull GoodViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position, while bindItemData still gets
        // the position passed to this method.
        final GoodBean goodBean = goodList.get(holder.getAdapterPosition());
        bindItemData(holder, goodBean, position);
        // With 20 items, binding position 18 sends the load-more message once that row appears.
        // Lists of one item or none never trigger it, because count minus 2 is below zero.
        if (holder.getAdapterPosition() == getItemCount() - 2 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }


    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void bindItemData(GoodViewHolder goodVH, GoodBean goodBean, int pos) {
        // This local shadows the adapter's type field: the checks below for type 3 use the item's
        // own type, while this.type and GoCommonGoodAdapter.this.type read the value from setType.
        int type = goodBean.getType();
        if (imageWidth>0){
            ViewGroup.LayoutParams lp1 = goodVH.iv_image.getLayoutParams();
            ((RelativeLayout.LayoutParams) lp1).height = imageWidth;
            ((RelativeLayout.LayoutParams) lp1).width = imageWidth;

            ViewGroup.LayoutParams lp2 = goodVH.rl_image.getLayoutParams();
            ((RelativeLayout.LayoutParams) lp2).height = imageWidth;
            ((RelativeLayout.LayoutParams) lp2).width = imageWidth;

            ViewGroup.LayoutParams lp3 = goodVH.view_shadow.getLayoutParams();

            // Worked example: with imageWidth 230, the shadow becomes 60*230/115 = 120 pixels
            // square and the status badge 45*230/115 = 90 pixels square. Both keep the XML ratio
            // between image and overlays.
            double circleFit=CIRCLE_FIT*imageWidth;
            ((RelativeLayout.LayoutParams) lp3).width = (int) (circleFit*1/IMAGE_FIT);
            ((RelativeLayout.LayoutParams) lp3).height = ((RelativeLayout.LayoutParams) lp3).width;

            ViewGroup.LayoutParams lp4 = goodVH.iv_product_status.getLayoutParams();
            double textFit=TXT_FIT*imageWidth;
            ((RelativeLayout.LayoutParams) lp4).width = (int) (textFit*1/IMAGE_FIT);
            ((RelativeLayout.LayoutParams) lp4).height = ((RelativeLayout.LayoutParams) lp4).width;
        }
        ImageLoadUtils.doLoadImageRound(goodVH.iv_image, goodBean.getImgUrl(),
                context.getResources().getDimension(R.dimen.dp7), R.drawable.bg_rect_grey_7dp2);
        // Hidden first because holders are reused; it is shown again only when one of the two
        // status checks below matches.
        goodVH.rl_image.setVisibility(View.GONE);
        if (goodBean.isSellOut()) {
            goodVH.iv_product_status.setImageResource(R.mipmap.cart_is_empty);
            goodVH.rl_image.setVisibility(View.VISIBLE);
        }
        // Checked after the sold-out case, so when both apply the status-8 image replaces the
        // sold-out one.
        if (goodBean.getStatus() == 8) {
            goodVH.iv_product_status.setImageResource(R.mipmap.cart_is_down);
            goodVH.rl_image.setVisibility(View.VISIBLE);
        }
        goodVH.tv_product_name.setText(goodBean.getGoodsName());
        goodVH.tv_product_desc.setText(goodBean.getDescription());
        goodVH.tv_price_tip.setVisibility(View.VISIBLE);
        if (goodBean.isIfSingleSku()){
            goodVH.tv_price_tip.setVisibility(View.GONE);
        }
        if (!BBCUtil.isEmpty(goodBean.getCornerMark())){
            goodVH.tv_tag_top.setText(goodBean.getCornerMark());
            goodVH.tv_tag_top.setVisibility(View.VISIBLE);
        }else {
            goodVH.tv_tag_top.setVisibility(View.GONE);
        }

        //标签
        if (this.type == 1) {
            if (!BBCUtil.isEmpty(goodBean.getTagNames())) {
                List<String> mtags = new ArrayList<>();
                String[] tags = goodBean.getTagNames().split(",");
                if (tags.length > 0) {
                    for (int i = 0; i < tags.length; i++) {
                        mtags.add(tags[i]);
                    }
                    BBCUtil.addGoodTagFromList(context, goodVH.pl_taglist, mtags);
                }
            } else {
                BBCUtil.addGoodTagFromList(context, goodVH.pl_taglist, new ArrayList<String>());
            }
        } else {
            BBCUtil.addGoodTagFromList(context, goodVH.pl_taglist, goodBean.getTagNameList());
        }
        // Banner priority: a nonzero ifSpecial wins (1 shows no time, 2 shows the time if
        // present); otherwise presell 1 or 3 show their title with an optional time, and any other
        // value hides the banner.
        if (goodBean.getIfSpecial() != 0) {
            goodVH.ll_xstj.setVisibility(View.VISIBLE);
            if (goodBean.getIfSpecial() == 1) {
                goodVH.tv_xstj_title.setText("特价进行中");
                goodVH.tv_xstj_time.setVisibility(View.GONE);
            } else if (goodBean.getIfSpecial() == 2) {
                goodVH.tv_xstj_title.setText("限时特价");
                if (!BBCUtil.isEmpty(goodBean.getSpecTimeStr())) {
                    goodVH.tv_xstj_time.setVisibility(View.VISIBLE);
                    goodVH.tv_xstj_time.setText(goodBean.getSpecTimeStr());
                } else {
                    goodVH.tv_xstj_time.setVisibility(View.GONE);
                }
            }
        } else {
            if (goodBean.getIfPresell() == 1) {
                goodVH.ll_xstj.setVisibility(View.VISIBLE);
                goodVH.tv_xstj_title.setText("预热中");
                if (!BBCUtil.isEmpty(goodBean.getSpecTimeStr())) {
                    goodVH.tv_xstj_time.setVisibility(View.VISIBLE);
                    goodVH.tv_xstj_time.setText(goodBean.getSpecTimeStr());
                } else {
                    goodVH.tv_xstj_time.setVisibility(View.GONE);
                }
            } else if (goodBean.getIfPresell() == 3) {
                goodVH.ll_xstj.setVisibility(View.VISIBLE);
                goodVH.tv_xstj_title.setText("限时秒杀");
                if (!BBCUtil.isEmpty(goodBean.getSpecTimeStr())) {
                    goodVH.tv_xstj_time.setVisibility(View.VISIBLE);
                    goodVH.tv_xstj_time.setText(goodBean.getSpecTimeStr());
                } else {
                    goodVH.tv_xstj_time.setVisibility(View.GONE);
                }
            } else {
                goodVH.ll_xstj.setVisibility(View.GONE);
            }
        }
        if (ifMsTheme) {
            //活动主题界面隐藏限时特价栏
            goodVH.ll_xstj.setVisibility(View.GONE);
        }
        // The sales line is built in steps, for example total sales 120 with real stock 5 shown
        // gives the sold text followed by the remaining text. A seckill presell with no special
        // price replaces the whole line with the limited-quantity text instead.
        String salesBuf = "";
        if (!BBCUtil.isEmpty(goodBean.getTotalSales())) {
            salesBuf = "已售" + goodBean.getTotalSales();
        }
        if (goodBean.isIfShowRealStock() && goodBean.getRealStock() > 0) {
            salesBuf = salesBuf + "丨剩余" + goodBean.getRealStock();
        }
        if (goodBean.getIfSpecial() == 0 && goodBean.getIfPresell() == 3) {
            salesBuf = "限量" + goodBean.getPreSeckillStock() + "件";
        }
        goodVH.tv_sale_stock.setText(salesBuf);
        //现价
        goodVH.tv_sale_price.setText("" + goodBean.getAppPrice());
        goodVH.tv_price.setText("¥" + goodBean.getMarketPrice());
        // setFlags replaces every paint flag, so anti-aliasing has to be turned back on after the
        // strike-through is set.
        goodVH.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        goodVH.tv_price.getPaint().setAntiAlias(true);//抗锯齿

        // The commission range text: min 3 and max 8 gives "¥ 3-8", equal min and max give "¥ 3",
        // and a missing or zero min leaves it empty so the row stays hidden.
        String tcomm = "";
        if (goodBean.getCouponMoneyMin() != null && goodBean.getCouponMoneyMin().doubleValue() > 0) {
            tcomm = "¥" + " " + goodBean.getCouponMoneyMin();
            if (goodBean.getCouponMoneyMax() != null && goodBean.getCouponMoneyMax().doubleValue() > 0
                    && goodBean.getCouponMoneyMin().doubleValue() != goodBean.getCouponMoneyMax().doubleValue()) {
                tcomm += "-" + goodBean.getCouponMoneyMax();
            }
        }
        // The commission row is shown only to group leaders, and only when a range text was built.
        if (!BBCUtil.isEmpty(tcomm) && BBCUtil.isGroupLeader()) {
            goodVH.tv_yongjin.setText(tcomm);
            goodVH.ll_yongjin.setVisibility(View.VISIBLE);
        } else {
            goodVH.ll_yongjin.setVisibility(View.GONE);
        }
        if (!BBCUtil.isEmpty(goodBean.getCouponTitle())) {
            goodVH.tv_yongjin_title.setText(goodBean.getCouponTitle());
        }

        // The content height depends on whether the commission row is visible at this point, which
        // is checked before the type 3 branch below may hide that row.
        int hightheight = (int) context.getResources().getDimension(R.dimen.height_84dp);
        if (goodVH.ll_yongjin.getVisibility() == View.VISIBLE) {
            hightheight = (int) context.getResources().getDimension(R.dimen.height_74dp);
        }
        goodVH.ll_content.setMinimumHeight(hightheight);
        // Every action view is reset to its default here because the holder may still show another
        // item's buttons; the branches below then turn on only the ones this item needs.
        goodVH.btn_just_buy.setVisibility(View.GONE);
        //加购
        goodVH.rl_cart_btn.setVisibility(View.GONE);
        goodVH.iv_add_cart.setVisibility(View.GONE);
        goodVH.ll_plus_minus.setVisibility(View.GONE);
        goodVH.btn_add_publish.setVisibility(View.GONE);
        goodVH.ll_local_hpd.setVisibility(View.GONE);
        goodVH.ll_guest_price.setVisibility(View.VISIBLE);
        goodVH.ll_host_price.setVisibility(View.GONE);
        goodVH.btn_notify_me.setVisibility(View.GONE);
        goodVH.ll_local_btn.setVisibility(View.GONE);
        goodVH.tv_host_get_price.setVisibility(View.GONE);
        // The rating shows only for values in the range 1 to 100; zero or out-of-range values hide
        // the rating block.
        if (goodBean.getFavCommentRate() > 0 && goodBean.getFavCommentRate() <= 100) {
            goodVH.ll_local_hpd.setVisibility(View.VISIBLE);
            goodVH.tv_sale_hpd.setVisibility(View.VISIBLE);
            goodVH.tv_shop_haoping_tip.setText("好评度 ");
            goodVH.tv_sale_hpd.setText(goodBean.getFavCommentRate() + "%");
        } else {
            goodVH.ll_local_hpd.setVisibility(View.GONE);
        }
        // Item type 3 swaps the guest price block for the host price block, can show an earn
        // amount from the minimum coupon money, and always hides the commission row.
        if (type == 3) {
            if (!BBCUtil.isEmpty(goodBean.getRangeStr())) {
                goodVH.btn_just_buy.setVisibility(View.VISIBLE);
                goodVH.btn_just_buy.setText(goodBean.getRangeStr());
            }
            goodVH.ll_guest_price.setVisibility(View.GONE);
            goodVH.ll_host_price.setVisibility(View.VISIBLE);
            if (ifFromShareList) {
                goodVH.tv_host_price.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                goodVH.tv_host_price_tip.setTextColor(context.getResources().getColor(R.color.colorRedMain));
            }
            goodVH.tv_host_price.setText("" + goodBean.getAppPrice());
            if (goodBean.getCouponMoneyMin() != null && goodBean.getCouponMoneyMin().doubleValue()>0){
                goodVH.tv_host_get_price.setVisibility(View.VISIBLE);
                goodVH.tv_host_get_price.setText("赚¥"+BBCUtil.getDoubleFormat(goodBean.getCouponMoneyMin().doubleValue()));
            }
            goodVH.ll_yongjin.setVisibility(View.GONE);
        }
        // Action area priority: the publish button in publish mode, else the reminder or local
        // button for type 3 items, else the cart control for items on sale, else a disabled cart
        // icon.
        if (isFromPublishGood) {
            goodVH.btn_add_publish.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            if (goodBean.getIfPresell() == 1) {
                goodVH.btn_notify_me.setVisibility(View.VISIBLE);
                if (goodBean.isIfSetNotice() || goodBean.isIfSetNotity()) {
                    goodVH.btn_notify_me.setText("已提醒");
                    goodVH.btn_notify_me.setBackgroundResource(R.drawable.bg_btn_hittex2_14dp);
                } else {
                    goodVH.btn_notify_me.setText("提醒我");
                    goodVH.btn_notify_me.setBackgroundResource(R.drawable.bg_jb_redyellow);
                }
            } else {
                goodVH.ll_local_btn.setVisibility(View.VISIBLE);
            }
        } else if (goodBean.getStatus() != 8 && !goodBean.isSellOut()) {
            // A cart count of zero or less shows the plain add icon; a positive count shows the
            // plus and minus control with the current count.
            if (goodBean.getCartNum() <= 0) {
                goodVH.rl_cart_btn.setVisibility(View.VISIBLE);
                goodVH.iv_add_cart.setVisibility(View.VISIBLE);
                goodVH.iv_add_cart.setImageResource(R.mipmap.icon_car_btn);
            } else {
                goodVH.rl_cart_btn.setVisibility(View.VISIBLE);
                goodVH.ll_plus_minus.setVisibility(View.VISIBLE);
                goodVH.tv_sum.setText(goodBean.getCartNum()+"");
            }
        } else {
            goodVH.rl_cart_btn.setVisibility(View.VISIBLE);
            goodVH.iv_add_cart.setVisibility(View.VISIBLE);
            goodVH.iv_add_cart.setImageResource(R.mipmap.icon_car_disbtn);
        }
        // Returns the tapped item to the calling screen as a result and closes it, unless the item
        // has no goodsId or is already in goodIdList.
        goodVH.btn_add_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加到待管理商品发布
                if (BBCUtil.isEmpty(goodBean.getGoodsId())) return;
                if (isHaveGood(goodBean, goodIdList)) {
                    ToastUtil.show(context, "已添加该商品");
                    return;
                }
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("goodBean", goodBean);
                intent.putExtras(mBundle);
                ActivityUtil.getInstance().exitResult(context, intent, Activity.RESULT_OK);
            }
        });
        goodVH.iv_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disabled cart icon still gets this listener, so the same sold-out and status
                // checks stop the request here.
                if (goodBean.getStatus() == 8 || goodBean.isSellOut()) {
                    return;
                }
                //防重复点击的视图id
                if (ButtonUtil.isFastDoubleClick(2131296800L)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                // Users who are not logged in are sent to login and no cart message is sent.
                if (!BBCUtil.isLogin(context)) {
                    Intent intents = new Intent(context, LoginActivity.class);
                    ActivityUtil.getInstance().start(context, intents);
                    return;
                }
                // The screen receives position and direction (+1 here) and is expected to call
                // showGroupDialog to do the actual cart change.
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = showGoodSkuDialog;
                    msg.arg1 = pos;
                    msg.arg2 = 1;
                    msg.obj = goodBean.isIfSingleSku();
                    handler.sendMessage(msg);
                }
            }
        });

        goodVH.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil2.isFastDoubleClick(2131297022L, 1000L)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                // Items with more than one SKU can only be reduced from the cart screen, since the
                // minus message does not say which SKU to remove.
                if (!goodBean.isIfSingleSku()){
                    ToastUtil.show(context, "该商品为多属性商品，请到购物车操作");
                    return;
                }
                int cartNum=goodBean.getCartNum();
                // With nothing in the cart, a full rebind redraws this row so the count branch
                // shows the add icon instead of the plus and minus control.
                if (cartNum==0){
                    notifyDataSetChanged();
                    return;
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = showGoodSkuDialog;
                    msg.arg1 = pos;
                    msg.arg2 = -1;
                    msg.obj = goodBean.isIfSingleSku();
                    handler.sendMessage(msg);
                }
            }
        });

        goodVH.iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil2.isFastDoubleClick(2131297057L, 1000L)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                // Blocks going above real stock; for example with 3 in the cart and real stock 3,
                // the next press shows the stock toast and sends nothing.
                if ((goodBean.getCartNum()+1) > goodBean.getRealStock()) {
                    ToastUtil.show(context, "商品库存仅剩" + goodBean.getStockCnt() + "件");
                    return;
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = showGoodSkuDialog;
                    msg.arg1 = pos;
                    msg.arg2 = 1;
                    msg.obj = goodBean.isIfSingleSku();
                    handler.sendMessage(msg);
                }
            }
        });

        goodVH.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goodIntent = new Intent(context, ProductInfoActivity.class);
                // Type 1 lists identify the product by getId and other lists by getGoodsId; the
                // same rule is used by the reminder and share handlers.
                goodIntent.putExtra("withinbuyId", goodBean.getWithinBuyId());
                if (GoCommonGoodAdapter.this.type == 1) {
                    goodIntent.putExtra("goodsId", goodBean.getId());
                } else {
                    goodIntent.putExtra("goodsId", goodBean.getGoodsId());
                }
                // The analytics event name combines fpostion and the row, for example fpostion
                // "home" and position 3 give "good_home_3_activity" on theme pages and
                // "good_home_3_theme" elsewhere. No event is sent when fpostion is empty.
                if (ifMsTheme) {
                    if (!BBCUtil.isEmpty(fpostion)) {
                        MobclickAgent.onEvent(context, "good_" + fpostion + "_" + pos+"_activity", goodBean.getGoodsId());
                    }
                } else {
                    if (!BBCUtil.isEmpty(fpostion)) {
                        MobclickAgent.onEvent(context, "good_" + fpostion + "_" + pos+"_theme", goodBean.getGoodsId());
                    }
                }
                ActivityUtil.getInstance().start(context, goodIntent);
            }
        });

        goodVH.btn_notify_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An item that already has a reminder only shows the success toast; no new request
                // is sent.
                if (goodBean.isIfSetNotice() || goodBean.isIfSetNotity()) {
                    ToastUtil.show(context, "设置提醒成功");
                    return;
                } else {
                    if (!BBCUtil.isLogin(context)) {
                        Intent intents = new Intent(context, LoginActivity.class);
                        // Login is started for a result with request code 1020, so the screen can
                        // react when the user returns.
                        ActivityUtil.getInstance().startResult(context, intents, 1020);
                        return;
                    }
                    Confirm2Dialog dialog = new Confirm2Dialog(context,
                            "打开消息提醒，提前备抢商品", new ConfirmOKI() {
                        @Override
                        public void executeOk() {
                        }

                        // The cancel button carries the enable label, so its callback is the one
                        // that sends the reminder request; the OK button, labeled as a refusal,
                        // does nothing.
                        @Override
                        public void executeCancel() {
                            if (handler != null) {
                                Message msg = handler.obtainMessage();
                                msg.what = HANDLE_WAHT_NOTIFY;
                                // Uses the holder's current adapter position at the moment the
                                // dialog is answered, not the position captured at bind time.
                                msg.arg1 = goodVH.getAdapterPosition();
                                if (GoCommonGoodAdapter.this.type == 1) {
                                    msg.obj = goodBean.getId();
                                } else {
                                    msg.obj = goodBean.getGoodsId();
                                }
                                handler.sendMessage(msg);
                            }
                        }
                    });
                    dialog.setDialogCancelBtnText("立即开启");
                    dialog.setDialogOkBtnText("暂不");
                }

            }
        });
        //分享
        goodVH.btn_good_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (handler == null) return;
           Message   msg= handler.obtainMessage();
                Bundle bundle=new Bundle();
                if (GoCommonGoodAdapter.this.type == 1) {
                    bundle.putString("goodsId",  goodBean.getId());
                } else {
                    bundle.putString("goodsId", goodBean.getGoodsId());
                }
                // Profit falls back to 0 when the item has no minimum coupon money, so the screen
                // always gets a number.
                bundle.putDouble("profit",goodBean.getCouponMoneyMin()!=null?goodBean.getCouponMoneyMin().doubleValue():0);
                msg.setData(bundle);
                // The screen tells a share request apart from other messages by this fixed message
                // code.
                msg.what=10;
                handler.sendMessage(msg);

            }
        });
    }


    @Override
    public int getItemCount() {
        return goodList.size();
    }


    public GoodBean getItem(int pos) {
        // Returns null for any position outside the list instead of throwing.
        if (pos >= 0 && pos < goodList.size()) {
            return goodList.get(pos);
        }
        return null;
    }

    //商品属性dialog  modeType -1 只通知，1 加入购物车，2 购买；selSku 为 true 时直接使用第一个sku
    public void showGroupDialog(Product mGoodBean, int modeType, boolean selSku) {
        // Uses only the first SKU in the list; with no SKUs, goodSku stays null.
        if (mGoodBean == null) return;
        GoodSku goodSku = null;
        List<GoodSku> skuList = mGoodBean.getGoodsSkus();
        if (skuList != null && skuList.size() > 0) {
            goodSku = skuList.get(0);
        }
        // Mode -1 builds no dialog and passes the first SKU (possibly null) back to the handler
        // with message code 97 and arg1 -1.
        if (modeType != -1) {
            // A non-empty specification list means the product has several attributes and needs
            // the multi-SKU dialog; otherwise the single-attribute dialog is used.
            if (mGoodBean.getSpecificationList() != null && mGoodBean.getSpecificationList().size() > 0) {//多属性类型
                goodSkuDialog = new ProductMultipeSkuDialog(context, handler, modeType, 0, mGoodBean, false,false);
            } else {//单属性类型
                goodSkuDialog = new ProductDialog(context, handler, modeType, 0, mGoodBean, false);
            }
            // With selSku false the user picks in the dialog; with selSku true the first SKU is
            // applied at once and the cart add or buy runs without showing the dialog. If there is
            // no SKU, nothing happens.
            if (!selSku) {
                goodSkuDialog.showDialog();
            } else {
                if (goodSku != null) {
                    goodSkuDialog.setSelSku(goodSku);
                    if (modeType == 1) {
                        goodSkuDialog.addToCart();
                    } else if (modeType == 2) {
                        goodSkuDialog.buy();
                    }
                }
            }
        } else {
            Message msgNotity = handler.obtainMessage();
            msgNotity.what = 97;
            msgNotity.obj = goodSku;
            msgNotity.arg1 = -1;
            handler.sendMessage(msgNotity);
        }
    }

    public void cancelDialog() {//销毁dialog
        // Does nothing if showGroupDialog has never built a dialog, or only ran in notify mode.
        if (goodSkuDialog != null) {
            goodSkuDialog.cancelDialog();
        }
    }

    /**
     * Compares the item's goodsId to each entry and stops at the first match; a null or empty list
     * always gives false.
     */
    public boolean isHaveGood(GoodBean good, List<String> lists) {//判断goodsBean是否存在于list中
        if (lists == null || lists.size() == 0) return false;
        boolean flag = false;
        for (String src : lists) {
            if (src.equals(good.getGoodsId())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

}
