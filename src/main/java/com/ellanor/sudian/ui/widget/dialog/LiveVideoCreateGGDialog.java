/*
 * Shows a dialog for typing an announcement, with a live count of remaining characters, and hands
 * the text back to its owner through a Handler. The constructor stores the Activity and Handler
 * and calls initView, which inflates and binds the layout, attaches the counter and shows the
 * dialog. Confirming with empty text shows a toast and keeps the dialog open. Otherwise the
 * trimmed text is sent as a message with what set to 6, and the dialog is dismissed.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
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

public class LiveVideoCreateGGDialog {

    private Activity context;

    private Dialog overdialog;

    /**
     * Must be non-null before the OK button is pressed, because the text is sent through it.
     */
    private Handler handler;

    @BindView(R.id.tv_TextTitle)
    TextView tvTextTitle;
    @BindView(R.id.et_input)
    CleanableEditText etInput;
    @BindView(R.id.tv_input_count)
    TextView tvInputCount;

    public LiveVideoCreateGGDialog(Activity context, Handler handler) {
        this.context = context;
        this.handler = handler;
        initView();
    }

    private void initView() {
        View fieldview = View.inflate(context, R.layout.dialog_live_video_create_gg, null);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(fieldview);
        // Binding comes after setContentView but before tvTextTitle and etInput are used below.
        ButterKnife.bind(this, fieldview);
        tvTextTitle.setText("发布公告");
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 剩余可输入字数
                tvInputCount.setText((100 - s.length()) + "");
            }
        });
        showDialog();
    }

    public void showDialog() { // 显示Dialog
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display display = context.getWindowManager().getDefaultDisplay();
            // 获取对话框当前的参数值
            WindowManager.LayoutParams p = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度自适应
            // For example, a display 720 pixels wide gives a dialog 612 pixels wide, while the
            // height follows the content.
            p.width = (int) ((double) display.getWidth() * 0.85); // 宽度为屏幕宽度的0.85
            window.setAttributes(p);
        } else {
            overdialog.show();
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            // dismiss() closes the dialog without firing a cancel listener, unlike the cancel()
            // used by the leader dialogs.
            overdialog.dismiss();
        }
    }

    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_btn:
                cancelDialog();
                break;
            case R.id.dialog_ok_btn:
                // Trimming first means text made only of spaces counts as empty.
                if (BBCUtil.isEmpty(etInput.getText().toString().trim())) {
                    ToastUtil.show(context,"请输入公告内容");
                } else {
                    Message message = handler.obtainMessage();
                    // The receiving Handler has to match on what 6 to find the announcement text
                    // in obj.
                    message.what = 6;
                    message.obj = etInput.getText().toString().trim();
                    handler.sendMessage(message);
                    cancelDialog();
                }
                break;
        }
    }
}
