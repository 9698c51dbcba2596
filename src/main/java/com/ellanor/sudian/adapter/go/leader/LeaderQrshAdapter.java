/*
 * Binds one row per OrderBean with the recipient's head image, name and phone. A nested ListView
 * lists the order's goods through LeaderQrshItemAdapter in checkbox mode, and the handler is
 * passed on so taps on goods reach the caller. The row then shows the total quantity of those
 * goods.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.app.Activity;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

public class LeaderQrshAdapter extends BaseLangAdapter<OrderBean> {
    private Handler handler;
    public LeaderQrshAdapter(Activity context, List<OrderBean> data, Handler handler) {
        super(context, R.layout.listview_leaderqrsh_item, data);
        this.handler = handler;
        // Every goods item in every order starts unchecked. This changes the caller's own beans,
        // and null or empty lists are skipped.
        if(data != null && data.size() > 0){
            for(OrderBean bean: data){
                List<OrderGoodBean> list = bean.getGoodsList();
                if(list != null && list.size() > 0 ){
                    for(OrderGoodBean goodBean: list){
                        goodBean.setChecked(false);
                    }
                }
            }
        }
    }

    @Override
    public void convert(BaseLangViewHolder helper, final int position, OrderBean item) {
        CircleImageView ivHead = helper.getView(R.id.iv_head_item);
        ListView lvItem = helper.getView(R.id.lv_leader_item);
        TextView tvName = helper.getView(R.id.tv_qrshname_item);
        TextView tvPhone = helper.getView(R.id.tv_qrshphone_item);
        TextView tvCount = helper.getView(R.id.tv_qrshcount_item);

        ImageLoadUtils.doLoadImageUrl(ivHead,item.getHeadUrl());
        tvName.setText(item.getSndTo());
        tvPhone.setText(item.getTel());
        // A new item adapter is made on each bind; false selects checkbox mode instead of numbered
        // mode.
        LeaderQrshItemAdapter itemAdapter = new LeaderQrshItemAdapter(context, item.getGoodsList(),false,handler);
        lvItem.setAdapter(itemAdapter);
        // A ListView inside a list row needs its height set from its children, or only part of the
        // goods would show.
        BBCUtil.setListViewHeightBasedOnChildren(lvItem);//设置listview的高度
        // Goods with quantities 2 and 3 give "共5件".
        tvCount.setText("共"+itemAdapter.getAllGoodCount()+"件");

    }
}
