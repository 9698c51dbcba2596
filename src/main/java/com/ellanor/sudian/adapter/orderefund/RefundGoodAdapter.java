/*
 * Shows the goods of an order that can be refunded and, once showCheck() is called, lets the user
 * pick at most one of them. The picked row index lives in selectPosition. A row tap stores its
 * position and redraws the whole list, so only that row's checkbox ends up checked. The caller
 * reads the choice back with getSelectCheck().
 */
package com.ellanor.sudian.adapter.orderefund;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

/**
 * 可退款商品列表
 */
public class RefundGoodAdapter extends BaseLangAdapter<OrderGoodBean> {
    /**
     * showCheck() turns this on and nothing here turns it off, so checkboxes and row taps stay
     * active from then on.
     */
    private boolean isShowCheck;

    /**
     * Index of the picked row; -1 means nothing has been picked yet.
     */
    private int selectPosition = -1;

    public RefundGoodAdapter(Activity context, List<OrderGoodBean> list) {
        super(context, R.layout.listview_refundgood2_item, list);
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, final OrderGoodBean t1) {
        RelativeLayout rlRefundGood = (RelativeLayout) holder.getView(R.id.rl_refund_good);
        CheckBox cbCheckItem = (CheckBox)holder.getView(R.id.cb_check_item);
        ImageView ivProductImg = (ImageView) holder.getView(R.id.iv_product_img);
        TextView tvProductName = (TextView) holder.getView(R.id.tv_product_name);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_unit);
        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvTagTop = (TextView) holder.getView(R.id.tv_tag_top);

        ImageLoadUtils.doLoadImageUrl(ivProductImg, t1.getGoodsImgUrl());
        if (!BBCUtil.isEmpty(t1.getCornerMark())) {
            tvTagTop.setText(t1.getCornerMark());
            tvTagTop.setVisibility(View.VISIBLE);
        } else {
            tvTagTop.setVisibility(View.GONE);
        }
        tvProductName.setText(t1.getGoodsName());

        // A null spec becomes empty first so the appended text never starts with the word null.
        // For example, spec "M" with a positive tax gives "M", a full-width space, 税率： and the
        // BBCUtil.getBFB rate.
        String skuName = t1.getSkuName() == null ? "" : t1.getSkuName();
        if(t1.getGoodsTax()>0){
            if(!BBCUtil.isEmpty(skuName)){
                skuName += "　";
            }
            skuName+="税率："+BBCUtil.getBFB(t1.getGoodsTax());
        }
        tvUnit.setText(skuName);

        tvNum.setText("x" + t1.getRefundNum());
        tvPrice.setText("¥" + BBCUtil.getDoubleFormat(t1.getSkuPrice()));

        if(isShowCheck){
            cbCheckItem.setVisibility(View.VISIBLE);
            if(selectPosition == position){
                cbCheckItem.setChecked(true);
            }else {
                cbCheckItem.setChecked(false);
            }

            rlRefundGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is replaced, not toggled: tapping the picked row again keeps
                    // it picked, and the full refresh unchecks the old row.
                    selectPosition = position;
                    RefundGoodAdapter.this.notifyDataSetChanged();
                }
            });
        }else{
            cbCheckItem.setVisibility(View.GONE);
        }
    }

    public void showCheck(){
        isShowCheck = true;
        this.notifyDataSetChanged();
    }

    /**
     * Returns -1 until a row has been tapped after showCheck().
     */
    public int getSelectCheck(){
        return selectPosition;
    }
}
