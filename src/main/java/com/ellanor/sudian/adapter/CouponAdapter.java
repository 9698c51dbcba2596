/*
 * Binds coupon rows whose behaviour depends on type, which is 0 until setType is called. Every
 * mode shows the discount text, name, spending threshold and a from-to date range. The unusable
 * mode greys the name and discount and adds the reason. The select mode keeps one ticked position
 * that the screen reads back. The score mode adds an exchange button that asks the presenter after
 * a confirmation, and it requests further pages as the end of the list is bound.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.DateUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.CouponPresenter;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Date;
import java.util.List;

/**
 * Coupons: value, name, threshold and validity. type TYPE_SELECT lets the user tick one coupon
 * (getSelectCoupon), TYPE_UNUSABLE greys them out with the reason, TYPE_SCORE (5) offers to
 * exchange each for score through the presenter and loads further pages as the end nears.
 */
public class CouponAdapter extends BaseLangAdapter<Coupon> {
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_UNUSABLE = 2;
    public static final int TYPE_SCORE = 5;

    private CouponPresenter presenter;
    private int type;
    /**
     * -1 means no coupon is ticked; setSelectPosition(-1) is how a tick is removed.
     */
    private int selectPosition = -1;

    public CouponAdapter(Activity context, List<Coupon> list, CouponPresenter presenter) {
        super(context, R.layout.item_coupon, list);
        this.presenter = presenter;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * The ticked coupon, or null.
     */
    public Coupon getSelectCoupon() {
        if (selectPosition >= 0 && selectPosition < getCount()) {
            return getItem(selectPosition);
        }
        return null;
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int position, final Coupon item) {
        TextView tvDiscount = holder.getView(R.id.tv_coupon_discount);
        TextView tvName = holder.getView(R.id.tv_coupon_name);
        TextView tvAmount = holder.getView(R.id.tv_coupon_amount);
        TextView tvDate = holder.getView(R.id.tv_coupon_date);
        TextView tvTip = holder.getView(R.id.tv_coupon_tip);
        TextView tvBtn = holder.getView(R.id.tv_coupon_btn);
        ImageView ivCheck = holder.getView(R.id.iv_coupon_check);

        tvDiscount.setText(getDiscountText(item));
        tvName.setText(item.getCouponName());
        tvAmount.setText("满" + BBCUtil.getDoubleFormat(Double.valueOf(item.getAmount())) + "元可用");
        // Both dates are stored in seconds and multiplied by 1000 because Date takes milliseconds;
        // the long literal keeps the product from overflowing int, e.g. 1,600,000,000 seconds
        // becomes 1,600,000,000,000 ms.
        tvDate.setText(DateUtil.date(new Date(item.getObtainDate() * 1000L), "yyyy.MM.dd") + "-"
                + DateUtil.date(new Date(item.getExcLastDate() * 1000L), "yyyy.MM.dd"));
        // Colours are set in both branches on every bind, so a row bound again in another mode
        // never keeps a stale colour.
        int textColor = context.getResources().getColor(type == TYPE_UNUSABLE ? R.color.colorBlackHint : R.color.colorBlackText);
        tvName.setTextColor(textColor);
        tvDiscount.setTextColor(context.getResources().getColor(type == TYPE_UNUSABLE ? R.color.colorBlackHint : R.color.colorRedMain));
        if (type == TYPE_UNUSABLE && !BBCUtil.isEmpty(item.getCanUseTip())) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(item.getCanUseTip());
        } else {
            tvTip.setVisibility(View.GONE);
        }
        // The check mark, button and row click are reset before the mode branches, so a row shows
        // none of them unless the branch below turns them on again.
        ivCheck.setVisibility(View.GONE);
        tvBtn.setVisibility(View.GONE);
        holder.getConvertView().setOnClickListener(null);
        if (type == TYPE_SELECT) {
            ivCheck.setVisibility(View.VISIBLE);
            ivCheck.setImageResource(position == selectPosition ? R.mipmap.red_checked : R.mipmap.cart_uncheck);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // a second tap on the ticked coupon unticks it
                    setSelectPosition(selectPosition == position ? -1 : position);
                }
            });
        } else if (type == TYPE_SCORE) {
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText(item.getActiveValue() + "积分兑换");
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ConfirmDialog(context, "您确定要使用" + item.getActiveValue() + "积分兑换么？", "确认兑换", "取消", new ConfirmOKI() {
                        @Override
                        public void executeOk() {
                            if (presenter != null) {
                                presenter.reqScoreChangeCoupon("" + item.getId());
                            }
                        }

                        @Override
                        public void executeCancel() {
                        }
                    });
                }
            });
            // Requests the next page when the second-to-last row is bound, e.g. at position 8 of
            // 10 coupons, but only while the presenter's haveMore is true; each such bind repeats
            // the request.
            if (position == getCount() - 2 && presenter != null && presenter.haveMore) {
                presenter.reqScoreCouponList(true);
            }
        }
    }

    /**
     * Money off in yuan (category 1), a rate in tenths (3), or the kind of the coupon.
     */
    private String getDiscountText(Coupon item) {
        // Categories 7 and 8 share the same text, and any category not listed falls back to the
        // bare formatted discount.
        switch (item.getCouponCategory()) {
            case 1:
                return "¥" + BBCUtil.getDoubleFormat(item.getDiscount());
            case 2:
                return "免税";
            case 3:
                // The stored rate is scaled by ten before formatting, e.g. 0.85 gives 8.5 followed
                // by the 折 suffix.
                return BBCUtil.getDoubleFormat(item.getDiscount() * 10) + "折";
            case 4:
                return "包邮";
            case 7:
            case 8:
                return "免单";
            default:
                return BBCUtil.getDoubleFormat(item.getDiscount());
        }
    }
}
