/*
 * Fills dialog_update from the SysVer (a version line with a prefix, plus the remark text), and
 * uses the update flag to choose which buttons appear and whether the dialog can be cancelled,
 * before showing it at 80% of the display width. The update button passes the activity, wrapped in
 * a WeakReference, and the download URL to BBCUtil.downApk. It leaves the dialog open when the
 * update is forced, so the notice stays up during the download. The later button dismisses the
 * dialog first and then notifies the optional CancelDialogI. A back-key cancel, which is possible
 * only when the update is not forced, does not notify it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.SysVer;
import com.ellanor.sudian.util.BBCUtil;

import java.lang.ref.WeakReference;

/**
 * New version notice with its remarks. 立即更新 downloads the package; 以后再说 closes and tells
 * cancelDialogI. An update flag of 2 is forced: no later button and no dismissing. Shows on
 * construction.
 */
public class UpdateDialog {
    private Activity context;
    private Dialog overdialog;
    private SysVer sysVer;
    private CancelDialogI cancelDialogI;

    public UpdateDialog(Activity context, SysVer sysVer, CancelDialogI cancelDialogI) {
        this.context = context;
        this.sysVer = sysVer;
        this.cancelDialogI = cancelDialogI;
        View view = View.inflate(context, R.layout.dialog_update, null);
        TextView tvVersion = view.findViewById(R.id.tv_update_version);
        TextView tvRemark = view.findViewById(R.id.tv_update_remark);
        Button btnUpdate = view.findViewById(R.id.btn_update_ok);
        Button btnLater = view.findViewById(R.id.btn_update_cancel);
        tvVersion.setText("发现新版本 V" + sysVer.getVerValue());
        tvRemark.setText(sysVer.getRemark());
        // The flag value 2 is the only forced case; any other value, such as 1, shows the later
        // button and allows a back-key cancel.
        boolean force = sysVer.getUpdateFlag() == 2;
        btnLater.setVisibility(force ? View.GONE : View.VISIBLE);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BBCUtil.downApk(new WeakReference<>(UpdateDialog.this.context), UpdateDialog.this.sysVer.getDownloadUrl());
                // Reads the same flag that force was computed from, because sysVer is assigned
                // only in the constructor.
                if (UpdateDialog.this.sysVer.getUpdateFlag() != 2) {
                    overdialog.dismiss();
                }
            }
        });
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overdialog.dismiss();
                if (UpdateDialog.this.cancelDialogI != null) {
                    UpdateDialog.this.cancelDialogI.cancelDialog();
                }
            }
        });
        // Assigned after the listeners are attached; this works because they read overdialog only
        // when clicked, which can happen only after show().
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // A forced dialog ignores the back key, and a touch outside never closes the dialog in
        // either case.
        overdialog.setCancelable(!force);
        overdialog.setCanceledOnTouchOutside(false);
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the width to 80% of the display width, so 1080 px gives 864 px.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }
}
