/*
 * Draws one goods row of a cart list as an OrderContent. A recycled view is reused only if its tag
 * is this class's ViewHolder. Each bind sets every field again from the GoodSku, so no old content
 * survives reuse.
 */
package com.ellanor.sudian.adapter.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.util.BBCUtil;

/**
 * One goods row of the cart or settlement list: picture, name, sku, price and quantity.
 */
public class CartItemGoods implements OrderContent {
    private GoodSku goodSku;

    public CartItemGoods(GoodSku goodSku) {
        this.goodSku = goodSku;
    }

    @Override
    public int getLayout() {
        return R.layout.child_cart_item_goods;
    }

    @Override
    public boolean isClickable() {
        // Returning false makes the hosting OrderAdapter report the row as disabled, so taps on it
        // do nothing in the list.
        return false;
    }

    @Override
    public View getView(Context context, View convertView, LayoutInflater inflater) {
        ViewHolder holder;
        // Views recycled from other row kinds carry other holder classes and fail this check, so a
        // new view is inflated in their place.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // When inflated without a parent, the layout parameters of the file's root are
            // dropped, and the list supplies its own.
            convertView = inflater.inflate(getLayout(), null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ImageLoadUtils.doLoadImageUrl(holder.ivImg, goodSku.getImgUrl());
        holder.tvName.setText(goodSku.getGoodsName());
        holder.tvSku.setText(goodSku.getSkuName());
        // The price goes through BBCUtil.getDoubleFormat and then gets the ¥ sign in front; the
        // quantity gets an x prefix, so 3 items show as x3.
        holder.tvPrice.setText("¥" + BBCUtil.getDoubleFormat(goodSku.getAppPrice()));
        holder.tvNum.setText("x" + goodSku.getNum());
        return convertView;
    }

    class ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvSku;
        TextView tvPrice;
        TextView tvNum;

        ViewHolder(View view) {
            ivImg = view.findViewById(R.id.iv_product_img);
            tvName = view.findViewById(R.id.tv_product_name);
            tvSku = view.findViewById(R.id.tv_product_sku);
            tvPrice = view.findViewById(R.id.tv_product_price);
            tvNum = view.findViewById(R.id.tv_product_num);
        }
    }
}
