/*
 * Lists theme titles and colors the one at selectpostion in the main red. A tap only reports its
 * position to classPopI; the highlight moves only when setSelectpostion is called, which also
 * redraws the list.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.myinterface.ClassPopI;

import java.util.List;

/**
 * Grid of in-buy themes by title; the selected one is highlighted. A tap reports its position to
 * classPopI.
 */
public class SelectInbuyAdapter extends BaseLangAdapter<ActivityBean> {
    private ClassPopI classPopI;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectpostion is called.
     */
    private int selectpostion = -1;

    public SelectInbuyAdapter(Activity context, List<ActivityBean> list, ClassPopI classPopI) {
        super(context, R.layout.item_select_inbuy, list);
        this.classPopI = classPopI;
    }

    public void setSelectpostion(int selectpostion) {
        this.selectpostion = selectpostion;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, ActivityBean item) {
        TextView tvTitle = holder.getView(R.id.tv_inbuy_title);
        tvTitle.setText(item.getTitle());
        // The color is set in both states because recycled views keep their last color.
        tvTitle.setTextColor(context.getResources().getColor(position == selectpostion ? R.color.colorRedMain : R.color.colorBlackText));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null classPopI, a tap does nothing.
                if (classPopI != null) {
                    classPopI.selectItem(position);
                }
            }
        });
    }
}
