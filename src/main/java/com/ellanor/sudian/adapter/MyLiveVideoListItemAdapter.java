/*
 * Fills each cell of the stats grid on a live broadcast card from an Info entry, with its icon
 * resource, its title in tv_value and its description in tv_label.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.videolab.bean.Info;

import java.util.List;

public class MyLiveVideoListItemAdapter extends BaseLangAdapter<Info> {

    /**
     * Each cell is inflated from adapter_my_livevideo_item, and convert binds one Info entry to
     * it.
     */
    public MyLiveVideoListItemAdapter(Activity con, List<Info> data) {
        super(con, R.layout.adapter_my_livevideo_item, data);
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final Info item){
        ImageView igIcon = (ImageView) holder.getView(R.id.iv_icon);
        igIcon.setImageResource(item.getIcon());
        holder.setText(R.id.tv_value, item.getTitle());
        holder.setText(R.id.tv_label, item.getDes());
    }
}
