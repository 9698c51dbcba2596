/*
 * Draws refund progress as a vertical timeline of nodes, each with its content and time. The list
 * starts collapsed, and getCount() then exposes only the first entry; setShowAll(true) expands it
 * to every entry. The same flag decides whether the connecting line below each node stretches to
 * the full row or keeps a short fixed height.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.BaseLangUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.RefundProBean;

import java.util.List;

/**
 * 退祖物流进度
 */
public class RefundListAdapter extends BaseLangAdapter<RefundProBean> {
    /**
     * Changing this does not refresh the list by itself. The new count and line sizes apply on the
     * next notifyDataSetChanged().
     */
    private boolean isShowAll = false;

    public RefundListAdapter(Activity context, List<RefundProBean> list) {
        super(context, R.layout.listview_refundlist_item, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, final RefundProBean t1) {
        View logisticsPoint = holder.getView(R.id.view_logistics_point);
        View logisticsLine = holder.getView(R.id.view_logistics_line);
        View logisticsTopLine = holder.getView(R.id.view_logistics_topline);
        TextView tvLogisticsNode = (TextView) holder.getView(R.id.tv_logistics_node);
        TextView tvLogisticsTime = (TextView) holder.getView(R.id.tv_logistics_time);

        tvLogisticsNode.setText(t1.getProgressContent());
        // INVISIBLE rather than GONE keeps the line's space, so the first dot lines up with the
        // dots below it.
        if(position==0){
            logisticsTopLine.setVisibility(View.INVISIBLE);//顶部点上面线
        }else{
            logisticsTopLine.setVisibility(View.VISIBLE);
        }

        if (!BaseLangUtil.isEmpty(t1.getCreateTimeStr())) {
            tvLogisticsTime.setText(t1.getCreateTimeStr());
        } else {
            // Cleared explicitly so a reused row does not keep an older time.
            tvLogisticsTime.setText("");
        }

        //底部线
        if(position==getCount()-1 && isShowAll) {
            logisticsLine.setVisibility(View.GONE);
        }else{
            logisticsLine.setVisibility(View.VISIBLE);
        }
        if(isShowAll){
            // The cast requires the line's parent in the row layout to be a RelativeLayout.
            // Collapsed rows instead get the fixed design_30dp height.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logisticsLine.getLayoutParams();
            // 设置控件的属性
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            logisticsLine.setLayoutParams(params);
        }else{
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logisticsLine.getLayoutParams();
            // 设置控件的属性
            params.height = (int) context.getResources().getDimension(R.dimen.design_30dp);
            logisticsLine.setLayoutParams(params);
        }
    }

    @Override
    public int getCount() {
        // When collapsed, at most one row shows: 5 entries give a count of 1, while 0 or 1 entries
        // are returned as they are.
        if(isShowAll||super.getCount()<=1){
            return super.getCount();
        }else{
            return 1;
        }
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }
}
