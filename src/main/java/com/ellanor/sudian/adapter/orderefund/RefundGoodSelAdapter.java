/*
 * Binds the order's goods from the base adapter's data list and keeps each row's checked state on
 * its bean rather than in the view, so a recycled row redraws from its bean. A tap on the row or
 * on its box flips the bean, redraws the list and reports to the handler. setCheckAll sets every
 * bean without reporting, and getRefundList collects the checked beans.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of an order to choose for an after-sale request, each with a check box. After every change
 * the handler gets message 1 when all goods are checked and 0 otherwise.
 */
public class RefundGoodSelAdapter extends BaseLangAdapter<OrderGoodBean> {
    /**
     * May be null; taps then still flip the check state but send no message.
     */
    private Handler handler;

    public RefundGoodSelAdapter(Activity context, List<OrderGoodBean> list, Handler handler) {
        super(context, R.layout.item_refund_good_sel, list);
        this.handler = handler;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final OrderGoodBean item) {
        CheckBox cbCheck = holder.getView(R.id.cb_check_item);
        ImageView ivImg = holder.getView(R.id.iv_product_img);
        TextView tvName = holder.getView(R.id.tv_product_name);
        TextView tvUnit = holder.getView(R.id.tv_unit);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvPrice = holder.getView(R.id.tv_price);
        ImageLoadUtils.doLoadImageUrl(ivImg, item.getGoodsImgUrl());
        // The trade name is shown when present, otherwise the goods name.
        tvName.setText(BBCUtil.isEmpty(item.getTradeName()) ? item.getGoodsName() : item.getTradeName());
        String skuName = item.getSkuName() == null ? "" : item.getSkuName();
        // A tax of zero or less adds nothing; otherwise the rate formatted by BBCUtil.getBFB is
        // appended after the sku name, or after an empty string when the sku name is null.
        if (item.getGoodsTax() > 0) {
            skuName += " 税率：" + BBCUtil.getBFB(item.getGoodsTax());
        }
        tvUnit.setText(skuName);
        tvNum.setText("x" + item.getSellCount());
        tvPrice.setText("¥" + BBCUtil.getDoubleFormat(item.getSellPrice()));
        // This is an OnClickListener rather than a check-change listener, so restoring the state
        // here fires no callback.
        cbCheck.setChecked(item.isChecked());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
                notifyDataSetChanged();
                notifyCheckAll();
            }
        };
        // The same listener is set on both the box and the whole row, so either tap flips the same
        // bean once.
        cbCheck.setOnClickListener(listener);
        holder.getConvertView().setOnClickListener(listener);
    }

    /**
     * Does not call notifyCheckAll, so a select-all control that calls this gets no message back.
     */
    public void setCheckAll(boolean checkAll) {
        if (data != null) {
            for (OrderGoodBean bean : data) {
                bean.setChecked(checkAll);
            }
        }
        notifyDataSetChanged();
    }

    private void notifyCheckAll() {
        if (handler == null) {
            return;
        }
        // With 3 goods of which 3 are checked, this sends 1; with 2 checked, or with a null list,
        // it sends 0; an empty list compares 0 with 0 and sends 1.
        handler.sendEmptyMessage(data != null && getRefundList().size() == data.size() ? 1 : 0);
    }

    /**
     * The checked goods, in list order.
     */
    public ArrayList<OrderGoodBean> getRefundList() {
        ArrayList<OrderGoodBean> list = new ArrayList<>();
        if (data != null) {
            for (OrderGoodBean bean : data) {
                if (bean.isChecked()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
