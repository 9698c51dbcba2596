/*
 * Supplies a fixed, non-clickable separator row for order content lists: getView returns the
 * recycled view when one is passed and inflates child_cart_result_separate only when it is null.
 */
package com.ellanor.sudian.adapter.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.OrderContent;

public class CartResultSeparate implements OrderContent {

    @Override
    public View getView(Context context, View view, LayoutInflater inflater) {
        return view == null ? inflater.inflate(getLayout(), null) : view;
    }

    @Override
    public int getLayout() {
        return R.layout.child_cart_result_separate;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

}
