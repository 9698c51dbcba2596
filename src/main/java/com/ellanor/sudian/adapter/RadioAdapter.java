/*
 * Shows each text with a radio button, records the tapped position in checked and redraws the list
 * so that only that row appears checked. setRefundReason stores a RefundReasonBean beside the list
 * and also redraws.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.RefundReasonBean;

import java.util.List;

/**
 * Single-choice list of texts. getChecked() is the chosen position, -1 before any choice.
 */
public class RadioAdapter extends BaseLangAdapter<String> {
    /**
     * -1 matches no position, so no button is checked until the first tap.
     */
    private int checked = -1;
    private RefundReasonBean refundReason;

    public RadioAdapter(Activity context, List<String> list) {
        super(context, R.layout.item_radio, list);
    }

    /**
     * Keeps the refund reason the list belongs to.
     */
    public void setRefundReason(RefundReasonBean refundReason) {
        this.refundReason = refundReason;
        notifyDataSetChanged();
    }

    public int getChecked() {
        return checked;
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, String item) {
        TextView tvText = holder.getView(R.id.tv_radio_text);
        RadioButton rbCheck = holder.getView(R.id.rb_radio_check);
        tvText.setText(item);
        // Set on every bind so a recycled row does not keep a check from the row it showed before.
        rbCheck.setChecked(position == checked);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked = position;
                notifyDataSetChanged();
            }
        };
        // The listener sits on both the button and the row, so a tap on either moves the choice;
        // the redraw then overwrites the button's own toggle.
        rbCheck.setOnClickListener(listener);
        holder.getConvertView().setOnClickListener(listener);
    }
}
