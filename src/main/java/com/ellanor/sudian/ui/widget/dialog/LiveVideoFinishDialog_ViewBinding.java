/*
 * Wires LiveVideoFinishDialog's @BindView fields and its back-button handler to views in the
 * inflated layout, and ButterKnife.bind(this, view) in that dialog is what triggers it. The
 * constructor looks up each view by id and casts it to the field's type. It also keeps the back
 * button so that unbind can later detach its listener. unbind clears every field and the listener,
 * and it may be called only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LiveVideoFinishDialog_ViewBinding<T extends LiveVideoFinishDialog> implements Unbinder {
    protected T target;

    /**
     * Holds the back button so that unbind can remove its click listener.
     */
    private View view2131296361;

    @UiThread
    public LiveVideoFinishDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.ivBackgroud = Utils.findRequiredViewAsType(source, R.id.iv_backgroud, "field 'ivBackgroud'", ImageView.class);
        target.tvPersonLookCount = Utils.findRequiredViewAsType(source, R.id.tv_person_look_count, "field 'tvPersonLookCount'", TextView.class);
        target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        target.tvBindProduct = Utils.findRequiredViewAsType(source, R.id.tv_bind_product, "field 'tvBindProduct'", TextView.class);
        target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
        target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
        target.tvBonusCount = Utils.findRequiredViewAsType(source, R.id.tv_bonus_count, "field 'tvBonusCount'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296361 = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until a re-enable
        // step posted to the main thread runs, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llContent = null;
        target.ivBackgroud = null;
        target.tvPersonLookCount = null;
        target.tvLookCount = null;
        target.tvCouponCount = null;
        target.tvBindProduct = null;
        target.tvSaleCount = null;
        target.tvSaleMoney = null;
        target.tvBonusCount = null;
        target.tvStartTime = null;
        target.tvLiveTime = null;

        // Removing the listener drops the anonymous class's reference to target, so the button no
        // longer keeps the dialog reachable.
        view2131296361.setOnClickListener(null);
        view2131296361 = null;

        this.target = null;
    }
}
