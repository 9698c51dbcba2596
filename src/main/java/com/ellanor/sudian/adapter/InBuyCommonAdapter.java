/*
 * Binds GoodBean rows into the item_inbuy_common layout. onBindViewHolder fills the image, name
 * and price, works out the profit from the coupon minimum and shows or hides the in-buy buttons by
 * fromType, then attaches five click listeners. In-buy clicks first store the row in pos and then
 * call the presenter. The tip and share icons post Message objects to the handler, and a row click
 * starts ProductInfoActivity. withinBuyId and classifyId are read only when a row is clicked, so
 * their setters take effect without a rebind. Binding the fourth row from the end also posts the
 * loadMore message.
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
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods list of an in-buy (内购) session. With fromType 1 each row offers the in-buy actions, which
 * go to the presenter (reqNowInbuyAdd, addToInbuy, reqInbuyGoodDel); getPos() tells the screen
 * which row the answer belongs to. Message 20 (goodsId in obj) asks for the commission tip,
 * message 10 for share data and message loadMore for the next page.
 */
public class InBuyCommonAdapter extends RecyclerView.Adapter<InBuyCommonAdapter.GoodHolder> {
    private Activity context;
    private List<GoodBean> goodList;
    private SearchPresenter presenter;
    private int fromType;
    private Handler handler;
    /**
     * The what code of the empty message posted near the list end; the caller chooses it, so it
     * must differ from 10 and 20, which this adapter uses for other messages.
     */
    private int loadMore;
    /**
     * When it holds only digits it replaces every item's own in-buy id in the details intent;
     * otherwise each item's id is used.
     */
    private String withinBuyId;
    private String classifyId;
    /**
     * Stays -1 until the first in-buy click, then holds that row's adapter position; it can be
     * RecyclerView.NO_POSITION (-1) if the row was gone when clicked.
     */
    private int pos = -1;

    public InBuyCommonAdapter(Activity context, List<GoodBean> goodList, SearchPresenter presenter, int fromType, Handler handler, int loadMore) {
        this.context = context;
        // A null list becomes an empty one so getItemCount and getItem never dereference null; a
        // non-null list is kept by reference, so the caller's later changes show after a notify.
        this.goodList = goodList == null ? new ArrayList<GoodBean>() : goodList;
        this.presenter = presenter;
        this.fromType = fromType;
        this.handler = handler;
        this.loadMore = loadMore;
    }

    public void setWithinBuyId(String withinBuyId) {
        this.withinBuyId = withinBuyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    /**
     * Position of the row whose in-buy action was last started.
     */
    public int getPos() {
        return pos;
    }

    /**
     * Null outside the list.
     */
    public GoodBean getItem(int position) {
        // Bounds check so callers can pass getPos() directly; for example pos -1, or a row removed
        // since the click, gives null instead of an exception.
        if (position >= 0 && position < goodList.size()) {
            return goodList.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public GoodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodHolder(LayoutInflater.from(context).inflate(R.layout.item_inbuy_common, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodHolder holder, int position) {
        // The bean is captured as final, so every listener below acts on the item bound here until
        // the row is bound again.
        final GoodBean item = goodList.get(position);
        ImageLoadUtils.doLoadImageUrl(holder.ivImg, item.getImgUrl());
        holder.tvName.setText(item.getGoodsName());
        holder.tvPrice.setText("¥" + item.getAppPrice());
        // A null coupon minimum counts as 0 and hides the profit text; for example 3.5 shows "赚¥"
        // followed by BBCUtil's formatting of 3.5. The same value is sent with the share message.
        final double profit = item.getCouponMoneyMin() != null ? item.getCouponMoneyMin().doubleValue() : 0;
        if (profit > 0) {
            holder.tvProfit.setVisibility(View.VISIBLE);
            holder.tvProfit.setText("赚¥" + BBCUtil.getDoubleFormat(profit));
        } else {
            holder.tvProfit.setVisibility(View.GONE);
        }
        // Only fromType 1 shows the two in-buy buttons; other types hide them, and the listeners
        // attached below then cannot be reached.
        if (fromType == 1) {
            holder.tvInbuy.setVisibility(View.VISIBLE);
            holder.tvInbuyLib.setVisibility(View.VISIBLE);
            // State 1 makes the button read cancel, and the click at 152 tests the same state to
            // choose between delete and add, so label and action agree.
            holder.tvInbuy.setText(item.getWithinbuyState() == 1 ? "取消内购" : "立即内购");
            holder.tvInbuyLib.setText(item.isInWithinbuyLib() ? "已加入内购库" : "加入内购库");
            // Disabled once the goods are in the library; the click handler also checks the flag,
            // so a late click adds nothing twice.
            holder.tvInbuyLib.setEnabled(!item.isInWithinbuyLib());
        } else {
            holder.tvInbuy.setVisibility(View.GONE);
            holder.tvInbuyLib.setVisibility(View.GONE);
        }
        holder.tvInbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is stored before the presenter check, so it is updated even when no request
                // is sent.
                pos = holder.getAdapterPosition();
                if (presenter == null) {
                    return;
                }
                if (item.getWithinbuyState() == 1) {
                    presenter.reqInbuyGoodDel(item.getGoodsId());
                } else {
                    presenter.reqNowInbuyAdd(item.getGoodsId());
                }
            }
        });
        holder.tvInbuyLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = holder.getAdapterPosition();
                if (presenter != null && !item.isInWithinbuyLib()) {
                    presenter.addToInbuy(item.getGoodsId());
                }
            }
        });
        holder.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    // obj carries the goodsId String, which the receiver of message 20 reads.
                    Message msg = handler.obtainMessage();
                    msg.what = 20;
                    msg.obj = item.getGoodsId();
                    handler.sendMessage(msg);
                }
            }
        });
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler == null) {
                    return;
                }
                // The share data goes in a Bundle rather than obj because it has two values:
                // goodsId and the profit computed at bind time (0 when there is no coupon).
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
                // isNumericStr guards Long.parseLong, which would throw on a non-numeric id.
                if (BaseLangUtil.isNumericStr(withinBuyId)) {
                    intent.putExtra("withinbuyId", Long.parseLong(withinBuyId));
                } else {
                    intent.putExtra("withinbuyId", item.getWithinBuyId());
                }
                intent.putExtra("classifyId", classifyId);
                intent.putExtra("goodsId", item.getGoodsId());
                ActivityUtil.getInstance().start(context, intent);
            }
        });
        // Fires each time this row is bound, rebinds included; for example with 20 goods it fires
        // at position 16. With fewer than 4 goods the target is negative and it never fires, and
        // with exactly 4 it fires at position 0.
        if (position == getItemCount() - 4 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public int getItemCount() {
        return goodList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    static class GoodHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvProfit;
        ImageView ivTip;
        TextView tvInbuy;
        TextView tvInbuyLib;
        TextView tvShare;

        GoodHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_product_img);
            tvName = view.findViewById(R.id.tv_product_name);
            tvPrice = view.findViewById(R.id.tv_product_price);
            tvProfit = view.findViewById(R.id.tv_product_profit);
            ivTip = view.findViewById(R.id.iv_profit_tip);
            tvInbuy = view.findViewById(R.id.tv_inbuy);
            tvInbuyLib = view.findViewById(R.id.tv_inbuy_lib);
            tvShare = view.findViewById(R.id.tv_share);
        }
    }
}
