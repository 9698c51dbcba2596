/*
 * Binds each GoodBean of a live product list to a row of adapter_live_video_product_list through
 * BaseLangAdapter's convert callback. Which parts of the row show depends on the goods type, the
 * sell-out flag, the status and fromType. setFromType can change fromType, which redraws every
 * row. Clicks go to the Handler passed to the constructor: what 99 for the row and what 101 for
 * the buy icon, both carrying the goods id in obj.
 */
package com.ellanor.videolab.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.util.BaseLangUtil;
import com.ellanor.videolab.R;
import com.ellanor.videolab.bean.GoodBean;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;
import com.ellanor.videolab.util.ImageUtils;
import com.ellanor.videolab.util.VideoUtil;

import java.util.List;

public class LiveVideoProductListAdapter extends BaseLangAdapter<GoodBean> {

    /**
     * Target of the row and buy-icon messages; it is set only in the constructor.
     */
    private Handler handler;
    // 点品讲解和赚多少显示
    private int fromType;

    public LiveVideoProductListAdapter(Activity activity, List<GoodBean> list, int fromType, Handler handler) {
        super(activity, R.layout.adapter_live_video_product_list, list);
        this.fromType = fromType;
        this.handler = handler;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
        // notifyDataSetChanged rebinds all rows, so the buy icon, the royalty text and the row
        // click follow the new fromType.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final GoodBean goodsBean) {
        TextView tv_product_name = holder.getView(R.id.tv_product_name);
        TextView tv_product_order = holder.getView(R.id.tv_product_order);
        TextView tv_live_video_price = holder.getView(R.id.tv_live_video_price);
        TextView tv_profit = holder.getView(R.id.tv_profit);
        ImageView iv_product_img = holder.getView(R.id.iv_product_img);
        ImageView iv_live_video_price = holder.getView(R.id.iv_live_video_price);
        LinearLayout ll_profit = holder.getView(R.id.ll_profit);
        TextView tv_product_tag = holder.getView(R.id.tv_product_tag);
        ImageView iv_buy = holder.getView(R.id.iv_buy);
        final RelativeLayout rl_image = holder.getView(R.id.rl_image);
        ImageView iv_product_status = holder.getView(R.id.iv_product_status);
        TextView tv_ticheng = holder.getView(R.id.tv_ticheng);
        LinearLayout ll_yongjin = holder.getView(R.id.ll_yongjin);
        TextView tv_yongjin = holder.getView(R.id.tv_yongjin);
        TextView tv_yongjin_title = holder.getView(R.id.tv_yongjin_title);

        // The status overlay is hidden first so a recycled row does not keep an old one; below, it
        // is shown again only for sold-out goods or status 8.
        rl_image.setVisibility(View.GONE);
        // Type 3 shows the profit box with "赚¥" and the formatted couponMoneyMin when that value
        // is above zero; other types use the ll_yongjin box instead.
        if (goodsBean.getType() == 3) {
            ll_profit.setVisibility(View.VISIBLE);
            ll_yongjin.setVisibility(View.GONE);
            if (goodsBean.getCouponMoneyMin() != null && goodsBean.getCouponMoneyMin().doubleValue() > 0) {
                tv_profit.setVisibility(View.VISIBLE);
                tv_profit.setText("赚¥" + VideoUtil.getDoubleFormat(goodsBean.getCouponMoneyMin().doubleValue()));
            } else {
                tv_profit.setVisibility(View.GONE);
            }
        } else {
            ll_profit.setVisibility(View.GONE);
            String showJiangli = "";
            // Builds "¥ " plus the minimum, then appends "-" and the maximum only when the maximum
            // is positive and differs from the minimum; equal values show the minimum alone.
            if (goodsBean.getCouponMoneyMin() != null && goodsBean.getCouponMoneyMin().doubleValue() > 0) {
                showJiangli = "¥ " + goodsBean.getCouponMoneyMin();
                if (goodsBean.getCouponMoneyMax() != null && goodsBean.getCouponMoneyMax().doubleValue() > 0 && goodsBean.getCouponMoneyMin().doubleValue() != goodsBean.getCouponMoneyMax().doubleValue()) {
                    showJiangli = showJiangli + "-" + goodsBean.getCouponMoneyMax();
                }
            }
            // The range shows only when it is non-empty and VideoUtil.isGroupLeader() returns
            // true.
            if (!BaseLangUtil.isEmpty(showJiangli) && VideoUtil.isGroupLeader()) {
                tv_yongjin.setText(showJiangli);
                ll_yongjin.setVisibility(View.VISIBLE);
            } else {
                ll_yongjin.setVisibility(View.GONE);
            }
            if (!BaseLangUtil.isEmpty(goodsBean.getCouponTitle())) {
                tv_yongjin_title.setText(goodsBean.getCouponTitle());
            }
        }

        if (goodsBean.isSellOut()) {
            iv_product_status.setImageResource(R.mipmap.cart_is_empty);
            rl_image.setVisibility(View.VISIBLE);
        }
        // Status 8 is checked after sell-out, so when both hold, the cart_is_down image is the one
        // shown.
        if (goodsBean.getStatus() == 8) {
            iv_product_status.setImageResource(R.mipmap.cart_is_down);
            rl_image.setVisibility(View.VISIBLE);
        }

        tv_product_name.setText(goodsBean.getGoodsName());
        // Numbers rows in reverse: with 5 items, position 0 shows 5 and position 4 shows 1.
        tv_product_order.setText(String.valueOf(getCount() - position));
        // fromType 0 or 1 shows the buy icon; 2 and above hide it and show the royalty line only
        // when the royalty is above zero.
        if (fromType == 0 || fromType == 1) {
            iv_buy.setVisibility(View.VISIBLE);
            tv_ticheng.setVisibility(View.GONE);
        } else if (fromType >= 2) {
            iv_buy.setVisibility(View.GONE);

            if (goodsBean.getRoyalty() != null && goodsBean.getRoyalty().doubleValue() > 0) {
                tv_ticheng.setVisibility(View.VISIBLE);
                tv_ticheng.setText("提成 ¥" + goodsBean.getRoyalty());
            } else {
                tv_ticheng.setVisibility(View.GONE);
            }
        }
        if (!BaseLangUtil.isEmpty(goodsBean.getTagName())) {
            tv_product_tag.setText(goodsBean.getTagName());
            tv_product_tag.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tag's space in the layout when there is no tag
            // name.
            tv_product_tag.setVisibility(View.INVISIBLE);
        }

        SpannableString ss = new SpannableString("¥" + goodsBean.getPrice());
        // Only the "¥" at index 0 gets the absolute size from brand_index_text_size, in pixels as
        // getDimension returns them; the price digits keep the TextView's own size.
        ss.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.brand_index_text_size)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_live_video_price.setText(ss);

        if (goodsBean.isLivePrice()) {
            iv_live_video_price.setVisibility(View.VISIBLE);
        } else {
            iv_live_video_price.setVisibility(View.GONE);
        }

        // The corner radius is the padding4dp dimension in pixels, and bg_rect_grey_4dp is passed
        // as the drawable resource for the image view.
        ImageUtils.getInstance().loadImageRound(context, iv_product_img, goodsBean.getImgUrl(), context.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 如果是讲主模式 不再响应 */
                if (fromType == 2) return;

                // A row click sends what 99 with the goods id and is ignored when fromType is 2.
                Message message = handler.obtainMessage();
                message.what = 99;
                message.obj = goodsBean.getGoodsId();
                handler.sendMessage(message);
            }
        });
        iv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy icon sends what 101 with the goods id, and only when a handler was
                // given.
                if (handler != null) {
                    Message message_buy = handler.obtainMessage();
                    message_buy.what = 101;
                    message_buy.obj = goodsBean.getGoodsId();
                    handler.sendMessage(message_buy);
                }
            }
        });
    }
}
