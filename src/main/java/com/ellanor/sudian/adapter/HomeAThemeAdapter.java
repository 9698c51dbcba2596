/*
 * Builds each theme row at bind time: it colours the row, clears the pictures added on its last
 * bind, then adds one ImageView per detail. Widths come from layout weights equal to each detail's
 * width, with at least 1. Heights are computed from the screen width so that each picture keeps
 * its own width-to-height ratio.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ActivityNewBean;
import com.ellanor.sudian.model.api.ActivityitemitemBean;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;

/**
 * Home theme rows: each row lays its pictures side by side on the row's background colour, each
 * picture as wide as its share of the given widths and with its own height ratio. A picture opens
 * its link through SDJumpUtil.
 */
public class HomeAThemeAdapter extends BaseLangAdapter<ActivityNewBean> {

    public HomeAThemeAdapter(Activity context, List<ActivityNewBean> list) {
        super(context, R.layout.item_home_atheme, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, ActivityNewBean item) {
        LinearLayout llTheme = holder.getView(R.id.ll_atheme);
        // Only a string that passes isColorStr reaches Color.parseColor, which throws on bad
        // input; anything else gives a transparent row.
        if (BBCUtil.isColorStr(item.getBgColor())) {
            llTheme.setBackgroundColor(Color.parseColor(item.getBgColor()));
        } else {
            llTheme.setBackgroundColor(Color.TRANSPARENT);
        }
        llTheme.removeAllViews();
        List<ActivityitemitemBean> details = item.getDetailList();
        if (details == null || details.size() == 0) {
            return;
        }
        int totalWidth = 0;
        for (ActivityitemitemBean detail : details) {
            // Widths below 1 count as 1, so the total is never zero and every picture gets some
            // share.
            totalWidth += Math.max(detail.getWidth(), 1);
        }
        int rowWidth = BBCUtil.getDisplayWidth(context);
        for (final ActivityitemitemBean detail : details) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Expected pixel width, e.g. a 1080 screen with widths 1 and 2 gives 360 and 720;
            // integer division rounds down.
            int width = rowWidth * Math.max(detail.getWidth(), 1) / totalWidth;
            // Keeps the detail's ratio, e.g. width 360 with a 100 by 50 detail gives height 180; a
            // detail without a positive width is drawn square.
            int height = detail.getWidth() > 0 ? width * detail.getHeight() / detail.getWidth() : width;
            // Width 0 with a weight lets the layout share out the real width, and the weight
            // equals the share used for the height above, so the ratio holds when the row spans
            // the screen.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, height, Math.max(detail.getWidth(), 1));
            imageView.setLayoutParams(lp);
            ImageLoadUtils.doLoadImageUrl(imageView, detail.getImgUrl());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BBCUtil.isEmpty(detail.getAdrUrl())) {
                        SDJumpUtil.goWhere(context, detail.getAdrUrl());
                    }
                }
            });
            llTheme.addView(imageView);
        }
    }
}
