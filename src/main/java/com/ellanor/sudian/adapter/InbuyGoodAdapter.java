/*
 * Merges an optional header view, the goods and an optional footer view into one list through
 * three view types. headCount converts adapter positions to goods indexes in binding and in the
 * load-more check. The header and footer views are supplied by the caller and only wrapped, never
 * filled. type, fromPreView and the handler decide whether the profit shows, whether a click opens
 * the goods, and who is told to load more.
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
import com.ellanor.sudian.presenter.InbuyPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * In-buy goods cards, with an optional header and footer view around them. VIP users (type 1)
 * see the profit. A card opens the goods unless the list is a preview (fromPreView 1). Binding the
 * fourth card from the end sends message loadMore to the handler.
 */
public class InbuyGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_GOOD = 2;
    private static final int TYPE_FOOT = 3;

    private Activity context;
    private View headView;
    private View footView;
    private String withinBuyId;
    private List<GoodBean> goodList;
    /**
     * 1 shows the profit text; any other value hides it.
     */
    private int type;
    private InbuyPresenter presenter;
    private Handler handler;
    private int loadMore;
    /**
     * Left at 0 unless setFromPreView is called; 1 turns card clicks off.
     */
    private int fromPreView;

    public InbuyGoodAdapter(Activity context, View headView, View footView, String withinBuyId, List<GoodBean> goodList,
                            int type, InbuyPresenter presenter, Handler handler, int loadMore) {
        this.context = context;
        this.headView = headView;
        this.footView = footView;
        this.withinBuyId = withinBuyId;
        this.goodList = goodList == null ? new ArrayList<GoodBean>() : goodList;
        this.type = type;
        this.presenter = presenter;
        this.handler = handler;
        this.loadMore = loadMore;
    }

    public void setFromPreView(int fromPreView) {
        this.fromPreView = fromPreView;
    }

    /**
     * Offset between adapter positions and goods indexes: 1 when a header exists, else 0.
     */
    private int headCount() {
        return headView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is tested first; with a header, a footer and no goods, position 0 is the
        // header and 1 the footer.
        if (headView != null && position == 0) {
            return TYPE_HEAD;
        }
        if (footView != null && position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return TYPE_GOOD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the caller's header
            // view as it is.
            return new RecyclerView.ViewHolder(headView) {
            };
        } else if (viewType == TYPE_FOOT) {
            return new RecyclerView.ViewHolder(footView) {
            };
        }
        return new GoodHolder(LayoutInflater.from(context).inflate(R.layout.item_staggered_good, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Header and footer holders need no binding.
        if (!(viewHolder instanceof GoodHolder)) {
            return;
        }
        GoodHolder holder = (GoodHolder) viewHolder;
        // Removes the header offset; for example with a header, adapter position 1 is goods index
        // 0.
        final GoodBean item = goodList.get(position - headCount());
        ImageLoadUtils.doLoadImageUrl(holder.ivImg, item.getImgUrl());
        holder.tvName.setText(item.getGoodsName());
        holder.tvPrice.setText("¥" + item.getAppPrice());
        holder.tvSales.setText("已售" + item.getTotalSales());
        double profit = item.getCouponMoneyMin() != null ? item.getCouponMoneyMin().doubleValue() : 0;
        if (type == 1 && profit > 0) {
            holder.tvProfit.setVisibility(View.VISIBLE);
            holder.tvProfit.setText("赚¥" + BBCUtil.getDoubleFormat(profit));
        } else {
            holder.tvProfit.setVisibility(View.GONE);
        }
        // The share view is always hidden in this list.
        holder.tvShare.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview lists ignore card clicks entirely.
                if (fromPreView == 1) {
                    return;
                }
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("withinbuyId", item.getWithinBuyId());
                intent.putExtra("goodsId", item.getGoodsId());
                ActivityUtil.getInstance().start(context, intent);
            }
        });
        // Compares goods indexes, so a header does not shift the trigger; for example with 10
        // goods and a header it fires at goods index 6, which is adapter position 7. It never
        // fires with fewer than 4 goods.
        if (position - headCount() == goodList.size() - 4 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public int getItemCount() {
        // Goods plus one for each view supplied; for example 10 goods with a header and a footer
        // give 12.
        return goodList.size() + headCount() + (footView == null ? 0 : 1);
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
