/*
 * Binds the order-detail footer holder's views to its fields, wires two help icons to the holder's
 * tip methods, and can undo all of it once. The constructor looks up each view in the source view
 * by resource id, casts it to the field's type and stores it on the target. It keeps its own
 * handles to the two clickable icons. unbind must follow construction and may run only once: it
 * nulls each bound field, detaches both click listeners and clears the stored target, so a second
 * call throws.
 */
package com.ellanor.sudian.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * The type parameter lets the same binding fill the fields of any subclass of the footer holder,
 * since the fields are reached through T.
 */
public class OrderDetialActivity$FootViewHolder_ViewBinding<T extends OrderDetialActivity.FootViewHolder>
        implements Unbinder {
    /**
     * Held so unbind can reach the fields it filled; set to null at the end of unbind, which is
     * the state the guard in unbind checks for.
     */
    protected T target;
    /**
     * Raw view handle kept only so unbind can remove its click listener after the typed field on
     * the target has already been nulled.
     */
    private View ivTaxHelpView;
    private View ivYfzeHelpView;
    @UiThread
    public OrderDetialActivity$FootViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // The quoted strings serve only as descriptions in error messages; they do not affect
        // which view is found.
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvWzProfit = Utils.findRequiredViewAsType(source, R.id.tv_wz_profit, "field 'tvWzProfit'", TextView.class);
        target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
        target.tvActivityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount, "field 'tvActivityDiscount'", TextView.class);
        target.llActivityDiscount = Utils.findRequiredViewAsType(source, R.id.ll_activity_discount, "field 'llActivityDiscount'", LinearLayout.class);
        target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'tvCouponDiscount'", TextView.class);
        target.llCouponDiscount = Utils.findRequiredViewAsType(source, R.id.ll_coupon_discount, "field 'llCouponDiscount'", LinearLayout.class);
        target.tvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_post_fee, "field 'tvPostFee'", TextView.class);
        target.llPostFee = Utils.findRequiredViewAsType(source, R.id.ll_post_fee, "field 'llPostFee'", LinearLayout.class);
        target.ll_teampost_fee = Utils.findRequiredViewAsType(source, R.id.ll_teampost_fee, "field 'll_teampost_fee'", LinearLayout.class);
        target.tv_teampost_fee_tip = Utils.findRequiredViewAsType(source, R.id.tv_teampost_fee_tip, "field 'tv_teampost_fee_tip'", TextView.class);
        target.tv_teampost_fee = Utils.findRequiredViewAsType(source, R.id.tv_teampost_fee, "field 'tv_teampost_fee'", TextView.class);
        target.tvTaxFee = Utils.findRequiredViewAsType(source, R.id.tv_tax_fee, "field 'tvTaxFee'", TextView.class);
        // Unlike most ll rows, this one is bound as a RelativeLayout, and the lookup throws if the
        // layout declares a different view class under that id.
        target.llTaxFee = Utils.findRequiredViewAsType(source, R.id.ll_tax_fee, "field 'llTaxFee'", RelativeLayout.class);
        // Lookup and cast are split so the same untyped view can both get a click listener and be
        // stored in ivTaxHelpView. The message names the field and the method because a missing
        // view breaks both.
        View view = Utils.findRequiredView(source, R.id.iv_tax_help, "field 'iv_tax_help' and method 'showTaxTip'");
        target.iv_tax_help = Utils.castView(view, R.id.iv_tax_help, "field 'iv_tax_help'", ImageView.class);
        ivTaxHelpView = view;
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // holder reachable. That reference is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showTaxTip();
            }
        });
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.llTotalFee = Utils.findRequiredViewAsType(source, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
        target.tvExchangeGiftFee = Utils.findRequiredViewAsType(source, R.id.tv_exchange_gift_fee, "field 'tvExchangeGiftFee'", TextView.class);
        target.llExchangeGiftFee = Utils.findRequiredViewAsType(source, R.id.ll_exchange_gift_fee, "field 'llExchangeGiftFee'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view class under this id is accepted.
        target.view_price_line = Utils.findRequiredView(source, R.id.view_price_line, "field 'view_price_line'");
        // Also bound as a RelativeLayout despite the ll prefix; a mismatch with the layout throws
        // at bind time.
        target.ll_must_total_fee = Utils.findRequiredViewAsType(source, R.id.ll_must_total_fee, "field 'll_must_total_fee'", RelativeLayout.class);
        target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
        target.llWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_balance, "field 'llWithdrawBalance'", LinearLayout.class);
        target.tv_yezf_tip = Utils.findRequiredViewAsType(source, R.id.tv_yezf_tip, "field 'tv_yezf_tip'", TextView.class);
        target.tvMustTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_must_total_fee, "field 'tvMustTotalFee'", TextView.class);
        target.rl_order_jifen = Utils.findRequiredViewAsType(source, R.id.rl_order_jifen, "field 'rl_order_jifen'", RelativeLayout.class);
        target.tv_order_jifen = Utils.findRequiredViewAsType(source, R.id.tv_order_jifen, "field 'tv_order_jifen'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.btnCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.btn_copy_order_no, "field 'btnCopyOrderNo'", TextView.class);
        target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
        target.rl_group_complate_time = Utils.findRequiredViewAsType(source, R.id.rl_group_complate_time, "field 'rl_group_complate_time'", RelativeLayout.class);
        target.tvGroupComplateTime = Utils.findRequiredViewAsType(source, R.id.tv_group_complate_time, "field 'tvGroupComplateTime'", TextView.class);
        target.tvLogisticCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistic_company, "field 'tvLogisticCompany'", TextView.class);
        target.rl_logistic_company = Utils.findRequiredViewAsType(source, R.id.rl_logistic_company, "field 'rl_logistic_company'", RelativeLayout.class);
        target.tvLogisticNo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_no, "field 'tvLogisticNo'", TextView.class);
        target.rl_logistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
        target.btnCopyLogisticNo = Utils.findRequiredViewAsType(source, R.id.btn_copy_logistic_no, "field 'btnCopyLogisticNo'", TextView.class);
        target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
        // Reuses the local variable from the tax icon. The earlier view is already saved in
        // ivTaxHelpView, so overwriting the local loses nothing.
        view = Utils.findRequiredView(source, R.id.iv_yfze_help, "field 'iv_yfze_help' and method 'showFreeTip'");
        target.iv_yfze_help = Utils.castView(view, R.id.iv_yfze_help, "field 'iv_yfze_help'", ImageView.class);
        ivYfzeHelpView = view;
        // Same pattern as the tax icon: the debounced listener forwards the click to showFreeTip
        // on the captured target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showFreeTip();
            }
        });
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tv_score_right = Utils.findRequiredViewAsType(source, R.id.tv_score_right, "field 'tv_score_right'", TextView.class);
        target.ll_score_right = Utils.findRequiredViewAsType(source, R.id.ll_score_right, "field 'll_score_right'", LinearLayout.class);
        target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
        target.tv_score_left = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'tv_score_left'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, or the fields and listeners below stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is read into a local first, so a cleared binding is detected before any field
        // is touched. A second unbind therefore fails loudly instead of hitting null fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulls each field set in the constructor so the holder no longer references its views
        // once unbound.
        target.tvProductPrice = null;
        target.tvWzProfit = null;
        target.llProductPrice = null;
        target.tvActivityDiscount = null;
        target.llActivityDiscount = null;
        target.tvCouponDiscount = null;
        target.llCouponDiscount = null;
        target.tvPostFee = null;
        target.llPostFee = null;
        target.ll_teampost_fee = null;
        target.tv_teampost_fee_tip = null;
        target.tv_teampost_fee = null;
        target.tvTaxFee = null;
        target.llTaxFee = null;
        target.iv_tax_help = null;
        target.tvTotalFee = null;
        target.llTotalFee = null;
        target.tvExchangeGiftFee = null;
        target.llExchangeGiftFee = null;
        target.view_price_line = null;
        target.ll_must_total_fee = null;
        target.tvWithdrawBalance = null;
        target.llWithdrawBalance = null;
        target.tv_yezf_tip = null;
        target.tvMustTotalFee = null;
        target.rl_order_jifen = null;
        target.tv_order_jifen = null;
        target.tvOrderNo = null;
        target.btnCopyOrderNo = null;
        target.tvOrderCreateTime = null;
        target.rl_group_complate_time = null;
        target.tvGroupComplateTime = null;
        target.tvLogisticCompany = null;
        target.rl_logistic_company = null;
        target.tvLogisticNo = null;
        target.rl_logistics = null;
        target.btnCopyLogisticNo = null;
        target.tv_yuan = null;
        target.iv_yfze_help = null;
        target.llRemark = null;
        target.tvRemark = null;
        target.tv_score_right = null;
        target.ll_score_right = null;
        target.tv_sale_price = null;
        target.tv_score_left = null;

        // Both icon handles are always set by the constructor, so they are non-null on the first
        // unbind. Removing the listeners drops the views' references to the holder.
        ivTaxHelpView.setOnClickListener(null);
        ivTaxHelpView = null;
        ivYfzeHelpView.setOnClickListener(null);
        ivYfzeHelpView = null;
        // Cleared last. Every later unbind call then meets the guard above and throws.
        this.target = null;
    }
}
