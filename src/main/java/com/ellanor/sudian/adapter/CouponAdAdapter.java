/*
 * Shows each CouponDialogBean as a coupon row with a condition line, name, validity range, type
 * label, a large discount figure and an optional use button. BaseLangAdapter inflates
 * adapter_coupon_ad and calls convert for each row. Row views can be reused, so convert resets
 * visibility and text size that another coupon's bind may have changed. The coupon type picks the
 * figure and label, and useOccasion picks where the use button goes.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.CouponDialogBean;
import com.ellanor.sudian.ui.brand.CategoryProductLsitActivity;
import com.ellanor.sudian.ui.good.ProductListActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;

public class CouponAdAdapter extends BaseLangAdapter<CouponDialogBean> {
    /**
     * An optional handler that gets an empty message 0 on every click of the use button. When it
     * is null, that message is skipped.
     */
    private Handler handler;


    public CouponAdAdapter(Activity context, List<CouponDialogBean> datas,Handler handler) {
        super(context, R.layout.adapter_coupon_ad, datas);
        this.handler=handler;
    }


    @Override
    public void convert(BaseLangViewHolder holder, final int position, final CouponDialogBean couponDialogBean) {
        TextView tv_discount = holder.getView(R.id.tv_discount);
        TextView tv_amount = holder.getView(R.id.tv_amount);
        TextView tv_coupon_name = holder.getView(R.id.tv_coupon_name);
        TextView tv_tag = holder.getView(R.id.tv_tag);
        TextView tv_deadline = holder.getView(R.id.tv_deadline);
        final Button btn_use = holder.getView(R.id.btn_use);
        TextView tv_yuan_tag = holder.getView(R.id.tv_yuan_tag);
        TextView tv_dicount_tag = holder.getView(R.id.tv_dicount_tag);

        final Coupon item = couponDialogBean.getCoupon();
        // The button is shown only when ifCanUse is 1. Both branches set the visibility, so a
        // reused row never keeps the previous coupon's button state.
        if (item.getIfCanUse() == 1) {
            btn_use.setVisibility(View.VISIBLE);
            btn_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message goes out before navigation, so the owner is told about every
                    // click, even when useOccasion starts no screen.
                    if(handler!=null){
                        handler.sendEmptyMessage(0);
                    }
                    // useOccasion 0 or 4 opens the home screen at index 0. Value 1 opens the
                    // product list for this coupon id with the coupon name as the title. Value 2
                    // opens the category list for the coupon's top category with an empty category
                    // name. Any other value starts nothing.
                    if (item.getUseOccasion() == 0 || item.getUseOccasion() == 4) {
                        SDJumpUtil.goHomeActivity(context, 0);
                    } else if (item.getUseOccasion() == 1) {
                            Intent intent = new Intent(context, ProductListActivity.class);
                            intent.putExtra("couponId", couponDialogBean.getCouponId());
                            intent.putExtra("title", item.getCouponName());
                            ActivityUtil.getInstance().start(context,intent);
                    } else if (item.getUseOccasion() == 2) {
                        Intent intent = new Intent(context, CategoryProductLsitActivity.class);
                        intent.putExtra("oneId", item.getTopCategory());
                        intent.putExtra("categoryName", "");
                        ActivityUtil.getInstance().start(context,intent);
                    } else if (item.getUseOccasion() == 3) {
                    }
                }
            });
        } else {
            btn_use.setVisibility(View.GONE);
        }

        //使用规则/满多少元可用
        tv_amount.setVisibility(View.VISIBLE);
        // The condition line is made visible again here because case 8 hides it and rows are
        // reused. Case 7 later replaces this text with a cap line.
        tv_amount.setText("满" + BBCUtil.getDoubleFormat(Double.valueOf(item.getAmount())) + "元可用");

        tv_coupon_name.setText(item.getDisplayName());
        tv_deadline.setText(item.getStartTime() + "-" + item.getEndTime());
        TextPaint paint = tv_discount.getPaint();
        // On the first bind of a view, its layout text size in pixels is stored under the
        // tv_discount tag key. Every bind then restores that size, so the 30 sp set by cases 7 and
        // 8 does not carry over to a reused row showing another coupon type.
        Object defaultSize = tv_discount.getTag(R.id.tv_discount);
        if (defaultSize == null) {
            defaultSize = tv_discount.getTextSize();
            tv_discount.setTag(R.id.tv_discount, defaultSize);
        }
        tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) defaultSize);
        // couponCategory picks the big figure, which unit tags show, and the type label. For every
        // label shown, useOccasion 5 swaps in the counter variant of that label.
        switch (item.getCouponCategory()) {
            case 1:
                tv_yuan_tag.setVisibility(View.VISIBLE);
                tv_dicount_tag.setVisibility(View.GONE);
                tv_tag.setText("满减券");
                if (item.getUseOccasion() == 5) {
                    tv_tag.setText("专柜满减券");
                }
                // Case 1 shows the amount off next to the yuan tag, in plain weight.
                tv_discount.setText(BBCUtil.getDoubleFormat(Double.valueOf(item.getDiscount())));
                paint.setFakeBoldText(false);
                break;
            case 2:
                tv_yuan_tag.setVisibility(View.GONE);
                tv_dicount_tag.setVisibility(View.GONE);
                tv_tag.setText("免税券");
                if (item.getUseOccasion() == 5) {
                    tv_tag.setText("专柜免税券");
                }
                // Cases 2 and 4 show a fixed bold word with no unit tag.
                tv_discount.setText("免税");
                paint.setFakeBoldText(true);
                break;
            case 3:

                tv_yuan_tag.setVisibility(View.GONE);
                tv_dicount_tag.setVisibility(View.VISIBLE);
                tv_tag.setText("折扣券");
                if (item.getUseOccasion() == 5) {
                    tv_tag.setText("专柜折扣券");
                }
                // Case 3 shows the discount times ten beside the discount tag, so a stored 0.8
                // would show as 8 before formatting.
                tv_discount.setText(BBCUtil.getDoubleFormat(Double.valueOf(item.getDiscount() * 10)));
                paint.setFakeBoldText(false);
                break;
            case 4:
                tv_yuan_tag.setVisibility(View.GONE);
                tv_dicount_tag.setVisibility(View.GONE);
                tv_tag.setText("包邮券");
                if (item.getUseOccasion() == 5) {
                    tv_tag.setText("专柜包邮券");
                }
                tv_discount.setText("包邮");
                paint.setFakeBoldText(true);
                break;
            case 7:
                tv_yuan_tag.setVisibility(View.GONE);
                tv_dicount_tag.setVisibility(View.GONE);
                tv_discount.setText("免单");
                tv_discount.setTextSize(30);
                tv_tag.setText("免单券");
                if (item.getUseOccasion() == 5) {
                    tv_tag.setText("专柜免单券");
                }
                // Case 7 turns the condition line into an upper limit in yuan, taken from the
                // discount value.
                tv_amount.setText("最高限" + BBCUtil.getDoubleFormat(Double.valueOf(item.getDiscount())) + "元");
                break;
            case 8:
                // Case 8 shows the same free-order figure as case 7 but hides the condition line
                // altogether.
                tv_amount.setVisibility(View.GONE);
                tv_yuan_tag.setVisibility(View.GONE);
                tv_dicount_tag.setVisibility(View.GONE);
                tv_discount.setText("免单");
                tv_discount.setTextSize(30);
                tv_tag.setText("免单券");
                if (item.getUseOccasion() == 5) {
                    tv_tag.setText("专柜免单券");
                }
                break;
        }

    }
}
