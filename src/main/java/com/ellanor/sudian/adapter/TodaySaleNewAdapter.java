/*
 * Binds goods into cards built from the same layout as the staggered goods cards, but it does not
 * resize the picture and shows no profit or share. The holder hides those two views once, when it
 * is created. A tap opens ProductInfoActivity with only the goods id, and getting near the end of
 * the list asks the handler for the next page.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of today's sale on the home tab: picture, name, price and sales. A row opens the goods;
 * binding the fourth row from the end sends message loadMore to the handler.
 */
public class TodaySaleNewAdapter extends RecyclerView.Adapter<TodaySaleNewAdapter.SaleHolder> {
    private Activity context;
    private List<GoodBean> goodList;
    private Handler handler;
    private int loadMore;

    public TodaySaleNewAdapter(Activity context, List<GoodBean> goodList, Handler handler, int loadMore) {
        this.context = context;
        // A null list becomes empty, so getItemCount returns 0 instead of failing.
        this.goodList = goodList == null ? new ArrayList<GoodBean>() : goodList;
        this.handler = handler;
        this.loadMore = loadMore;
    }

    @NonNull
    @Override
    public SaleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SaleHolder(LayoutInflater.from(context).inflate(R.layout.item_staggered_good, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SaleHolder holder, int position) {
        final GoodBean item = goodList.get(position);
        // The picture keeps the size given in the layout, unlike StaggeredGoodAdapter, which
        // resizes it on every bind.
        ImageLoadUtils.doLoadImageUrl(holder.ivImg, item.getImgUrl());
        holder.tvName.setText(item.getGoodsName());
        holder.tvPrice.setText("¥" + item.getAppPrice());
        // Sales are always shown here; nothing in this adapter hides the sales view.
        holder.tvSales.setText("已售" + item.getTotalSales());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("goodsId", item.getGoodsId());
                ActivityUtil.getInstance().start(context, intent);
            }
        });
        // Example: with 10 goods the message goes when position 6 is bound. With fewer than four
        // goods it never goes, each rebind of that position sends it again, and without a handler
        // nothing is sent.
        if (position == getItemCount() - 4 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public int getItemCount() {
        return goodList.size();
    }

    static class SaleHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvSales;

        SaleHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_product_img);
            tvName = view.findViewById(R.id.tv_product_name);
            tvPrice = view.findViewById(R.id.tv_product_price);
            tvSales = view.findViewById(R.id.tv_product_sales);
            // Hiding these two views once is enough for the holder's whole life, because
            // onBindViewHolder never touches them.
            view.findViewById(R.id.tv_product_profit).setVisibility(View.GONE);
            view.findViewById(R.id.tv_share).setVisibility(View.GONE);
        }
    }
}
