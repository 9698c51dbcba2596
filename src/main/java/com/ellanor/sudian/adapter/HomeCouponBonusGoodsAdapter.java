/*
 * Binds a plain goods list of picture, name and price; a row tap opens the goods detail screen
 * with the goods id, and nothing here pages or talks to a handler.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;

import java.util.List;

/**
 * Goods offered with a home coupon bonus: picture, name and price. A row opens the goods.
 */
public class HomeCouponBonusGoodsAdapter extends BaseLangAdapter<GoodBean> {

    public HomeCouponBonusGoodsAdapter(Activity context, List<GoodBean> list) {
        super(context, R.layout.item_coupon_bonus_good, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final GoodBean item) {
        ImageView ivImg = holder.getView(R.id.iv_product_img);
        TextView tvName = holder.getView(R.id.tv_product_name);
        TextView tvPrice = holder.getView(R.id.tv_product_price);
        ImageLoadUtils.doLoadImageUrl(ivImg, item.getImgUrl());
        tvName.setText(item.getGoodsName());
        // The price is shown as the raw appPrice after the yuan sign, with no formatting here.
        tvPrice.setText("¥" + item.getAppPrice());
        // The listener is replaced on every bind, so a row bound again opens the goods it now
        // shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("goodsId", item.getGoodsId());
                ActivityUtil.getInstance().start(context, intent);
            }
        });
    }
}
