/*
 * Builds one order card's bottom strip in an order list: the time, the item count, the amount (or
 * score plus cash for score goods), action buttons chosen by tradeStatus and by the list's type
 * and fromType, a profit row for types 5 and 6, and the card click that opens the order. getView
 * reuses a ViewHolder tagged on the recycled view, resets it, fills it from orderBean, and wires
 * each button to an OrderPresenter request or an Activity start. When a payment or group-invite
 * countdown is shown, the holder is stored in holderMap under the trade number. Each setTime call
 * then subtracts one second from the bean, rewrites the label and, at zero, asks the presenter to
 * reload the list. The goods-list scans isRefundState1or2, isGoodsStateFlag1or3 and
 * isGoodsStateFlag2 decide which buttons and labels appear.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.local.ShareListActivity;
import com.ellanor.sudian.go.ui.order.OrderShareActivity;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.mine.AddrListActivity;
import com.ellanor.sudian.ui.order.AnonymousOrderActivity;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.LeaderQrqhDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderItemBottom implements OrderContent{

    /**
     * The single order this item renders. setTime decrements its countdown fields in place, so the
     * remaining time carries over when getView rebinds the same bean.
     */
    private OrderBean orderBean;
    /**
     * Target of every button action. The delete, cancel, confirm-receipt and invite paths skip the
     * call when it is null, while the pay, buy-again, pickup and logistics paths call it directly.
     */
    private OrderPresenter presenter;
    /**
     * Item count shown in the strip. For example, 3 renders as 共3件.
     */
    private int totalnum;
    /**
     * Handed back unchanged to reqOrderList when a countdown ends, so the reload uses the same
     * status and type this item was built with.
     */
    private String status;
    /**
     * Picks button variants. Type 3 hides most buttons and turns pickup into reqLeaderSureTake.
     * Types 4, 5 and 6 hide the whole strip, 5 and 6 show the profit row, and type 1 adds a
     * far-right receipt button for status 5.
     */
    private int type;
    /**
     * Zero until setFromType is called. Value 1 hides the price block and value 2 hides the button
     * strip. It is also forwarded to reqLogisticsDetail and to the detail page.
     */
    private int fromType;
    /**
     * Every put and get uses orderBean.getTradeNo(), so the map holds at most one entry: this
     * order's holder while a countdown is live.
     */
    private Map<String, ViewHolder> holderMap;

    /**
     * Starts with an empty holderMap. Nothing ticks until getView registers a holder.
     */
    public OrderItemBottom(OrderBean bean,int num, String status, int type, OrderPresenter presenter){
        this.orderBean=bean;
        this.totalnum=num;
        this.presenter=presenter;
        this.status= status;
        this.type=type;
        this.holderMap= new HashMap<>();
    }

    /**
     * getView reads this while binding, so it must be set before getView for the price, strip and
     * profit rules to see it. The card and logistics clicks read it again at click time.
     */
    public void setFromType(int fromType){
        this.fromType=fromType;
    }

    @Override
    public int getLayout() {
        return R.layout.child_order_item_bottom;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public View getView(Context context, View view, LayoutInflater inflater) {
        ViewHolder holder=null;
        // A recycled view carries its holder in the tag, so lookups are skipped. Every field is
        // still rewritten below, because the holder may show another order's state.
        if (view != null) {
            holder= (ViewHolder) view.getTag();
        } else {
            // Inflated with no parent, and the new holder is bound and tagged so the next call
            // with this view takes the branch above.
            view=inflater.inflate(getLayout(), null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }
        holder.order_item_time.setText(orderBean.getRegTimeStr());

        holder.tv_product_num.setText("共"+totalnum+"件");
        holder.tv_yf_tip.setText("应付总额");
        // The payable amount goes through BBCUtil.getDoubleFormat2 before display.
        holder.tv_product_sum_price.setText(BBCUtil.getDoubleFormat2(orderBean.getPayAmount()));
        // Score goods show the score sum in place of the item count and cash block. The cash part
        // is appended only when payAmount is above zero; for example, payAmount 0 hides
        // tv_sale_price and leaves just the score.
        if(orderBean.isScoreGoods()){
            holder.tv_sale_jifen.setText(""+orderBean.getExchangeSumScore());
            if(orderBean.getPayAmount() > 0){
                holder.tv_sale_price.setVisibility(View.VISIBLE);
                holder.tv_sale_price.setText("+\u00A5" + BBCUtil.getDoubleFormat2(orderBean.getPayAmount()));
            }else{
                holder.tv_sale_price.setVisibility(View.GONE);
            }
            holder.tv_product_num.setVisibility(View.GONE);
            holder.ll_sell_price.setVisibility(View.GONE);
            holder.ll_score_price.setVisibility(View.VISIBLE);
        }else {
            holder.tv_product_num.setVisibility(View.VISIBLE);
            holder.ll_sell_price.setVisibility(View.VISIBLE);
            holder.ll_score_price.setVisibility(View.GONE);
        }


        orderBean.setIfShareTrade(false);
        if(!orderBean.isIfShareTrade()){
            // Each bind first resets every button to one default: left and right shown, the outer
            // two and the group share hidden, and the right button red and tagged. A recycled view
            // otherwise keeps whatever the previous order set. The status switch below then
            // overrides this default.
            holder.rl_bottom.setVisibility(View.VISIBLE);
            holder.bt_order_left_left.setVisibility(View.GONE);
            holder.bt_order_right_right.setVisibility(View.GONE);
            holder.bt_order_left.setVisibility(View.VISIBLE);
            holder.bt_order_right.setVisibility(View.VISIBLE);
            holder.bt_order_group_share.setVisibility(View.GONE);

            holder.bt_order_right.setBackgroundResource(R.drawable.bg_rect_stroke_red_20dp);
            holder.bt_order_right.setTextColor(context.getResources().getColor(R.color.colorRedMain));

            // setTime compares this tag with the order's tradeNo to tell whether the view still
            // shows this order. It is written for every status, so rebinding the view to any other
            // order breaks the match.
            holder.bt_order_right.setTag(orderBean.getTradeNo());

            // Statuses 0 to 7 each set up their own buttons. Any other value keeps the reset
            // default from above.
            switch (orderBean.getTradeStatus()) {

                // Status 0: delete is offered only when no good has refund state 1 or 2. The right
                // button becomes a grey buy-again button calling checkOrderBuy, hidden for
                // tradeProperty 2 or for score goods.
                case 0:
                    if(isRefundState1or2()){
                        holder.bt_order_left.setVisibility(View.GONE);
                    }else{
                        holder.bt_order_left.setText("删除订单");
                        holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new ConfirmDialog((Activity) context,
                                        "确定要删除此订单吗？", new ConfirmOKI() {
                                    @Override
                                    public void executeOk() {
                                        if(presenter !=null){
                                            presenter.reqDelOrder(orderBean.getTradeId()+"");
                                        }
                                    }
                                    @Override
                                    public void executeCancel() { }
                                });
                            }
                        });
                    }

                    if(orderBean.getTradeProperty() == 2){
                        holder.bt_order_right.setVisibility(View.GONE);
                    }else{
                        holder.bt_order_right.setVisibility(View.VISIBLE);
                    }

                    if(orderBean.isScoreGoods()){
                        holder.bt_order_right.setVisibility(View.GONE);
                    }

                    // Restyles the right button from the red default to a black outline, whatever
                    // visibility the checks above left it with.
                    holder.bt_order_right.setBackgroundResource(R.drawable.bg_rect_stroke_black2_9dp);
                    holder.bt_order_right.setTextColor(context.getResources().getColor(R.color.colorBlackText3));
                    holder.bt_order_right.setText("再次购买");
                    holder.bt_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.checkOrderBuy(orderBean.getTradeId()+"");
                        }
                    });

                    // Type 3 hides both buttons last, overriding every choice made earlier in this
                    // case.
                    if(type==3) {
                        holder.bt_order_right.setVisibility(View.GONE);
                        holder.bt_order_left.setVisibility(View.GONE);
                    }

                    break;
                // Status 1: left cancels after a confirm dialog; right pays and shows the
                // remaining payment time.
                case 1:
                    holder.bt_order_left.setText("取消订单");
                    holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog((Activity) context,
                                    "确定要取消此订单吗？", new ConfirmOKI() {
                                @Override
                                public void executeOk() {
                                    if(presenter !=null){
                                        presenter.reqCancelOrder(orderBean.getTradeId()+"");
                                    }
                                }
                                @Override
                                public void executeCancel() { }
                            });
                        }
                    });

                    //BEGIN  倒计时
                    String time = "";
                    // A lessSecond of zero or below leaves the suffix empty, so the label is just
                    // 付款. A positive value appends TimeCalculate.getTime2's rendering of those
                    // seconds.
                    if (orderBean.getLessSecond() > 0) {
                        time = TimeCalculate.getTime2(0, orderBean.getLessSecond());
                    }
                    holder.bt_order_right.setText("付款" + time);
                    holder.bt_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Repeated taps within ButtonUtil's window, keyed by this button id,
                            // only show a toast and send no request.
                            if(ButtonUtil.isFastDoubleClick(R.id.bt_order_right)){
                                ToastUtil.show(context,R.string.tip_btn_fast);
                                return;
                            }
                            // The pay flags go on the shared model before checkAndUpdatePayAmount
                            // so the presenter reads them for this trade. payGift is always false,
                            // and payGroup is true only when tradeGroupCreateId is above zero; for
                            // example, 0 gives false.
                            OrderModel orderModel = presenter.model;
                            orderModel.setPayGift(false);
                            if(orderBean.getTradeGroupCreateId() >0){
                                presenter.model.setPayGroup(true);
                            }else{
                                presenter.model.setPayGroup(false);
                            }
                            presenter.checkAndUpdatePayAmount(orderBean.getTradeNo());
                        }
                    });
                    // Registers the holder so setTime can tick the pay label. This happens even
                    // for type 3, where the buttons are hidden just below.
                    holderMap.put(orderBean.getTradeNo(), holder);
                    //END 倒计时

                    if(type==3) {
                        holder.bt_order_right.setVisibility(View.GONE);
                        holder.bt_order_left.setVisibility(View.GONE);
                    }

                    break;
                case 2:

                    // Status 2 never shows the right button. Only the left pair and the group
                    // invite can appear.
                    holder.bt_order_right.setVisibility(View.GONE);

                    // Group trades route the left button to address change and may add the invite
                    // countdown. Non-group trades get cancel on the left and an address button on
                    // the far left.
                    if(orderBean.isIfGroupTrade()){
                        if(null != orderBean.getTradeGroupCreate() &&
                                orderBean.getTradeGroupCreate().isEqualAddress() &&!
                                orderBean.getTradeGroupCreate().isIfCreateGroup()){
                            holder.bt_order_left.setVisibility(View.GONE);
                        }
                        if(orderBean.isIfUpdateTradeAdr()){
                            //修改地址
                            holder.bt_order_left.setVisibility(View.GONE);
                        }
                        holder.bt_order_left.setVisibility(View.GONE);
                        holder.bt_order_left.setText("修改地址");
                        holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Group trades whose bean reports isEqualAddress get a toast and
                                // no address screen.
                                if(orderBean == null){
                                    return ;
                                }else{
                                    if(orderBean.isIfGroupTrade() && orderBean.isEqualAddress()){
                                        ToastUtil.show(context,"此拼团暂不支持修改地址");
                                        return ;
                                    }
                                }
                                // Opens the address list in order-address mode for this trade id
                                // with request code 400, which is shared by all three address
                                // buttons in this method.
                                Intent intent = new Intent(context, AddrListActivity.class);
                                intent.putExtra("selectOrderAddr", true);
                                intent.putExtra("tradeId", orderBean.getTradeId() + "");
                                ActivityUtil.getInstance().startResult((Activity) context, intent, 400);
                            }
                        });

                        // A group of type 1 with groupStatus 1 shows the invite button. Its
                        // countdown suffix is added only while lessGroupEndTime is above zero, and
                        // the holder is registered either way. With 0 seconds left, the first
                        // setTime call therefore unregisters the holder and schedules a reload.
                        if(orderBean.getGroupType() == 1){
                            if(orderBean.getGroupStatus()==1) {
                                holder.bt_order_group_share.setVisibility(View.VISIBLE);
                                String dctime = "";
                                if (orderBean.getLessGroupEndTime() > 0) {
                                    dctime = TimeCalculate.getTime3(0, orderBean.getLessGroupEndTime());
                                }
                                holder.bt_order_group_share.setText("邀请好友" + dctime);
                                holder.bt_order_group_share.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (presenter != null) {
                                            // Requests share data for the group creation id with
                                            // the fixed code "21". The same call is repeated by
                                            // the type 2 invite button below.
                                            presenter.reqShareInfo(orderBean.getTradeGroupCreateId() + "",
                                                    "21");
                                        }
                                    }
                                });
                                holderMap.put(orderBean.getTradeNo(), holder);
                            }
                        }

                    }else {
                        // Non-group cancel: a non-empty cancelCopywriting from the order replaces
                        // the default confirm text.
                        holder.bt_order_left.setText("取消订单");
                        holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String cancelCopywriting = "确定要取消此订单吗？";
                                if(!BBCUtil.isEmpty(orderBean.getCancelCopywriting())){
                                    cancelCopywriting = orderBean.getCancelCopywriting();
                                }
                                ConfirmDialog dialog = new ConfirmDialog((Activity) context,
                                        cancelCopywriting, new ConfirmOKI() {
                                    @Override
                                    public void executeOk() {
                                        if(presenter !=null){
                                            presenter.reqCancelOrder(orderBean.getTradeId()+"");
                                        }
                                    }
                                    @Override
                                    public void executeCancel() { }
                                });
                                // The default text is 10 characters and keeps the dialog's normal
                                // alignment. A server text of, say, 20 characters is over 15 and
                                // triggers textLeft.
                                if(cancelCopywriting.length()>15){
                                    dialog.textLeft();
                                }
                            }
                        });

                        //修改地址
                        holder.bt_order_left_left.setVisibility(View.GONE);
                        holder.bt_order_left_left.setText("修改地址");
                        holder.bt_order_left_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(orderBean == null){
                                    return ;
                                }else{
                                    if(orderBean.isIfGroupTrade() && orderBean.isEqualAddress()){
                                        ToastUtil.show(context,"此拼团暂不支持修改地址");
                                        return ;
                                    }
                                }
                                Intent intent = new Intent(context, AddrListActivity.class);
                                intent.putExtra("selectOrderAddr", true);
                                intent.putExtra("tradeId", orderBean.getTradeId() + "");
                                ActivityUtil.getInstance().startResult((Activity) context, intent, 400);
                            }
                        });

                        if(orderBean.isIfUpdateTradeAdr()){
                            //修改地址
                            holder.bt_order_left_left.setVisibility(View.GONE);
                        }
                    }
                    // In status 2, type 3 hides only the left button; the far-left address button
                    // keeps whatever state the branches above gave it.
                    if(type==3) {

                        holder.bt_order_left.setVisibility(View.GONE);

                    }

                    break;
                // Status 3: logistics on the left when isIfShowLogistic is true, otherwise both
                // main buttons are hidden. An address button is also set up on the far left.
                case 3:

                    if (orderBean.isIfShowLogistic()) {
                        holder.bt_order_right.setVisibility(View.GONE);
                        holder.bt_order_left.setText("查看物流");
                        holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The wait dialog is shown only when the host is a
                                // BaseLangActivity. The logistics request is sent regardless, with
                                // fromType passed through.
                                if (context instanceof BaseLangActivity) {
                                    BaseLangActivity activity = (BaseLangActivity) context;
                                    activity.showWaitDialog();
                                }
                                presenter.reqLogisticsDetail(orderBean.getPostId(),orderBean.getTradeId(),fromType);
                            }
                        });
                    } else {
                        holder.bt_order_right.setVisibility(View.GONE);
                        holder.bt_order_left.setVisibility(View.GONE);
                    }

                    //修改地址
                    holder.bt_order_left_left.setVisibility(View.GONE);
                    holder.bt_order_left_left.setText("修改地址");
                    holder.bt_order_left_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(orderBean == null){
                                return ;
                            }else{
                                // Unlike the other address buttons, this guard reads
                                // isEqualAddress from the nested tradeGroupCreate and skips the
                                // check when that object is null.
                                if(orderBean.isIfGroupTrade() && orderBean.getTradeGroupCreate()!=null
                                        && orderBean.getTradeGroupCreate().isEqualAddress()){
                                    ToastUtil.show(context,"此拼团暂不支持修改地址");
                                    return ;
                                }
                            }
                            Intent intent = new Intent(context, AddrListActivity.class);
                            intent.putExtra("selectOrderAddr", true);
                            intent.putExtra("tradeId", orderBean.getTradeId() + "");
                            ActivityUtil.getInstance().startResult((Activity) context, intent, 400);
                        }
                    });

                    if(orderBean.isIfUpdateTradeAdr()){
                        //修改地址
                        holder.bt_order_left_left.setVisibility(View.GONE);
                    }

                    // For type 3, logistics stays visible only when the MMKV flag
                    // LEADER_CanShowLogistics is stored as true. A missing key counts as false.
                    // The same rule recurs in statuses 4 to 7.
                    if (type == 3&& !MMKVUtil.getBoolean("LEADER_CanShowLogistics", false)) {
                        holder.bt_order_left.setVisibility(View.GONE);
                    }

                    // When all three buttons end up hidden, the whole strip collapses. The
                    // far-right button and the invite button are still at their hidden defaults
                    // here, though the type 2 invite block below can reopen the strip.
                    if(holder.bt_order_right.getVisibility()==View.GONE
                            &&holder.bt_order_left.getVisibility()==View.GONE
                            &&holder.bt_order_left_left.getVisibility()==View.GONE){
                        holder.rl_bottom.setVisibility(View.GONE);
                    }

                    break;
                // Statuses 4 and 5 share one path; tradeStatus is checked again inside to tell
                // them apart.
                case 4:
                case 5:
                    // tradeProperty 2 gets a voucher button. The QR title is stored on the model
                    // before reqTradePickQR so the presenter has it when the result arrives.
                    if(orderBean.getTradeProperty() == 2){
                        //虚拟商品
                        holder.bt_order_right.setVisibility(View.GONE);
                        holder.bt_order_left.setText("电子凭证");
                        holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.model.setQrTitle("电子凭证");
                                presenter.reqTradePickQR(orderBean.getTradeId()+"");
                            }
                        });
                    }else{
                        // Every other property shows logistics on the left and then picks the
                        // right button by property.
                        holder.bt_order_left.setText("查看物流");
                        holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (context instanceof BaseLangActivity) {
                                    BaseLangActivity activity = (BaseLangActivity) context;
                                    activity.showWaitDialog();
                                }
                                presenter.reqLogisticsDetail(orderBean.getPostId(),orderBean.getTradeId(),fromType);
                            }
                        });
                        if (orderBean.getTradeProperty() == 2) {
                            //虚拟商品 隐藏
                            holder.bt_order_left.setVisibility(View.GONE);
                        }
                        //只有实物商品才有确认收货
                        if (orderBean.getTradeProperty() == 0) {
                            holder.bt_order_right.setVisibility(View.VISIBLE);
                            // Property 0 confirms receipt on the right, shown only for status 5
                            // since status 4 hides it. It is restyled red, asks for confirmation
                            // and calls reqConfirmOrder; type 3 hides it.
                            if (orderBean.getTradeStatus() == 4) {
                                holder.bt_order_right.setVisibility(View.GONE);
                            }
                            holder.bt_order_right.setBackgroundResource(R.drawable.bg_rect_stroke_red_25dp);
                            holder.bt_order_right.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                            holder.bt_order_right.setText("确认收货");
                            holder.bt_order_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new ConfirmDialog((Activity) context,
                                            "确定要收货吗？", new ConfirmOKI() {
                                        @Override
                                        public void executeOk() {
                                            if(presenter !=null){
                                                presenter.reqConfirmOrder(orderBean.getTradeId()+"");
                                            }
                                        }
                                        @Override
                                        public void executeCancel() { }
                                    });
                                }
                            });
                            if(type == 3){
                                holder.bt_order_right.setVisibility(View.GONE);
                            }
                        } else {
                            // Properties other than 0 and 2 show the right button only when some
                            // good has goodsStateFlag 2. Type 3 labels it partial or full pickup
                            // depending on flags 1 or 3; other types label it as a pickup code.
                            holder.bt_order_right.setVisibility(View.GONE);

                            if(isGoodsStateFlag2()){
                                holder.bt_order_right.setVisibility(View.VISIBLE);
                                if(type == 3){
                                    if(isGoodsStateFlag1or3()){
                                        holder.bt_order_right.setText("部分取货");
                                    }else{
                                        holder.bt_order_right.setText("确认取货");
                                    }
                                }else {
                                    holder.bt_order_right.setText("取货码");
                                }
                                holder.bt_order_right.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The action is decided at click time. Type 3 with any
                                        // flag 1 or 3 opens LeaderQrqhDialog over the goods list
                                        // and calls reqLeaderSureTake on OK. Type 3 without those
                                        // flags calls reqLeaderSureTake directly. Other types
                                        // request the pickup QR.
                                        if(type==3){
                                            if(isGoodsStateFlag1or3()){
                                                new LeaderQrqhDialog((Activity) context, orderBean.getGoodsList(), new ConfirmOKI() {
                                                    @Override
                                                    public void executeOk() {
                                                        presenter.reqLeaderSureTake(orderBean.getTradeId() + "");
                                                    }

                                                    @Override
                                                    public void executeCancel() {

                                                    }
                                                });
                                            }else {
                                                presenter.reqLeaderSureTake(orderBean.getTradeId() + "");
                                            }
                                        }else {
                                            presenter.model.setQrTitle("提货二维码");
                                            presenter.reqTradePickQR(orderBean.getTradeId() + "");
                                        }
                                    }
                                });
                            }

                            // Status 5 in list type 1 also gets the far-right confirm-receipt
                            // button, on top of any pickup button.
                            if(orderBean.getTradeStatus() == 5 && type==1){
                                holder.bt_order_right_right.setVisibility(View.VISIBLE);
                                holder.bt_order_right_right.setBackgroundResource(R.drawable.bg_rect_stroke_red_25dp);
                                holder.bt_order_right_right.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                                holder.bt_order_right_right.setText("确认收货");
                                holder.bt_order_right_right.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new ConfirmDialog((Activity) context,
                                                "确定要收货吗？", new ConfirmOKI() {
                                            @Override
                                            public void executeOk() {
                                                if(presenter !=null){
                                                    presenter.reqConfirmOrder(orderBean.getTradeId()+"");
                                                }
                                            }
                                            @Override
                                            public void executeCancel() { }
                                        });
                                    }
                                });
                            }
                        }

                    }
                    if (type == 3&& !MMKVUtil.getBoolean("LEADER_CanShowLogistics", false)) {
                        holder.bt_order_left.setVisibility(View.GONE);
                    }
                    break;

                // Status 6: logistics on the left, hidden for tradeProperty 2. The right button
                // handles pickup, and non-type-3 lists add a far-right confirm receipt.
                case 6:
                    holder.bt_order_left.setText("查看物流");
                    holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (context instanceof BaseLangActivity) {
                                BaseLangActivity activity = (BaseLangActivity) context;
                                activity.showWaitDialog();
                            }
                            presenter.reqLogisticsDetail(orderBean.getPostId(),orderBean.getTradeId(),fromType);
                        }
                    });
                    if(orderBean.getTradeProperty() == 2){
                        //虚拟商品 隐藏
                        holder.bt_order_left.setVisibility(View.GONE);
                    }
                    holder.bt_order_right.setText("取货码");


                    // Type 3 with a good flagged 1 or 3 reads as partial pickup, otherwise as full
                    // pickup. For example, flags [2, 3] give partial pickup.
                    if(type==3) {
                        if(isGoodsStateFlag1or3()){
                            holder.bt_order_right.setText("部分取货");
                        }else{
                            holder.bt_order_right.setText("确认取货");
                        }
                    }else {
                        holder.bt_order_right.setText("取货码");
                        holder.bt_order_right_right.setVisibility(View.VISIBLE);
                        holder.bt_order_right_right.setBackgroundResource(R.drawable.bg_rect_stroke_red_25dp);
                        holder.bt_order_right_right.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                        holder.bt_order_right_right.setText("确认收货");
                        holder.bt_order_right_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new ConfirmDialog((Activity) context,
                                        "确定要收货吗？", new ConfirmOKI() {
                                    @Override
                                    public void executeOk() {
                                        if(presenter !=null){
                                            presenter.reqConfirmOrder(orderBean.getTradeId()+"");
                                        }
                                    }
                                    @Override
                                    public void executeCancel() { }
                                });
                            }
                        });
                    }
                    // Same click logic as the status 4 and 5 pickup button: leader dialog or
                    // direct reqLeaderSureTake for type 3, and the pickup QR for other types.
                    holder.bt_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(type==3){
                                if(isGoodsStateFlag1or3()){
                                    new LeaderQrqhDialog((Activity) context, orderBean.getGoodsList(), new ConfirmOKI() {
                                        @Override
                                        public void executeOk() {
                                            presenter.reqLeaderSureTake(orderBean.getTradeId()+"");
                                        }

                                        @Override
                                        public void executeCancel() {

                                        }
                                    });
                                }else {
                                    presenter.reqLeaderSureTake(orderBean.getTradeId() + "");
                                }
                            }else {
                                presenter.model.setQrTitle("提货二维码");
                                presenter.reqTradePickQR(orderBean.getTradeId()+"");
                            }
                        }
                    });

                    if (type == 3&& !MMKVUtil.getBoolean("LEADER_CanShowLogistics", false)) {
                        holder.bt_order_left.setVisibility(View.GONE);
                    }
                    break;

                // Status 7: the far-left button deletes virtual orders or opens logistics for
                // others. Left is buy-again and right opens reviews.
                case 7:

                    // Virtual orders hide delete when any good has refund state 1 or 2, or when
                    // helpTradeType is 1 or 2.
                    if(orderBean.getTradeProperty() == 2){
                        //虚拟商品
                        if(isRefundState1or2()){
                            holder.bt_order_left_left.setVisibility(View.GONE);
                        }else{
                            holder.bt_order_left_left.setVisibility(View.VISIBLE);
                            holder.bt_order_left_left.setText("删除订单");
                            holder.bt_order_left_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new ConfirmDialog((Activity) context,
                                            "确定要删除此订单吗？", new ConfirmOKI() {
                                        @Override
                                        public void executeOk() {
                                            if(presenter !=null){
                                                presenter.reqDelOrder(orderBean.getTradeId()+"");
                                            }
                                        }
                                        @Override
                                        public void executeCancel() { }
                                    });
                                }
                            });

                            if(orderBean.getHelpTradeType()==1 || orderBean.getHelpTradeType() == 2){
                                holder.bt_order_left_left.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        holder.bt_order_left_left.setVisibility(View.VISIBLE);
                        holder.bt_order_left_left.setText("查看物流");
                        holder.bt_order_left_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (context instanceof BaseLangActivity) {
                                    BaseLangActivity activity = (BaseLangActivity) context;
                                    activity.showWaitDialog();
                                }
                                presenter.reqLogisticsDetail(orderBean.getPostId(),orderBean.getTradeId(),fromType);
                            }
                        });
                    }

                    // Buy-again on the left is hidden for virtual orders and for score goods.
                    // Otherwise it is shown grey and calls checkOrderBuy.
                    if(orderBean.getTradeProperty() == 2){
                        //虚拟商品 隐藏
                        holder.bt_order_left.setVisibility(View.GONE);
                    }else{
                        holder.bt_order_left.setVisibility(View.VISIBLE);
                    }

                    if(orderBean.isScoreGoods()){
                        holder.bt_order_left.setVisibility(View.GONE);
                    }

                    holder.bt_order_left.setBackgroundResource(R.drawable.bg_rect_stroke_black2_9dp);
                    holder.bt_order_left.setTextColor(context.getResources().getColor(R.color.colorBlackText3));
                    holder.bt_order_left.setText("再次购买");
                    holder.bt_order_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.checkOrderBuy(orderBean.getTradeId()+"");
                        }
                    });
                    // The right button is always shown, labeled from isIfShowShare. The click
                    // re-reads the same flag to choose between OrderShareActivity and
                    // ShareListActivity (with formType 0), both with request code 500.
                    if(orderBean.isIfShowShare()){
                        holder.bt_order_right.setText("评价晒单");
                        holder.bt_order_right.setVisibility(View.VISIBLE);
                    }else{
                        holder.bt_order_right.setText("我的评价");
                        holder.bt_order_right.setVisibility(View.VISIBLE);
                    }
                    holder.bt_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(orderBean.isIfShowShare()){
                                //评价晒单
                                Intent intent = new Intent(context, OrderShareActivity.class);
                                intent.putExtra("tradeId",orderBean.getTradeId());
                                ActivityUtil.getInstance().startResult((Activity) context,intent, 500);
                            }else{
                                Intent intent = new Intent(context, ShareListActivity.class);
                                intent.putExtra("formType",0);
                                intent.putExtra("tradeId",orderBean.getTradeId());
                                ActivityUtil.getInstance().startResult((Activity) context,intent, 500);
                            }
                        }
                    });

                    // Type 3 hides both main buttons. The far-left button survives only with the
                    // LEADER_CanShowLogistics flag set.
                    if(type==3) {
                        holder.bt_order_left.setVisibility(View.GONE);
                        holder.bt_order_right.setVisibility(View.GONE);
                        if(!MMKVUtil.getBoolean("LEADER_CanShowLogistics", false)){
                            holder.bt_order_left_left.setVisibility(View.GONE);
                        }
                    }


                    break;
                default:
                    break;
            }


            // After the switch, a type 2 group shows the invite countdown when this user created
            // it, time is left and groupStatus is not 3. The strip is made visible again because
            // status 3 may have collapsed it, and the holder is registered for ticking.
            if(orderBean.getGroupType()==2){
                if(orderBean.isIfCreateGroup() && orderBean.getLessGroupEndTime() >0
                        && orderBean.getGroupStatus()!=3){

                    holder.rl_bottom.setVisibility(View.VISIBLE);
                    holder.bt_order_group_share.setVisibility(View.VISIBLE);

                    String dctime = TimeCalculate.getTime3(0, orderBean.getLessGroupEndTime());
                    holder.bt_order_group_share.setText("邀请好友" + dctime);
                    holder.bt_order_group_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(presenter!=null){
                                presenter.reqShareInfo(orderBean.getTradeGroupCreateId()+"",
                                        "21");
                            }
                        }
                    });
                    holderMap.put(orderBean.getTradeNo(), holder);
                }
            }


        }else{
            holder.rl_bottom.setVisibility(View.GONE);
            holder.tv_yf_tip.setText("应付总额");
            holder.tv_product_sum_price.setText(BBCUtil.getDoubleFormat2(orderBean.getRcvTotal()));
        }

        // Runs after all button logic, so types 4, 5 and 6 and fromType 2 hide the strip even when
        // a case or the invite block showed it.
        if(type ==4 || fromType == 2|| type ==5 || type ==6){
            holder.rl_bottom.setVisibility(View.GONE);
        }

        // Types 5 and 6 show the profit row. estimatedStatus sets the color (red for 0 and 2,
        // green otherwise) and the label, with the wording differing between type 5 and type 6.
        // For example, type 6 with status 2 reads 到账奖励 in red.
        if(type ==5 || type ==6){
            holder.tv_profitamount.setText(orderBean.getProfitAmount()+"");
            holder.ll_profit.setVisibility(View.VISIBLE);
            //estimatedStatus 0 预计，2 到账，其他为取消
            if(orderBean.getEstimatedStatus() == 0){
                holder.tv_profitamount.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                holder.tv_profitamount_tip.setTextColor(context.getResources().getColor(R.color.colorRedMain));

                if(type == 5){
                    holder.tv_profit_tip.setText("预计佣金");
                }else{
                    holder.tv_profit_tip.setText("预计奖励");
                }
            }else if(orderBean.getEstimatedStatus() == 2){
                holder.tv_profitamount.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                holder.tv_profitamount_tip.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                if(type == 5){
                    holder.tv_profit_tip.setText("到账佣金");
                }else{
                    holder.tv_profit_tip.setText("到账奖励");
                }
            }else{
                holder.tv_profitamount.setTextColor(context.getResources().getColor(R.color.colorGreenGg));
                holder.tv_profitamount_tip.setTextColor(context.getResources().getColor(R.color.colorGreenGg));
                if(type == 5){
                    holder.tv_profit_tip.setText("取消佣金");
                }else{
                    holder.tv_profit_tip.setText("取消奖励");
                }
            }
        }else{
            holder.ll_profit.setVisibility(View.GONE);
        }

        // fromType 1 hides the price block, independent of the strip rules above.
        if(fromType ==1){
            holder.ll_order_price.setVisibility(View.GONE);
        }

        // The whole card is clickable. The listener reads orderBean, type and fromType when
        // tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Orders flagged isIfHideBuy open AnonymousOrderActivity with only the trade id
                // and no request code. Others open the detail page with type, fromType and tradeId
                // under request code 300.
                if(!orderBean.isIfHideBuy()){
                    Intent intent = new Intent(context, OrderDetialActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("fromType", fromType);
                    intent.putExtra("tradeId", orderBean.getTradeId());// 订单ID
                    ActivityUtil.getInstance().startResult((Activity) context,intent, 300);
                }else {
                    Intent intent = new Intent(context, AnonymousOrderActivity.class);
                    intent.putExtra("tradeId", orderBean.getTradeId());
                    ActivityUtil.getInstance().start((Activity) context, intent);
                }
            }
        });


        return view;
    }

    /**
     * 是否有商品的退款状态为1或2（此时不可删除订单）
     */
    public boolean isRefundState1or2(){
        if(orderBean == null){
            return false;
        }
        if(orderBean.getGoodsList() == null){
            return false;
        }
        // Returns on the first good whose refund state is "1" or "2". For example, states [null,
        // "2"] return true at the second good; an empty list returns false.
        for (int i = 0; i < orderBean.getGoodsList().size(); i++) {
            OrderGoodBean bean = orderBean.getGoodsList().get(i);
            if(!BBCUtil.isEmpty(bean.getRefundState())){
                if("1".equals(bean.getRefundState()) ||
                        "2".equals(bean.getRefundState())){

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否有商品的 goodsStateFlag 为1或3（团长显示部分取货）
     */
    public boolean isGoodsStateFlag1or3(){
        if(orderBean == null){
            return false;
        }
        if(orderBean.getGoodsList() == null){
            return false;
        }
        // Returns on the first good flagged 1 or 3. For example, flags [0, 3] return true and [2,
        // 2] return false.
        for (int i = 0; i < orderBean.getGoodsList().size(); i++) {
            OrderGoodBean bean = orderBean.getGoodsList().get(i);
            if(bean.getGoodsStateFlag() == 1 ||
                    bean.getGoodsStateFlag() ==3 ){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有商品的 goodsStateFlag 为2（显示取货按钮）
     */
    public boolean isGoodsStateFlag2(){
        if(orderBean == null){
            return false;
        }
        if(orderBean.getGoodsList() == null){
            return false;
        }
        // Checked on its own, apart from the flag 1 or 3 scan, so flags [2, 3] make both scans
        // true. A type 3 pickup button then reads as partial pickup.
        for (int i = 0; i < orderBean.getGoodsList().size(); i++) {
            OrderGoodBean bean = orderBean.getGoodsList().get(i);
            if(bean.getGoodsStateFlag() == 2){
                return true;
            }
        }
        return false;
    }

    /**
     * Advances this order's live countdown by one second per call. It only acts when getView
     * registered a holder and that view still shows this order.
     */
    public void setTime(){

        // An empty map means no countdown is live or it already finished, so the call does nothing
        // until getView registers the holder again.
        if(holderMap.size()>0){
            ViewHolder holder= holderMap.get(orderBean.getTradeNo());

            // The right button's tag holds the tradeNo of the order last bound to that view. A
            // mismatch means the view was recycled, so the stale holder is left untouched.
            if(holder!=null
                    &&orderBean.getTradeNo().equals(holder.bt_order_right.getTag())){//视图已被复用给其他订单时不处理
                // Group trades tick only lessGroupEndTime. Non-group trades tick lessSecond, and
                // only while tradeStatus is 1.
                if(orderBean.isIfGroupTrade()){
                    if(orderBean.getLessGroupEndTime() >0){
                        // For example, 61 becomes 60 and the invite label is rebuilt from getTime3
                        // for 60.
                        orderBean.setLessGroupEndTime(orderBean.getLessGroupEndTime() -1);
                        String dctime = TimeCalculate.getTime3(0, orderBean.getLessGroupEndTime());
                        holder.bt_order_group_share.setText("邀请好友" + dctime);
                    }else{
                        // At zero the holder is unregistered. A reload is posted 500 ms later on
                        // the invite button, but only if that button is visible.
                        holderMap.remove(orderBean.getTradeNo());
                        if(presenter!=null && holder.bt_order_group_share.getVisibility() == View.VISIBLE){
                            holder.bt_order_group_share.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.reqOrderList(status,type,false);
                                }
                            },500);
                        }
                    }

                }else{
                    if(orderBean.getTradeStatus() == 1){
                        //BEGIN  倒计时
                        if (orderBean.getLessSecond() > 0) {
                            // For example, 1 becomes 0 and the label shows getTime2 for 0. The
                            // next call takes the branch below, unregisters the holder and reloads
                            // the list with this item's status and type.
                            orderBean.setLessSecond(orderBean.getLessSecond() - 1);
                            String time = TimeCalculate.getTime2(0, orderBean.getLessSecond());
                            holder.bt_order_right.setText("付款" + time);
                        }else{
                            holderMap.remove(orderBean.getTradeNo());
                            if (presenter != null) {
                                //倒计时结束，刷新列表
                                presenter.reqOrderList(status, type,false);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Holds the strip's views. The fields are package-private so
     * OrderItemBottom$ViewHolder_ViewBinding, in the same package, can assign and clear them.
     */
    class ViewHolder {
        @BindView(R.id.order_item_time)
        TextView order_item_time;
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;
        @BindView(R.id.rl_bottom)
        LinearLayout rl_bottom;
        @BindView(R.id.bt_order_left_left)
        TextView bt_order_left_left;
        @BindView(R.id.bt_order_left)
        TextView bt_order_left;
        @BindView(R.id.bt_order_right)
        TextView bt_order_right;
        @BindView(R.id.bt_order_right_right)
        TextView bt_order_right_right;
        @BindView(R.id.tv_product_sum_price)
        TextView tv_product_sum_price;
        @BindView(R.id.tv_yf_tip)
        TextView tv_yf_tip;
        @BindView(R.id.bt_order_group_share)
        TextView bt_order_group_share;
        @BindView(R.id.ll_order_price)
        LinearLayout ll_order_price;
        @BindView(R.id.ll_sell_price)
        LinearLayout ll_sell_price;
        @BindView(R.id.ll_score_price)
        LinearLayout ll_score_price;
        @BindView(R.id.tv_sale_jifen)
        TextView tv_sale_jifen;
        @BindView(R.id.tv_sale_price)
        TextView tv_sale_price;

        @BindView(R.id.ll_profit)
        LinearLayout ll_profit;
        @BindView(R.id.tv_profitamount)
        TextView tv_profitamount;
        @BindView(R.id.tv_profitamount_tip)
        TextView tv_profitamount_tip;
        @BindView(R.id.tv_profit_tip)
        TextView tv_profit_tip;
        /**
         * ButterKnife.bind hands the view to that binding class. child_order_item_bottom must
         * therefore contain every annotated id with the right view class, or construction throws.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
