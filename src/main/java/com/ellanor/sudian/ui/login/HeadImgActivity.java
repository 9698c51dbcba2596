/*
 * Second profile step for a new user. It shows the avatar and nickname, lets the user upload a new
 * avatar and saves a changed nickname, then opens InviteCodeActivity. initData takes the name from
 * the earlier step's saved nickname or from the account, and the avatar from the third-party login
 * image or from the account. A chosen photo goes through uploadImage, whose notification reads the
 * new URL from preferences and then submits it with updateHeadUrl, so those two requests run in
 * that order. Saving the nickname is skipped when the text equals the one already saved.
 */
package com.ellanor.sudian.ui.login;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.io.File;
import java.util.Observable;

/**
 * 新用户完善资料第二步：上传头像、确认昵称，之后填写邀请码。
 */
public class HeadImgActivity extends BaseLangActivity<LoginPresenter> {
    /**
     * Request codes passed to the picker window; results come back through onActivityResult and
     * are forwarded to PhotoUtil.
     */
    private final int REQ_TAKE = 1000;//拍照
    private final int REQ_PICK = 1001;//相册

    @BindView(R.id.iv_head_url)
    CircleImageView iv_head_url;
    @BindView(R.id.ce_bind_name)
    CleanableEditText ce_bind_name;
    @BindView(R.id.btn_next)
    Button btn_next;

    private UserAccount userAccount;
    private String savedNickName;//上一步已保存的昵称
    private String nickName;
    private String headUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_img;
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
        Intent intent = getIntent();
        if (intent != null) {
            userAccount = (UserAccount) intent.getSerializableExtra("user");
            savedNickName = intent.getStringExtra("nickName");
        }
        // Priority is the passed nickName extra, then the account's nickname; with neither, the
        // field stays empty.
        if (!BBCUtil.isEmpty(savedNickName)) {
            ce_bind_name.setText(savedNickName);
        } else if (userAccount != null && !BBCUtil.isEmpty(userAccount.getNickName())) {
            ce_bind_name.setText(userAccount.getNickName());
        }
        // 第三方登录的头像优先
        if (!BBCUtil.isEmpty(SuDianApp.otherHeadImg)) {
            headUrl = SuDianApp.otherHeadImg;
        } else if (userAccount != null) {
            headUrl = userAccount.getHeadUrl();
        }
        // With no image from either source the view keeps its layout default.
        if (!BBCUtil.isEmpty(headUrl)) {
            ImageLoadUtils.doLoadCircleImageUrl(iv_head_url, headUrl);
        }
    }

    @OnClick(R.id.iv_head_url)
    public void chooseIcon() {
        SelectPicPopupWindowNew menuWindow = new SelectPicPopupWindowNew(this, REQ_TAKE, REQ_PICK,
                new PhotoUtil.PhotoCallback() {
                    @Override
                    public void ReceiveFile(File file) {
                        showWaitDialog();
                        // The upload starts from the picker callback; the resulting URL is read in
                        // update, not here.
                        presenter.uploadImage(HeadImgActivity.this, file, Constants.HOST + "/upload/uploadFile", true, "1");
                    }
                });
        menuWindow.showAtLocation(iv_head_url, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.btn_next)
    public void goNext() {
        if (ButtonUtil.isFastDoubleClick(R.id.btn_next)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        nickName = ce_bind_name.getText().toString().trim();
        if (BBCUtil.isEmpty(nickName)) {
            ToastUtil.show(this, "请输入昵称");
            return;
        }
        // equals with a null savedNickName returns false, so a name is sent to the server when no
        // earlier one was saved.
        if (nickName.equals(savedNickName)) {
            goInviteCode();
            return;
        }
        showWaitDialog();
        presenter.updateNickName(nickName);
    }

    // 跳过
    @OnClick(R.id.tv_edit)
    public void goJump() {
        // Skip moves on without checking or saving the edited name.
        goInviteCode();
    }

    @OnClick(R.id.ll_back)
    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("uploadImage".equals(arg)) {
            // Reads the URL from preferences under USER_HEADIMG rather than from the model, so
            // this relies on the upload having stored it there before notifying.
            headUrl = PreferencesUtil.getString(this, Constants.USER_HEADIMG);
            ImageLoadUtils.doLoadCircleImageUrl(iv_head_url, headUrl);
            showWaitDialog();
            presenter.updateHeadUrl(headUrl);
        } else if ("updateHeadUrl".equals(arg)) {
            ToastUtil.show(this, "头像已更新");
        } else if ("updateNickName".equals(arg)) {
            // Recording the saved name makes a later goNext with the same text skip the request,
            // for example after coming back from the invite screen.
            savedNickName = nickName;
            PreferencesUtil.putString(this, Constants.NICK_NAME, nickName);
            goInviteCode();
        }
    }

    private void goInviteCode() {
        Intent intent = new Intent(this, InviteCodeActivity.class);
        ActivityUtil.getInstance().start(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results go to PhotoUtil; a cancelled camera or gallery pick is not
        // forwarded.
        if (resultCode == RESULT_OK) {
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission outcome and its request code to PhotoUtil.doNext.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
