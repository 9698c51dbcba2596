/*
 * Shows sort options whose icon and text color follow each model's isSelect flag. A tap rewrites
 * the flags of every model so only the tapped one stays selected. The selection lives in the
 * models rather than in the adapter, and the list is redrawn before the handler is told.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.SelectModel;

import java.util.List;

/**
 * Sort options with their selected/unselected icons. A tap selects the option alone and sends
 * message 1 with its position in arg1 to the handler.
 */
public class SelectAdapter extends BaseLangAdapter<SelectModel> {
    private Handler handler;

    public SelectAdapter(Activity context, List<SelectModel> list, Handler handler) {
        super(context, R.layout.item_select, list);
        this.handler = handler;
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, SelectModel item) {
        ImageView ivIcon = holder.getView(R.id.iv_select_icon);
        TextView tvText = holder.getView(R.id.tv_select_text);
        // The icon and the text color come from the same flag, so a model changed through
        // setSelect changes its look only after notifyDataSetChanged.
        ivIcon.setImageResource(item.isSelect() ? item.getSelectIcon() : item.getUnSelectIcon());
        tvText.setText(item.getText());
        tvText.setTextColor(context.getResources().getColor(item.isSelect() ? R.color.colorRedMain : R.color.colorBlackText));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping position 2 of four options marks option 2 selected and options
                // 0, 1 and 3 unselected, whatever they were before.
                for (int i = 0; i < getCount(); i++) {
                    getItem(i).setSelect(i == position);
                }
                notifyDataSetChanged();
                // Without a handler, the tap only changes the selection and redraws the list.
                if (handler != null) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.arg1 = position;
                    handler.sendMessage(message);
                }
            }
        });
    }
}
