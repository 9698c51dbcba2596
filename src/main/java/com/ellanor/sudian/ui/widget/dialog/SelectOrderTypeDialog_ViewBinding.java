/*
 * Connects a SelectOrderTypeDialog to its inflated layout. The constructor assigns the three row
 * labels and three marker icons into the dialog's fields. It attaches debounced click listeners to
 * the three row containers and to the view with id view, calling goAllorder, goCaigouorder,
 * goYundianorder and cancelDialog. The row containers get no dialog field; they are kept here only
 * so unbind can remove their listeners. unbind clears the fields and listeners and then the
 * target, so it works once per binding.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SelectOrderTypeDialog_ViewBinding<T extends SelectOrderTypeDialog> implements Unbinder {
    protected T target;

    private View rlAllorderView;
    private View rlCaigouorderView;
    private View rlYundianorderView;
    private View cancelDialogView;

    @UiThread
    public SelectOrderTypeDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has
        // another type, so a layout change fails at bind time rather than at first use.
        target.tv_allorder = Utils.findRequiredViewAsType(source, R.id.tv_allorder, "field 'tv_allorder'", TextView.class);
        target.tv_caigouorder = Utils.findRequiredViewAsType(source, R.id.tv_caigouorder, "field 'tv_caigouorder'", TextView.class);
        target.tv_yundianorder = Utils.findRequiredViewAsType(source, R.id.tv_yundianorder, "field 'tv_yundianorder'", TextView.class);
        target.iv_allmyorder = Utils.findRequiredViewAsType(source, R.id.iv_allmyorder, "field 'iv_allmyorder'", ImageView.class);
        target.iv_caigouorder = Utils.findRequiredViewAsType(source, R.id.iv_caigouorder, "field 'iv_caigouorder'", ImageView.class);
        target.iv_yundianorder = Utils.findRequiredViewAsType(source, R.id.iv_yundianorder, "field 'iv_yundianorder'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.rl_allorder, "method 'goAllorder'");
        rlAllorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goAllorder();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_caigouorder, "method 'goCaigouorder'");
        rlCaigouorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goCaigouorder();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yundianorder, "method 'goYundianorder'");
        rlYundianorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goYundianorder();
            }
        });
        // This listener calls the same cancelDialog that each row handler calls, so a tap here
        // closes the dialog without any Handler message.
        view = Utils.findRequiredView(source, R.id.view, "method 'cancelDialog'");
        cancelDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, rather than calling setOnClickListener on
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv_allorder = null;
        target.tv_caigouorder = null;
        target.tv_yundianorder = null;
        target.iv_allmyorder = null;
        target.iv_caigouorder = null;
        target.iv_yundianorder = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // captures the target, and the views would otherwise keep it reachable.
        rlAllorderView.setOnClickListener(null);
        rlAllorderView = null;
        rlCaigouorderView.setOnClickListener(null);
        rlCaigouorderView = null;
        rlYundianorderView.setOnClickListener(null);
        rlYundianorderView = null;
        cancelDialogView.setOnClickListener(null);
        cancelDialogView = null;
        this.target = null;
    }
}
