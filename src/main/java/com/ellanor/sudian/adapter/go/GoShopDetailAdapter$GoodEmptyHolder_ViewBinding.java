/*
 * Wires the views of the adapter's empty-goods row into a GoodEmptyHolder and later releases them.
 * The constructor looks up five views by id in the row's root view and stores them in the holder's
 * fields. unbind nulls those fields and drops the holder reference, so it may run only once per
 * binding.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class GoShopDetailAdapter$GoodEmptyHolder_ViewBinding<T extends GoShopDetailAdapter.GoodEmptyHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public GoShopDetailAdapter$GoodEmptyHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view has another
        // type, so the layout and these fields must stay in step.
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.view_empty_common = Utils.findRequiredView(source, R.id.view_empty_common, "field 'view_empty_common'");
        target.view_empty_common_line = Utils.findRequiredView(source, R.id.view_empty_common_line, "field 'view_empty_common_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_nodata = null;
        target.iv_no_data = null;
        target.tv_no_data = null;
        target.view_empty_common = null;
        target.view_empty_common_line = null;

        // Dropping the target last leaves the null check above as the only sign that the bindings
        // are gone.
        this.target = null;
    }
}
