/*
 * Connects a SellTipDialog to its inflated layout. The constructor assigns the ListView and footer
 * TextView into the dialog's fields and attaches a debounced click listener on the close icon that
 * calls clickClose. The close icon is kept here only so unbind can detach that listener.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SellTipDialog_ViewBinding<T extends SellTipDialog> implements Unbinder {
    protected T target;

    private View ivCloseView;

    @UiThread
    public SellTipDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.lv_dialog_selltip = Utils.findRequiredViewAsType(source, R.id.lv_dialog_selltip, "field 'lv_dialog_selltip'", ListView.class);
        target.tv_selltip_bottom = Utils.findRequiredViewAsType(source, R.id.tv_selltip_bottom, "field 'tv_selltip_bottom'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws because the first ends by clearing target; the fields and the
        // listener are released before that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lv_dialog_selltip = null;
        target.tv_selltip_bottom = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        this.target = null;
    }
}
