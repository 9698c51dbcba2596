/*
 * Shows an order's goods as a horizontal row of fixed-size product cells, each with image,
 * quantity and refund state. The constructor computes one cell width from the screen width and
 * every bind applies it, so about three and a half cells fit across. Tapping a cell opens the
 * order's detail screen, or the anonymous-order screen when the order is flagged as hidden, and
 * does nothing when no OrderBean was given. The fromType and type values held by the adapter are
 * sent as extras to the detail screen.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.ui.order.AnonymousOrderActivity;
import com.ellanor.sudian.ui.order.OrderDetialActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderHorizontalSkuAdapter extends RecyclerView.Adapter<OrderHorizontalSkuAdapter.MyViewHolder> {

    private List<OrderGoodBean> goodSkuList;

    private Activity activity;
    private OrderBean orderBean;

    private LayoutInflater inflater;
    private int fromType;
    private int type;

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * A null argument is ignored and the current list stays; the adapter is not notified here, so
     * the row changes only once the caller notifies it.
     */
    public void setGoodSkuList(List<OrderGoodBean> goodSkuList) {
        if (goodSkuList != null) {
            this.goodSkuList = goodSkuList;
        }
    }

    public OrderHorizontalSkuAdapter(Activity activity, List<OrderGoodBean> goodSkuList, OrderBean orderBean, int type) {
        this.activity = activity;
        if (goodSkuList != null) {
            this.goodSkuList = goodSkuList;
        } else {
            this.goodSkuList = new ArrayList<>();
        }
        this.orderBean = orderBean;
        // Screen width less the design_10dp margin on each side, divided into 3.5 cells. With a
        // 1080 px screen and 30 px for design_10dp, v is 1020 and width becomes 291 after
        // truncation.
        double v = BaseLangUtil.getDisplayWidth(activity) - (int) activity.getResources().getDimension(R.dimen.design_10dp)*2;
        width = (int) (v/3.5f);
        inflater = LayoutInflater.from(activity);
        this.type = type;
    }

    @Override
    public OrderHorizontalSkuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.child_order_horizontal_product, parent, false);
        return new OrderHorizontalSkuAdapter.MyViewHolder(view);
    }

    private int width;

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderGoodBean orderGoodSkuBean = goodSkuList.get(position);
        //商品sku大图
        ImageLoadUtils.doLoadImageUrl(holder.ivProductImg, orderGoodSkuBean.getGoodsImgUrl());
        // The cast expects the cell's layout params to come from a RecyclerView; height is width
        // plus design_5dp, so each cell is slightly taller than wide.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rl_content.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width + (int)activity.getResources().getDimension(R.dimen.design_5dp);
        holder.rl_content.setLayoutParams(layoutParams);

        holder.tv_product_num.setText("x" + orderGoodSkuBean.getSellCount());
        // Hidden first because holders are reused; refund state 1 to 4 shows its label, while 0 or
        // any other value leaves the tip hidden.
        holder.tv_refund_tip.setVisibility(View.GONE);
        if (!"0".equals(orderGoodSkuBean.getRefundState())) {
            if ("1".equals(orderGoodSkuBean.getRefundState())) {
                holder.tv_refund_tip.setVisibility(View.VISIBLE);
                holder.tv_refund_tip.setText("已申请退款");
            }else if ("2".equals(orderGoodSkuBean.getRefundState())) {
                holder.tv_refund_tip.setVisibility(View.VISIBLE);
                holder.tv_refund_tip.setText("已退款");
            }else if ("3".equals(orderGoodSkuBean.getRefundState())) {
                holder.tv_refund_tip.setVisibility(View.VISIBLE);
                holder.tv_refund_tip.setText("退款驳回");
            }else if ("4".equals(orderGoodSkuBean.getRefundState())) {
                holder.tv_refund_tip.setVisibility(View.VISIBLE);
                holder.tv_refund_tip.setText("退款关闭");
            }
        }
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adapters built without an order, as in the logistics card list, leave their
                // cells with no click action.
                if (orderBean == null) {
                    return;
                }
                //检测是否是匿名下单
                if (!orderBean.isIfHideBuy()) {
                    Intent intent = new Intent(activity, OrderDetialActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("tradeId", orderBean.getTradeId());
                    intent.putExtra("fromType", fromType);
                    // Started for a result with request code 300, so the calling activity receives
                    // the detail screen's outcome under that code.
                    ActivityUtil.getInstance().startResult(activity, intent, 300);
                } else {
                    //go anonymous order
                    Intent intent = new Intent(activity, AnonymousOrderActivity.class);
                    intent.putExtra("tradeId", orderBean.getTradeId());
                    ActivityUtil.getInstance().start(activity, intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodSkuList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;
        @BindView(R.id.tv_refund_tip)
        TextView tv_refund_tip;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
