/*
 * Renders the header row of one refund order: the refund number with an after-sales prefix and a
 * text label for the refund status. Tapping the row opens the refund detail screen for the order's
 * id, unless the leader flag is set. The ViewHolder is cached in the recycled view's tag, so
 * lookups happen only once per inflated view.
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

public class OrderefundItemTop implements OrderContent {
    /**
     * Set through the setter before binding; the click listener reads it when the tap happens, not
     * when the view is built.
     */
    private boolean ifFromLeader;
    private RefundOrderBean orderBean;
    public OrderefundItemTop(RefundOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setIfFromLeader(boolean ifFromLeader) {
        this.ifFromLeader = ifFromLeader;
    }

    class ViewHolder {
        @BindView(R.id.tv_orderitem_orderno)
        TextView tv_orderitem_orderno;
        @BindView(R.id.tv_orderitem_status)
        TextView tv_orderitem_status;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final Context context, View convertView, LayoutInflater mIflater) {
        ViewHolder viewHolder;
        if (convertView != null) {
            // Relies on the adapter's separate top type, so a recycled view here was always built
            // by this class.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mIflater.inflate(getLayout(), null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The prefix reads "after-sales number" followed by the refund number.
        viewHolder.tv_orderitem_orderno.setText("售后单号:" + orderBean.getRefundNo());
        // Statuses 1 to 4 map to applying, refunded, rejected and closed. Any other value leaves
        // the label untouched, so a reused view keeps the text from the row it last showed.
        switch (orderBean.getRefundStatus()) {
            case 1: viewHolder.tv_orderitem_status.setText("申请中"); break;
            case 2: viewHolder.tv_orderitem_status.setText("已退款"); break;
            case 3: viewHolder.tv_orderitem_status.setText("已驳回"); break;
            case 4: viewHolder.tv_orderitem_status.setText("已关闭"); break;
        }
        // A fresh listener replaces the previous one on each bind, so the tap uses this row's
        // order.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifFromLeader) { // 如果是从团长端进来的话，就不要跳了
                    return;
                }
                Intent i = new Intent(context, RefundDetail2Activity.class);
                i.putExtra("id", orderBean.getId());
                // The context must be an Activity for this cast. The result comes back with
                // request code 100.
                ActivityUtil.getInstance().startResult((Activity) context, i, 100);
            }
        });
        return convertView;
    }

    @Override
    public int getLayout() {
        return R.layout.child_orderefund_item_top;
    }

    @Override
    public boolean isClickable() {
        // Header rows are always enabled in the list.
        return true;
    }
}
