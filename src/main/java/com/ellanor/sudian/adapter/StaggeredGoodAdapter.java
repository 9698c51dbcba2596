/*
 * Binds goods into square-picture cards for a two-column RecyclerView and reports events back
 * through one Handler. The card width is computed once in the constructor from the display width,
 * and every bind resizes the picture to that square before loading it. Profit and share depend on
 * type, which starts at 0 and is changed by setType, so neither shows until type is 1. A card tap
 * opens ProductInfoActivity with the goods id and the within-buy id.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.TextView;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column goods cards of a search result: picture, name, price and, if asked, the sales. VIP
 * users (type 1) see the profit and, with showShare, a share button that sends message 10 with
 * goodsId and profit. Binding the fourth card from the end sends message loadMore.
 */
public class StaggeredGoodAdapter extends RecyclerView.Adapter<StaggeredGoodAdapter.GoodHolder> {
    private Activity context;
    private List<GoodBean> goodList;
    private Handler handler;
    private int loadMore;
    private boolean showShare;
    private boolean showSales;
    private int type;
    /**
     * Side of each square picture in pixels. getDimension gives pixels as a float, so with a
     * 1080-pixel display and 10dp at 30 pixels the width is (1080 - 90) / 2 = 495; the cast comes
     * before the halving, so an odd remainder is dropped.
     */
    private int imgWidth;

    public StaggeredGoodAdapter(Activity context, List<GoodBean> goodList, Handler handler, int loadMore, boolean showShare, boolean showSales) {
        this.context = context;
        // A null list becomes empty, so getItemCount returns 0 instead of failing.
        this.goodList = goodList == null ? new ArrayList<GoodBean>() : goodList;
        this.handler = handler;
        this.loadMore = loadMore;
        this.showShare = showShare;
        this.showSales = showSales;
        // two columns with three 10dp gaps
        imgWidth = ((int) (BBCUtil.getDisplayWidth(context) - context.getResources().getDimension(R.dimen.design_10dp) * 3)) / 2;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public GoodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodHolder(LayoutInflater.from(context).inflate(R.layout.item_staggered_good, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodHolder holder, int position) {
        final GoodBean item = goodList.get(position);
        // The cast assumes the picture sits in a LinearLayout. Width and height are both set to
        // imgWidth, so every picture is square whatever the image's shape.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.ivImg.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgWidth;
        holder.ivImg.setLayoutParams(lp);
        ImageLoadUtils.doLoadImageUrl(holder.ivImg, item.getImgUrl());
        holder.tvName.setText(item.getGoodsName());
        holder.tvPrice.setText("¥" + item.getAppPrice());
        if (showSales) {
            holder.tvSales.setVisibility(View.VISIBLE);
            holder.tvSales.setText("已售" + item.getTotalSales());
        } else {
            holder.tvSales.setVisibility(View.GONE);
        }
        // A missing coupon amount counts as 0, which hides the profit line; the same value goes
        // into the share message.
        final double profit = item.getCouponMoneyMin() != null ? item.getCouponMoneyMin().doubleValue() : 0;
        if (type == 1 && profit > 0) {
            holder.tvProfit.setVisibility(View.VISIBLE);
            holder.tvProfit.setText("赚¥" + BBCUtil.getDoubleFormat(profit));
        } else {
            holder.tvProfit.setVisibility(View.GONE);
        }
        // The listener below is attached even when the button is hidden, since a hidden view
        // receives no taps.
        holder.tvShare.setVisibility(showShare && type == 1 ? View.VISIBLE : View.GONE);
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a handler, a share tap is ignored.
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", item.getGoodsId());
                bundle.putDouble("profit", profit);
                msg.setData(bundle);
                msg.what = 10;
                handler.sendMessage(msg);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("withinbuyId", item.getWithinBuyId());
                intent.putExtra("goodsId", item.getGoodsId());
                ActivityUtil.getInstance().start(context, intent);
            }
        });
        // Example: with 20 goods this fires when position 16 is bound. Lists of fewer than four
        // goods never reach it, and rebinding position 16 while scrolling sends the message again.
        if (position == getItemCount() - 4 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public int getItemCount() {
        return goodList.size();
    }

    static class GoodHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvSales;
        TextView tvProfit;
        TextView tvShare;

        GoodHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_product_img);
            tvName = view.findViewById(R.id.tv_product_name);
            tvPrice = view.findViewById(R.id.tv_product_price);
            tvSales = view.findViewById(R.id.tv_product_sales);
            tvProfit = view.findViewById(R.id.tv_product_profit);
            tvShare = view.findViewById(R.id.tv_share);
        }
    }
}
