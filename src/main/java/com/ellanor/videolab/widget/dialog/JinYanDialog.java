/*
 * Builds a confirmation dialog from the dialog_jinyan layout, fills in the anchor's invite code
 * and shows it from the constructor. Both buttons dismiss the dialog first and then report the
 * choice through ConfirmOKI: OK calls executeOk and cancel calls executeCancel. A null callback
 * only closes the dialog.
 */
package com.ellanor.videolab.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellanor.videolab.R;
import com.ellanor.videolab.bean.LiveAnchor;
import com.ellanor.videolab.myinteface.ConfirmOKI;

/**
 * Asks the anchor to confirm muting (禁言) the viewer with the given invite code. Shows on
 * construction.
 */
public class JinYanDialog {
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;

    public JinYanDialog(Activity context, LiveAnchor liveAnchor, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_jinyan, null);
        TextView tvCode = view.findViewById(R.id.tv_jinyan_code);
        // A null anchor or a null invite code leaves only the label, so the text never reads
        // "null".
        tvCode.setText("邀请码：" + (liveAnchor == null || liveAnchor.getInviteCode() == null ? "" : liveAnchor.getInviteCode()));
        view.findViewById(R.id.btn_jinyan_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is already gone if
                // executeOk opens another dialog or finishes the activity.
                cancelDialog();
                if (JinYanDialog.this.confirmOKI != null) {
                    JinYanDialog.this.confirmOKI.executeOk();
                }
            }
        });
        view.findViewById(R.id.btn_jinyan_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
                if (JinYanDialog.this.confirmOKI != null) {
                    JinYanDialog.this.confirmOKI.executeCancel();
                }
            }
        });
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        showDialog();
    }

    public void showDialog() {
        // Nothing is shown while the activity is finishing, so a late call does not put a window
        // over a closing screen.
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 80% of the screen: on a 1080-pixel-wide display that is 864 pixels, and
            // the height wraps the content.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
