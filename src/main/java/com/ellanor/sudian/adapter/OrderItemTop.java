/*
 * Builds the header row of one order: it hides the top gap for the first order, prints the trade
 * number after a fixed prefix and maps the numeric trade status to a label. A view is reused only
 * when its tag is this class's own ViewHolder, so views recycled from other row kinds are inflated
 * fresh. fromType is set after construction and changes only the label for status 3.
 */
package com.ellanor.sudian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.ui.widget.OrderContent;

/**
 * First row of an order in the order list: the order number and the order state. The first order
 * of the list has no gap above it.
 */
public class OrderItemTop implements OrderContent {
    private OrderBean orderBean;
    private boolean isFirst;
    private int type;
    private int fromType;

    public OrderItemTop(OrderBean orderBean, boolean isFirst, int type) {
        this.orderBean = orderBean;
        this.isFirst = isFirst;
        this.type = type;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public int getLayout() {
        return R.layout.child_order_item_top;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public View getView(Context context, View convertView, LayoutInflater inflater) {
        ViewHolder holder;
        // A recycled view from another OrderContent carries a different holder class and fails
        // this check, so it is replaced by a newly inflated one.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(getLayout(), null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Set on every bind in both directions, because a recycled view may have belonged to the
        // first order or to a later one.
        holder.viewTop.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        holder.tvOrderNo.setText("订单号:" + orderBean.getTradeNo());
        holder.tvStatus.setText(getStatusText());
        return convertView;
    }

    /**
     * 0 cancelled, 1 waiting for payment, 2 waiting for the group, 3 waiting for shipment, 4
     * shipped, 5 and 6 waiting for receipt (OrderItemBottom offers 确认收货), 7 done (评价晒单).
     */
    private String getStatusText() {
        switch (orderBean.getTradeStatus()) {
            case 0:
                return "已取消";
            case 1:
                return "待付款";
            case 2:
                return "待成团";
            case 3:
                // Example: status 3 with fromType 1 reads 待取货; with the default fromType 0 it
                // reads 待发货.
                return fromType == 1 ? "待取货" : "待发货";
            case 4:
            case 5:
            case 6:
                return "待收货";
            case 7:
                return "已完成";
            default:
                // Unknown codes set the status text to empty rather than leaving the recycled
                // view's old text.
                return "";
        }
    }

    class ViewHolder {
        View viewTop;
        TextView tvOrderNo;
        TextView tvStatus;

        ViewHolder(View view) {
            viewTop = view.findViewById(R.id.view_order_top);
            tvOrderNo = view.findViewById(R.id.tv_orderitem_orderno);
            tvStatus = view.findViewById(R.id.tv_orderitem_status);
        }
    }
}
