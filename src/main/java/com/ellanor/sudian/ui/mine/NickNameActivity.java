/*
 * Edits the user's nickname. The current value arrives in the "nickName" extra and fills the
 * input. The title bar's "保存" action validates the trimmed text and asks LoginPresenter to update
 * it. When update() receives the "updateNickName" tag, the new name is stored in preferences and
 * returned to the caller with RESULT_OK.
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
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.Observable;

/**
 * 修改昵称：保存成功后把新昵称放在"nickName"里返回。
 */
public class NickNameActivity extends BaseLangActivity<LoginPresenter> {

    private CleanableEditText ce_nick_name;
    /**
     * Holds the trimmed value sent in save(), so update() stores and returns exactly what was
     * submitted rather than rereading the input, which may have been edited meanwhile.
     */
    private String nickName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void initView() {
        initLoading();
        ce_nick_name = findViewById(R.id.ce_nick_name);
        initTitleBar(true, "修改昵称", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String oldName = intent.getStringExtra("nickName");
            if (!BBCUtil.isEmpty(oldName)) {
                ce_nick_name.setText(oldName);
                // Moves the cursor to the end of the prefilled name so typing appends to it
                // instead of inserting at the start.
                ce_nick_name.setSelection(ce_nick_name.getText().length());
            }
        }
    }

    private void save() {
        // A second tap within the guard's window only shows a toast, so at most one update request
        // goes out per burst of taps.
        if (ButtonUtil.isFastDoubleClick(R.id.lang_tv_right)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        // Trimmed first, so an input of only spaces counts as empty and gets the "no nickname"
        // toast below.
        nickName = ce_nick_name.getText().toString().trim();
        if (BBCUtil.isEmpty(nickName)) {
            ToastUtil.show(this, "您未输入昵称，请重新输入");
            return;
        }
        showWaitDialog();
        presenter.updateNickName(nickName);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("updateNickName".equals(arg)) {
            ToastUtil.show(this, "修改成功");
            // Written locally before leaving, so screens that read Constants.NICK_NAME see the new
            // name without another request.
            PreferencesUtil.putString(this, Constants.NICK_NAME, nickName);
            Intent dataIntent = new Intent();
            dataIntent.putExtra("nickName", nickName);
            ActivityUtil.getInstance().exitResult(this, dataIntent, RESULT_OK);
        }
    }
}
