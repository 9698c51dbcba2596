/*
 * Binds one row per LeaderInOutBean to show a day's figures in one of two layouts, picked by the
 * type given to the constructor. Type 0 shows goods sold, awaiting shipment, awaiting receipt and
 * estimated commission, with a button that opens LeaderQrshActivity for that day. Any other type
 * shows estimated and credited commission, order count and goods awaiting pickup, with a button
 * that opens LeaderDtyqhActivity. Both buttons pass the row's payDay as an extra. When the
 * second-to-last row is bound and a handler exists, the loadMore code is sent to it so the caller
 * can fetch the next page.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.leader.LeaderDtyqhActivity;
import com.ellanor.sudian.go.ui.leader.LeaderQrshActivity;
import com.ellanor.sudian.model.go.LeaderInOutBean;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

public class LeaderInOutAdapter extends BaseLangAdapter<LeaderInOutBean> {

    /**
     * Optional receiver of the load-more message; when null, binding never asks for more rows.
     */
    private Handler handler;
    /**
     * Message code sent to the handler; the adapter only forwards it and never reads it.
     */
    private int loadMore;
    /**
     * Set once by the constructor: 0 selects the pending-shipment layout, and every other value
     * selects the pickup layout.
     */
    private int type = 0;

    public LeaderInOutAdapter(Activity context, List<LeaderInOutBean> data, int paraintType, Handler handler, int loadMore) {
        super(context, R.layout.listview_leaderinout_item, data);
        this.handler = handler;
        this.loadMore = loadMore;
        this.type = paraintType;
    }

    @Override
    public void convert(BaseLangViewHolder helper, final int position, final LeaderInOutBean item) {
        View viewLine1 = helper.getView(R.id.view_line1);
        View viewLine2 = helper.getView(R.id.view_line2);
        View viewLine3 = helper.getView(R.id.view_line3);
        LinearLayout llXse = helper.getView(R.id.ll_xse);
        LinearLayout llInoutOne = helper.getView(R.id.ll_inout_one);
        LinearLayout llInoutTwo = helper.getView(R.id.ll_inout_two);
        LinearLayout llInoutFour = helper.getView(R.id.ll_inout_four);
        View viewLeaderTop = helper.getView(R.id.view_leader_top);
        View viewLeaderBottom = helper.getView(R.id.view_leader_bottom);
        TextView tvItemTime = helper.getView(R.id.tv_item_time);
        TextView tvInoutOne = helper.getView(R.id.tv_inout_one);
        TextView tvInoutOneTip = helper.getView(R.id.tv_inout_one_tip);
        TextView tvInoutTwo = helper.getView(R.id.tv_inout_two);
        TextView tvInoutTwoTip = helper.getView(R.id.tv_inout_two_tip);
        TextView tvInoutThere = helper.getView(R.id.tv_inout_there);
        TextView tvInoutThereTip = helper.getView(R.id.tv_inout_there_tip);
        TextView tvInoutFour = helper.getView(R.id.tv_inout_four);
        TextView tvInoutFourTip = helper.getView(R.id.tv_inout_four_tip);
        TextView tvLeaderXseprice = helper.getView(R.id.tv_leader_xseprice);
        TextView tvInoutBtn = helper.getView(R.id.tv_inout_btn);
        TextView tvInoutStateTip = helper.getView(R.id.tv_inout_state_tip);
        // The top spacer shows only on the first row and the bottom spacer only on the last,
        // judged by getCount(); with a single row both show.
        if (position == 0) {
            viewLeaderTop.setVisibility(View.VISIBLE);
        } else {
            viewLeaderTop.setVisibility(View.GONE);
        }
        if (position == getCount() - 1) {
            viewLeaderBottom.setVisibility(View.VISIBLE);
        } else {
            viewLeaderBottom.setVisibility(View.GONE);
        }
        tvItemTime.setText(item.getPayDay());
        // Appending "" turns the number into a string, so setText shows the value instead of
        // treating an int as a string resource id.
        tvLeaderXseprice.setText(item.getRcvTotal() + "");
        //0：待发货信息
        if (type == 0) {
            // In type 0 the first two blocks and the first two dividers show, while the third
            // divider, ll_xse and the fourth block are hidden.
            llInoutOne.setVisibility(View.VISIBLE);
            llInoutTwo.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.GONE);
            llXse.setVisibility(View.GONE);
            llInoutFour.setVisibility(View.GONE);
            tvInoutOne.setText(item.getGoodsCount() + "");
            tvInoutOneTip.setText("售出商品");
            tvInoutTwo.setText(item.getWaiteTakeCount() + "");
            tvInoutTwoTip.setText("待发货");
            tvInoutThere.setText(item.getTakeCount() + "");
            tvInoutThereTip.setText("待收货");
            tvInoutFour.setText(item.getProfitAmount() + "");
            tvInoutFourTip.setText("预计佣金");
            tvInoutBtn.setText("查看待收货");
            //3：显示当日货物已全部确认收货提示  1：显示查看待收货按钮  其他：都不显示
            if (item.getTakeType() == 3) {
                tvInoutStateTip.setVisibility(View.VISIBLE);
                tvInoutBtn.setVisibility(View.GONE);
            } else if (item.getTakeType() == 1) {
                tvInoutStateTip.setVisibility(View.GONE);
                tvInoutBtn.setVisibility(View.VISIBLE);
            } else {
                tvInoutStateTip.setVisibility(View.GONE);
                tvInoutBtn.setVisibility(View.GONE);
            }
            // The tip text is set whether or not the tip is visible, so it is ready when the view
            // is reused.
            tvInoutStateTip.setText("当日货物已全部确认收货");
            // A new listener replaces the old one on each bind, so it holds this row's item and
            // opens the screen for that row's payDay.
            tvInoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, LeaderQrshActivity.class);
                    it.putExtra("payDay", item.getPayDay());
                    // This branch passes 100 to startResult, while the pickup branch uses plain
                    // start.
                    ActivityUtil.getInstance().startResult(context, it, 100);
                }
            });
        } else {
            // Every nonzero type lands here: blocks one and two and the first two dividers are
            // hidden, and the third divider and the fourth block show.
            llInoutOne.setVisibility(View.GONE);
            llInoutTwo.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
            llXse.setVisibility(View.GONE);
            llInoutFour.setVisibility(View.VISIBLE);
            tvInoutOne.setText(item.getEstimatedAmount() + "");
            tvInoutOneTip.setText("预计佣金");
            tvInoutTwo.setText(item.getRealAmount() + "");
            tvInoutTwoTip.setText("到账佣金");
            tvInoutThere.setText(item.getTradeCount() + "");
            tvInoutThereTip.setText("订单数");
            tvInoutFour.setText(item.getGetCount() + "");
            tvInoutFourTip.setText("待取货商品");
            tvInoutBtn.setText("查看待取货");
            // A pickup count of 0 shows the "暂无待取货信息" tip and hides the button; any other count,
            // negative included, shows the button.
            if (item.getGetCount() == 0) {
                tvInoutStateTip.setVisibility(View.VISIBLE);
                tvInoutBtn.setVisibility(View.GONE);
            } else {
                tvInoutStateTip.setVisibility(View.GONE);
                tvInoutBtn.setVisibility(View.VISIBLE);
            }
            tvInoutStateTip.setText("暂无待取货信息");
            tvInoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, LeaderDtyqhActivity.class);
                    it.putExtra("payDay", item.getPayDay());
                    ActivityUtil.getInstance().start(context, it);
                }
            });
        }
        // For 20 rows the message is sent when index 18 is bound, and again each time that row is
        // rebound. A list of one row has no index equal to -1, so it never sends.
        if (handler != null && position == data.size() - 2) {
            handler.sendEmptyMessage(loadMore);
        }
    }
}
