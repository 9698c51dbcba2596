/*
 * Fills one row per selling rule with its title and content. A main title shows only on rows whose
 * rule carries one, so each group appears as a run of rows under a heading.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.InbuyRuleDBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

/**
 * Selling rules: each rule's title and content, with its group's main title above the first rule
 * of the group.
 */
public class SellTipAdapter extends BaseLangAdapter<InbuyRuleDBean> {

    public SellTipAdapter(Activity context, List<InbuyRuleDBean> list) {
        super(context, R.layout.item_sell_tip, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, InbuyRuleDBean item) {
        TextView tvMainTitle = holder.getView(R.id.tv_rule_main_title);
        TextView tvTitle = holder.getView(R.id.tv_rule_title);
        TextView tvContent = holder.getView(R.id.tv_rule_content);
        // Visibility is set in both branches because a recycled row may still show the heading of
        // the rule it held before.
        if (BBCUtil.isEmpty(item.getMainTitle())) {
            tvMainTitle.setVisibility(View.GONE);
        } else {
            tvMainTitle.setVisibility(View.VISIBLE);
            tvMainTitle.setText(item.getMainTitle());
        }
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getContent());
    }
}
