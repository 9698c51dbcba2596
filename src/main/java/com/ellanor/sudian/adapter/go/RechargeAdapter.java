/*
 * Shows recharge options from GoodSku entries, each with its face value and the amount to pay, and
 * highlights the entry whose skuId matches selectSku. The first entry is selected at construction.
 * setSelectSku only stores the new choice, so the caller must refresh the list for the highlight
 * to move.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class RechargeAdapter extends BaseLangAdapter<GoodSku> {

    /**
     * Stays null when the constructor gets null or empty data. In that case convert highlights no
     * row until setSelectSku is called.
     */
    private GoodSku selectSku;

    public RechargeAdapter(Activity context, List<GoodSku> data) {

        super(context, R.layout.adapter_recharge_item, data);
        if(data!=null && data.size()>0) {
            selectSku = data.get(0);
        }

    }

    @Override
    public void convert(BaseLangViewHolder helper, int pos, GoodSku bean) {

        TextView tvRechargeAmount = helper.getView(R.id.tv_recharge_amount);
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);
        LinearLayout llContent = helper.getView(R.id.ll_content);
        // The row height is forced to the sidebar_bottom_margin dimension on every bind. Existing
        // params are cast to AbsListView.LayoutParams, so any other params type would throw a
        // ClassCastException.
        if (llContent.getLayoutParams()==null) {
            llContent.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (context.getResources().getDimension(R.dimen.sidebar_bottom_margin))));
        }else {

            ((AbsListView.LayoutParams) llContent.getLayoutParams()).height = (int) (context.getResources().getDimension(R.dimen.sidebar_bottom_margin));
        }
        // The empty-string concatenation turns the formatted price into text.
        tvRechargeAmount.setText(""+ BBCUtil.getDoubleFormat(bean.getPrice()));
        tvPayAmount.setText("支付"+BBCUtil.getDoubleFormat(bean.getSalePrice())+"元");
        // Rows match by skuId, not by object identity, so a selected sku taken from another list
        // instance still highlights its row.
        if(selectSku!=null&&bean.getSkuId()==selectSku.getSkuId()) {
            llContent.setBackgroundResource(R.drawable.bg_recharge_item_selected);
        }
        else{
            llContent.setBackgroundResource(R.drawable.bg_recharge_item);
        }
    }

    public GoodSku getSelectSku() {
        return selectSku;
    }

    public void setSelectSku(GoodSku selectSku) {
        this.selectSku = selectSku;
    }
}
