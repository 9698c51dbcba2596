/*
 * Shows a read-only RecyclerView of goods. Each row is inflated from item_refund_product and
 * filled from the bean at its position. The holder looks up its four views once when it is
 * created, so binding only sets values. A null list is replaced by an empty one, so getItemCount
 * returns 0 instead of failing.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods chosen for an after-sale request, shown side by side: picture, name, quantity and price.
 */
public class RefundProductAdapter extends RecyclerView.Adapter<RefundProductAdapter.ProductHolder> {
    private Activity context;
    /**
     * The caller's list is stored as given, so later changes to it show only after the caller
     * notifies this adapter.
     */
    private List<OrderGoodBean> list;

    public RefundProductAdapter(Activity context, List<OrderGoodBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<OrderGoodBean>() : list;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        OrderGoodBean item = list.get(position);
        ImageLoadUtils.doLoadImageUrl(holder.ivImg, item.getGoodsImgUrl());
        // The trade name wins when it is present, otherwise the goods name is used, the same
        // choice RefundGoodSelAdapter makes.
        holder.tvName.setText(BBCUtil.isEmpty(item.getTradeName()) ? item.getGoodsName() : item.getTradeName());
        holder.tvNum.setText("x" + item.getSellCount());
        // The count shows as x and the sell count, e.g. x2; the price shows with a yuan sign and
        // goes through BBCUtil.getDoubleFormat.
        holder.tvPrice.setText("¥" + BBCUtil.getDoubleFormat(item.getSellPrice()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvNum;
        TextView tvPrice;

        ProductHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_product_img);
            tvName = view.findViewById(R.id.tv_product_name);
            tvNum = view.findViewById(R.id.tv_num);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }
}
