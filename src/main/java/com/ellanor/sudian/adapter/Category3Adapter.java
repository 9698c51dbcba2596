/*
 * Binds a grid of sub-category tiles, each a Brand showing its logo and an optional name, and
 * opens a category goods list on tap. Every tile passes the parent category id as oneId and the
 * level given to the constructor. The tile with id -1 stands for the whole parent category and
 * sends only the parent's name; any other tile also sends its own id and name.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.ui.brand.CategoryProductLsitActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

/**
 * Grid of sub-categories (as Brand items: logo and name) under the category categoryId. A tap
 * opens the category's goods list; the "全部" entry (id -1) opens the whole category. level is the
 * level of the items; showName false shows the logos only.
 */
public class Category3Adapter extends BaseLangAdapter<Brand> {
    private int level;
    private String categoryName;
    private long categoryId;
    private boolean showName;

    public Category3Adapter(Activity context, List<Brand> list, int level, String categoryName, long categoryId, boolean showName) {
        super(context, R.layout.item_category3, list);
        this.level = level;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.showName = showName;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final Brand item) {
        ImageView ivLogo = holder.getView(R.id.iv_category_img);
        TextView tvName = holder.getView(R.id.tv_category_name);
        // A tile with no logo url gets the launcher icon, so it is never left without a picture.
        if (BBCUtil.isEmpty(item.getBrandLogo())) {
            ivLogo.setImageResource(R.mipmap.ic_launcher);
        } else {
            ImageLoadUtils.doLoadImageUrl(ivLogo, item.getBrandLogo());
        }
        tvName.setText(item.getBrandName());
        tvName.setVisibility(showName ? View.VISIBLE : View.GONE);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CategoryProductLsitActivity.class);
                // oneId is sent as text, so the receiving screen has to read it as a String.
                intent.putExtra("oneId", String.valueOf(categoryId));
                intent.putExtra("level", level);
                // For the whole-category entry no categoryId extra is sent, so the receiving
                // screen has only oneId and the parent's name to go on.
                if (item.getId() == -1) {
                    intent.putExtra("categoryName", categoryName);
                } else {
                    intent.putExtra("categoryId", item.getId());
                    intent.putExtra("categoryName", item.getBrandName());
                }
                ActivityUtil.getInstance().start(context, intent);
            }
        });
    }
}
