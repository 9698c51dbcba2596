/*
 * Binds one row per OrderGoodBean with the goods image, name, quantity prefixed by "x" and unit.
 * One of two checkboxes is shown, based on the goods state flag. Rows here have no click handling.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

public class LeaderQrqhItemAdapter extends BaseLangAdapter<OrderGoodBean> {

    public LeaderQrqhItemAdapter(Activity context, List<OrderGoodBean> data) {
        super(context, R.layout.listview_leaderqrqh_item, data);
    }

    @Override
    public void convert(BaseLangViewHolder helper, final int position, final OrderGoodBean item) {
        CheckBox cbCheck = helper.getView(R.id.cb_check_one);
        CheckBox cbInvalid = helper.getView(R.id.cb_incalid_one);
        ImageView ivGoodImg = helper.getView(R.id.iv_good_img);
        TextView tvGoodName = helper.getView(R.id.tv_goodname_item);
        TextView tvGoodNum = helper.getView(R.id.tv_goodnum_item);
        TextView tvGoodSku = helper.getView(R.id.tv_goodsku_item);

        //根据条件判断显示这个cb_check
        if(item.getGoodsStateFlag() == 2){
            cbCheck.setVisibility(View.VISIBLE);
            cbInvalid.setVisibility(View.GONE);
        }else{
            cbCheck.setVisibility(View.GONE);
            cbInvalid.setVisibility(View.VISIBLE);
        }
        ImageLoadUtils.doLoadImageUrl(ivGoodImg, item.getGoodsImgUrl());
        tvGoodName.setText(item.getTradeName());
        tvGoodNum.setText("x"+item.getSellCount());
        // The unit string is shown in the view with the sku id.
        tvGoodSku.setText(item.getUnit());
    }
}
