/*
 * Sets a login password through a two-step exchange with LoginPresenter. clickSure() validates
 * both inputs and requests an RSA key for the phone number stored in preferences. On "getRSA",
 * update() encrypts the kept password with that key and calls setPwd; on "setPwd", it closes with
 * RESULT_OK. The password field carries the plaintext between the two steps, so it is always
 * assigned before the key request starts.
 */
package com.ellanor.sudian.ui.mine;

import android.view.View;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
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
 * 设置登录密码(还没有密码的账户)：两次输入一致后RSA加密提交。
 */
public class SetPwdActivity extends BaseLangActivity<LoginPresenter> {

    private CleanableEditText ce_set_pwd;
    private CleanableEditText ce_set_pwd2;
    /**
     * Plaintext captured in clickSure() and read in the "getRSA" callback. Nothing else writes it,
     * so a later edit of the input does not change what gets encrypted.
     */
    private String password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initView() {
        initTitleBar(true, "设置登录密码");
        initLoading();
        ce_set_pwd = findViewById(R.id.ce_set_pwd);
        ce_set_pwd2 = findViewById(R.id.ce_set_pwd2);
        findViewById(R.id.btn_set_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSure();
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
    }

    private void clickSure() {
        if (ButtonUtil.isFastDoubleClick(R.id.btn_set_pwd)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        password = ce_set_pwd.getText().toString().trim();
        String password2 = ce_set_pwd2.getText().toString().trim();
        if (BBCUtil.isEmpty(password)) {
            ToastUtil.show(this, "请输入登录密码");
            return;
        }
        // Length is checked after trimming: "  abc12  " becomes 5 characters and is rejected,
        // while lengths 6 through 20 inclusive pass.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtil.show(this, "密码长度为6-20位");
            return;
        }
        // Only the first field is length-checked; this exact comparison of the trimmed values
        // makes the confirmation match it.
        if (!password.equals(password2)) {
            ToastUtil.show(this, "两次输入的密码不一致");
            return;
        }
        showWaitDialog();
        // The submission itself waits for the "getRSA" notification; this call only fetches the
        // key for the stored phone number.
        presenter.getRSA(PreferencesUtil.getString(this, Constants.PHONE_NUMBER));
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("getRSA".equals(arg)) {
            // An empty token stops the flow here with a toast, and setPwd is never called.
            String pwdToken = BBCUtil.getRSAPwd(password, presenter.model.getRsaBean());
            if (BBCUtil.isEmpty(pwdToken)) {
                ToastUtil.show(this, "密码加密失败");
                return;
            }
            // Shown again because a second request starts from this callback.
            showWaitDialog();
            presenter.setPwd(pwdToken);
        } else if ("setPwd".equals(arg)) {
            ToastUtil.show(this, "设置成功");
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }
}
