/*
 * Finds the tab layout and the top line in the activity's view and stores them on its fields.
 * unbind clears both fields and throws if it is called a second time.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.OrderTablayout;
import com.ellanor.sudian.R;

public class LeaderSaleorderActivity_ViewBinding<T extends LeaderSaleorderActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LeaderSaleorderActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ct_saleorder_layout = Utils.findRequiredViewAsType(source, R.id.ct_saleorder_layout, "field 'ct_saleorder_layout'", OrderTablayout.class);
        // No type check is made here because the field is a plain View.
        target.lang_top_line = Utils.findRequiredView(source, R.id.lang_top_line, "field 'lang_top_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ct_saleorder_layout = null;
        target.lang_top_line = null;

        this.target = null;
    }
}
