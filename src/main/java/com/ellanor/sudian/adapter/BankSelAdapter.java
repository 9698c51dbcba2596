/*
 * Shows a list of bank names with a check mark on the one the user tapped. A tap stores the row's
 * position, rebinds every row so that only that row shows the mark, and then sends an empty
 * message 0 to the handler. The handler side reads the choice back through getSelectItem.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.BankBean;

import java.util.List;

/**
 * Bank names to pick from. A tap selects the row and sends message 0 to the handler, which reads
 * the choice with getSelectItem().
 */
public class BankSelAdapter extends BaseLangAdapter<BankBean> {
    private Handler handler;
    /**
     * -1 means nothing is picked yet; it matches no row, so no check mark shows.
     */
    private int selectPosition = -1;

    public BankSelAdapter(Activity context, List<BankBean> list, Handler handler) {
        super(context, R.layout.item_bank_sel, list);
        this.handler = handler;
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, BankBean item) {
        TextView tvBankName = holder.getView(R.id.tv_bank_name);
        ImageView ivCheck = holder.getView(R.id.iv_bank_check);
        tvBankName.setText(item.getName());
        ivCheck.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                // Rebinding all rows clears the mark on the previously picked row before the
                // handler hears of the change.
                notifyDataSetChanged();
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * The picked bank, or null before any pick.
     */
    public BankBean getSelectItem() {
        // Checking the bounds keeps an old position from indexing past a list that has since been
        // shortened.
        if (selectPosition >= 0 && selectPosition < getCount()) {
            return getItem(selectPosition);
        }
        return null;
    }
}
