/*
 * Lays out the home navigation entries with each cell set to one fifth of the display width, so
 * five fill a screen. onCreateViewHolder applies that width, and onBindViewHolder fills the icon
 * and name, picks the text colour and sets the click. The title colour is shared by all cells, so
 * setTitleColor redraws them all.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation icons of the home page (icon and name), five to a screen width. An icon opens its
 * link through SDJumpUtil; setTitleColor recolours the names.
 */
public class NewHomeGuideAdapter extends RecyclerView.Adapter<NewHomeGuideAdapter.GuideHolder> {
    private Activity context;
    private List<ActivityBean> list;
    private String titleColor;
    /**
     * Computed once in the constructor, so a later width change does not resize cells.
     */
    private int itemWidth;

    public NewHomeGuideAdapter(Activity context, List<ActivityBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<ActivityBean>() : list;
        // Integer division rounds down; for example a width of 1080 or 1081 gives 216.
        this.itemWidth = BBCUtil.getDisplayWidth(context) / 5;
    }

    /**
     * Triggers a full refresh, so every visible name is rebound with the new colour.
     */
    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_guide, parent, false);
        // Inflating against the parent with attach false still gives the view layout params, so lp
        // is set before its width is changed.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = itemWidth;
        view.setLayoutParams(lp);
        return new GuideHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideHolder holder, int position) {
        final ActivityBean item = list.get(position);
        ImageLoadUtils.doLoadImageUrl(holder.ivIcon, item.getImgUrl());
        holder.tvName.setText(item.getName());
        // isColorStr guards Color.parseColor, which throws on a malformed string. Any other value
        // restores the default colour, which recycled cells also need.
        if (BBCUtil.isColorStr(titleColor)) {
            holder.tvName.setTextColor(Color.parseColor(titleColor));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorBlackText));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link leaves the click without effect.
                if (!BBCUtil.isEmpty(item.getAdrUrl())) {
                    SDJumpUtil.goWhere(context, item.getAdrUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GuideHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        GuideHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_guide_icon);
            tvName = view.findViewById(R.id.tv_guide_name);
        }
    }
}
