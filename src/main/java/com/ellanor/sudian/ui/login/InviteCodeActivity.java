/*
 * Last profile step, which binds the user to an inviter by code. The field is pre-filled from
 * SuDianApp.PWD_INVIDE_CODE when that is set, and bindInviteCode sends the trimmed code. The
 * "bindParentUser" notification refreshes home data and jumps home. The other button opens
 * InvitePeopleActivity to pick an inviter from a list instead.
 */
package com.ellanor.sudian.ui.login;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

/**
 * 新用户完善资料最后一步：填写邀请码绑定邀请人，或去列表里选一位。
 */
public class InviteCodeActivity extends BaseLangActivity<LoginPresenter> {
    @BindView(R.id.ce_invite_code)
    CleanableEditText ce_invite_code;
    @BindView(R.id.btn_invite_code)
    Button btn_invite_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initView() {
        initTitleBar(true, "填写邀请码");
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        // 口令里带来的邀请码
        if (!BBCUtil.isEmpty(SuDianApp.PWD_INVIDE_CODE)) {
            ce_invite_code.setText(SuDianApp.PWD_INVIDE_CODE);
        }
    }

    @OnClick(R.id.btn_invite_code)
    public void bindInviteCode() {
        // The fast-click check runs before the empty check, so a quick second tap gets the
        // fast-click toast even with an empty field.
        if (ButtonUtil.isFastDoubleClick(R.id.btn_invite_code)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        String code = ce_invite_code.getText().toString().trim();
        if (BBCUtil.isEmpty(code)) {
            ToastUtil.show(this, "请输入邀请码");
            return;
        }
        showWaitDialog();
        presenter.bindParentUser(code);
    }

    @OnClick(R.id.btn_invite_other)
    public void goInvitePList() {
        Intent intent = new Intent(this, InvitePeopleActivity.class);
        ActivityUtil.getInstance().start(this, intent);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("bindParentUser".equals(arg)) {
            ToastUtil.show(this, "绑定成功");
            // Home data is marked for refresh before goHomeActivity is called with 0.
            SDJumpUtil.refreshHomeData();
            SDJumpUtil.goHomeActivity(this, 0);
        }
    }
}
