/*
 * Binds OrderWriteOffActivity's thirteen view fields from its layout and connects the write-off
 * button's clicks to onViewClicked, then undoes both in unbind. The lookups cover image, text, tag
 * layout and cleanable edit views, and each fails immediately if its id is missing or its view has
 * a different type. unbind clears every field, removes the click listener and drops the target, so
 * a second call throws IllegalStateException.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

public class OrderWriteOffActivity_ViewBinding<T extends OrderWriteOffActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the button's click listener.
     */
    private View view2131296441;

    @UiThread
    public OrderWriteOffActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The descriptive strings passed to each lookup name the field, so a failed lookup reports
        // which field had no matching view.
        target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.plTags = Utils.findRequiredViewAsType(source, R.id.pl_tags, "field 'plTags'", PredicateLayout.class);
        target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'etOrderNo'", CleanableEditText.class);
        target.etCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.et_create_order_time, "field 'etCreateOrderTime'", CleanableEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CleanableEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", CleanableEditText.class);
        target.etDeadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'etDeadline'", CleanableEditText.class);
        target.tv_price_left = Utils.findRequiredViewAsType(source, R.id.tv_price_left, "field 'tv_price_left'", TextView.class);
        target.tv_price_right = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tv_price_right'", TextView.class);
        view2131296441 = Utils.findRequiredView(source, R.id.btn_write_off, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not send the confirmation request twice.
        view2131296441.setOnClickListener(new DebouncingOnClickListener() {
                                              @Override
                                              public void doClick(View p0) {
                                                  target.onViewClicked();
                                              }
                                          }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        ((T) target).ivProductImg = null;
        ((T) target).tvProductName = null;
        ((T) target).tvUnit = null;
        ((T) target).tvProductPrice = null;
        ((T) target).tvSum = null;
        ((T) target).plTags = null;
        ((T) target).etOrderNo = null;
        ((T) target).etCreateOrderTime = null;
        ((T) target).etName = null;
        ((T) target).etPhone = null;
        ((T) target).etDeadline = null;
        ((T) target).tv_price_left = null;
        ((T) target).tv_price_right = null;

        // Removing the listener stops a later tap from calling onViewClicked after the fields are
        // cleared.
        view2131296441.setOnClickListener(null);
        view2131296441 = null;

        this.target = null;
    }
}
