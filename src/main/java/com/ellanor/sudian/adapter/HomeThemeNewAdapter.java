/*
 * Binds home promotion themes, each a theme picture over a horizontal strip of goods views built
 * at bind time. The strip is emptied on every bind and refilled with at most MAX_GOODS inflated
 * goods views, each opening the goods detail screen on tap. The type given to the constructor
 * controls the profit line, and ifShowDiscount controls the struck-through market price.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ActivityGoodBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;

/**
 * Promotion themes of the home page: the theme picture (opening the theme's link) over a row of
 * its goods (up to four: picture, name, price). VIP users (type 1) see each goods' profit;
 * setIfShowDiscount(false) hides the struck-through market price.
 */
public class HomeThemeNewAdapter extends BaseLangAdapter<ActivityGoodBean> {
    private static final int MAX_GOODS = 4;
    /**
     * Fixed at construction; only 1 shows a profit, and only when that profit is above zero.
     */
    private int type;
    private boolean ifShowDiscount = true;

    public HomeThemeNewAdapter(Activity context, List<ActivityGoodBean> list, int type) {
        super(context, R.layout.item_home_theme_new, list);
        this.type = type;
    }

    /**
     * Redraws all rows at once, since the flag is read only while binding.
     */
    public void setIfShowDiscount(boolean ifShowDiscount) {
        this.ifShowDiscount = ifShowDiscount;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final ActivityGoodBean item) {
        ImageView ivTheme = holder.getView(R.id.iv_theme_img);
        LinearLayout llGoods = holder.getView(R.id.ll_theme_goods);
        ImageLoadUtils.doLoadImageUrl(ivTheme, item.getImgUrl());
        ivTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BBCUtil.isEmpty(item.getAdrUrl())) {
                    SDJumpUtil.goWhere(context, item.getAdrUrl());
                }
            }
        });
        // Clearing first keeps goods from an earlier bind out of the strip; a null goods list
        // leaves the strip empty.
        llGoods.removeAllViews();
        List<GoodBean> goods = item.getGoodsList();
        if (goods == null) {
            return;
        }
        // Both bounds apply, e.g. a theme with 6 goods shows the first 4 and one with 2 shows 2.
        for (int i = 0; i < goods.size() && i < MAX_GOODS; i++) {
            final GoodBean good = goods.get(i);
            // Inflated against the strip so the goods layout's params apply, but not attached;
            // addView below attaches it.
            View goodView = LayoutInflater.from(context).inflate(R.layout.item_home_theme_good, llGoods, false);
            ImageView ivImg = goodView.findViewById(R.id.iv_product_img);
            TextView tvName = goodView.findViewById(R.id.tv_product_name);
            TextView tvPrice = goodView.findViewById(R.id.tv_product_price);
            TextView tvMarket = goodView.findViewById(R.id.tv_market_price);
            TextView tvProfit = goodView.findViewById(R.id.tv_product_profit);
            ImageLoadUtils.doLoadImageUrl(ivImg, good.getImgUrl());
            tvName.setText(good.getGoodsName());
            tvPrice.setText("¥" + good.getAppPrice());
            if (ifShowDiscount) {
                tvMarket.setVisibility(View.VISIBLE);
                tvMarket.setText("¥" + good.getMarketPrice());
                // setFlags replaces every paint flag with strike-through plus anti-alias instead
                // of adding to the ones already set.
                tvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvMarket.setVisibility(View.GONE);
            }
            // A null couponMoneyMin counts as 0 and keeps the profit line hidden.
            double profit = good.getCouponMoneyMin() != null ? good.getCouponMoneyMin().doubleValue() : 0;
            if (type == 1 && profit > 0) {
                tvProfit.setVisibility(View.VISIBLE);
                tvProfit.setText("赚¥" + BBCUtil.getDoubleFormat(profit));
            } else {
                tvProfit.setVisibility(View.GONE);
            }
            goodView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductInfoActivity.class);
                    intent.putExtra("goodsId", good.getGoodsId());
                    ActivityUtil.getInstance().start(context, intent);
                }
            });
            llGoods.addView(goodView);
        }
    }
}
