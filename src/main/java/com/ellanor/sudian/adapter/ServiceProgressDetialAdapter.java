/*
 * Fills one row per progress record with its content and time. The content of position 0 is
 * colored red, and the last row has no connector line.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.RefundProBean;

import java.util.List;

/**
 * Progress records of a service request, newest first as given: time and content, with the first
 * record highlighted.
 */
public class ServiceProgressDetialAdapter extends BaseLangAdapter<RefundProBean> {

    public ServiceProgressDetialAdapter(Activity context, List<RefundProBean> list) {
        super(context, R.layout.item_service_progress_detial, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, RefundProBean item) {
        TextView tvContent = holder.getView(R.id.tv_progress_content);
        TextView tvTime = holder.getView(R.id.tv_progress_time);
        View viewLine = holder.getView(R.id.view_progress_line);
        tvContent.setText(item.getProgressContent());
        tvTime.setText(item.getCreateTimeStr());
        // Both colors are set because rows are reused, and a reused first row must lose its red.
        tvContent.setTextColor(context.getResources().getColor(position == 0 ? R.color.colorRedMain : R.color.colorBlackText));
        // INVISIBLE keeps the line's space, unlike GONE, so the last row stays aligned. Example:
        // with three records, rows 0 and 1 show the line and row 2 hides it.
        viewLine.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
