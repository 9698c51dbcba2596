/*
 * Fills a two-column, equal-size product grid from a list of GoodBean items and turns the taps on
 * each card into navigation or Handler messages. onBindViewHolder resets and then sets every card
 * view from one item: sale and delist markers, tags, promotion text, sales count, commission,
 * rating and one of three button sets. Cart taps do not change the cart here; they post a message
 * carrying the adapter position and a +1 or -1 step to the Handler. The owner of the Handler is
 * expected to answer by calling showGroupDialog, which either opens an SKU dialog, acts at once on
 * the first SKU, or posts the first SKU back. Binding the row four from the end also posts the
 * loadMore code, so the owner can page in more items.
 */
package com.ellanor.sudian.adapter.go;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.RoundedImageView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.ui.widget.dialog.BaseProductDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductDialog;
import com.ellanor.sudian.ui.widget.dialog.ProductMultipeSkuDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.ButtonUtil2;

import java.util.ArrayList;
import java.util.List;

public class GoStaggeredGoodAdapter extends RecyclerView.Adapter<GoStaggeredGoodAdapter.GoodViewHolder>{

    /**
     * Used as the Context for inflation, resources, toasts and activity starts, and is passed on
     * to the SKU dialogs.
     */
    private BaseLangActivity context;
    /**
     * Never null after construction; a null list passed in is replaced by an empty one.
     */
    private List<GoodBean> goodList;
    /**
     * Receives every message this adapter sends; it may be null, in which case the cart taps and
     * paging do nothing.
     */
    private Handler handler;
    /**
     * The message what code for cart taps, supplied by the caller so that it fits the caller's own
     * Handler codes.
     */
    private int showGoodSkuDialog;
    private LayoutInflater inflater;
    /**
     * The last dialog built by showGroupDialog, kept so that cancelDialog can close it.
     */
    private BaseProductDialog goodSkuDialog;
    /**
     * When true, each card shows only the add-to-publish button instead of the buy or cart
     * controls.
     */
    private boolean isFromPublishGood = false;
    /**
     * Ids already chosen by the caller; isHaveGood checks against this list so that the same
     * product is not returned twice.
     */
    private ArrayList<String> goodIdList;
    /**
     * Edge length in pixels of each square card image, computed once in the constructor.
     */
    private int imgWidth;
    /**
     * The message what code sent to the Handler when the list nears its end.
     */
    private int loadMore ;
    /**
     * Adapter mode. 1 means tags come from a comma string and the detail screen gets the item's id
     * rather than its goodsId.
     */
    private int type ;
    /**
     * When true, the promotion strip is hidden.
     */
    private boolean ifMsTheme;
    public void setType(int type) {
        this.type = type;
    }

    public void setIfMsTheme(boolean ifMsTheme) {
        this.ifMsTheme = ifMsTheme;
    }

    public GoStaggeredGoodAdapter(BaseLangActivity context, List<GoodBean> goodList , Handler handler, int loadMore, int showGoodSkuDialog) {
        this.context = context;
        if(goodList == null){
            this.goodList = new ArrayList<>();
        }else {
            this.goodList = goodList;
        }
        this.handler = handler;
        this.loadMore = loadMore;
        this.showGoodSkuDialog = showGoodSkuDialog;
        this.inflater = LayoutInflater.from(context);
        // Two columns with three 10dp gutters (left, middle, right): for example, a 1080px screen
        // with 10dp = 30px gives (1080 - 90) / 2 = 495px. The cast comes before the division, so
        // the division is on ints and an odd remainder is dropped.
        imgWidth = ((int) (BBCUtil.getDisplayWidth(context) - context.getResources().getDimension(R.dimen.design_10dp) * 3)) / 2 ;
    }

    public void setFromPublishGood(boolean isFromPublishGood) {
        this.isFromPublishGood = isFromPublishGood;
    }

    public void setGoodIdList(ArrayList<String> goodIdList) {
        this.goodIdList = goodIdList;
    }

    @NonNull
    @Override
    public GoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All items use one layout, so viewType is ignored.
        return new GoodViewHolder(inflater.inflate(R.layout.layout_gostaggered_good,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodViewHolder limitGoodVH, int position) {
        // The image container is forced square at imgWidth on every bind, so each recycled card
        // has the same size whatever layout params it had before.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) limitGoodVH.rl_stagger_good.getLayoutParams();
        relativeLayoutParams.width = imgWidth;
        relativeLayoutParams.height = imgWidth ;
        relativeLayoutParams.setMargins(0,0,0,0);
        limitGoodVH.rl_stagger_good.setLayoutParams(relativeLayoutParams);
        // Reads the item by the holder's current adapter position rather than the position
        // argument, and the click listeners below use the same lookup.
        final GoodBean goodBean = goodList.get(limitGoodVH.getAdapterPosition());
        // This local item type shadows the adapter field; the button choice below uses this
        // per-item type, while the tag and detail logic use this.type.
        int type = goodBean.getType();
        boolean isGif = false;
        String imgUrl = goodBean.getImgUrl();
        // A url containing ".gif" in lower or upper case marks the item as animated; this flag
        // only controls the play tag shown further down.
        if (!BBCUtil.isEmpty(imgUrl) && (imgUrl.contains(".gif") || imgUrl.contains(".GIF"))) {
            isGif = true;
        }
        ImageLoadUtils.doLoadImageRound(limitGoodVH.iv_image,goodBean.getImgUrl(), context.getResources().getDimension(R.dimen.dp7), R.drawable.bg_rect_grey_7dp_top2);
        // The status overlay is hidden first because holders are reused. If an item is both sold
        // out and has status 8, the delisted image set second is the one that stays.
        limitGoodVH.rl_image.setVisibility(View.GONE);
        if (goodBean.isSellOut()) {//售罄
            limitGoodVH.iv_product_status.setImageResource(R.mipmap.cart_is_empty);
            limitGoodVH.rl_image.setVisibility(View.VISIBLE);
        }
        if (goodBean.getStatus() == 8) {//下架
            limitGoodVH.iv_product_status.setImageResource(R.mipmap.cart_is_down);
            limitGoodVH.rl_image.setVisibility(View.VISIBLE);
        }
        limitGoodVH.tv_product_name.setText(goodBean.getGoodsName());
        limitGoodVH.tv_product_desc.setText(goodBean.getDescription());
        //多规格 处理为起
        if (goodBean.getType() == 3 || goodBean.isIfSingleSku()) {
            // The price tip is hidden for item type 3 and for single-SKU goods; every other item
            // shows it next to its price.
            limitGoodVH.tv_price_tip.setVisibility(View.GONE);
        } else {
            limitGoodVH.tv_price_tip.setVisibility(View.VISIBLE);
        }
        if (!BBCUtil.isEmpty(goodBean.getCornerMark())) {
            limitGoodVH.tv_tag_top.setText(goodBean.getCornerMark());
            limitGoodVH.tv_tag_top.setVisibility(View.VISIBLE);
        } else {
            limitGoodVH.tv_tag_top.setVisibility(View.GONE);
        }
        if (isGif) {
            limitGoodVH.iv_video_tag.setVisibility(View.VISIBLE);
        } else {
            limitGoodVH.iv_video_tag.setVisibility(View.GONE);
        }
        // 标题下标签
        if(this.type == 1){
            // In mode 1 the tags come from a comma-separated string. For example, "new,hot"
            // becomes the list [new, hot] before it is handed to the tag layout. An empty string
            // adds no tags in this mode.
            if(!BBCUtil.isEmpty(goodBean.getTagNames())){
                List<String> tagList = new ArrayList<>();
                String[] split = goodBean.getTagNames().split(",");
                if(split.length > 0){
                    for (int i = 0 ; i < split.length ; i++){
                        tagList.add(split[i]);
                    }
                    BBCUtil.addGoodTagFromList(context,limitGoodVH.pl_taglist,tagList);
                }
            }
        }else {
            // Other modes pass the item's ready-made tag list straight through.
            BBCUtil.addGoodTagFromList(context,limitGoodVH.pl_taglist,goodBean.getTagNameList());
        }

        //促销
        if (goodBean.getIfSpecial() != 0) {
            // ifSpecial takes priority over ifPresell when the strip's title and time are chosen:
            // ifSpecial 1 shows no time, ifSpecial 2 shows its time only when one is given, and
            // presell 1 and 3 have their own titles. An unknown non-zero ifSpecial value leaves
            // the previous title and time in place.
            limitGoodVH.ll_xstj.setVisibility(View.VISIBLE);
            if (goodBean.getIfSpecial() == 1) {
                limitGoodVH.tv_xstj_title.setText("特价进行中");
                limitGoodVH.tv_xstj_time.setVisibility(View.GONE);
            } else if (goodBean.getIfSpecial() == 2) {
                limitGoodVH.tv_xstj_title.setText("限时特价");
                if (!BBCUtil.isEmpty(goodBean.getSpecTimeStr())) {
                    limitGoodVH.tv_xstj_time.setVisibility(View.VISIBLE);
                    limitGoodVH.tv_xstj_time.setText(goodBean.getSpecTimeStr());
                } else {
                    limitGoodVH.tv_xstj_time.setVisibility(View.GONE);
                }
            }
        } else if (goodBean.getIfPresell() == 1) {
            limitGoodVH.ll_xstj.setVisibility(View.VISIBLE);
            limitGoodVH.tv_xstj_title.setText("预热中");
            if (!BBCUtil.isEmpty(goodBean.getSpecTimeStr())) {
                limitGoodVH.tv_xstj_time.setVisibility(View.VISIBLE);
                limitGoodVH.tv_xstj_time.setText(goodBean.getSpecTimeStr());
            } else {
                limitGoodVH.tv_xstj_time.setVisibility(View.GONE);
            }
        } else if (goodBean.getIfPresell() == 3) {
            limitGoodVH.ll_xstj.setVisibility(View.VISIBLE);
            limitGoodVH.tv_xstj_title.setText("限时秒杀");
            if (!BBCUtil.isEmpty(goodBean.getSpecTimeStr())) {//开始时间或结束时间
                limitGoodVH.tv_xstj_time.setVisibility(View.VISIBLE);
                limitGoodVH.tv_xstj_time.setText(goodBean.getSpecTimeStr());
            } else {
                limitGoodVH.tv_xstj_time.setVisibility(View.GONE);
            }
        } else {
            limitGoodVH.ll_xstj.setVisibility(View.GONE);
        }
        if (ifMsTheme) {
            limitGoodVH.ll_xstj.setVisibility(View.GONE);
        }
        limitGoodVH.ll_xstj.setVisibility(View.GONE);
        // Builds the sales line. For example, 120 sold with the real stock shown and 5 left gives
        // "已售120|剩余5". A real stock of zero or less adds no stock part.
        String sum = "已售" + goodBean.getTotalSales();
        if (goodBean.isIfShowRealStock() && goodBean.getRealStock() > 0) {//是否展示实际库存
            sum += "|剩余" + goodBean.getRealStock();
        }
        if (goodBean.getIfSpecial() == 0 && goodBean.getIfPresell() == 3) {
            // A presell 3 item that is not on special replaces the whole line with its limited
            // quantity, so the stock part above is dropped.
            sum = "限量" + goodBean.getPreSeckillStock() + "件";
        }
        limitGoodVH.tv_sale_stock.setText(sum);
        // The string concatenation turns the numeric price into text, so setText is not taken as a
        // resource id.
        limitGoodVH.tv_sale_price.setText(goodBean.getAppPrice() + "");
        limitGoodVH.tv_price.setText("¥" + goodBean.getMarketPrice());
        limitGoodVH.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线并加清晰
        limitGoodVH.tv_price.getPaint().setAntiAlias(true);// 设置抗锯齿
        limitGoodVH.tv_price.setVisibility(View.GONE);//市场价隐藏
        // The commission text stays empty unless the minimum is positive. For example, min 1.5
        // with max 3 gives "¥ 1.5-3", while min 2 with max 2, or with no max, gives "¥ 2".
        String tuiguangText = "";
        if (goodBean.getCouponMoneyMin() != null &&
                goodBean.getCouponMoneyMin().doubleValue() > 0 ) {
            tuiguangText = "¥ " + goodBean.getCouponMoneyMin();
            if (goodBean.getCouponMoneyMax() != null &&
                    goodBean.getCouponMoneyMax().doubleValue() > 0 && goodBean.getCouponMoneyMin().doubleValue() != goodBean.getCouponMoneyMax().doubleValue()) {
                tuiguangText += "-" + goodBean.getCouponMoneyMax();
            }
        }
        //有佣金，仅团长可见
        if (!BBCUtil.isEmpty(tuiguangText) && BBCUtil.isGroupLeader()) {
            // The commission row needs both a non-empty text and a group-leader user; otherwise it
            // is hidden.
            limitGoodVH.tv_yongjin.setText(tuiguangText);
            limitGoodVH.ll_yongjin.setVisibility(View.VISIBLE);
        } else {
            limitGoodVH.ll_yongjin.setVisibility(View.GONE);
        }
        if(!BBCUtil.isEmpty(goodBean.getCouponTitle())) {
            // The commission title is set only when non-empty, so a recycled holder keeps the
            // previous card's title otherwise.
            limitGoodVH.tv_yongjin_title.setText(goodBean.getCouponTitle());
        }
        // Reads the commission row's visibility, so it must run after that visibility is set
        // above. Cards with the row use the 74dp minimum height and all other cards use 84dp.
        int minHeight = (int) context.getResources().getDimension(R.dimen.height_84dp);
        if (limitGoodVH.ll_yongjin.getVisibility() == View.VISIBLE) {
            minHeight = (int) context.getResources().getDimension(R.dimen.height_74dp);
        }
        limitGoodVH.ll_content.setMinimumHeight(minHeight);
        //重置按钮状态
        limitGoodVH.btn_just_buy.setVisibility(View.GONE);
        // Every button view is hidden first because holders are recycled; the branches below then
        // turn on only the set that fits this item.
        limitGoodVH.iv_just_buy.setVisibility(View.GONE);
        limitGoodVH.tv_cart_num.setVisibility(View.GONE);
        limitGoodVH.rl_cart_btn.setVisibility(View.GONE);
        limitGoodVH.iv_add_cart.setVisibility(View.GONE);
        limitGoodVH.ll_plus_minus.setVisibility(View.GONE);
        limitGoodVH.btn_add_publish.setVisibility(View.GONE);
        limitGoodVH.tv_host_get_price.setVisibility(View.GONE);
        limitGoodVH.ll_local_hpd.setVisibility(View.GONE);
        // The rating is shown only for 1 to 100. For example, 96 shows "96%", while 0 or 120 hides
        // the row.
        if (goodBean.getFavCommentRate() > 0 && goodBean.getFavCommentRate() <= 100) {
            limitGoodVH.ll_local_hpd.setVisibility(View.VISIBLE);
            limitGoodVH.tv_sale_hpd.setVisibility(View.VISIBLE);
            limitGoodVH.tv_shop_haoping_tip.setText("好评度 ");
            limitGoodVH.tv_sale_hpd.setText(goodBean.getFavCommentRate() + "%");
        } else {
            limitGoodVH.ll_local_hpd.setVisibility(View.GONE);
        }
        // Branch priority: publish mode wins over everything else, then item type 3, then the
        // normal cart controls.
        if (isFromPublishGood) {
            limitGoodVH.btn_add_publish.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            if (!BBCUtil.isEmpty(goodBean.getRangeStr())) {
                // For type 3 the buy button is shown only when the range text is non-empty, and it
                // shows that text.
                limitGoodVH.iv_just_buy.setVisibility(View.VISIBLE);
                limitGoodVH.btn_just_buy.setVisibility(View.VISIBLE);
                limitGoodVH.btn_just_buy.setText(goodBean.getRangeStr());
            }
            if (goodBean.getCouponMoneyMin() != null &&
                    goodBean.getCouponMoneyMin().doubleValue() > 0) {
                limitGoodVH.tv_host_get_price.setVisibility(View.VISIBLE);
                // The earning label reuses the minimum commission value formatted by BBCUtil, and
                // the commission row is then hidden for this type.
                limitGoodVH.tv_host_get_price.setText("赚¥" + BBCUtil.getDoubleFormat(goodBean.getCouponMoneyMin().doubleValue()));
            }
            limitGoodVH.ll_yongjin.setVisibility(View.GONE);
        } else {//普通商品
            // Delisted or sold-out items show the greyed cart icon; its click handler below
            // returns early for the same condition.
            if (goodBean.getStatus() == 8 || goodBean.isSellOut()) {// 下架或售罄，按钮置灰
                limitGoodVH.rl_cart_btn.setVisibility(View.VISIBLE);
                limitGoodVH.iv_add_cart.setVisibility(View.VISIBLE);
                limitGoodVH.iv_add_cart.setImageResource(R.mipmap.icon_car_disbtn);
            } else if (goodBean.getCartNum() <= 0) {//未添加
                limitGoodVH.rl_cart_btn.setVisibility(View.VISIBLE);
                limitGoodVH.iv_add_cart.setVisibility(View.VISIBLE);
                limitGoodVH.iv_add_cart.setImageResource(R.mipmap.icon_car_btn);
            } else {//已添加
                limitGoodVH.rl_cart_btn.setVisibility(View.VISIBLE);
                limitGoodVH.ll_plus_minus.setVisibility(View.GONE);
                limitGoodVH.iv_add_cart.setVisibility(View.VISIBLE);
                limitGoodVH.iv_add_cart.setImageResource(R.mipmap.icon_car_btn);
                limitGoodVH.tv_cart_num.setVisibility(View.VISIBLE);
                // The badge is capped so it stays short. For example, 150 in the cart shows "99+",
                // while 7 shows "7".
                limitGoodVH.tv_cart_num.setText(goodBean.getCartNum() > 99 ? "99+" : goodBean.getCartNum() + "");
                limitGoodVH.tv_sum.setText(goodBean.getCartNum() + "");
            }
        }
        //添加到发布商品
        limitGoodVH.btn_add_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items with no goodsId are ignored. A product already in goodIdList only shows a
                // toast; any other product is returned to the previous screen in the result Intent
                // under the key "goodBean".
                if(!BBCUtil.isEmpty(goodBean.getGoodsId())) {
                    if(isHaveGood(goodBean,goodIdList)){
                        ToastUtil.show(GoStaggeredGoodAdapter.this.context,"已添加该商品");
                    }else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goodBean", goodBean);
                        intent.putExtras(bundle);
                        ActivityUtil.getInstance().exitResult(context,intent,-1);
                    }
                }
            }
        });
        // Listeners are set again on every bind so that each one holds the current goodBean and
        // holder.
        limitGoodVH.iv_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodBean.getStatus() == 8 || goodBean.isSellOut()) {//商品下架
                    return;
                }
                // 防爆点
                if (ButtonUtil.isFastDoubleClick(2131296800L)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                // A guest is sent to login instead. A logged-in user's tap becomes a message with
                // arg1 = position, arg2 = +1 and obj = the single-SKU flag, and the Handler owner
                // decides which dialog to show.
                if (!BBCUtil.isLogin(context)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    ActivityUtil.getInstance().start(context, intent);
                } else {
                    if (handler != null) {
                        Message msg = handler.obtainMessage();
                        msg.what = showGoodSkuDialog;
                        msg.arg1 = limitGoodVH.getAdapterPosition();
                        msg.arg2 = 1;
                        msg.obj = goodBean.isIfSingleSku();
                        handler.sendMessage(msg);
                    }
                }
            }
        });
        // 减一  删除
        limitGoodVH.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are throttled per view id with the 1000 interval passed to ButtonUtil2, so
                // fast repeated taps only show a toast.
                if (ButtonUtil2.isFastDoubleClick(R.id.iv_minus, 1000)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                // Decrementing is allowed only for single-SKU goods, because a multi-SKU item
                // cannot know which SKU to reduce.
                if (!goodBean.isIfSingleSku()) {
                    ToastUtil.show(context, "该商品为多属性商品，请到购物车操作");
                    return;
                }
                // With nothing in the cart, the tap just redraws the list and sends no message.
                if (goodBean.getCartNum() == 0) {
                    notifyDataSetChanged();
                    return;
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = showGoodSkuDialog;
                    msg.arg1 = limitGoodVH.getAdapterPosition();
                    // arg2 = -1 tells the Handler owner to reduce the count, using the same
                    // message code as the add path.
                    msg.arg2 = -1;
                    msg.obj = goodBean.isIfSingleSku();
                    handler.sendMessage(msg);
                }

            }
        });
        // 加一
        limitGoodVH.iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil2.isFastDoubleClick(R.id.iv_plus, 1000)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                // Blocks adding past the real stock. For example, with 5 in the cart and a real
                // stock of 5, 5 + 1 > 5, so the toast is shown and no message is sent.
                if(goodBean.getCartNum() + 1 > goodBean.getRealStock()){
                    ToastUtil.show(context,"商品库存仅剩" + goodBean.getStockCnt() + "件");
                    return;
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = showGoodSkuDialog;
                    msg.arg1 = limitGoodVH.getAdapterPosition();
                    msg.arg2 = 1;
                    msg.obj = goodBean.isIfSingleSku();
                    handler.sendMessage(msg);
                }
            }
        });

        limitGoodVH.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen. In mode 1 the item's id is passed as goodsId, and in
                // every other mode its goodsId field is passed.
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("withinbuyId", goodBean.getWithinBuyId());
                if(GoStaggeredGoodAdapter.this.type == 1){
                    intent.putExtra("goodsId", goodBean.getId());
                }else {
                    intent.putExtra("goodsId", goodBean.getGoodsId());
                }
                ActivityUtil.getInstance().start(context, intent);
            }
        });

        // Paging fires only when the row exactly four from the end is bound. For example, with 20
        // items it fires when position 16 is bound, and it fires again each time that row is
        // rebound.
        if(limitGoodVH.getAdapterPosition() == getItemCount() - 4 && handler != null){
            handler.sendEmptyMessage(loadMore);
        }
    }


    @Override
    public int getItemCount() {
        // Counts every item, since each one becomes one card.
        return goodList.size();
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    public GoodBean getItem(int position) {
        if (position >= 0 && position < goodList.size())
            return goodList.get(position);
        else return null;
    }

    /**
     * doCart selects the action: -1 only reports the first SKU, 1 adds to the cart and 2 buys.
     * ifShow false opens the chosen dialog for the user. ifShow true skips the dialog's UI and
     * acts at once on the first SKU, and does nothing when the product has no SKUs.
     */
    public void showGroupDialog(Product product, int doCart, boolean ifShow) {
        if (product == null)
            return;
        List<GoodSku> goodsSkus = product.getGoodsSkus();
        GoodSku sku = null;
        if (goodsSkus != null && goodsSkus.size() > 0) {
            sku = goodsSkus.get(0);
        }
        // Products with a specification list get the multi-SKU dialog; all others get the simple
        // product dialog. Both are given the Handler, so they can report back through it.
        if (doCart != -1) {
            if (product.getSpecificationList() != null && product.getSpecificationList().size() > 0) {
                goodSkuDialog = new ProductMultipeSkuDialog(context, handler, doCart, 0, product, false, false);
            } else {
                goodSkuDialog = new ProductDialog(context, handler, doCart, 0, product, false);
            }
            if (!ifShow) {
                goodSkuDialog.showDialog();
            } else {
                if (sku != null) {
                    goodSkuDialog.setSelSku(sku);
                    if (doCart == 1) {//购物车
                        goodSkuDialog.addToCart();
                    } else if(doCart == 2){//购买
                        goodSkuDialog.buy();
                    }
                }
            }
        } else {//doCart = -1 时
            //读取当前库存
            Message message = handler.obtainMessage();
            // Sends code 97 with the first SKU (or null) and arg1 = -1 back to the Handler, which
            // reads the current stock from it.
            message.what = 97;
            message.obj = sku;
            message.arg1 = -1;
            handler.sendMessage(message);

        }
    }

    /**
     * Closes the last dialog built by showGroupDialog; it does nothing if showGroupDialog has not
     * built one yet.
     */
    public void cancelDialog() {
        if (goodSkuDialog != null)
            goodSkuDialog.cancelDialog();
    }

    /**
     * Matches by goodsId string equality. A null or empty list means nothing has been added yet,
     * so the result is false.
     */
    public boolean isHaveGood(GoodBean bean, List<String> goodIdList){
        if (goodIdList == null || goodIdList.size() == 0)
            return false;
        for (String id : goodIdList){
            if(id.equals(bean.getGoodsId())){
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the views of one card. The fields are package-private so that the generated binding
     * class in the same package can assign and clear them.
     */
    public class GoodViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.iv_image)
        RoundedImageView iv_image;
        @BindView(R.id.rl_image)
        RelativeLayout rl_image;
        @BindView(R.id.iv_product_status)
        ImageView iv_product_status;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_desc)
        TextView tv_product_desc;
        @BindView(R.id.pl_taglist)
        PredicateLayout pl_taglist;
        @BindView(R.id.btn_add_publish)
        TextView btn_add_publish;
        @BindView(R.id.btn_just_buy)
        TextView btn_just_buy;
        @BindView(R.id.iv_just_buy)
        ImageView iv_just_buy;
        @BindView(R.id.tv_cart_num)
        TextView tv_cart_num;
        @BindView(R.id.rl_cart_btn)
        RelativeLayout rl_cart_btn;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;
        @BindView(R.id.ll_plus_minus)
        LinearLayout ll_plus_minus;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.ll_xstj)
        LinearLayout ll_xstj;
        @BindView(R.id.tv_xstj_title)
        TextView tv_xstj_title;
        @BindView(R.id.tv_xstj_time)
        TextView tv_xstj_time;
        @BindView(R.id.tv_sale_stock)
        TextView tv_sale_stock;
        @BindView(R.id.tv_sale_price)
        TextView tv_sale_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.ll_yongjin)
        LinearLayout ll_yongjin;
        @BindView(R.id.tv_yongjin)
        TextView tv_yongjin;
        @BindView(R.id.iv_minus)
        ImageView iv_minus;
        @BindView(R.id.tv_sum)
        TextView tv_sum;
        @BindView(R.id.iv_plus)
        ImageView iv_plus;
        @BindView(R.id.tv_price_tip)
        TextView tv_price_tip;
        @BindView(R.id.tv_tag_top)
        TextView tv_tag_top;
        @BindView(R.id.tv_yongjin_title)
        TextView tv_yongjin_title;
        @BindView(R.id.rl_stagger_good)
        RelativeLayout rl_stagger_good;
        @BindView(R.id.iv_video_tag)
        ImageView iv_video_tag;
        @BindView(R.id.tv_host_get_price)
        TextView tv_host_get_price;
        @BindView(R.id.ll_local_hpd)
        LinearLayout ll_local_hpd;
        @BindView(R.id.tv_sale_hpd)
        TextView tv_sale_hpd;
        @BindView(R.id.tv_shop_haoping_tip)
        TextView tv_shop_haoping_tip;
        public GoodViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView, using the generated binding class; a
            // missing id throws here.
            ButterKnife.bind(this,itemView);
        }
    }

}
