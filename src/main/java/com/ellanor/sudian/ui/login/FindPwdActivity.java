/*
 * Resets a forgotten password in two server round trips. sendCode checks the phone and requests an
 * SMS code, and the "sendCode" notification starts a 60-second countdown on a background thread
 * that reports each second to the send button through handler. clickFindPwd checks all inputs,
 * stores mobile, code and password in fields, and requests an RSA key. When "getRSA" arrives,
 * update encrypts the stored password with that key and submits findPwd, and "findPwd" closes the
 * screen with RESULT_OK. The fields carry state between these callbacks, so clickFindPwd must fill
 * them before the key request.
 */
package com.ellanor.sudian.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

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
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.Observable;

/**
 * 找回密码：手机号收短信验证码，设置新密码(RSA加密后提交)。
 */
public class FindPwdActivity extends BaseLangActivity<LoginPresenter> {
    @BindView(R.id.ce_findpwd_mobile)
    CleanableEditText ce_findpwd_mobile;
    @BindView(R.id.ce_findpwd_code)
    CleanableEditText ce_findpwd_code;
    @BindView(R.id.btn_findpwd_send_code)
    Button btn_findpwd_send_code;
    @BindView(R.id.ce_findpwd)
    CleanableEditText ce_findpwd;
    @BindView(R.id.ce_findpwd2)
    CleanableEditText ce_findpwd2;
    @BindView(R.id.btn_findpwd)
    Button btn_findpwd;

    /**
     * Filled by clickFindPwd and read later in update once the RSA key arrives; the plain password
     * is not passed to the presenter, only its encrypted form.
     */
    private String mobile;
    private String code;
    private String password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initView() {
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        // 已登录时带出本机号码
        String phone = PreferencesUtil.getString(this, Constants.PHONE_NUMBER);
        // Pre-fills only when a number was saved, leaving the hint visible otherwise.
        if (!BBCUtil.isEmpty(phone)) {
            ce_findpwd_mobile.setText(phone);
        }
    }

    @OnClick(R.id.btn_findpwd_send_code)
    public void sendCode() {
        String phone = ce_findpwd_mobile.getText().toString().trim();
        if (!BaseLangUtil.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        // Checked after the phone test, so an invalid number shows its own message even on a fast
        // repeat tap.
        if (ButtonUtil.isFastDoubleClick(R.id.btn_findpwd_send_code)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        showWaitDialog();
        presenter.sendCode(phone, 3);
    }

    @OnClick(R.id.btn_findpwd)
    public void clickFindPwd() {
        if (ButtonUtil.isFastDoubleClick(R.id.btn_findpwd)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        mobile = ce_findpwd_mobile.getText().toString().trim();
        code = ce_findpwd_code.getText().toString().trim();
        password = ce_findpwd.getText().toString().trim();
        String password2 = ce_findpwd2.getText().toString().trim();
        if (!BaseLangUtil.isMobile(mobile)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        if (BBCUtil.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        if (BBCUtil.isEmpty(password)) {
            ToastUtil.show(this, "请输入新密码");
            return;
        }
        // Length is measured after trimming: "  abc123  " counts as 6 characters and passes.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtil.show(this, "密码长度为6-20位");
            return;
        }
        // The confirmation is trimmed too, so two entries that differ only by outer spaces match.
        if (!password.equals(password2)) {
            ToastUtil.show(this, "两次输入的密码不一致");
            return;
        }
        showWaitDialog();
        // Only the key is requested here; the reset itself waits for the "getRSA" notification.
        presenter.getRSA(mobile);
    }

    @OnClick(R.id.iv_login_close)
    public void close() {
        goBack();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("sendCode".equals(arg)) {
            ToastUtil.show(this, "发送成功");
            // The countdown runs on a pooled thread so its one-second sleeps stay off the UI
            // thread.
            ExecutorServiceUtil.getInstence().execute(timeTask);
        } else if ("getRSA".equals(arg)) {
            // Encrypts the password stored by clickFindPwd with the key the model now holds; an
            // empty result stops the flow before findPwd is sent.
            String pwdToken = BBCUtil.getRSAPwd(password, presenter.model.getRsaBean());
            if (BBCUtil.isEmpty(pwdToken)) {
                ToastUtil.show(this, "密码加密失败");
                return;
            }
            showWaitDialog();
            presenter.findPwd(mobile, code, pwdToken);
        } else if ("findPwd".equals(arg)) {
            ToastUtil.show(this, "密码已重置，请使用新密码登录");
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }

    /**
     * 执行倒计时的任务
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            // Sends 61 messages, counting 60 down to 0 one second apart; the final 0 is what
            // re-enables the button.
            for (int i = 60; i >= 0; i--) {
                try {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = i;
                    handler.sendMessage(msg);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created on the activity's thread, so handleMessage runs there and may touch views; updates
     * are skipped while the button field is null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && btn_findpwd_send_code != null) {
                // While counting, the button shows for example "45S", greyed and disabled; at 0 it
                // reads 重新获取 and is enabled again.
                if (msg.arg1 > 0) {
                    btn_findpwd_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                    btn_findpwd_send_code.setEnabled(false);
                    btn_findpwd_send_code.setText(msg.arg1 + "S");
                } else {
                    btn_findpwd_send_code.setText("重新获取");
                    btn_findpwd_send_code.setTextColor(getResources().getColor(R.color.colorBlackText));
                    btn_findpwd_send_code.setEnabled(true);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图形验证通过后，把原请求的tag交给model
        if (requestCode == 880 && resultCode == RESULT_OK && data != null) {
            // All three conditions must hold, so a cancelled or empty result is ignored; 880 is
            // the request code LoginActivity names REQ_SAFEIMG.
            presenter.model.notifyData(data.getStringExtra("tag"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
