/*
 * Connects the header views of the pending-receipt list to the fields of LeaderQrshActivity's
 * HeaderViewHolder and routes taps on the totals link to clickLookTotal. The constructor fills the
 * holder's fields from the header view. unbind later clears those fields and the one click
 * listener so neither keeps the header alive.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class LeaderQrshActivity$HeaderViewHolder_ViewBinding<T extends LeaderQrshActivity.HeaderViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    private View view2131298805;

    @UiThread
    public LeaderQrshActivity$HeaderViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the header
        // layout and the holder's fields must stay in step.
        target.tv_good_num = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tv_good_num'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_qrsh_time = Utils.findRequiredViewAsType(source, R.id.tv_qrsh_time, "field 'tv_qrsh_time'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CleanableEditText.class);
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_total, "method 'clickLookTotal'");
        view2131298805 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
        // clickLookTotal.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLookTotal();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_good_num = null;
        target.tv_order_num = null;
        target.tv_qrsh_time = null;
        target.etSearch = null;
        target.rl_nodata = null;
        target.iv_no_data = null;
        target.tv_no_data = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the holder.
        view2131298805.setOnClickListener(null);
        view2131298805 = null;

        this.target = null;
    }
}
