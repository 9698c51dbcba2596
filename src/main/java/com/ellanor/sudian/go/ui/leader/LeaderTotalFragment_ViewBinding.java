/*
 * Binds LeaderTotalFragment's six view fields from its layout and connects the range-select view's
 * clicks to dateSelect, then undoes both in unbind. Each lookup fails immediately if an id is
 * missing or its view has a different type. unbind clears the fields, removes the click listener
 * and drops the target, so it can run only once.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LeaderTotalFragment_ViewBinding<T extends LeaderTotalFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener it installs.
     */
    private View view2131299024;

    @UiThread
    public LeaderTotalFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.lv_leader_total = Utils.findRequiredViewAsType(source, R.id.lv_leader_total, "field 'lv_leader_total'", ListView.class);
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'tvStartEnd'", TextView.class);
        view2131299024 = Utils.findRequiredView(source, R.id.tv_range_date_select, "method 'dateSelect'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap does not open two date dialogs.
        view2131299024.setOnClickListener(new DebouncingOnClickListener() {
                                              @Override
                                              public void doClick(View p0) {
                                                  target.dateSelect();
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
        ((T) target).lv_leader_total = null;
        ((T) target).rl_nodata = null;
        ((T) target).iv_no_data = null;
        ((T) target).tv_no_data = null;
        ((T) target).tvStartTime = null;
        ((T) target).tvStartEnd = null;

        // Removing the listener stops a later click from calling dateSelect on a fragment whose
        // views are already cleared.
        view2131299024.setOnClickListener(null);
        view2131299024 = null;

        this.target = null;
    }
}
