/*
 * Shows a row of sale time slots, one item per LimitTimeBean, with the selected slot drawn in red
 * and a status label taken from the bean's active state. The caller passes in the list, an
 * Activity used for inflating, screen width and resources, and an optional Handler. Tapping a row
 * does not change the highlight itself; it sends a message with what = 1 and arg1 = the row
 * position to the Handler. The caller then moves the highlight with setSelectPostition, which
 * rebinds every row. setTimeList swaps in new data and also rebinds everything.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.LimitTimeBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class TodaySaleTimeAdapter extends RecyclerView.Adapter<TodaySaleTimeAdapter.LimitTimeVH> {

    /**
     * The caller's own list object is kept here, and setTimeList may clear and refill it in place.
     */
    private List<LimitTimeBean> timeList;
    private Activity activity;
    private Handler handler;

    /**
     * Index of the highlighted row. It starts at 0, so the first row is red until the caller picks
     * another, and it is not checked against the list size.
     */
    private int selectPostition;
    public TodaySaleTimeAdapter(Activity activity, List<LimitTimeBean> timeList,Handler handler) {

        this.activity = activity;
        this.timeList = timeList;
        this.handler = handler;
        inflater = LayoutInflater.from(activity);
    }

    private LayoutInflater inflater;
    @Override
    public LimitTimeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.child_limittime_item, parent, false);
        return new LimitTimeVH(view);
    }

    @Override
    public void onBindViewHolder(LimitTimeVH holder, final int position) {
        // Each spacer is half of the screen width left over after the limittime_width dimension.
        // For example, a 1080 px screen and a 200 px dimension give (1080 − 200) / 2 = 440 px; the
        // difference is cast to int before halving.
        int width = (((int) (BBCUtil.getDisplayWidth(activity) - activity.getResources().getDimension(R.dimen.limittime_width)))/2);
        // A height of -1 is MATCH_PARENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,-1);
        holder.view_limitime_top.setLayoutParams(params);
        holder.view_limitime_bottom.setLayoutParams(params);

        // The top spacer shows only on the first row and the bottom spacer only on the last, which
        // pads both ends; with a single row both show. Both branches set visibility because a
        // recycled holder keeps its previous row's state.
        if (position==0){
            holder.view_limitime_top.setVisibility(View.VISIBLE);
        }else{
            holder.view_limitime_top.setVisibility(View.GONE);
        }

        if (position == getItemCount()-1){
            holder.view_limitime_bottom.setVisibility(View.VISIBLE);
        }else{
            holder.view_limitime_bottom.setVisibility(View.GONE);
        }

        // The colours are set in both branches so that a recycled holder which was highlighted
        // goes back to black.
        if (selectPostition == position){
            holder.tv_limite_time.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
            holder.tv_limite_tip.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
        }else{
            holder.tv_limite_time.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
            holder.tv_limite_tip.setTextColor(activity.getResources().getColor(R.color.colorBlackText2));
        }

        final LimitTimeBean bean = timeList.get(position);
        holder.tv_limite_time.setText(bean.getShowTime());
        // States other than -1, 1 and 2 leave the tip text as it was, so a recycled row keeps the
        // previous row's label.
        if (bean.getActiveState() == -1){
            holder.tv_limite_tip.setText("已结束");
        }else if(bean.getActiveState() == 1){
            holder.tv_limite_tip.setText("秒杀中");
        }else if(bean.getActiveState() == 2){
            holder.tv_limite_tip.setText("预热中");
        }
        // The listener captures the position at bind time. It stays correct only until the list
        // changes and the rows are rebound. With no Handler, a tap does nothing.
        holder.ll_saletime_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler!=null){
                    Message message = new Message();
                    message.what=1;
                    message.arg1 = position;
                    handler.sendMessage(message);
                }
            }
        });
    }

    public LimitTimeBean getItem(int position){
        return timeList.get(position);
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }


    /**
     * Every row is rebound so that both the old and the new selected row get recoloured.
     */
    public void setSelectPostition(int selectPostition) {
        this.selectPostition = selectPostition;
        notifyDataSetChanged();
    }


    public int getSelectPostition() {
        return selectPostition;
    }

    public void setTimeList(List<LimitTimeBean> timeList) {
        // The identity check is needed because, if the held list itself were passed, clear would
        // empty it before addAll copied from it. A different list has its contents copied into the
        // held object; otherwise the reference is simply stored.
        if(this.timeList != null && this.timeList != timeList){
            this.timeList.clear();
            this.timeList.addAll(timeList);
        }else{
            this.timeList = timeList;
        }
        notifyDataSetChanged();
    }

    static class LimitTimeVH extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_saletime_time)
        LinearLayout ll_saletime_time;
        @BindView(R.id.view_limitime_top)
        View view_limitime_top;
        @BindView(R.id.view_limitime_bottom)
        View view_limitime_bottom;
        @BindView(R.id.tv_limite_time)
        TextView tv_limite_time;
        @BindView(R.id.tv_limite_tip)
        TextView tv_limite_tip;

        public LimitTimeVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
