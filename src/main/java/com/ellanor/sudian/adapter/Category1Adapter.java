/*
 * Shows the left column of top-level categories. The selected row is drawn with a white
 * background, bold text and an arrow, and the other rows are grey. A tap, or a call to setPostion,
 * records the index and sends the handler a message with what 1 and the index in arg2. It then
 * redraws the list so the highlight moves.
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
import com.ellanor.sudian.model.api.Category;

import java.util.List;

/**
 * 一级分类适配器
 */
public class Category1Adapter extends BaseLangAdapter<Category> {

    private Handler handler;
    /**
     * Starts at 0, so the first category is highlighted before any tap; the comparison in convert
     * unboxes it and compares by value.
     */
    private Integer selectP = 0;             //右侧展示的就是选择的分类项目

    public Category1Adapter(Activity c, List<Category> list, Handler handler) {
        super(c, R.layout.listview_category_1, list);
        this.handler = handler;
    }

    @Override
    public void convert(BaseLangViewHolder viewHolder, final int postion, final Category category) {

        ImageView ivClassArrow = viewHolder.getView(R.id.iv_class_arrow);
        TextView tvCategory  = viewHolder.getView(R.id.tv_category);

        if(postion==selectP){
            tvCategory.setTextColor(context.getResources().getColor(R.color.colorBlackText));
            tvCategory.setBackgroundResource(R.color.colorWhite);
            tvCategory.getPaint().setFakeBoldText(true);
            ivClassArrow.setVisibility(View.VISIBLE);
        }else{
            tvCategory.setBackgroundResource(R.color.colorBackGroud);
            ivClassArrow.setVisibility(View.GONE);
            tvCategory.getPaint().setFakeBoldText(false);
            tvCategory.setTextColor(context.getResources().getColor(R.color.colorGreyText3));
        }

        // Three-character names get one full-width space appended, so they occupy the width of
        // four characters.
        if(category.getCategoryName().length()==3){
            tvCategory.setText(category.getCategoryName()+"　");
        }else{
            tvCategory.setText(category.getCategoryName());
        }

        viewHolder.getConvertView().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectP = postion;               //记录点击位置
                // A new Message is built for each tap; arg1 stays unused and only arg2 carries the
                // index.
                Message message = new Message();
                message.what = 1;
                message.arg2 =  postion;
                handler.sendMessage(message);
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Selects a row from code with the same effects as a tap; the handler must not be null,
     * because it is used without a check.
     */
    public void setPostion(int postion){
        selectP  = postion;
        Message message = new Message();
        message.what = 1;
        message.arg2 =  postion;
        handler.sendMessage(message);
        notifyDataSetChanged();
    }

}
