/*
 * Connects a SelectPhoneNumDialog to its inflated layout. The grid is stored in the dialog's field
 * and given an item click listener that passes the tapped position to clickPhoneItem. The OK and
 * cancel buttons get debounced click listeners that call ok and cancel. All three views are also
 * kept here so unbind can detach their listeners; the two buttons have no dialog field.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SelectPhoneNumDialog_ViewBinding<T extends SelectPhoneNumDialog> implements Unbinder {
    protected T target;
    private View gvSelectphoneView;
    private View dialogOkBtnView;
    private View dialogCancelBtnView;

    @UiThread
    public SelectPhoneNumDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.gv_selectphone, "field 'gv_selectphone' and method 'clickPhoneItem'");
        target.gv_selectphone = Utils.castView(view, R.id.gv_selectphone, "field 'gv_selectphone'", GridView.class);
        gvSelectphoneView = view;
        ((android.widget.AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.clickPhoneItem(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "method 'ok'");
        dialogOkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ok();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cancel'");
        dialogCancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails on a second unbind, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.gv_selectphone = null;

        ((android.widget.AdapterView<?>) gvSelectphoneView).setOnItemClickListener(null);
        gvSelectphoneView = null;
        dialogOkBtnView.setOnClickListener(null);
        dialogOkBtnView = null;
        dialogCancelBtnView.setOnClickListener(null);
        dialogCancelBtnView = null;
        this.target = null;
    }
}
