/*
 * Supplies a fixed, non-clickable separator row for the cart list. It inflates
 * child_cart_goods_separate with no parent when no recycled view is given, and otherwise reuses
 * the recycled view unchanged.
 */
package com.ellanor.sudian.adapter.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.OrderContent;

/**
 * 购物车分隔商品区域
 */

public class CartGoodsSeparate implements OrderContent {
    @Override
    public View getView(Context mContext, View convertView, LayoutInflater inflater) {
        return convertView == null ? inflater.inflate(getLayout(), null) : convertView;
    }

    @Override
    public int getLayout() {
        return R.layout.child_cart_goods_separate;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
