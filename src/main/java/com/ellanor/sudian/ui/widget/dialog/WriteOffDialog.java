/*
 * Asks the user for a write-off code in a dialog and hands the code to the caller's Handler. The
 * constructor inflates dialog_write_off, binds the field and click handlers through ButterKnife,
 * and shows the dialog at once at 85% of the display width. Pressing btn_ok with a non-blank code
 * posts the code and dismisses the dialog. iv_close dismisses it without posting anything.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.lmx.library.media.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

public class WriteOffDialog {
    private Activity activity;
    private Handler handler;

    private Dialog adDialog;

    @BindView(R.id.et_write_off_code)
    CleanableEditText etWriteOffCode;

    public WriteOffDialog(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        initView();
    }

    private void initView() {
        if (this.activity.isDestroyed())
            return;
        View contentView = View.inflate(activity, R.layout.dialog_write_off, null);
        ButterKnife.bind(this, contentView);
        adDialog = new Dialog(activity, R.style.dialog_lhp);
        adDialog.setContentView(contentView);

        // showDialog is private, so constructing the object is what puts the dialog on screen.
        showDialog();
    }

    private void showDialog() {
        if (activity.isFinishing())
            return;
        if (null != adDialog) {
            adDialog.show();
            Window dialogWin = adDialog.getWindow();
            Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = dialogWin.getAttributes(); // 获取对话框当前的参数值
            dialogWin.getDecorView().setPadding(0, 0, 0, 0);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // For a display 1080 pixels wide this gives 918.
            lp.width = (int) (d.getWidth() * 0.85); // 宽度为屏幕宽度的85%
            dialogWin.setAttributes(lp);
        }
    }

    private void cancelDialog() {
        if (null != adDialog) {
            adDialog.dismiss();
        }
    }

    @OnClick({R.id.btn_ok, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // A code made only of spaces trims to empty, so the toast appears and the dialog
                // stays open for another try.
                if (BBCUtil.isEmpty( etWriteOffCode.getText().toString().trim() )){
                    ToastUtil.show(activity,"请输入核销码");
                    return;
                }

                if (handler != null) {
                    // The receiver gets what = 1 and the trimmed code as a String in obj. With a
                    // null handler the code is dropped, but the dialog still closes.
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = etWriteOffCode.getText().toString().trim();
                    handler.sendMessage(message);
                }

                cancelDialog();
                break;
            case R.id.iv_close:
                cancelDialog();
                break;
        }
    }
}
