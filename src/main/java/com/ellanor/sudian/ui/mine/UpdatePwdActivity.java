/*
 * Changes the login password. clickSure() checks the old password, the new one and its
 * confirmation, then requests an RSA key for the stored phone number. On "getRSA", update()
 * encrypts both passwords with the same key and calls updatePwd; on "updatePwd", it closes with
 * RESULT_OK. oldPassword and password carry the plaintext from the click to the key callback. A
 * link opens FindPwdActivity for users who no longer know the old password.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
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
import com.ellanor.sudian.ui.login.FindPwdActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.Observable;

/**
 * 修改登录密码：原密码和新密码都经RSA加密后提交；忘记原密码时去找回密码。
 */
public class UpdatePwdActivity extends BaseLangActivity<LoginPresenter> {

    private CleanableEditText ce_old_pwd;
    private CleanableEditText ce_new_pwd;
    private CleanableEditText ce_new_pwd2;
    /**
     * Both plaintext values are captured at click time, so the later "getRSA" callback encrypts
     * what was validated, not whatever the fields hold by then.
     */
    private String oldPassword;
    private String password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initView() {
        initTitleBar(true, "修改登录密码");
        initLoading();
        ce_old_pwd = findViewById(R.id.ce_old_pwd);
        ce_new_pwd = findViewById(R.id.ce_new_pwd);
        ce_new_pwd2 = findViewById(R.id.ce_new_pwd2);
        findViewById(R.id.btn_update_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSure();
            }
        });
        findViewById(R.id.tv_forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result, so this screen stays open underneath and does not
                // react when recovery finishes.
                Intent intent = new Intent(UpdatePwdActivity.this, FindPwdActivity.class);
                ActivityUtil.getInstance().start(UpdatePwdActivity.this, intent);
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
        if (ButtonUtil.isFastDoubleClick(R.id.btn_update_pwd)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        // All three inputs are trimmed. The old password is only checked for being non-empty; the
        // 6–20 length rule applies to the new one alone.
        oldPassword = ce_old_pwd.getText().toString().trim();
        password = ce_new_pwd.getText().toString().trim();
        String password2 = ce_new_pwd2.getText().toString().trim();
        if (BBCUtil.isEmpty(oldPassword)) {
            ToastUtil.show(this, "请输入原密码");
            return;
        }
        if (BBCUtil.isEmpty(password)) {
            ToastUtil.show(this, "请输入新密码");
            return;
        }
        // For example, "abc123" (6 characters) passes, while "abc12" (5) or any 21-character value
        // gets the length toast.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtil.show(this, "密码长度为6-20位");
            return;
        }
        // Compares the trimmed new password with its trimmed confirmation; any difference,
        // including case, stops here.
        if (!password.equals(password2)) {
            ToastUtil.show(this, "两次输入的密码不一致");
            return;
        }
        showWaitDialog();
        presenter.getRSA(PreferencesUtil.getString(this, Constants.PHONE_NUMBER));
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("getRSA".equals(arg)) {
            // Both tokens use the RsaBean fetched by the single getRSA call, so the old and new
            // values are encrypted with the same key.
            String oldToken = BBCUtil.getRSAPwd(oldPassword, presenter.model.getRsaBean());
            String pwdToken = BBCUtil.getRSAPwd(password, presenter.model.getRsaBean());
            // If either token fails, the whole change is aborted with one toast; updatePwd is
            // never sent with a missing value.
            if (BBCUtil.isEmpty(oldToken) || BBCUtil.isEmpty(pwdToken)) {
                ToastUtil.show(this, "密码加密失败");
                return;
            }
            showWaitDialog();
            presenter.updatePwd(oldToken, pwdToken);
        } else if ("updatePwd".equals(arg)) {
            ToastUtil.show(this, "修改成功");
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }
}
