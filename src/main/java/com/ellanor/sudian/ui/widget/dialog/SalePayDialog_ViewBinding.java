/*
 * Wires a SalePayDialog to its inflated layout. The constructor looks up the two CleanableEditText
 * inputs and the two buttons by id and stores them in the dialog's fields. It also attaches
 * ButterKnife debounced click listeners that call sendCode, commit and close on the dialog, and
 * each clicked view is kept in a private field so unbind can later detach its listener. unbind
 * runs once after construction: it nulls the dialog fields, clears the listeners and drops the
 * target, so a second call throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class SalePayDialog_ViewBinding<T extends SalePayDialog> implements Unbinder {
    protected T target;

    /**
     * These hold the clicked views so unbind can remove their listeners; the close icon at
     * iv_coupon_close has no field on the dialog, so ivCouponCloseView is its only reference.
     */
    private View btnPaySendCodeView;
    private View btnSafephoneView;
    private View ivCouponCloseView;

    @UiThread
    public SalePayDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.ce_pay_mobile = Utils.findRequiredViewAsType(source, R.id.ce_pay_mobile, "field 'ce_pay_mobile'", CleanableEditText.class);
        target.ce_pay_code = Utils.findRequiredViewAsType(source, R.id.ce_pay_code, "field 'ce_pay_code'", CleanableEditText.class);
        // One lookup serves both the field and the click handler; findRequiredView throws if the
        // id is absent, and castView then checks that the view is a Button before assigning it.
        View view = Utils.findRequiredView(source, R.id.btn_pay_send_code, "field 'btn_pay_send_code' and method 'sendCode'");
        target.btn_pay_send_code = Utils.castView(view, R.id.btn_pay_send_code, "field 'btn_pay_send_code'", Button.class);
        btnPaySendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_safephone, "field 'btn_safephone' and method 'commit'");
        target.btn_safephone = Utils.castView(view, R.id.btn_safephone, "field 'btn_safephone'", Button.class);
        btnSafephoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_coupon_close, "method 'close'");
        ivCouponCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a finished unbind, so a repeated call fails here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ce_pay_mobile = null;
        target.ce_pay_code = null;
        target.btn_pay_send_code = null;
        target.btn_safephone = null;

        btnPaySendCodeView.setOnClickListener(null);
        btnPaySendCodeView = null;
        btnSafephoneView.setOnClickListener(null);
        btnSafephoneView = null;
        ivCouponCloseView.setOnClickListener(null);
        ivCouponCloseView = null;
        this.target = null;
    }
}
