/*
 * Binds the goods rows of one order in one of two modes. In dialog mode, rows are numbered from 1
 * and both checkboxes are hidden. Otherwise the selectable checkbox shows only for goods whose
 * isIfDeliverAllCount is true, and the rest show the invalid box. Tapping a row flips the checked
 * flag on the bean itself, redraws the list and sends message 88 to the handler. getAllGoodCount
 * adds up the quantities for the parent row's total.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

public class LeaderQrshItemAdapter extends BaseLangAdapter<OrderGoodBean> {

    /**
     * Fixed at construction; true selects numbered rows with no checkboxes.
     */
    private boolean ifDialog = false;
    private Handler handler;
    public LeaderQrshItemAdapter(Activity context, List<OrderGoodBean> data,boolean ifDialog,Handler handler) {
        super(context, R.layout.listview_leaderqrsh_itemitem, data);
        this.ifDialog = ifDialog;
        this.handler = handler;
    }

    @Override
    public void convert(BaseLangViewHolder helper,  final int position, final OrderGoodBean item) {
        TextView tvOrderNum = helper.getView(R.id.tv_order_num);
        CheckBox cbCheck = helper.getView(R.id.cb_check_one);
        CheckBox cbInvalid = helper.getView(R.id.cb_incalid_one);
        TextView tvGoodName = helper.getView(R.id.tv_goodname_item);
        TextView tvGoodSku = helper.getView(R.id.tv_goodsku_item);
        TextView tvGoodNum = helper.getView(R.id.tv_goodnum_item);
        RelativeLayout rlContent = helper.getView(R.id.rl_content);

        if(ifDialog){
            // Indexes start at 0, so the first row shows 1.
            tvOrderNum.setText((position+1)+"");
            tvOrderNum.setVisibility(View.VISIBLE);
            cbCheck.setVisibility(View.GONE);
            cbInvalid.setVisibility(View.GONE);
        }else{
            tvOrderNum.setVisibility(View.GONE);

            cbCheck.setVisibility(View.VISIBLE);
            //判断ifDeliverAllCount
            if(!item.isIfDeliverAllCount()){
                cbCheck.setVisibility(View.GONE);
                cbInvalid.setVisibility(View.VISIBLE);
            }else{
                cbCheck.setVisibility(View.VISIBLE);
                cbInvalid.setVisibility(View.GONE);
            }
        }

        // The checked state is read from the bean, so it survives view reuse and is visible to
        // anyone holding the same list.
        cbCheck.setChecked(item.isChecked());
        tvGoodName.setText(item.getTradeName());
        tvGoodSku.setText(item.getUnit());
        tvGoodNum.setText("x"+item.getSellCount());

        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on goods that are not deliver-all are ignored, which matches the hidden
                // selectable checkbox.
                if(!item.isIfDeliverAllCount()){
                    return;
                }
                item.setChecked(!item.isChecked());
                // Redraws every row so the checkbox shows the new flag.
                notifyDataSetChanged();
                if(handler != null){
                    // The caller receives 88 after each toggle; nothing is sent when there is no
                    // handler.
                    handler.sendEmptyMessage(88);
                }
            }
        });

    }

    /**
     * Adds up getSellCount across all goods, for example 2 + 3 = 5, and returns 0 when there is no
     * data.
     */
    public int getAllGoodCount(){
        if(data == null){
            return 0;
        }
        int allCount = 0;
        for(int i=0; i<data.size(); i++){
            allCount += data.get(i).getSellCount();
        }
        return allCount;
    }


}
