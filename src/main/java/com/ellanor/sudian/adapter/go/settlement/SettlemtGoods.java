/*
 * Builds one goods row of the settlement order list from a GoodSku item and its WarehouseBean.
 * getView inflates a new row or reuses an old one, keeping the bound ViewHolder in the view's tag.
 * On every call it then rewrites the image, corner tag, count, price, name, spec, divider and
 * expected-time views, because a reused row still holds the last item's values. setIfScoreChange
 * switches the price to the exchange score, so it must be called before getView to affect that
 * pass.
 */
package com.ellanor.sudian.adapter.go.settlement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.util.BBCUtil;

/**
* 结算的商品操作类
*/
public class SettlemtGoods implements OrderContent {
    private GoodSku tradeGoodsCar;
    private WarehouseBean cartResult;
    /**
     * This is false by default, which shows the money price with the left label.
     */
    private boolean ifScoreChange;

    public SettlemtGoods(GoodSku tradeGoodsCar, WarehouseBean cartResult) {
        this.tradeGoodsCar = tradeGoodsCar;
        this.cartResult = cartResult;
    }


    public void setIfScoreChange(boolean ifScoreChange) {
        this.ifScoreChange = ifScoreChange;
    }

    @Override
    public View getView(Context context, View convertView, LayoutInflater mInflater) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null root, the layout_ attributes on the layout's root element are not
            // applied from any parent.
            convertView = mInflater.inflate(getLayout(), null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused row already carries the holder set when it was first inflated, so the view
            // lookups are not repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.doLoadImageRound(viewHolder.ivProductImg, tradeGoodsCar.getImgUrl(), context.getResources().getDimension(R.dimen.dp7), R.drawable.bg_rect_grey_7dp2);
        // Each branch sets visibility itself, so a recycled row cannot keep a tag left from an
        // earlier item.
        if (!BBCUtil.isEmpty(tradeGoodsCar.getCornerMark())) {
            viewHolder.tv_tag_top.setText(tradeGoodsCar.getCornerMark());
            viewHolder.tv_tag_top.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_tag_top.setVisibility(View.GONE);
        }
        // For example, a count of 3 shows as "x3".
        viewHolder.tvSum.setText("x" + tradeGoodsCar.getNum());
        viewHolder.tvPrice.setText(BBCUtil.getDoubleFormat(BBCUtil.getDoubleRoundOf(tradeGoodsCar.getAppPrice())));
        viewHolder.tvProductTitle.setText(tradeGoodsCar.getGoodsName());
        viewHolder.tvUnit.setText(tradeGoodsCar.getSkuName());
        // The last item hides its divider line.
        if (tradeGoodsCar.isLast()) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        if (ifScoreChange) {
            // This overwrites the price formatted above. For example, an exchange score of 200
            // shows as "200", and the right label takes the place of the left one.
            viewHolder.tvPrice.setText("" + tradeGoodsCar.getExchangeScore());
            viewHolder.tv_price_left.setVisibility(View.GONE);
            viewHolder.tv_price_right.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_price_left.setVisibility(View.VISIBLE);
            viewHolder.tv_price_right.setVisibility(View.GONE);
        }
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The expected time shows only for warehouse type 1 with a time above 0. Type 1 with a
        // time of 0, or any other type, hides it.
        if (cartResult.getType() == 1 && tradeGoodsCar.getEsRevTime() > 0) {
            viewHolder.tvYujiTime.setVisibility(View.VISIBLE);
            viewHolder.tvYujiTime.setText(tradeGoodsCar.getEsRevTimeStr());
        } else {
            viewHolder.tvYujiTime.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.adapter_settlemt_goods;
    }

    /**
     * ButterKnife.bind fills these fields through the generated
     * SettlemtGoods$ViewHolder_ViewBinding, which assigns them by these exact names.
     */
    static class ViewHolder {
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_tag_top)
        TextView tv_tag_top;
        @BindView(R.id.tv_product_title)
        TextView tvProductTitle;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        @BindView(R.id.tv_yuji_time)
        TextView tvYujiTime;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.tv_price_left)
        TextView tv_price_left;
        @BindView(R.id.tv_price_right)
        TextView tv_price_right;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
