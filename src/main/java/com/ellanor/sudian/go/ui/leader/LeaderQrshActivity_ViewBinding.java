/*
 * Connects the pending-receipt screen's list, select-all checkbox and receipt button to
 * LeaderQrshActivity's fields. It also routes taps on the button and on the select-all row to
 * clickQrshBtn and clickCheckAll. unbind clears the three fields and both click listeners.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LeaderQrshActivity_ViewBinding<T extends LeaderQrshActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept only so that unbind can detach its listener.
     */
    private View view2131299017;

    private View view2131297280;

    @UiThread
    public LeaderQrshActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.lv_qrsh = Utils.findRequiredViewAsType(source, R.id.lv_qrsh, "field 'lv_qrsh'", ListView.class);
        target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
        // A single lookup serves both the field and the click handler, then castView checks the
        // view's type.
        view = Utils.findRequiredView(source, R.id.tv_qrsh_btn, "field 'tv_qrsh_btn' and method 'clickQrshBtn'");
        target.tv_qrsh_btn = Utils.castView(view, R.id.tv_qrsh_btn, "field 'tv_qrsh_btn'", TextView.class);
        view2131299017 = view;
        // Debouncing filters rapid repeat clicks. clickQrshBtn still runs its own fast-click check
        // on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickQrshBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_all, "method 'clickCheckAll'");
        view2131297280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCheckAll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here instead of acting on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv_qrsh = null;
        target.cb_check_all = null;
        target.tv_qrsh_btn = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view2131299017.setOnClickListener(null);
        view2131299017 = null;
        view2131297280.setOnClickListener(null);
        view2131297280 = null;

        this.target = null;
    }
}
