/*
 * Shows a group buy's members without the first entry, shifting every position by one through
 * getCount and getItem.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GroupUser;

import java.util.List;

/**
 * Members of a group buy after its leader: the leader (first entry) is shown by the dialog's
 * header, so the rows start at the second entry.
 */
public class GroupUserAdapter extends BaseLangAdapter<GroupUser> {

    public GroupUserAdapter(Activity context, List<GroupUser> list) {
        super(context, R.layout.item_group_user, list);
    }

    @Override
    public int getCount() {
        // The count is one less than the list size, and 0 for a null or empty list, e.g. 5 members
        // give 4 rows; the empty check keeps the count from becoming -1.
        return data == null || data.size() == 0 ? 0 : data.size() - 1;
    }

    @Override
    public GroupUser getItem(int position) {
        // Position 0 maps to data index 1; the reduced count keeps position + 1 inside the list.
        return data.get(position + 1);
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, GroupUser item) {
        ImageView ivHead = holder.getView(R.id.iv_user_head);
        TextView tvNick = holder.getView(R.id.tv_user_nick);
        TextView tvTime = holder.getView(R.id.tv_user_time);
        ImageLoadUtils.doLoadCircleImageUrl(ivHead, item.getHeardUrl());
        tvNick.setText(item.getNickName());
        tvTime.setText(item.getPayTimeStr() + " 参团");
    }
}
