/*
 * Runs the identity check that starts account cancellation: an SMS or voice code goes to the phone
 * number saved in preferences, and the code the user types is submitted. Clicks call the
 * presenter, and the presenter reports back through update with a string key. "sendCode" starts a
 * 60-second countdown on a background thread, which drives the handler once per second.
 * "sendVoiceCode" changes the voice-code label, and "cancelStepOne" opens ZxConfActivity. The send
 * button's label doubles as shared state, since it tells changeButtonState whether a countdown is
 * running.
 */
package com.ellanor.sudian.ui.zxzh;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.local.ZxModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.ZxPresenter;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

/**
 * 确认身份信息
 */
public class ZxCodeActivity extends BaseLangActivity<ZxPresenter> {

    /**
     * The view fields are filled by ZxCodeActivity_ViewBinding and set back to null on unbind,
     * which is why the handler checks for null before touching the send button.
     */
    @BindView(R.id.tv_zx_phone)
    TextView tv_zx_phone;
    @BindView(R.id.ce_login_code)
    CleanableEditText ce_login_code;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_register_send_code)
    Button btn_register_send_code;// 发送验证码按钮
    @BindView(R.id.tv_yycode)
    TextView tv_yycode;// 接收语音验证码

    // 倒计时已进入最后40秒
    private boolean isHaveAfter40 = false;
    // 语音验证
    private boolean isSendVoice = false;
    /**
     * This text also acts as a state marker: while the voice-code label shows exactly this text,
     * sendVoidCode ignores clicks.
     */
    private final String tipStr = "请注意接听电话";
    /**
     * The number is read once in initView and used for both the masked display and every send
     * request; isMobile must accept it before any send is allowed.
     */
    private String mobile;

    @BindView(R.id.view_right_line)
    View view_right_line;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zx_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitleBar(true, "验证身份信息");
        initLoading();

        SuDianApp suDianApp = SuDianApp.getInstance();
        suDianApp.getSpUtil();
        mobile = PreferencesUtil.getString(
                ZxCodeActivity.this, "phoneNumber");
        // Only the first three and last four digits are shown, so "13812345678" becomes
        // "138****5678"; numbers of four characters or fewer leave the label unchanged.
        if(!BBCUtil.isEmpty(mobile) && mobile.length() > 4){
            tv_zx_phone.setText("手机号码：" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        }
        // Button states are re-evaluated after every edit, so the next button follows whether the
        // field holds any non-blank text.
        ce_login_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                changeButtonState();
            }
        });

        initCodeView();
    }

    @Override
    public void initPresenter() {
        presenter = new ZxPresenter(this, ZxModel.class);
    }

    /**
     * Resets the code field to a numeric, empty input and hides the voice-code link and its
     * divider. It shows them again only if a countdown has already passed the 40-second mark. If a
     * voice code was already sent, the orange tip appears without the divider.
     */
    public void initCodeView() {
        ce_login_code.setText("");
        ce_login_code.setHint("请输入验证码");
        ce_login_code.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        ce_login_code.setInputType(InputType.TYPE_CLASS_NUMBER);

        tv_yycode.setText("没收到短信?");
        tv_yycode.setTextColor(getResources().getColor(R.color.colorBlackText3));

        view_right_line.setVisibility(View.GONE);
        tv_yycode.setVisibility(View.GONE);

        if (isHaveAfter40 == true) {
            if (isSendVoice) {
                tv_yycode.setText(tipStr);
                tv_yycode.setTextColor(getResources().getColor(R.color.colorOrageText5));
                tv_yycode.setVisibility(View.VISIBLE);

                view_right_line.setVisibility(View.GONE);
            } else {

                view_right_line.setVisibility(View.VISIBLE);
                tv_yycode.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Enables the next button only when the trimmed code is non-empty. It changes the send button
     * only while that button shows one of the two idle labels, so a running countdown label such
     * as "45S" keeps it disabled.
     */
    public void changeButtonState() {
        String code = ce_login_code.getText().toString().trim();
        if (!BBCUtil.isEmpty(code)) {
            btn_next.setBackgroundResource(R.drawable.bg_rect_new_25dp);
            btn_next.setEnabled(true);
        } else {
            btn_next.setBackgroundResource(R.drawable.bg_rect_new3_25dp);
            btn_next.setEnabled(false);
        }

        // 不在倒计时中时才更新发送按钮状态
        if ("获取验证码".equals(btn_register_send_code.getText().toString()) || "重新获取".equals(btn_register_send_code.getText().toString()) ) {
            // An invalid or missing stored number leaves the send button greyed out and disabled.
            if (BaseLangUtil.isMobile(mobile)) {
                btn_register_send_code.setTextColor(getResources().getColor(R.color.colorRedMain));
                btn_register_send_code.setEnabled(true);
            } else {
                btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                btn_register_send_code.setEnabled(false);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("sendCode".equals(arg)) {
            isSendVoice = false;

            ToastUtil.show(ZxCodeActivity.this, "发送成功");
            // Runs the countdown on the shared executor rather than the UI thread, because
            // timeTask sleeps between ticks.
            ExecutorServiceUtil.getInstence().execute(timeTask);
        } else if ("sendVoiceCode".equals(arg)) {
            // The flag lets initCodeView restore the tip text if the view is reset after a voice
            // code was sent.
            isSendVoice = true;

            ToastUtil.show(ZxCodeActivity.this, "发送成功");

            tv_yycode.setText(tipStr);
            tv_yycode.setTextColor(getResources().getColor(R.color.colorOrageText5));

            view_right_line.setVisibility(View.GONE);
        } else if ("cancelStepOne".equals(arg)) {
            // A correct code moves the flow on to the confirmation screen.
            Intent intent = new Intent(ZxCodeActivity.this, ZxConfActivity.class);
            ActivityUtil.getInstance().start(ZxCodeActivity.this, intent);
        }

    }

    @OnClick(R.id.btn_register_send_code)
    public void sendCode() {
        if (ButtonUtil.isFastDoubleClick(
                R.id.btn_register_send_code)) {
            ToastUtil.show(ZxCodeActivity.this, R.string.tip_btn_fast);
            return;
        }
        showWaitDialog();
        presenter.sendCode(mobile, 4);

        // Restores the clickable "no SMS?" label so a voice code can be requested again after a
        // new SMS. The divider is shown only when the label itself is visible.
        tv_yycode.setText("没收到短信?");
        tv_yycode.setTextColor(getResources().getColor(R.color.colorBlackText3));
        if (tv_yycode.getVisibility() == View.VISIBLE) {
            view_right_line.setVisibility(View.VISIBLE);
        } else {
            view_right_line.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        if (ButtonUtil.isFastDoubleClick(
                R.id.btn_next)) {
            ToastUtil.show(ZxCodeActivity.this, R.string.tip_btn_fast);
            return;
        }
        String code = ce_login_code.getText().toString().trim();
        if (BBCUtil.isEmpty(code)) {
            ToastUtil.show(ZxCodeActivity.this, "请输入验证码");
            return;
        }
        showWaitDialog();
        presenter.cancelStepOne(code);
    }


    @OnClick(R.id.tv_yycode)
    public void sendVoidCode() {
        // After a voice code has been sent, the label shows tipStr, so further clicks do nothing
        // until sendCode resets the label.
        if (tipStr.equals(tv_yycode.getText().toString())) {
            return;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog(ZxCodeActivity.this,
                "Acme将以电话形式告知您验证码\n请放心接听", "立即接听", "不用了",
                new ConfirmOKI() {

                    @Override
                    public void executeOk() {
                        if (BaseLangUtil.isMobile(mobile)) {
                            if (ButtonUtil.isFastDoubleClick(
                                    R.id.tv_yycode)) {
                                ToastUtil.show(ZxCodeActivity.this, R.string.tip_btn_fast);
                                return;
                            }
                            showWaitDialog();
                            presenter.sendVoiceCode(mobile);
                        } else {
                            ToastUtil.show(ZxCodeActivity.this, "请输入正确的手机号码");
                        }
                    }

                    @Override
                    public void executeCancel() {
                    }
                });
        confirmDialog.setOkBtnRedStyle();
        confirmDialog.setDialogTitle("语音验证码");
    }

    /**
     * Posts 61 messages with arg1 counting from 60 down to 0, one second apart. An interrupt is
     * only logged, and the loop carries on to the next tick.
     */
    private Runnable timeTask = new Runnable() {

        @Override
        public void run() {
            for (int i = 60; i >= 0; i--) {
                try {
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = i;
                    handler.sendMessage(message);

                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created on the UI thread as a field initializer, so every message from timeTask is handled
     * there and the views can be touched safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After unbind the button is null, so ticks that arrive after the views are released
            // are dropped.
            if (msg.what == 1 && btn_register_send_code != null) {
                if (msg.arg1 > 0) {
                    btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                    btn_register_send_code.setEnabled(false);
                    btn_register_send_code.setText(msg.arg1 + "S");

                    // The first tick at or below 40 seconds reveals the voice-code link and
                    // records this in isHaveAfter40; the visibility check keeps this from
                    // happening again on later ticks.
                    if (msg.arg1 <= 40 && tv_yycode.getVisibility() != View.VISIBLE) {
                        isHaveAfter40 = true;

                        tv_yycode.setVisibility(View.VISIBLE);
                        view_right_line.setVisibility(View.VISIBLE);
                    }
                } else {
                    // At zero the label becomes an idle label again, which lets changeButtonState
                    // re-enable sending when the number is valid.
                    btn_register_send_code.setText("重新获取");

                    changeButtonState();
                }
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 880) {
            if (data != null) {
                String tag = data.getStringExtra("tag");
                presenter.model.notifyData(tag);
            }
        }
    }
}
