/*
 * Feeds a RecyclerView with a one-column goods list, keeping the caller's list itself rather than
 * a copy. Each bind fills the picture, name, description and price, shows the profit and share
 * button only when type is 1, and makes a row tap open the goods detail with goodsId and
 * withinbuyId. A share tap goes to the handler as message 10 with goodsId and profit. Binding the
 * fourth row from the end sends the caller's loadMore code, so the next page is requested before
 * the user reaches the bottom.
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
 * One-column goods list of a category. A row opens the goods; VIP users (type 1) see the profit
 * and a share button that sends message 10 with goodsId and profit. Binding the fourth row from
 * the end asks for the next page with message loadMore.
 */
public class CommonProductAdapter2 extends RecyclerView.Adapter<CommonProductAdapter2.ProductHolder> {
    private Activity context;
    private List<GoodBean> goodList;
    private Handler handler;
    private int loadMore;
    private int type;

    public CommonProductAdapter2(Activity context, List<GoodBean> goodList, Handler handler, int loadMore) {
        this.context = context;
        // A null list becomes a private empty list, so counting and binding never meet null; items
        // the caller later adds to some other list never reach this adapter.
        this.goodList = goodList == null ? new ArrayList<GoodBean>() : goodList;
        this.handler = handler;
        this.loadMore = loadMore;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved against it.
        return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.item_common_product2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        final GoodBean item = goodList.get(position);
        ImageLoadUtils.doLoadImageUrl(holder.ivImg, item.getImgUrl());
        holder.tvName.setText(item.getGoodsName());
        holder.tvDesc.setText(item.getDescription());
        holder.tvPrice.setText("¥" + item.getAppPrice());
        // A null couponMoneyMin reads as 0, which hides the profit text for type 1 users while the
        // share button still shows.
        final double profit = item.getCouponMoneyMin() != null ? item.getCouponMoneyMin().doubleValue() : 0;
        if (type == 1) {
            holder.tvProfit.setVisibility(profit > 0 ? View.VISIBLE : View.GONE);
            holder.tvProfit.setText("赚¥" + BBCUtil.getDoubleFormat(profit));
            holder.tvShare.setVisibility(View.VISIBLE);
        } else {
            holder.tvProfit.setVisibility(View.GONE);
            holder.tvShare.setVisibility(View.GONE);
        }
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // withinbuyId is sent along with goodsId; the other goods adapters here send
                // goodsId alone.
                intent.putExtra("withinbuyId", item.getWithinBuyId());
                intent.putExtra("goodsId", item.getGoodsId());
                ActivityUtil.getInstance().start(context, intent);
            }
        });
        // Only one position triggers this: with 20 items only binding position 16 fires, and with
        // fewer than 4 items no position equals the size minus 4, so this adapter sends no
        // load-more at all.
        if (position == getItemCount() - 4 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public int getItemCount() {
        return goodList.size();
    }

    /**
     * Looks up the row's views once at creation so that each bind needs no findViewById calls.
     */
    static class ProductHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvDesc;
        TextView tvPrice;
        TextView tvProfit;
        TextView tvShare;

        ProductHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_product_img);
            tvName = view.findViewById(R.id.tv_product_name);
            tvDesc = view.findViewById(R.id.tv_product_desc);
            tvPrice = view.findViewById(R.id.tv_product_price);
            tvProfit = view.findViewById(R.id.tv_product_profit);
            tvShare = view.findViewById(R.id.tv_share);
        }
    }
}
