/*
 * Turns a list of GoodBean products into fixed-width cards for a horizontal RecyclerView, sized so
 * about three and a half cards fill the screen width. The constructor computes the card width once
 * and scans the whole list to decide whether any card shows a commission or earnings row.
 * onBindViewHolder then uses that flag, the item's position and the product's fields to set sizes,
 * margins, price and coupon texts, status overlays and click targets. The first card gets an extra
 * left margin, and the last card carries a trailing tile that opens BannerDetailActivity when the
 * list holds ten or more products.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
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
import com.ellanor.sudian.ui.good.BannerDetailActivity;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class HomeSpikeGoodAdapter extends RecyclerView.Adapter<HomeSpikeGoodAdapter.MyViewHolder>{
    private Activity activity;
    private LayoutInflater inflater;
    private List<GoodBean> goodBeanList;
    /**
     * Card width in pixels, shared by all cards and derived in the constructor.
     */
    private int width;
    /**
     * Spacing in pixels from R.dimen.view_toview, used as the image inset and as the extra left
     * margin of the first card.
     */
    private int margins;
    private int mainType=0;
    private int isFromType=-1;
    private boolean ownMarket=true;//是否是自己的商品
    private int state=2;
    private Handler handler;
    private boolean isPreView;
    private ConfirmDialog confirmDialog;
    /**
     * True when at least one product seen by the constructor would show the commission or earnings
     * row. It is set only in the constructor and never reset, so it reflects the list's contents
     * at construction.
     */
    private boolean isShowTag;
    public void setState(int state){
        this.state=state;
    }
    public void setMainType(int mainType){
        this.mainType=mainType;
    }
    public void setHandler(Handler handler1){
        this.handler=handler1;
    }
    public void setFromType(int fromType){
        isFromType=fromType;
    }
    public void setOwnMarket(boolean ownMarket1){
        this.ownMarket=ownMarket1;
    }
    public void setPreView(boolean isPreView1){
        isPreView=isPreView1;
    }
    /**
     * The card width is (display width minus the 20dp design inset) divided by 3.5, truncated to
     * int. For example, a 1080 px display with a 40 px inset gives (1080 - 40) / 3.5 = 297.14, so
     * 297 px. A null or empty list skips the scan and leaves isShowTag false.
     */
    public HomeSpikeGoodAdapter(Activity activity1, List<GoodBean> goodBeans) {
        activity = activity1;
        goodBeanList=goodBeans;
        //3.5张图片
        width=(int)((BBCUtil.getDisplayWidth(activity) - (int) activity.getResources().getDimension(R.dimen.design_20dp))/3.5);
        margins = (int) activity.getResources().getDimension(R.dimen.view_toview);
        inflater = LayoutInflater.from(activity);

        // Builds the same coupon prefix as onBindViewHolder, but only to test whether it is empty;
        // it is non-empty only when couponMoneyMin is positive. A type 3 product, or a product
        // with that text while the user is a group leader, turns isShowTag on, and one such
        // product is enough.
        if (goodBeans!=null&&goodBeans.size()>0) {
            for (GoodBean goodBean1:goodBeans) {
                String s = "";
                if (goodBean1.getCouponMoneyMin() != null && goodBean1.getCouponMoneyMin().doubleValue() > 0) {
                    s = "¥ " + goodBean1.getCouponMoneyMin();
                    //再判断有没有最大值
                    if (goodBean1.getCouponMoneyMax() != null && goodBean1.getCouponMoneyMax().doubleValue() > 0 && goodBean1.getCouponMoneyMin().doubleValue() != goodBean1.getCouponMoneyMax().doubleValue()) {
                        s += ("-" + goodBean1.getCouponMoneyMax());
                    }
                }
                if(goodBean1.getType() == 3){
                    isShowTag = true;
                }else if(!BBCUtil.isEmpty(s)&&BBCUtil.isGroupLeader()){
                    isShowTag = true;
                }
            }
        }
    }


    /**
     * Every card inflates the same layout, so viewType is ignored and all holders are
     * interchangeable when recycled.
     */
    @Override
    public HomeSpikeGoodAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_horizontal_product3, parent, false);
        HomeSpikeGoodAdapter.MyViewHolder holder = new HomeSpikeGoodAdapter.MyViewHolder(view);


        return holder;
    }

    /**
     * Holders are recycled between positions, so each property this method changes (layout params,
     * visibility, text) is set on every path. Otherwise a card would keep values from the position
     * it last showed.
     */
    @Override
    public void onBindViewHolder(final HomeSpikeGoodAdapter.MyViewHolder holder, final int position) {
        if(goodBeanList!=null) {
            final GoodBean product = goodBeanList.get(position);


            //产品图片的适配
            FrameLayout.LayoutParams imgLayoutParams = (FrameLayout.LayoutParams) holder.ivProductImg.getLayoutParams();
            // The image is a square inset by margins on both sides of the card: with width 297 and
            // margins 10 it becomes 277 by 277. The cast requires the image's parent in the layout
            // to be a FrameLayout.
            imgLayoutParams.width = width - margins * 2;
            imgLayoutParams.height = imgLayoutParams.width;
            //产品文字适配
            LinearLayout.LayoutParams llProductParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Default card width; the position-0 branches below replace it with one that is wider
            // by margins.
            holder.llProduct.setLayoutParams(llProductParams);
            //底部内容适配
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            holder.tvProductName.setText(product.getGoodsName());

            // A one-item list takes this branch because its only item is both first and last. It
            // gets the first card's wider size and left margin, and the trailing tile rule of the
            // last card.
            if (position == 0&&position==getItemCount()-1) {
                //产品文字适配
                LinearLayout.LayoutParams llProductParams1 = new LinearLayout.LayoutParams(width + margins, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.llProduct.setLayoutParams(llProductParams1);
                imgLayoutParams.setMargins(margins, 0, 0, 0);
                holder.ivProductImg.setLayoutParams(imgLayoutParams);
                holder.rl_image.setLayoutParams(imgLayoutParams);
                tvParams.setMargins(margins, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(tvParams);
                if (goodBeanList.size() >= 10) {
                    holder.view_lastitem.setVisibility(View.VISIBLE);
                    holder.rl_lastitem.setVisibility(View.VISIBLE);
                } else {
                    holder.view_lastitem.setVisibility(View.GONE);
                    holder.rl_lastitem.setVisibility(View.GONE);
                }

            }
            else if (position == 0) {
                //产品文字适配
                LinearLayout.LayoutParams llProductParams1 = new LinearLayout.LayoutParams(width + margins, LinearLayout.LayoutParams.WRAP_CONTENT);
                // First of several cards: the card is width + margins wide, and the image, its
                // status overlay and the bottom block shift right by margins, which leaves a gap
                // at the start of the list. The trailing tile is hidden because only the last card
                // shows it.
                holder.llProduct.setLayoutParams(llProductParams1);
                imgLayoutParams.setMargins(margins, 0, 0, 0);
                holder.ivProductImg.setLayoutParams(imgLayoutParams);
                holder.rl_image.setLayoutParams(imgLayoutParams);
                tvParams.setMargins(margins, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(tvParams);
                holder.view_lastitem.setVisibility(View.GONE);
                holder.rl_lastitem.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1) {
                // Last card: no left inset, and the trailing tile appears only when the list holds
                // at least ten products. For example, size 12 shows it on position 11, while size
                // 9 hides it.
                imgLayoutParams.setMargins(0, 0, 0, 0);
                holder.ivProductImg.setLayoutParams(imgLayoutParams);
                holder.rl_image.setLayoutParams(imgLayoutParams);
                tvParams.setMargins(0, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(tvParams);
                if (goodBeanList.size() >= 10) {
                    holder.view_lastitem.setVisibility(View.VISIBLE);
                    holder.rl_lastitem.setVisibility(View.VISIBLE);
                } else {
                    holder.view_lastitem.setVisibility(View.GONE);
                    holder.rl_lastitem.setVisibility(View.GONE);
                }
            } else {
                // Middle cards get zero margins and no trailing tile, which undoes whatever a
                // recycled holder carried over from a first or last position.
                imgLayoutParams.setMargins(0, 0, 0, 0);
                holder.ivProductImg.setLayoutParams(imgLayoutParams);
                holder.rl_image.setLayoutParams(imgLayoutParams);
                tvParams.setMargins(0, 0, 0, 0);
                holder.ll_good_bottom.setLayoutParams(tvParams);
                holder.view_lastitem.setVisibility(View.GONE);
                holder.rl_lastitem.setVisibility(View.GONE);

            }


            //图片的下载
            ImageLoadUtils.doLoadImageUrl(holder.ivProductImg, product.getImgUrl());
            holder.ivProductImg.setBackgroundColor(activity.getResources().getColor(R.color.colorBackGroud));


            // Coupon text for the commission row. It is empty unless couponMoneyMin is positive;
            // then it is "¥ " plus the minimum, with 起 appended when a different positive maximum
            // exists. A minimum printing as 5 with a maximum of 8 gives "¥ 5起", and equal values
            // give "¥ 5". Unlike the constructor, the maximum itself is never shown.
            String s = "";
            if (product.getCouponMoneyMin() != null && product.getCouponMoneyMin().doubleValue() > 0) {
                s = "¥ " + product.getCouponMoneyMin();
                //再判断有没有最大值
                if (product.getCouponMoneyMax() != null && product.getCouponMoneyMax().doubleValue() > 0 && product.getCouponMoneyMin().doubleValue() != product.getCouponMoneyMax().doubleValue()) {
                    s += ("" + "起");
                }
            }
            // Hidden by default so a recycled card that last showed a type 3 product does not keep
            // its earnings text.
            holder.tv_host_get_price.setVisibility(View.GONE);
            int type = product.getType();
            // Type 3 products replace the commission row with an earnings line formatted by
            // BBCUtil.getDoubleFormat. The line stays visible but empty when there is no positive
            // minimum.
            if(type == 3){
                holder.ll_yongjin.setVisibility(View.GONE);
                holder.tv_host_get_price.setVisibility(View.VISIBLE);
                if (product.getCouponMoneyMin() != null && product.getCouponMoneyMin().doubleValue() > 0) {
                    holder.tv_host_get_price.setVisibility(View.VISIBLE);
                    holder.tv_host_get_price.setText("赚¥" + BBCUtil.getDoubleFormat(Double.valueOf(product.getCouponMoneyMin().doubleValue())));
                }else{
                    holder.tv_host_get_price.setText("");
                }
            }else if (!BBCUtil.isEmpty(s)&&BBCUtil.isGroupLeader()) {
                // Group leaders see the coupon text when it is non-empty.
                holder.tv_yongjin.setText(s);
                holder.ll_yongjin.setVisibility(View.VISIBLE);
            }else if(isShowTag) {
                // INVISIBLE keeps the row's space, so when some card in the list shows the row,
                // cards without it keep the same height. When none do, the row is removed with
                // GONE.
                holder.ll_yongjin.setVisibility(View.INVISIBLE);
            }else{
                holder.ll_yongjin.setVisibility(View.GONE);
            }
            // The title is cleared rather than left alone when missing, for the same recycling
            // reason as above.
            if(!BBCUtil.isEmpty(product.getCouponTitle())){
                holder.tv_yongjin_title.setText(product.getCouponTitle());
            }else{
                holder.tv_yongjin_title.setText("");
            }
            // The overlay starts hidden. A sold-out product shows it with the empty-stock image,
            // and status 8 shows it with the other image; status 8 is checked second, so its image
            // wins when both hold.
            holder.rl_image.setVisibility(View.GONE);
            if (product.isSellOut()){
                holder.rl_image.setVisibility(View.VISIBLE);
                holder.iv_product_status.setImageResource(R.mipmap.cart_is_empty);
            }
            if (product.getStatus()==8){
                holder.iv_product_status.setImageResource(R.mipmap.cart_is_down);
                holder.rl_image.setVisibility(View.VISIBLE);
            }
            //角标
            if (!BBCUtil.isEmpty(product.getCornerMark())){
                holder.tv_tag_top.setText(product.getCornerMark());
                holder.tv_tag_top.setVisibility(View.VISIBLE);
            }else{
                holder.tv_tag_top.setVisibility(View.GONE);
            }
            //设置金额
            holder.tvPrice.setText(""+product.getAppPrice());


            // The old price text is filled in, but the view is kept hidden.
            holder.tvOldPrice.setVisibility(View.GONE);
            holder.tvOldPrice.setText("¥" + product.getMarketPrice());
            //设置中划线并加清晰
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags on the line above replaced every paint flag with the strike-through flag
            // alone, so anti-aliasing has to be switched back on after it. Swapping the two calls
            // would lose it.
            holder.tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿


            // Only the guest price block is shown. The price tip is shown unless the product has a
            // single SKU or is type 3.
            holder.ll_host_price.setVisibility(View.GONE);
            holder.ll_guest_price.setVisibility(View.VISIBLE);
            holder.tv_price_tip.setVisibility(View.VISIBLE);
            if(product.isIfSingleSku()||type==3){
                holder.tv_price_tip.setVisibility(View.GONE);
            }
            //给产品加点击事件
            holder.llProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners are set again on every bind, so the captured product is the one at
                    // this position, not one a recycled holder showed before. The tap passes the
                    // goods id as the "goodsId" extra.
                    Intent intent = new Intent(activity, ProductInfoActivity.class);
                    intent.putExtra("goodsId",product.getGoodsId());
                    ActivityUtil.getInstance().start(activity, intent);
                }
            });

            holder.rl_lastitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trailing tile opens the banner detail screen with no extras, whichever
                    // product it sits on.
                    Intent intent = new Intent(activity, BannerDetailActivity.class);

                    ActivityUtil.getInstance().start(activity, intent);
                }
            });


        }

    }

    /**
     * A null list counts as zero items.
     */
    @Override
    public int getItemCount() {
        if(goodBeanList!=null)
            return goodBeanList.size();
        else
            return 0;

    }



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
        TextView tv_host_get_price;//赚多少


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
        TextView tv_hua_price; //划线价(原价);




        @BindView(R.id.view_shadow)
        View view_shadow;//阴影


        @BindView(R.id.ll_yongjin)
        LinearLayout ll_yongjin;//佣金文字父级

        @BindView(R.id.tv_yongjin)
        TextView tv_yongjin;//佣金文字
        @BindView(R.id.tv_tag_top)
        TextView tv_tag_top;
        @BindView(R.id.tv_price_tip)
        TextView tv_price_tip;
        @BindView(R.id.tv_yongjin_title)
        TextView tv_yongjin_title;//佣金标题



        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }



}
