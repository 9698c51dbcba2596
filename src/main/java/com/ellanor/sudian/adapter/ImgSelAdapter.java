/*
 * Shows each image address in a grid cell through BaseLangAdapter, which passes every row to
 * convert with its position and item; only the cell whose position equals the stored index shows
 * the check view.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;

import java.util.List;

/**
 * Grid of image addresses to choose from; the chosen one (setImgPostion) carries a check mark.
 */
public class ImgSelAdapter extends BaseLangAdapter<String> {
    /**
     * Starts at -1, which matches no position, so no cell shows the check mark until setImgPostion
     * is called.
     */
    private int imgPostion = -1;

    public ImgSelAdapter(Activity context, List<String> list) {
        super(context, R.layout.item_img_sel, list);
    }

    /**
     * Only stores the index and asks nothing to redraw, so the mark moves only once the grid is
     * refreshed.
     */
    public void setImgPostion(int imgPostion) {
        this.imgPostion = imgPostion;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, String item) {
        ImageView ivImg = holder.getView(R.id.iv_sel_img);
        ImageView ivCheck = holder.getView(R.id.iv_sel_check);
        ImageLoadUtils.doLoadImageUrl(ivImg, item);
        // Cells are reused, so the check view is set both ways on every bind; otherwise a recycled
        // cell could keep an old mark.
        ivCheck.setVisibility(position == imgPostion ? View.VISIBLE : View.GONE);
    }
}
