/*
 * Binds one row per LeaderSaleOrderBean with a head image, nickname, address and total followed by
 * "元". Each row's background is chosen by its position, so together the rows form one card with
 * rounded ends and dividers between rows. Binding the second-to-last row sends the loadMore code
 * to the optional handler.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.LeaderSaleOrderBean;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

public class LeaderSaleOrderAdapter extends BaseLangAdapter<LeaderSaleOrderBean> {
    private Handler handler;
    private int loadMore ;
    public LeaderSaleOrderAdapter(Activity context, List<LeaderSaleOrderBean> data, Handler handler, int loadMore) {
        super(context, R.layout.listview_saleorder_item, data);
        this.handler = handler;
        this.loadMore = loadMore;
    }

    @Override
    public void convert(BaseLangViewHolder helper, final int position, final LeaderSaleOrderBean item) {
        View viewLine = helper.getView(R.id.view_line);

        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        TextView tvOrderNum = helper.getView(R.id.tv_saleorder_num);
        CircleImageView ivMineImage = helper.getView(R.id.mine_image);
        TextView tvTeamName = helper.getView(R.id.tv_teamm_name);
        TextView tvTeamAddr = helper.getView(R.id.tv_teamm_addr);
        TextView tvPrice = helper.getView(R.id.tv_saleorder_price);
        // The plain white background and the visible divider are restored first, because a reused
        // row may have had an end style.
        rlContent.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        viewLine.setVisibility(View.VISIBLE);
        //处理背景及分割线
        if(position == 0 && position == data.size()-1 ){
            rlContent.setBackgroundResource(R.drawable.bg_rect_white_7dp);
            //分割线
            viewLine.setVisibility(View.GONE);
        }else if (position == 0){
            rlContent.setBackgroundResource(R.drawable.bg_rect_white_top_7dp);
        }else if(position == data.size()-1){
            rlContent.setBackgroundResource(R.drawable.bg_rect_white_bottom_7dp);
            //分割线
            viewLine.setVisibility(View.GONE);
        }
        // The number shown is the position plus 4, so the first row shows 4 and the second shows
        // 5.
        tvOrderNum.setText((position+4)+"");
        ImageLoadUtils.doLoadImageUrl(ivMineImage, item.getHeadUrl());
        tvPrice.setText(item.getRcvTotal()+"元");
        tvTeamName.setText(item.getNickName());
        tvTeamAddr.setText(item.getAdr());

        // For 12 rows the message is sent when index 10 is bound; a one-row list never matches.
        if (handler != null && position == data.size()-2) {
            handler.sendEmptyMessage(loadMore);
        }
    }
}
