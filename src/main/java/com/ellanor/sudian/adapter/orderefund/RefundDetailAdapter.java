/*
 * Binds each refunded order item to a goods row showing its image, name, spec text with an
 * optional tax rate added, refunded quantity and unit price. The row layout also holds refund tips
 * and a return button, and this list hides them on every bind.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.RoundedImageView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

/**
 * 退款详情 商品列表
 */
public class RefundDetailAdapter extends BaseLangAdapter<OrderGoodBean> {

    public RefundDetailAdapter(Activity context, List<OrderGoodBean> list) {
        super(context, R.layout.adapter_order_detial_goods, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, final OrderGoodBean t1) {
        RoundedImageView ivProductImg = (RoundedImageView) holder.getView(R.id.iv_product_img);
        TextView tvProductName = (TextView) holder.getView(R.id.tv_product_name);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_unit);
        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvRefundTip = (TextView) holder.getView(R.id.tv_refund_tip);
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);
        TextView btnReturn = (TextView) holder.getView(R.id.btn_return);

        // These are hidden on every bind so a reused row never shows them, since this list offers
        // no per-item actions.
        tvRefundTip.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
        btnReturn.setVisibility(View.GONE);

        ImageLoadUtils.doLoadImageUrl(ivProductImg, t1.getGoodsImgUrl());
        tvProductName.setText(t1.getGoodsName());
        String skuName = t1.getSkuName();
        // Only a positive tax adds the rate. With spec "Red" the text becomes "Red", a full-width
        // space, then 税率： and the rate from BBCUtil.getBFB. A null spec yields only the rate part.
        if(t1.getGoodsTax()>0){
            if(!BBCUtil.isEmpty(skuName)){
                skuName += "　";
            }
            skuName=(skuName==null?"":skuName)+"税率："+BBCUtil.getBFB(t1.getGoodsTax());
        }

        tvUnit.setText(skuName);
        tvNum.setText("x" + t1.getRefundNum());
        tvPrice.setText(BBCUtil.getDoubleFormat(t1.getSkuPrice()));
    }
}
