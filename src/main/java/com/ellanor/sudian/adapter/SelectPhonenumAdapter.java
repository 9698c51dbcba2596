/*
 * Shows phone numbers and paints the one at selectPositon as white text on red, and the rest as
 * black text on white. The adapter sets no click handling of its own; the selection changes only
 * through setSelectPositon, which stores the position and redraws the list.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.presenter.PayPresenter;

import java.util.List;

/**
 * Grid of phone numbers to choose from; the chosen one is highlighted. getSelectPositon() is -1
 * before any choice.
 */
public class SelectPhonenumAdapter extends BaseLangAdapter<PhoneLTBean> {
    private PayPresenter presenter;
    private int selectPositon = -1;

    public SelectPhonenumAdapter(Activity context, List<PhoneLTBean> list, PayPresenter presenter) {
        super(context, R.layout.item_select_phonenum, list);
        this.presenter = presenter;
    }

    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, PhoneLTBean item) {
        TextView tvMobile = holder.getView(R.id.tv_phone_num);
        tvMobile.setText(item.getMobile());
        // Example: with selectPositon 1, row 1 is white on red and rows 0 and 2 are black on
        // white; at -1 no row matches, so none is highlighted.
        boolean selected = position == selectPositon;
        tvMobile.setTextColor(context.getResources().getColor(selected ? R.color.colorWhite : R.color.colorBlackText));
        tvMobile.setBackgroundResource(selected ? R.color.colorRedMain : R.color.colorWhite);
    }
}
