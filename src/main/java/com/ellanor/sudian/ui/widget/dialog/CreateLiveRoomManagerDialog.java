/*
 * Shows a dialog that asks for text and passes it to the owner's Handler. Creating the object
 * inflates the layout, binds views and click handlers with ButterKnife, sets the title and shows
 * the dialog at once. Tapping OK with non-blank input sends the trimmed text as a message and
 * dismisses the dialog. Tapping cancel only dismisses it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

public class CreateLiveRoomManagerDialog {
    private Dialog overdialog;
    private Activity context;
    private Handler handler;
    @BindView(R.id.tv_TextTitle)
    TextView tvTextTitle;
    @BindView(R.id.et_input)
    CleanableEditText etInput;


    /**
     * Both arguments are used later: context for the dialog, display size and toasts, and handler
     * for the result, so neither may be null.
     */
    public CreateLiveRoomManagerDialog(Activity context, Handler handler) {
        this.context = context;
        this.handler = handler;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_create_live_room_manager, null);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // Must run before setText below, because tvTextTitle and etInput stay null until
        // ButterKnife binds them from this view.
        ButterKnife.bind(this, view);
        tvTextTitle.setText("添加管理员");
        showDialog();
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window dialogWindow = overdialog.getWindow();
            Display d = this.context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is 85% of the display width, truncated; for example, a display 1080 px
            // wide gives a dialog 918 px wide. The height follows the content.
            p.width = (int) (d.getWidth() * 0.85);
            dialogWindow.setAttributes(p);
        } else {
            overdialog.show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    /**
     * One handler serves both buttons and branches on the view id.
     */
    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_btn:
                cancelDialog();
                break;
            case R.id.dialog_ok_btn:
                // Input that is blank after trimming shows a toast and leaves the dialog open.
                if (BBCUtil.isEmpty(etInput.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入手机号码");
                    return;
                }
                // The owner's handler must treat what == 6 as this dialog's result, with the
                // trimmed input as a String in obj.
                Message message = handler.obtainMessage();
                message.what = 6;
                message.obj = etInput.getText().toString().trim();
                handler.sendMessage(message);
                cancelDialog();
                break;
        }

    }

}
