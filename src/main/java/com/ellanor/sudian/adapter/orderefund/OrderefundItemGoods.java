/*
 * Renders one refunded goods line of a refund order: image, name, SKU name with any tax rate
 * appended, unit price, and refunded count. When both the leader flag and the first-one flag are
 * set, it also fills a buyer panel above the goods with avatar, recipient, phone, address,
 * commission amount, special commission and the coupon row. That panel reads orderBean, so
 * setOrderBean must be called before the view is built in that case. Tapping the row opens the
 * refund detail for the id given to the constructor, unless the leader flag is set. The ViewHolder
 * is cached in the view tag for reuse.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.ui.orderefund.RefundDetail2Activity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.util.BBCUtil;

public class OrderefundItemGoods implements OrderContent {
    /**
     * Read unconditionally in every bind, so it must not be null.
     */
    private OrderGoodBean goodSku;
    private boolean ifFromLeader;
    private boolean isFirstOne;
    /**
     * Kept apart from orderBean, so the detail screen can be opened without setOrderBean having
     * been called.
     */
    private String id;
    public OrderefundItemGoods(OrderGoodBean goodSku, String id) {
        this.goodSku = goodSku;
        this.id = id;
    }

    /**
     * Only read inside the leader and first-one branch; it may stay null for any other row.
     */
    private RefundOrderBean orderBean;
    public void setOrderBean(RefundOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setIfFromLeader(boolean ifFromLeader) {
        this.ifFromLeader = ifFromLeader;
    }

    /**
     * Only a row with this flag, together with the leader flag, shows the buyer panel.
     */
    public void setFirstOne(boolean firstOne) {
        isFirstOne = firstOne;
    }

    /**
     * Static, so a holder stored in a recycled view's tag keeps no reference to the item object
     * that created it.
     */
    static class ViewHolder {
        @BindView(R.id.ll_order_good)
        LinearLayout ll_order_good;
        @BindView(R.id.ll_order_hidegood)
        LinearLayout ll_order_hidegood;
        @BindView(R.id.iv_goods_image)
        ImageView iv_goods_image;
        @BindView(R.id.tv_orderitemitem_name)
        TextView tv_orderitemitem_name;
        @BindView(R.id.tv_orderitemitem_nametip)
        TextView tv_orderitemitem_nametip;
        @BindView(R.id.tv_goodprice)
        TextView tv_goodprice;
        @BindView(R.id.tv_ysprice)
        TextView tv_ysprice;
        @BindView(R.id.tv_orderitemitem_num)
        TextView tv_orderitemitem_num;
        @BindView(R.id.tv_goods_hidenum)
        TextView tv_goods_hidenum;

        @BindView(R.id.rl_user_info)
        RelativeLayout rl_user_info;
        @BindView(R.id.tv_teamm_name)
        TextView tv_teamm_name;
        @BindView(R.id.tv_teamm_phone)
        TextView tv_teamm_phone;
        @BindView(R.id.tv_teamm_addr)
        TextView tv_teamm_addr;
        @BindView(R.id.tv_teamm_addrdetail)
        TextView tv_teamm_addrdetail;
        @BindView(R.id.tv_profitamount)
        TextView tv_profitamount;
        @BindView(R.id.tv_profitamount_tip)
        TextView tv_profitamount_tip;
        @BindView(R.id.tv_profit_tip)
        TextView tv_profit_tip;
        @BindView(R.id.ll_profit_special)
        LinearLayout ll_profit_special;
        @BindView(R.id.tv_profit_special)
        TextView tv_profit_special;
        @BindView(R.id.iv_user_image)
        CircleImageView iv_user_image;
        @BindView(R.id.ll_team_yongjin)
        LinearLayout ll_team_yongjin;
        @BindView(R.id.view_line_yongjin)
        View view_line_yongjin;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final Context context, View converView, LayoutInflater mIflater) {
        ViewHolder viewHolder;
        if (converView != null) {
            // Assumes the recycled view was built by this class and carries its holder in the tag.
            viewHolder = (ViewHolder) converView.getTag();
        } else {
            converView = mIflater.inflate(getLayout(), null);
            viewHolder = new ViewHolder(converView);
            converView.setTag(viewHolder);
        }
        // Both flags must be true. The else branch hides the panel because a recycled view may
        // still show the panel from another row.
        if (ifFromLeader && isFirstOne) {
            viewHolder.rl_user_info.setVisibility(View.VISIBLE);
            // 下单人信息
            ImageLoadUtils.doLoadImageUrl(viewHolder.iv_user_image, orderBean.getHeadUrl());
            viewHolder.tv_teamm_name.setText(orderBean.getSndTo());
            viewHolder.tv_teamm_phone.setText(orderBean.getTel());
            // Parts are joined with no separator, so "A", "B" and "C" show as "ABC". A null part
            // appears as the text "null" through string concatenation.
            viewHolder.tv_teamm_addr.setText(
                    orderBean.getProvince() +
                    orderBean.getCity() +
                    orderBean.getTown());
            viewHolder.tv_teamm_addrdetail.setText(orderBean.getAdr());
            viewHolder.tv_profitamount.setText(""+orderBean.getProfitAmount());

            // Status 0 and 2 are both shown in red, as estimated and credited commission. Any
            // other value, including 1, is green with the cancelled label.
            if (orderBean.getEstimatedStatus() == 0) {  //预计
                viewHolder.tv_profitamount.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                viewHolder.tv_profitamount_tip.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                viewHolder.tv_profit_tip.setText("预计佣金");
            } else if (orderBean.getEstimatedStatus() == 2) { //到账
                viewHolder.tv_profitamount.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                viewHolder.tv_profitamount_tip.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                viewHolder.tv_profit_tip.setText("到账佣金");
            } else { //取消
                viewHolder.tv_profitamount.setTextColor(context.getResources().getColor(R.color.colorGreenGg));
                viewHolder.tv_profitamount_tip.setTextColor(context.getResources().getColor(R.color.colorGreenGg));
                viewHolder.tv_profit_tip.setText("取消佣金");
            }

            // A null, zero or negative amount hides the line; 0.5 shows as "¥0.5".
            if(orderBean.getSpecialProfitAmount() != null
                    && orderBean.getSpecialProfitAmount().doubleValue() > 0){
                viewHolder.tv_profit_special.setText("¥" + orderBean.getSpecialProfitAmount());
                viewHolder.ll_profit_special.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ll_profit_special.setVisibility(View.GONE);
            }

            // Only visibility is set here; the coupon row's contents are not filled by this
            // method. The divider follows the row so no stray line remains.
            if (!orderBean.isHavCouponMoney()) {// 没有团长优惠券优惠
                // 则团长优惠券一行隐藏
                viewHolder.ll_team_yongjin.setVisibility(View.GONE);
                viewHolder.view_line_yongjin.setVisibility(View.GONE);
            } else {
                viewHolder.ll_team_yongjin.setVisibility(View.VISIBLE);
                viewHolder.view_line_yongjin.setVisibility(View.VISIBLE);
            }

        } else {
            viewHolder.rl_user_info.setVisibility(View.GONE);
        }

        // Reset on every bind: the goods block is always visible, while the hidden-goods block and
        // the original price are always gone.
        viewHolder.ll_order_good.setVisibility(View.VISIBLE);
        viewHolder.ll_order_hidegood.setVisibility(View.GONE);
        ImageLoadUtils.doLoadImageUrl(viewHolder.iv_goods_image, goodSku.getGoodsImgUrl());
        viewHolder.tv_orderitemitem_name.setText(goodSku.getGoodsName());
        String tipNameTip = goodSku.getSkuName();
        // With SKU name "Red" and a positive tax, the text becomes "Red  税率：" plus BBCUtil.getBFB
        // of the tax. A null SKU name becomes "" first, so no "null" prefix appears. A tax of zero
        // or less leaves the SKU name as is.
        if (goodSku.getGoodsTax() > 0) {
            tipNameTip = (tipNameTip == null ? "" : tipNameTip) + "  税率：" + BBCUtil.getBFB(goodSku.getGoodsTax());
        }
        viewHolder.tv_orderitemitem_nametip.setText(tipNameTip);
        viewHolder.tv_goodprice.setText("¥" + BBCUtil.getDoubleFormat(goodSku.getSkuPrice()));
        viewHolder.tv_ysprice.setVisibility(View.GONE);
        // A refund count of 2 is shown as "X2".
        viewHolder.tv_orderitemitem_num.setText("X" + goodSku.getRefundNum());

        // Replacing the listener on each bind keeps a recycled view tied to the current row's id.
        converView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ifFromLeader) { // 如果是从团长端进来的话，就不要跳了
                    return;
                }
                Intent i = new Intent(context, RefundDetail2Activity.class);
                i.putExtra("id", id);
                // The context must be an Activity for this cast. The request code 100 matches the
                // header and footer rows.
                ActivityUtil.getInstance().startResult((Activity) context, i, 100);
            }
        });
        return converView;
    }

    @Override
    public int getLayout() {
        return R.layout.listview_order_item_item;
    }

    @Override
    public boolean isClickable() {
        // Goods rows are always enabled in the list.
        return true;
    }
}
