/*
 * Shows a centered list of plain-text reasons and reports the user's choice. Each string in tips
 * becomes one row of a simple ArrayAdapter list, and either button closes the dialog and calls
 * executeOk or executeCancel on the callback. The constructor does all the setup and shows the
 * window itself.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reasons of a delayed shipment and asks the user to accept the delay. Shows on
 * construction.
 */
public class DelayedShipmentDialog {
    @BindView(R.id.lv_tip)
    ListView lvTip;
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;

    public DelayedShipmentDialog(Activity context, List<String> tips, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_delayed_shipment, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // A stray touch outside cannot dismiss the dialog without reaching the callback; the user
        // has to pick a button.
        overdialog.setCanceledOnTouchOutside(false);
        // A null list becomes an empty one, which gives a dialog with no rows instead of an
        // adapter over null.
        lvTip.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                tips == null ? new ArrayList<String>() : tips));
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 85% of the display width, for example 918 pixels on a 1080-pixel display.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.85);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_ok_btn})
    public void onViewClicked(View view) {
        // Both buttons dismiss first, and the view id then decides which callback method runs.
        // With no callback, a click only closes the dialog.
        cancelDialog();
        if (confirmOKI == null) {
            return;
        }
        if (view.getId() == R.id.dialog_ok_btn) {
            confirmOKI.executeOk();
        } else {
            confirmOKI.executeCancel();
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
