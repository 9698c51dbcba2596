/*
 * Shows a horizontal row of goods from a list of GoodBean items, with each card sized from the
 * screen width so that about three and a half cards fit across. The constructor computes the card
 * and margin sizes once, and onCreateViewHolder inflates one layout per card. onBindViewHolder
 * sizes each card by its position, loads the image, fills the prices, sold-out state and corner
 * label, and sets the click handlers. The first card gets an extra left margin, and the last card
 * also shows a trailing tile that opens a web page; tapping a card opens the product detail
 * screen. The list is stored without copying, so getItemCount and every bind read whatever it
 * holds at that moment.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 新人专享
 */

public class HomeGiftGoodAdapter extends RecyclerView.Adapter<HomeGiftGoodAdapter.MyViewHolder> {
    /**
     * Used as the context for resources, intents, analytics and starting screens.
     */
    private Activity activity;
    private List<GoodBean> goodBeanList;
    private LayoutInflater inflater;
    // 图片大小
    private int width;
    // 外边距
    private int margins;

    public HomeGiftGoodAdapter(Activity activity, List<GoodBean> goodBeanList) {
        this.activity = activity;
        this.goodBeanList = goodBeanList;
        // Card width is the display width minus a 20dp dimension, divided by 3.5 and truncated.
        // For example, a 1080 px screen with that dimension at 60 px gives (1080 - 60) / 3.5 =
        // 291.4, so 291 px.
        width = (int) (((double) BBCUtil.getDisplayWidth(activity) - (int) (activity.getResources().getDimension(R.dimen.design_20dp))) / 3.5);
        // Spacing in pixels. It shrinks the image inside each card and is also the extra left
        // offset of the first card.
        margins = (int) (activity.getResources().getDimension(R.dimen.view_toview));
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Inflates against the parent without attaching, so the root gets layout params that suit the
     * RecyclerView, while RecyclerView adds the view itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_horizontal_product4, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (goodBeanList != null) {
            final GoodBean product = goodBeanList.get(position);
            // 商品
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.ivProductImg.getLayoutParams();
            // lp is the image's own params object and is changed in place. The square image is the
            // card width less one margin on each side: with width 291 and margins 10 it is 271 px
            // square.
            lp.width = width - (margins * 2);
            lp.height = lp.width;
            LinearLayout.LayoutParams lparams1 = new LinearLayout.LayoutParams(width,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // A new params object is made on every bind, so a recycled holder never keeps a width
            // that was set for another position.
            holder.llProduct.setLayoutParams(lparams1);
            LinearLayout.LayoutParams lparams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.tvProductName.setText(product.getGoodsName());
            // The checks cover all four cases because holders are recycled. Each branch sets the
            // margins and the trailing tile's visibility outright, instead of relying on defaults
            // from the layout.
            if (position == 0 && position == getItemCount() - 1) {
                // 仅有一个的时候，边距加粗
                lparams1 = new LinearLayout.LayoutParams(width + margins,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The card grows by one margin so that the added left margin does not eat into the
                // image width; with 291 and 10 the card is 301 px.
                holder.llProduct.setLayoutParams(lparams1);
                lp.setMargins(margins, 0, 0, 0);
                holder.ivProductImg.setLayoutParams(lp);
                // The image and the overlay share one params object, so the status overlay takes
                // the same size and margin as the image.
                holder.rl_image.setLayoutParams(lp);

                lparams2.setMargins(margins, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(lparams2);
                if(goodBeanList.size() > 0) {
                    // A lone item is also the last one, so the trailing tile shows after it.
                    holder.view_lastitem.setVisibility(View.VISIBLE);
                    holder.rl_lastitem.setVisibility(View.VISIBLE);
                }else {
                    holder.view_lastitem.setVisibility(View.GONE);
                    holder.rl_lastitem.setVisibility(View.GONE);
                }
            } else if (position == 0) {
                // 第一个加粗
                lparams1 = new LinearLayout.LayoutParams(width + margins,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.llProduct.setLayoutParams(lparams1);
                lp.setMargins(margins, 0, 0, 0);
                holder.ivProductImg.setLayoutParams(lp);
                holder.rl_image.setLayoutParams(lp);

                lparams2.setMargins(margins, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(lparams2);
                // Hidden explicitly because this holder may have been used for the last position
                // before.
                holder.view_lastitem.setVisibility(View.GONE);
                holder.rl_lastitem.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1) {
                // 最后一个显示尾项
                lp.setMargins(0, 0, 0, 0);
                // The last card gets no extra margin and shows the trailing tile instead.
                holder.ivProductImg.setLayoutParams(lp);
                holder.rl_image.setLayoutParams(lp);

                lparams2.setMargins(0, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(lparams2);
                if(goodBeanList.size() > 0) {
                    holder.view_lastitem.setVisibility(View.VISIBLE);
                    holder.rl_lastitem.setVisibility(View.VISIBLE);
                }else {
                    holder.view_lastitem.setVisibility(View.GONE);
                    holder.rl_lastitem.setVisibility(View.GONE);
                }
            } else {
                // Resetting the margins to zero matters here. lp belongs to the view, so a holder
                // last bound at position 0 would otherwise keep that left margin.
                lp.setMargins(0, 0, 0, 0);
                holder.ivProductImg.setLayoutParams(lp);
                holder.rl_image.setLayoutParams(lp);

                lparams2.setMargins(0, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(lparams2);
                holder.view_lastitem.setVisibility(View.GONE);
                holder.rl_lastitem.setVisibility(View.GONE);
            }
            ImageLoadUtils.doLoadImageUrl(holder.ivProductImg, product.getImgUrl());
            holder.ivProductImg.setBackgroundColor(activity.getResources().getColor(R.color.colorBackGroud));
            // 价格
            if (product.getCouponMoneyMin() != null && product.getCouponMoneyMin() > 0) {
                String showPrice = "¥ "+product.getCouponMoneyMin();
                if (product.getCouponMoneyMax() != null && product.getCouponMoneyMax() > 0
                        && product.getCouponMoneyMin().doubleValue() != product.getCouponMoneyMax().doubleValue()) {
                    String showPriceFrom = showPrice + "起";
                }
            }
            // 佣金
			holder.ll_yongjin.setVisibility(View.GONE);
            // 是否售罄
            holder.rl_image.setVisibility(View.GONE);
            // The overlay is hidden first and shown only for sold-out goods or goods with status
            // 8, because the holder may still carry the overlay from an earlier item.
            if (product.isSellOut()) {
                holder.rl_image.setVisibility(View.VISIBLE);
                holder.iv_product_status.setImageResource(R.mipmap.cart_is_empty);
            }
            // Checked after the sold-out case, so when both hold, this icon replaces the sold-out
            // icon.
            if (product.getStatus() == 8) {
                holder.iv_product_status.setImageResource(R.mipmap.cart_is_down);
                holder.rl_image.setVisibility(View.VISIBLE);
            }
			// 角标
			if(product.isIfShowNewPrice()) {
                // The label is written back into the GoodBean, so the list item itself carries the
                // label text after binding. An empty string hides the label below.
                product.setCornerMark("新人专享价");
            }else {
                product.setCornerMark("");
            }
			if(!BBCUtil.isEmpty(product.getCornerMark())) {
				holder.tv_tag_top.setText(product.getCornerMark());
				holder.tv_tag_top.setVisibility(View.VISIBLE);
			}else {
			    holder.tv_tag_top.setVisibility(View.GONE);
            }
            //售价
            holder.tvPrice.setText(product.getAppPrice()+"");
            //市场价
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText("¥"+product.getMarketPrice());
            // setFlags replaces all paint flags with strike-through alone, which drops
            // anti-aliasing, so the next line turns anti-aliasing back on.
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvOldPrice.getPaint().setAntiAlias(true);

            // This card always uses the guest price row and hides the host price row.
            holder.ll_host_price.setVisibility(View.GONE);
            holder.ll_guest_price.setVisibility(View.VISIBLE);
            // 初始化
            holder.tv_price_tip.setVisibility(View.VISIBLE);
            // 规格
            if (product.isIfSingleSku()) {
                // The tip is shown by default and hidden only for single-SKU goods, so a reused
                // holder is reset on each bind.
                holder.tv_price_tip.setVisibility(View.GONE);
            }
            // The listener captures this bind's product, so a recycled holder gets a fresh
            // listener tied to its current item.
            holder.llProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转至产品详情
                    Intent intent = new Intent(activity, ProductInfoActivity.class);
                    // The product screen receives the goods id and a newGift flag of "1". The same
                    // goods id is also sent with the click_home_gift analytics event.
                    intent.putExtra("goodsId", product.getGoodsId());
					intent.putExtra("newGift","1");
                    MobclickAgent.onEvent(activity,"click_home_gift",product.getGoodsId());
                    ActivityUtil.getInstance().start(activity, intent);
                }
            });
            holder.rl_lastitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    // Opens a web page whose address is Constants.H5HOST followed by a fixed share
                    // path with query parameters. The listener is set on every card, but the tile
                    // is visible only on the last one.
                    intent.putExtra("url",Constants.H5HOST+"/#/share/newUserGift?gotype=100&title=新人优惠券");
                    ActivityUtil.getInstance().start(activity, intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, and onBindViewHolder compares each position with
        // it to find the last card.
        return goodBeanList.size();
    }

    /**
     * The fields are package-private so that the ViewBinding class in this package can assign
     * them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_guest_price)
        LinearLayout ll_guest_price;
        @BindView(R.id.ll_host_price)
        LinearLayout ll_host_price;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.rl_image)
        RelativeLayout rl_image;
        @BindView(R.id.iv_product_status)
        ImageView iv_product_status;
        @BindView(R.id.tv_product_sale_price)
        TextView tvProductName;
        @BindView(R.id.tv_host_price)
        TextView tv_host_price;
        @BindView(R.id.tv_host_get_price)
        TextView tv_host_get_price;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.ll_product)
        LinearLayout llProduct;
        @BindView(R.id.view_firstitem)
        View view_firstitem;
        @BindView(R.id.view_lastitem)
        View view_lastitem;
        @BindView(R.id.rl_lastitem)
        RelativeLayout rl_lastitem;
        @BindView(R.id.ll_good_bottom)
        LinearLayout ll_good_bottom;
        @BindView(R.id.ll_zhuan)
        LinearLayout ll_zhuan;
        @BindView(R.id.tv_hua_price)
        TextView tv_hua_price;
        @BindView(R.id.view_shadow)
        View view_shadow;
        @BindView(R.id.ll_yongjin)
        LinearLayout ll_yongjin;
        @BindView(R.id.tv_yongjin)
        TextView tv_yongjin;
		@BindView(R.id.tv_tag_top)
		TextView tv_tag_top;//角标
		@BindView(R.id.tv_price_tip)
		TextView tv_price_tip;//价格提示
		@BindView(R.id.tv_yongjin_title)
		TextView tv_yongjin_title;//佣金标题

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every annotated field from itemView here, so the fields are
            // ready before the adapter's first bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
