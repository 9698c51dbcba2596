/*
 * Looks up the four header text views of LeaderTotalFragment's header holder inside the inflated
 * header view and stores them on the holder, then clears them again in unbind.
 * Utils.findRequiredViewAsType fails at once if an id is missing from the layout or its view is
 * not a TextView, so a layout change surfaces here rather than later as a null field.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LeaderTotalFragment$HeaderViewHolder_ViewBinding<T extends LeaderTotalFragment.HeaderViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public LeaderTotalFragment$HeaderViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_single_tip = Utils.findRequiredViewAsType(source, R.id.tv_single_tip, "field 'tv_single_tip'", TextView.class);
        target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
        target.tv_single_title = Utils.findRequiredViewAsType(source, R.id.tv_single_title, "field 'tv_single_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so a second call throws here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        ((T) target).tv_total_price = null;
        ((T) target).tv_single_tip = null;
        ((T) target).tv_single_price = null;
        ((T) target).tv_single_title = null;

        this.target = null;
    }
}
