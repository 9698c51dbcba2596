/*
 * Builds the footer row of the settlement list from one WarehouseBean: shipping fee, tax, an order
 * remark and the total. The total shows either as plain cash or as points plus cash. The remark
 * typed by the user is kept in a field of this object, not in the view. It is written back into
 * the EditText on every bind and read by callers through getRemark. Tapping the tax label sends
 * `what = 1` to the handler, with a list of TaxDetailBean entries as `obj`.
 */
package com.ellanor.sudian.adapter.go.settlement;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.TaxDetailBean;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class SettlementBottom implements OrderContent {

    /**
     * Text for the shipping help dialog; the help icon appears only when this is non-empty.
     */
    private String postMessageDetail;
    private WarehouseBean cartResult;
    private Handler handler;
    /**
     * Starts as "" and survives view recycling because it lives here, not in the EditText.
     */
    private String remark = "";
    /**
     * When true, the total shows as points plus an optional cash part instead of a cash sum.
     */
    private boolean ifScoreChange;

    public SettlementBottom(WarehouseBean cartResult,String postMessageDetail, Handler handler) {
        this.cartResult = cartResult;
        this.handler = handler;
        this.postMessageDetail = postMessageDetail;
    }

    public void setIfScoreChange(boolean ifScoreChange) {
        this.ifScoreChange = ifScoreChange;
    }

    @Override
    public View getView(final Context context, View convertView, LayoutInflater flater) {
        ViewHolder hodlerView = null;
        if (convertView == null) {
            convertView = flater.inflate(getLayout(), null);
            hodlerView = new ViewHolder(convertView);
            convertView.setTag(hodlerView);
        } else {
            hodlerView = (ViewHolder) convertView.getTag();
        }

        // The same EditText is reused across binds, so the previous watcher must be removed first.
        // Otherwise each bind would stack another listener on it.
        if (hodlerView.remarkWatcher != null) {
            hodlerView.etRemark.removeTextChangedListener(hodlerView.remarkWatcher);
        }
        hodlerView.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remark = s.toString();
            }
        };
        hodlerView.etRemark.addTextChangedListener(hodlerView.remarkWatcher);
        // postage_amount不为空
        hodlerView.iv_post_help.setVisibility(View.GONE);
        // The fee row appears only for a non-null amount above 0. Type 1 is labelled "配送费" and all
        // other types "运费".
        if (cartResult.getPostageAmount() != null&&cartResult.getPostageAmount().doubleValue() > 0) {
            hodlerView.rl_postfee.setVisibility(View.VISIBLE);
            if (cartResult.getType() == 1) {
                hodlerView.tvPostLabel.setText("配送费");
            } else {
                hodlerView.tvPostLabel.setText("运费");
            }

            if(!BBCUtil.isEmpty(postMessageDetail)) {
                hodlerView.iv_post_help.setVisibility(View.VISIBLE);
                hodlerView.iv_post_help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast needs the context passed to getView to be an Activity, or the
                        // click throws ClassCastException.
                        ConfirmDialog dialog = new ConfirmDialog((Activity) context, postMessageDetail,
                                "", "知道了", null);
                        dialog.hiddenOkBtn();
                        dialog.textLeft();
                    }
                });
            }

            hodlerView.tvPostFee.setText("¥" + cartResult.getPostageAmount());
        } else {
            hodlerView.rl_postfee.setVisibility(View.GONE);
        }

        // The tax row shows only when the total tax is above 0, and otherwise stays hidden on
        // recycled views.
        if(cartResult.getTaxAmount().doubleValue()>0){
            hodlerView.rl_tax.setVisibility(View.VISIBLE);
            hodlerView.tvTaxLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null handler the tap does nothing. The list is built at tap time from
                    // the current bean and holds 0 to 2 entries. For example, goods tax 3.2 with
                    // shipping tax 0 gives a single "商品税费" entry.
                    if(handler!=null){
                        List<TaxDetailBean> taxList = new ArrayList<>();
                        if(cartResult.getSumGoodsTaxAmount().doubleValue()>0){
                            TaxDetailBean tax = new TaxDetailBean();
                            tax.setTaxTitle("商品税费");
                            tax.setTaxAmount(cartResult.getSumGoodsTaxAmount().doubleValue());
                            taxList.add(tax);
                        }
                        if(cartResult.getSumPostTaxAmount().doubleValue()>0){
                            TaxDetailBean tax = new TaxDetailBean();
                            tax.setTaxTitle("运费税费");
                            tax.setTaxAmount(cartResult.getSumPostTaxAmount().doubleValue());
                            taxList.add(tax);
                        }
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.obj=taxList;
                        handler.sendMessage(msg);
                    }
                }
            });
            hodlerView.tvTaxFee.setText("¥" + cartResult.getTaxAmount());
        }else{
            hodlerView.rl_tax.setVisibility(View.GONE);
        }

        // Runs after the new watcher is attached, so afterTextChanged fires and writes the same
        // value back to `remark`.
        hodlerView.etRemark.setText(remark);

        hodlerView.tvSumPrice.setText("¥" + cartResult.getSumTotalAmount());

        // In points mode, with sumScore 200 and total 15, the row shows "200" and "+¥15". With
        // total 0 or null the cash part is hidden and only "200" shows. The plain total is hidden
        // in this mode and shown in the other.
        if(ifScoreChange){
            hodlerView.tv_sale_jifen.setText(""+cartResult.getSumScore());
            if(cartResult.getSumTotalAmount()!=null&&cartResult.getSumTotalAmount().doubleValue()>0){
                hodlerView.tv_sale_price.setVisibility(View.VISIBLE);
                hodlerView.tv_sale_price.setText("+¥"+cartResult.getSumTotalAmount());
            }else{
                hodlerView.tv_sale_price.setVisibility(View.GONE);
            }
            hodlerView.ll_score_price.setVisibility(View.VISIBLE);
            hodlerView.tvSumPrice.setVisibility(View.GONE);
        }else{
            hodlerView.ll_score_price.setVisibility(View.GONE);
            hodlerView.tvSumPrice.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Returns the last text seen by the watcher, or "" if the remark was never edited.
     */
    public String getRemark() {
        return remark;
    }

    @Override
    public int getLayout() {
        return R.layout.adapter_settlement_bottom;
    }

    /**
     * SettlementListAdapter.isEnabled returns this value, so the footer row cannot be selected.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    static class ViewHolder {
        @BindView(R.id.iv_post_help)
        ImageView iv_post_help;
        @BindView(R.id.tv_post_label)
        TextView tvPostLabel;
        @BindView(R.id.tv_post_fee)
        TextView tvPostFee;
        @BindView(R.id.tv_tax_label)
        TextView tvTaxLabel;
        @BindView(R.id.tv_tax_fee)
        TextView tvTaxFee;
        @BindView(R.id.et_remark)
        EditText etRemark;
        @BindView(R.id.tv_sum_price)
        TextView tvSumPrice;
        @BindView(R.id.rl_tax)
        RelativeLayout rl_tax;
        @BindView(R.id.rl_postfee)
        RelativeLayout rl_postfee;
        @BindView(R.id.ll_score_price)
        LinearLayout ll_score_price;
        @BindView(R.id.tv_sale_jifen)
        TextView tv_sale_jifen;
        @BindView(R.id.tv_sale_price)
        TextView tv_sale_price;
        /**
         * Not bound from the layout. It tracks the watcher currently attached to etRemark so the
         * next bind can detach it.
         */
        TextWatcher remarkWatcher;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
