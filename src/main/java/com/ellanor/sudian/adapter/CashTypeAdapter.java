/*
 * Renders payout methods with a radio button marking one chosen row. Card types 0, 1 and 2 are
 * labelled Alipay, WeChat and bank card. selectPosition starts at -1, and convert picks the first
 * enabled row that meets its type's rule. After that, taps go through clickItem. Bound methods
 * become selected; unbound ones open the Alipay binding screen or send a message to the handler.
 * Disabled rows show a not-yet-available notice. The delete button does not unbind anything; it
 * offers a jump to online support. getSelectItem returns the chosen bean.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.PayTypeBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.ui.cash.BindCashaliActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;

public class CashTypeAdapter extends BaseLangAdapter<PayTypeBean> {

    /**
     * -1 means nothing is chosen; convert fills it in lazily, so it stays -1 until a qualifying
     * row has been bound.
     */
    private int selectPosition = -1;
    /**
     * May be null; it receives what 1 for an unbound WeChat row and what 2 for a bank card whose
     * bind status is 0, 1 or 2.
     */
    private Handler handler;

    public CashTypeAdapter(Activity c, List<PayTypeBean> list, Handler handler) {
        super(c, R.layout.listview_cash_type, list);
        this.handler = handler;
    }

    @Override
    public void convert(BaseLangViewHolder viewHolder, final int postion, final PayTypeBean item) {

        Button btnDelete = viewHolder.getView(R.id.delete);
        ImageView ivPaytype = viewHolder.getView(R.id.iv_paytype);
        TextView tvPaytype = viewHolder.getView(R.id.tv_paytype);
        TextView tvPaytypeTip = viewHolder.getView(R.id.tv_paytype_tip);
        RadioButton rbWxcheck = viewHolder.getView(R.id.rb_wxcheck);
        RelativeLayout rlPaytypeItem = viewHolder.getView(R.id.rl_paytype_item);

        // The tip line is always shown; only its text and colour depend on the bind state.
        tvPaytypeTip.setVisibility(View.VISIBLE);
        if (item.getCardType() == 0) {
            ivPaytype.setImageResource(R.mipmap.alipay);
            tvPaytype.setText("我的支付宝");
            // Any bind status above 0 shows the account number; 0 or below shows the unbound
            // label.
            if (item.getBindStatus() > 0) {
                if (!BBCUtil.isEmpty(item.getAccountNumber())){
                    tvPaytypeTip.setText(item.getAccountNumber());
                } else {
                    tvPaytypeTip.setText("");
                }
            } else {
                tvPaytypeTip.setText("未绑定");
            }
            if (item.isEnabled()) {
                // Auto-selection only happens while selectPosition is -1, so the first enabled
                // Alipay row with an account number wins in bind order.
                if (selectPosition == -1 && !BBCUtil.isEmpty(item.getAccountNumber())) {
                    selectPosition = postion;
                }
                //可选状态
                tvPaytype.setTextColor(context.getResources().getColor(R.color.colorBlackText));
                tvPaytypeTip.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
                ivPaytype.setImageResource(R.mipmap.alipay);

            } else {
                //不可选状态
                tvPaytype.setTextColor(context.getResources().getColor(R.color.colorBlackHint));
                tvPaytypeTip.setTextColor(context.getResources().getColor(R.color.colorBlackHint));
                ivPaytype.setImageResource(R.mipmap.alino);
            }

        } else if (item.getCardType() == 1) {
            tvPaytype.setText("我的微信");
            if (item.getBindStatus() > 0) {
                // The WeChat tip shows the account holder, but auto-selection at this type still
                // checks the account number.
                if (!BBCUtil.isEmpty(item.getAccounTholder())){
                    tvPaytypeTip.setText(item.getAccounTholder());
                } else {
                    tvPaytypeTip.setText("");
                }
            } else {
                tvPaytypeTip.setText("未绑定");
            }
            if (item.isEnabled()) {
                if (selectPosition == -1 && !BBCUtil.isEmpty(item.getAccountNumber())) {
                    selectPosition = postion;
                }
                //可选状态
                tvPaytype.setTextColor(context.getResources().getColor(R.color.colorBlackText));
                tvPaytypeTip.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
                ivPaytype.setImageResource(R.mipmap.wx);
            } else {
                //不可选状态
                tvPaytype.setTextColor(context.getResources().getColor(R.color.colorBlackHint));
                tvPaytypeTip.setTextColor(context.getResources().getColor(R.color.colorBlackHint));
                ivPaytype.setImageResource(R.mipmap.wxno);
            }

        } else if (item.getCardType() == 2) {
            tvPaytype.setText("我的银行卡");
            if (item.getBindStatus() > 0) {
                ivPaytype.setImageResource(R.mipmap.ylcard);
                if (!BBCUtil.isEmpty(item.getAccountNumber())) {
                    tvPaytypeTip.setText(item.getAccountNumber());
                } else {
                    tvPaytypeTip.setText("");
                }

            } else {
                ivPaytype.setImageResource(R.mipmap.ylcard_disenable);
                tvPaytypeTip.setText("未绑定");
            }
            if (item.isEnabled()) {
                // For bank cards, auto-selection depends on bind status above 0 rather than on an
                // account number.
                if (selectPosition == -1 && item.getBindStatus() > 0) {
                    selectPosition = postion;
                }
                //可选状态
                tvPaytype.setTextColor(context.getResources().getColor(R.color.colorBlackText));
                tvPaytypeTip.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
            } else {
                //不可选状态
                tvPaytype.setTextColor(context.getResources().getColor(R.color.colorBlackHint));
                tvPaytypeTip.setTextColor(context.getResources().getColor(R.color.colorBlackHint));
            }
        }

        // The radio mirrors selectPosition and is set in both branches.
        if (selectPosition == postion) {
            rbWxcheck.setChecked(true);
        } else {
            rbWxcheck.setChecked(false);
        }
        // Runs the same action as a row tap, then redraws the list so the radio marks move.
        rbWxcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem(postion, item);
                notifyDataSetChanged();
            }
        });

        rlPaytypeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem(postion, item);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OK jumps to online support; cancel does nothing.
                new ConfirmDialog(context, "解绑请联系在线客服", "联系客服", "取消", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        SDJumpUtil.goZXKF(context);
                    }

                    @Override
                    public void executeCancel() {

                    }
                });


            }
        });

    }

    /**
     * Decides by type and bind status whether a tap selects the row or starts a binding flow;
     * disabled rows only show a notice.
     */
    public void clickItem(final int postion, PayTypeBean item) {
        if (item.isEnabled()) {
            if (item.getCardType() == 0) {
                if (item.getBindStatus() > 0) {
                    selectPosition = postion;
                    notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(context, BindCashaliActivity.class);
                    // Request code 100 lets the caller recognise the result of the Alipay binding
                    // screen.
                    ActivityUtil.getInstance().startResult(context, intent, 100);
                }
            } else if (item.getCardType() == 1) {
                if (item.getBindStatus() > 0) {
                    selectPosition = postion;
                    notifyDataSetChanged();
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessage(1);
                    }
                }

            } else if (item.getCardType() == 2) {
                // Bank card statuses 0, 1 and 2 all hand off to the handler with message 2; only
                // another value, such as 3, makes the row selected.
                if (item.getBindStatus() == 1 || item.getBindStatus() == 0 || item.getBindStatus() == 2) {
                    if (handler != null) {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    selectPosition = postion;
                    notifyDataSetChanged();
                }
            }
        } else {
            // The OK button is hidden, so the only choice is the dismiss button, which does
            // nothing.
            new ConfirmDialog(context, "功能暂未开放", "", "知道了", new ConfirmOKI() {
                @Override
                public void executeOk() {

                }

                @Override
                public void executeCancel() {

                }
            }).hiddenOkBtn();
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }


    /**
     * Returns null when nothing is chosen or when selectPosition lies outside the current list.
     */
    public PayTypeBean getSelectItem() {
        if (selectPosition >= 0 && selectPosition < data.size()) {
            return data.get(selectPosition);
        } else {
            return null;
        }
    }

}
