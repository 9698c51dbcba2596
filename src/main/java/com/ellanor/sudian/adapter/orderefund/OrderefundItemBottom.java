/*
 * Renders the footer row of one refund order: its creation time, its refund price, and a button
 * that opens the refund detail screen for that order's id. The ViewHolder is cached in the row
 * view's tag, so a recycled view is refilled without new lookups. When the leader flag is set, the
 * button is hidden and its click does nothing.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.ui.orderefund.RefundDetail2Activity;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.util.BBCUtil;

public class OrderefundItemBottom implements OrderContent {
    private RefundOrderBean orderBean;
    /**
     * Set through the setter before getView; read both while binding and later, at click time,
     * inside the listener.
     */
    private boolean ifFromLeader;
    public OrderefundItemBottom(RefundOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setIfFromLeader(boolean ifFromLeader) {
        this.ifFromLeader = ifFromLeader;
    }

    class ViewHolder {
        @BindView(R.id.tv_product_sum_price)
        TextView tv_product_sum_price;
        @BindView(R.id.tv_apply_date)
        TextView tvApplyDate;
        @BindView(R.id.btn_go_detial)
        TextView btnGoDetial;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final Context context, View convertView, LayoutInflater mIflater) {
        ViewHolder viewHolder;
        if (convertView != null) {
            // Relies on the adapter recycling only views built by this class, since the bottom
            // type is kept apart; otherwise this cast fails.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            convertView = mIflater.inflate(getLayout(), null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.tvApplyDate.setText(orderBean.getCreateTimeStr());
        viewHolder.tv_product_sum_price.setText("" + BBCUtil.getDoubleFormat2(orderBean.getRefundPrice()));

        // Both branches set visibility because a reused view may still carry the previous row's
        // state.
        if (ifFromLeader) {
            viewHolder.btnGoDetial.setVisibility(View.GONE);
        } else {
            viewHolder.btnGoDetial.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on each bind, so a recycled view always opens the
        // current order.
        viewHolder.btnGoDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ifFromLeader) { // 如果是从团长端进来的话，就不要跳了
                    return;
                }
                Intent i = new Intent(context, RefundDetail2Activity.class);
                i.putExtra("id", orderBean.getId());
                // The context must be an Activity or this cast throws. Request code 100 comes back
                // to that activity's result callback.
                ActivityUtil.getInstance().startResult((Activity) context, i, 100);
            }
        });
        return convertView;
    }

    @Override
    public int getLayout() {
        return R.layout.child_orderefund_item_bottom;
    }

    @Override
    public boolean isClickable() {
        // Footer rows are always enabled in the list.
        return true;
    }
}
