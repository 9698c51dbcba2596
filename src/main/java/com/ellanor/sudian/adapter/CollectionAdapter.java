/*
 * Binds the user's favourite goods rows and routes their taps. A row tap opens the goods detail
 * screen with its goodsId. The delete button asks for confirmation and then calls reqDelCollect on
 * the presenter. The share button is shown only when type is 1 and hands goodsId and profit to the
 * handler as message 10. Binding the last row sends the caller-chosen loadMore message so the
 * screen can fetch the next page.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

/**
 * The user's favourite goods. A row opens the goods; the delete button removes it from the
 * favourites through the presenter; VIP users (type 1) also see the profit and a share button,
 * which sends message 10 with goodsId and profit. The last row asks for the next page with
 * message loadMore.
 */
public class CollectionAdapter extends BaseLangAdapter<GoodBean> {
    private Handler handler;
    /**
     * Message code chosen by the caller for loading the next page; if it were 10, the handler
     * could not tell it apart from a share tap.
     */
    private int loadMore;
    private SearchPresenter presenter;
    /**
     * Stays 0 unless setType is called, and setType does not redraw, so rows already bound keep
     * their old look until they are bound again.
     */
    private int type;

    public CollectionAdapter(Activity context, List<GoodBean> list, Handler handler, int loadMore, SearchPresenter presenter) {
        super(context, R.layout.item_collection_good, list);
        this.handler = handler;
        this.loadMore = loadMore;
        this.presenter = presenter;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final GoodBean item) {
        ImageView ivImg = holder.getView(R.id.iv_product_img);
        TextView tvName = holder.getView(R.id.tv_product_name);
        TextView tvPrice = holder.getView(R.id.tv_product_price);
        TextView tvProfit = holder.getView(R.id.tv_product_profit);
        TextView tvShare = holder.getView(R.id.tv_share);
        TextView tvDelete = holder.getView(R.id.tv_delete);

        ImageLoadUtils.doLoadImageUrl(ivImg, item.getImgUrl());
        tvName.setText(item.getGoodsName());
        tvPrice.setText("¥" + item.getAppPrice());
        // A null couponMoneyMin counts as zero profit, which hides the profit text even for type 1
        // while the share button still shows.
        final double profit = item.getCouponMoneyMin() != null ? item.getCouponMoneyMin().doubleValue() : 0;
        if (type == 1) {
            tvProfit.setVisibility(profit > 0 ? View.VISIBLE : View.GONE);
            tvProfit.setText("赚¥" + BBCUtil.getDoubleFormat(profit));
            tvShare.setVisibility(View.VISIBLE);
        } else {
            tvProfit.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
        }
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler == null) {
                    return;
                }
                // obtainMessage takes a message from the shared pool already targeted at this
                // handler.
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", item.getGoodsId());
                bundle.putDouble("profit", profit);
                msg.setData(bundle);
                msg.what = 10;
                handler.sendMessage(msg);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(context, "确定要取消收藏该商品吗？", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        if (presenter != null) {
                            // Only the request is sent here; this adapter never removes the row
                            // itself.
                            presenter.reqDelCollect(item.getGoodsId());
                        }
                    }

                    @Override
                    public void executeCancel() {
                    }
                });
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("goodsId", item.getGoodsId());
                ActivityUtil.getInstance().start(context, intent);
            }
        });
        // Fires every time the last row is bound, including rebinds after scrolling back, so the
        // handler can get loadMore several times for the same page.
        if (position == getCount() - 1 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }
}
