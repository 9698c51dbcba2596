/*
 * Shows a RecyclerView of shops, one card per ShopBean. Each card has an image, a rating line,
 * sales and address text, and up to two discounted goods taken from the shop's goods list.
 * onCreateViewHolder inflates the card layout, and the ShopViewHolder constructor binds its views
 * through ButterKnife. onBindViewHolder then fills the card and attaches click listeners: the card
 * opens the shop detail screen and each goods row opens the product screen. Binding the
 * second-to-last item posts the caller's loadMore message to its Handler, so the caller can fetch
 * the next page and add it to the shared list.
 */
package com.ellanor.sudian.adapter.go;

import android.content.Intent;
import android.os.Handler;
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
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.local.ShopDetailActivity;
import com.ellanor.sudian.model.go.ShopBean;
import com.ellanor.sudian.model.go.ShopDiscountBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;

import java.util.List;

public class GoCommonShopAdapter extends RecyclerView.Adapter<GoCommonShopAdapter.ShopViewHolder> {

    /**
     * The caller owns this list and the adapter reads it directly. Items added for paging show up
     * only after the caller notifies the adapter.
     */
    private List<ShopBean> shopBeanList;
    /**
     * The what-code sent to handler when the second-to-last row is bound. Only the caller knows
     * its meaning.
     */
    private int loadMore;
    private BaseLangActivity context;
    private LayoutInflater inflater;
    /**
     * Can be null, in which case no load-more message is ever sent.
     */
    private Handler handler;
    public GoCommonShopAdapter(BaseLangActivity context,List<ShopBean> shopBeanList,Handler handler,int loadMore){
        this.context = context;
        this.loadMore=loadMore;
        this.shopBeanList = shopBeanList;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies the layout params.
        return new ShopViewHolder(inflater.inflate(R.layout.layout_gocommon_shop,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopViewHolder holder, int position) {
        // position comes from the RecyclerView and is always below getItemCount, so get does not
        // go out of range.
        final ShopBean shopBean = shopBeanList.get(position);

        ImageLoadUtils.doLoadImageRound(holder.iv_image, shopBean.getStoreImgs(), context.getResources().getDimension(R.dimen.dp7), R.drawable.bg_rect_grey_7dp2);
        holder .tv_product_name.setText(shopBean.getCompanyName());

        // A rate of 0 shows only the tip label with a fixed text and hides the percentage view.
        if (shopBean.getFavCommentRate() == 0) {
            holder .ll_shop_haoping.setVisibility(View.VISIBLE);
            holder.tv_shop_haoping.setVisibility(View.GONE);
            holder.tv_shop_haoping_tip.setText("暂无评分 ");
        } else if (shopBean.getFavCommentRate() == 999) {
            holder .ll_shop_haoping.setVisibility(View.VISIBLE);
            holder.tv_shop_haoping.setVisibility(View.GONE);
            holder.tv_shop_haoping_tip.setText("新店 ");
        } else {
            // Any other rate is shown as a percentage; for example, 87 produces the text "87%".
            holder .ll_shop_haoping.setVisibility(View.VISIBLE);
            holder.tv_shop_haoping.setVisibility(View.VISIBLE);
            holder.tv_shop_haoping_tip.setText("好评度 ");
            holder.tv_shop_haoping.setText(shopBean.getFavCommentRate() + "%");
        }

        // Stays empty when there are no sales, so a recycled row does not keep the sales text of
        // an earlier shop.
        String pingjia = "";
        if (shopBean.getTotalSales()>0){
            holder  .tv_haoping_split.setVisibility(View.VISIBLE);
            pingjia="已售"+shopBean.getTotalSales();
        }else {
            holder  .tv_haoping_split.setVisibility(View.GONE);
        }
        holder .tv_sale_stock.setText(pingjia);
        holder .tv_addr_value.setText(shopBean.getCompanyAdr());


        holder .tv_addr_distance.setText(shopBean.getRangeStr());

        // The first two entries fill the two goods rows. More entries are only counted, through
        // getGoodsCount.
        List<ShopDiscountBean> goodsStandardList = shopBean.getGoodsStandardList();//优惠列表
        // Recycled holders keep the visibility of the shop they showed before, so everything
        // optional is hidden first and then shown case by case below.
        holder.ll_shop_info1.setVisibility(View.GONE);
        holder.ll_shop_info2.setVisibility(View.GONE);
        holder.ll_shop_moreactivity.setVisibility(View.GONE);
        holder.ll_shop_activity.setVisibility(View.GONE);
        if (goodsStandardList!=null&&goodsStandardList.size()>0){
            final ShopDiscountBean shopDiscountBean = goodsStandardList.get(0);
            holder.ll_shop_info1.setVisibility(View.VISIBLE);

            holder.tv_price_info1.setText("¥"+shopDiscountBean.getAppPrice());
            // The coupon amount may be null. It is shown only when it is strictly positive;
            // otherwise the view is hidden to clear a value left from a recycled row.
            if (shopDiscountBean.getCouponMoneyMin()!=null&&shopDiscountBean.getCouponMoneyMin().doubleValue()>0){
                holder.tv_zhuanprice_info1.setVisibility(View.VISIBLE);
                holder.tv_zhuanprice_info1.setText("赚 ¥ "+shopDiscountBean.getCouponMoneyMin());
            }else{
                holder.tv_zhuanprice_info1.setVisibility(View.GONE);
            }
            holder.tv_title_info1.setText(shopDiscountBean.getGoodsName());

            // The listener captures this item's own discount bean, so a click opens the goods id
            // for the row as bound, even after the holder is reused.
            holder.ll_shop_info1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductInfoActivity.class);
                    intent.putExtra("goodsId",shopDiscountBean.getId());
                    ActivityUtil.getInstance().start(context,intent);
                }
            });
            // The discount area appears only when at least one goods entry exists.
            holder.ll_shop_activity.setVisibility(View.VISIBLE);
        }
        // Runs independently of the block above; a list of exactly one entry leaves info2 hidden
        // from the reset.
        if (goodsStandardList!=null&&goodsStandardList.size()>1){
            final ShopDiscountBean shopDiscountBean1 = goodsStandardList.get(1);
            holder.ll_shop_info2.setVisibility(View.VISIBLE);

            holder.tv_price_info2.setText("¥"+shopDiscountBean1.getAppPrice());
            if (shopDiscountBean1.getCouponMoneyMin()!=null&&shopDiscountBean1.getCouponMoneyMin().doubleValue()>0){
                holder.tv_zhuanprice_info2.setVisibility(View.VISIBLE);
                holder.tv_zhuanprice_info2.setText("赚 ¥ "+shopDiscountBean1.getCouponMoneyMin());
            }else{
                holder.tv_zhuanprice_info2.setVisibility(View.GONE);
            }
            holder.tv_title_info2.setText(shopDiscountBean1.getGoodsName());
            holder.ll_shop_info2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductInfoActivity.class);
                    intent.putExtra("goodsId",shopDiscountBean1.getId());
                    ActivityUtil.getInstance().start(context,intent);
                }
            });
        }
        // The link counts the goods that are not shown. With getGoodsCount of 5 and two rows
        // shown, it reads 3 more. The count comes from the bean, not from the list size.
        if (shopBean.getGoodsCount()>2){
            holder.ll_shop_moreactivity.setVisibility(View.VISIBLE);
            holder.tv_look_more.setText("查看更多"+(shopBean.getGoodsCount()-2)+"个优惠");
        }

        // Clicks anywhere on the card's content area open the shop detail screen, keyed by the
        // shop's user id.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ShopDetailActivity.class);
                intent.putExtra("id",shopBean.getUserId());
                ActivityUtil.getInstance().start(context,intent);
            }
        });


        // For a list of 10 shops, binding position 8 sends loadMore. A list with fewer than two
        // items never reaches this.
        if (holder.getAdapterPosition() == getItemCount() - 2) {
            if(handler!=null) {
                handler.sendEmptyMessage(loadMore);
            }
        }
    }

    @Override
    public int getItemCount() {
        return shopBeanList.size();
    }


    public class ShopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.ll_shop_haoping)
        LinearLayout ll_shop_haoping;
        @BindView(R.id.tv_shop_haoping_tip)
        TextView tv_shop_haoping_tip;
        @BindView(R.id.tv_shop_haoping)
        TextView tv_shop_haoping;
        @BindView(R.id.tv_sale_stock)
        TextView tv_sale_stock;
        @BindView(R.id.tv_haoping_split)
        TextView tv_haoping_split;
        @BindView(R.id.tv_addr_value)
        TextView tv_addr_value;
        @BindView(R.id.tv_addr_distance)
        TextView tv_addr_distance;
        //优惠
        @BindView(R.id.ll_shop_activity)
        LinearLayout ll_shop_activity;



        @BindView(R.id.ll_shop_info1)
        RelativeLayout ll_shop_info1;
        @BindView(R.id.tv_price_info1)
        TextView tv_price_info1;
        @BindView(R.id.tv_zhuanprice_info1)
        TextView tv_zhuanprice_info1;
        @BindView(R.id.tv_title_info1)
        TextView tv_title_info1;


        @BindView(R.id.ll_shop_info2)
        RelativeLayout ll_shop_info2;
        @BindView(R.id.tv_price_info2)
        TextView tv_price_info2;
        @BindView(R.id.tv_zhuanprice_info2)
        TextView tv_zhuanprice_info2;
        @BindView(R.id.tv_title_info2)
        TextView tv_title_info2;

        @BindView(R.id.ll_shop_moreactivity)
        LinearLayout ll_shop_moreactivity;

        @BindView(R.id.tv_look_more)
        TextView tv_look_more;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        public ShopViewHolder(View itemView) {
            super(itemView);
            // Needs itemView to contain every id listed below, or the binding throws while the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
