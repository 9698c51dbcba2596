/*
 * Draws each pay channel with its icon, title and a radio button, and keeps the chosen row in
 * selectPosition. A tap on the row or on its button stores that position and redraws the list, so
 * only the chosen row shows as checked.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.PayTypeBean;

import java.util.List;

/**
 * Pay channels of a recharge (type 4 Alipay, 8 WeChat) as a single choice; the first row starts
 * selected.
 */
public class PayTypeAdapter extends BaseLangAdapter<PayTypeBean> {
    /**
     * Starts at 0 even for an empty list, so getSelectPosition returns 0 before any tap and when
     * there are no rows.
     */
    private int selectPosition = 0;

    public PayTypeAdapter(Activity context, List<PayTypeBean> list) {
        super(context, R.layout.item_pay_type, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, PayTypeBean item) {
        ImageView ivPaytype = holder.getView(R.id.iv_paytype);
        TextView tvPaytype = holder.getView(R.id.tv_paytype);
        RadioButton rbCheck = holder.getView(R.id.rb_paytype_check);
        // Only type 8 gets the WeChat icon; every other type falls back to the Alipay icon.
        ivPaytype.setImageResource(item.getType() == 8 ? R.mipmap.wx : R.mipmap.alipay);
        tvPaytype.setText(item.getTitle());
        // Set on every bind so a recycled row does not keep the check from the row it showed
        // before.
        rbCheck.setChecked(position == selectPosition);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                notifyDataSetChanged();
            }
        };
        // The radio button handles its own taps, so it needs the listener too; the redraw then
        // resets every button from selectPosition.
        rbCheck.setOnClickListener(listener);
        holder.getConvertView().setOnClickListener(listener);
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
