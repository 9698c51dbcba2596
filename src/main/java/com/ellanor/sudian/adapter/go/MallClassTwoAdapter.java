/*
 * Binds second-level category cells whose look and tap action depend on Category.getItemType. Type
 * 0 is a real category that opens MallClassProductListActivity with the Category as an extra. Type
 * 1 is an expand-all cell, type 2 is a collapse cell, and any other value is an invisible
 * placeholder. The expand and collapse cells don't change the list themselves: they post message
 * codes 4 and 5 to the handler passed in, and leave the change to whatever handles those codes.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.home.MallClassProductListActivity;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.ui.widget.CircleImageView;

import java.util.List;

public class MallClassTwoAdapter extends BaseLangAdapter<Category> {

    private Handler handler;

    public MallClassTwoAdapter(Activity context, List<Category> datas, Handler handler) {
        super(context, R.layout.adapter_mall_class_two, datas);
        this.handler = handler;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final Category category) {
        CircleImageView civIcon = (CircleImageView) holder.getView(R.id.civ_icon);
        ImageView ivExtend = (ImageView) holder.getView(R.id.iv_extend);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);

        // Defaults come first and each branch then shows only what its type needs. A cell
        // therefore ends up in the same state whatever it showed before.
        ivExtend.setVisibility(View.GONE);
        civIcon.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        if(category.getItemType() == 0){
            ImageLoadUtils.doLoadCircleImageUrl(civIcon,category.getImgUrl());
            tvTitle.setText(category.getCategoryName());
            civIcon.setVisibility(View.VISIBLE);

            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MallClassProductListActivity.class);
                    intent.putExtra("category",category);
                    ActivityUtil.getInstance().start(context,intent);
                }
            });
        }else if(category.getItemType() == 1){
            ivExtend.setVisibility(View.VISIBLE);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 4 asks for the full list. The handler is dereferenced only at tap time,
                    // so it must be non-null by then.
                    handler.sendEmptyMessage(4);
                }
            });

            ivExtend.setImageResource(R.mipmap.extend_down2);
            tvTitle.setText("展开全部");
        }else if(category.getItemType() == 2){
            ivExtend.setVisibility(View.VISIBLE);
            ivExtend.setImageResource(R.mipmap.extend_up2);
            tvTitle.setText("收起");
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(5);
                }
            });
        }else{
            // INVISIBLE rather than GONE keeps the empty cell's size. The click listener is
            // removed so that a tap on the cell does nothing.
            civIcon.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            holder.getConvertView().setOnClickListener(null);
        }


    }
}
