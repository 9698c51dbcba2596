/*
 * Lets the user add a real-name record (name, ID number and optional front and back ID photos) or
 * view an existing record and add photos to it, and can also mark the record for account real-name
 * verification. initData reads the intent extras that set the mode. A photo is picked through
 * SelectPicPopupWindowNew and PhotoUtil and uploaded by the presenter, and update() stores the
 * returned URL in imgUrls at upIndex. save() sends an edit request for an existing record or an
 * add request for a new one, and update() finishes on the matching notification. In select mode, a
 * successful add re-fetches the list to find the new record and returns it as "userAccount".
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.myinterface.Confirm2OKI;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.ui.widget.dialog.AuthTipDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.io.File;
import java.util.List;
import java.util.Observable;

/**
 * 添加或查看实名信息(姓名、身份证号、证件正反面照片)。extras：userAccount 已有的实名信息(姓名和证件号
 * 不可改，可补充照片)；isFirst 第一条设为默认；selectAuth 保存后以"userAccount"返回；showDialog 先展示
 * 账户实名认证说明；ifAuth 已完成账户实名认证时不再显示"同时用于账户实名认证"。
 */
public class AuthActivity extends BaseLangActivity<MinePresenter> {
    /**
     * Both codes go to the picker popup; any RESULT_OK result comes back through onActivityResult
     * and is forwarded to PhotoUtil with its request code.
     */
    private final int REQ_TAKE = 1000;//拍照
    private final int REQ_PICK = 1001;//相册

    @BindView(R.id.et_real_name)
    CleanableEditText et_real_name;
    @BindView(R.id.et_idcard)
    CleanableEditText et_idcard;
    @BindView(R.id.iv_idcard_1)
    ImageView iv_idcard_1;
    @BindView(R.id.iv_idcard_2)
    ImageView iv_idcard_2;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.ll_yrz_tip)
    LinearLayout ll_yrz_tip;
    @BindView(R.id.tv_cardtip)
    TextView tv_cardtip;
    @BindView(R.id.tv_lxkf)
    TextView tv_lxkf;
    @BindView(R.id.lang_tv_right)
    TextView lang_tv_right;
    @BindView(R.id.tv_auth_top_tip)
    TextView tv_auth_top_tip;
    @BindView(R.id.ll_auth_zhsmrz)
    LinearLayout ll_auth_zhsmrz;
    @BindView(R.id.iv_szsm)
    ImageView iv_szsm;

    private UserAccount userAccount;//查看的实名信息，新增时为空
    /**
     * True when the account already has real-name verification; together with isZhsmrz it decides
     * whether the checkbox row is shown.
     */
    private boolean ifAuth;
    /**
     * Sent with reqAddAuth; the list screen sets it when its list is empty.
     */
    private boolean isFirst;
    /**
     * After a successful add, the new record is looked up and returned instead of a bare
     * RESULT_OK.
     */
    private boolean selectAuth;
    /**
     * Starts from the viewed record's isIfAuth, is changed by the checkbox row, and is sent with
     * both add and edit.
     */
    private boolean isZhsmrz;//同时用于账户实名认证
    /**
     * Entries stay null until an upload succeeds; getCredentialsUrl skips null and empty entries.
     */
    private String[] imgUrls = new String[2];//证件正面、反面
    /**
     * Set when a picked file arrives and reset to -1 on the uploadImage notification, so a URL
     * with no pending slot is dropped.
     */
    private int upIndex = -1;//正在上传的照片

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView() {
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, MineModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        boolean showDialog = false;
        // Every flag stays false when the intent or the extra is absent.
        if (intent != null) {
            userAccount = (UserAccount) intent.getSerializableExtra("userAccount");
            ifAuth = intent.getBooleanExtra("ifAuth", false);
            isFirst = intent.getBooleanExtra("isFirst", false);
            selectAuth = intent.getBooleanExtra("selectAuth", false);
            showDialog = intent.getBooleanExtra("showDialog", false);
        }
        initTitleBar(true, userAccount != null ? "实名信息" : "添加实名信息", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        tv_auth_top_tip.setText("根据海关要求，购买跨境商品需提供订购人的真实姓名和身份证号码，信息仅用于清关");
        tv_cardtip.setText("上传身份证正反面照片(选填)");
        // Name and ID number are shown read-only because an edit sends only the photo URLs and the
        // verification flag.
        if (userAccount != null) {
            et_real_name.setText(userAccount.getRealName());
            et_idcard.setText(userAccount.getCardNo());
            et_real_name.setEnabled(false);
            et_idcard.setEnabled(false);
            ll_yrz_tip.setVisibility(View.VISIBLE);
            isZhsmrz = userAccount.isIfAuth();
        }
        // Hidden only when the account is verified and this record is not the verified one:
        // ifAuth=true with isZhsmrz=false gives GONE, and every other combination shows the row.
        ll_auth_zhsmrz.setVisibility(ifAuth && !isZhsmrz ? View.GONE : View.VISIBLE);
        showZhsmrz();
        // Opened with closeOnCancel true, so cancelling the explanation leaves this page.
        if (showDialog) {
            showAuthTip(true);
        }
    }

    /**
     * Call after every change of isZhsmrz so the checkbox image matches it.
     */
    private void showZhsmrz() {
        iv_szsm.setImageResource(isZhsmrz ? R.mipmap.red_checked : R.mipmap.black_uncheck);
    }

    // 账户实名认证说明，同意后勾选；closeOnCancel 为真时关闭即离开本页
    private void showAuthTip(final boolean closeOnCancel) {
        // The flag is set only on OK; cancel leaves it unchanged.
        new AuthTipDialog(this, new Confirm2OKI() {
            @Override
            public void executeOk() {
                isZhsmrz = true;
                showZhsmrz();
            }

            @Override
            public void cancel() {
                if (closeOnCancel) {
                    goBack();
                }
            }
        });
    }

    @OnClick(R.id.ll_auth_zhsmrz)
    public void clickAuthZhsmrz() {
        // Unticking takes effect at once; ticking first needs the explanation accepted, and
        // cancelling it here keeps the page open.
        if (isZhsmrz) {
            isZhsmrz = false;
            showZhsmrz();
        } else {
            showAuthTip(false);
        }
    }

    @OnClick(R.id.tv_lxkf)
    public void goLXKF() {
        SDJumpUtil.goZXKF(this);
    }

    @OnClick({R.id.iv_idcard_1, R.id.iv_idcard_2, R.id.iv_delete1, R.id.iv_delete2})
    public void onClick(View view) {
        // A photo tap picks and uploads a new photo for that slot; a delete icon clears the slot's
        // URL, restores the placeholder and hides itself until the next upload succeeds.
        switch (view.getId()) {
            case R.id.iv_idcard_1:
                choosePic(0);
                break;
            case R.id.iv_idcard_2:
                choosePic(1);
                break;
            case R.id.iv_delete1:
                imgUrls[0] = null;
                iv_idcard_1.setImageResource(R.mipmap.upload_idcard1);
                iv_delete1.setVisibility(View.GONE);
                break;
            case R.id.iv_delete2:
                imgUrls[1] = null;
                iv_idcard_2.setImageResource(R.mipmap.upload_idcard2);
                iv_delete2.setVisibility(View.GONE);
                break;
        }
    }

    private void choosePic(final int index) {
        SelectPicPopupWindowNew menuWindow = new SelectPicPopupWindowNew(this, REQ_TAKE, REQ_PICK,
                new PhotoUtil.PhotoCallback() {
                    @Override
                    public void ReceiveFile(File file) {
                        // upIndex is set only once a file is delivered, so dismissing the popup
                        // leaves it untouched.
                        upIndex = index;
                        showWaitDialog();
                        // The URL produced by this upload is read back in update under
                        // "uploadImage".
                        presenter.uploadImage(AuthActivity.this, file, Constants.HOST + "/upload/uploadFile", true, "0");
                    }
                });
        // Both slots anchor the popup on the front-photo view, at the bottom centre.
        menuWindow.showAtLocation(iv_idcard_1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private String getCredentialsUrl() {
        // Example: {a, null} gives "a", {a, b} gives "a,b", and two empty slots give "".
        StringBuilder sb = new StringBuilder();
        for (String url : imgUrls) {
            if (!BBCUtil.isEmpty(url)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(url);
            }
        }
        return sb.toString();
    }

    private void save() {
        // The double-tap guard runs before both branches.
        if (ButtonUtil.isFastDoubleClick(R.id.lang_tv_right)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        // An existing record needs no field checks; only its id, the photo URLs and the flag are
        // sent.
        if (userAccount != null) {
            showWaitDialog();
            presenter.reqEditAuth(getCredentialsUrl(), userAccount.getId(), 1, isZhsmrz);
            return;
        }
        String realName = et_real_name.getText().toString().trim();
        String cardNo = et_idcard.getText().toString().trim();
        if (BBCUtil.isEmpty(realName)) {
            ToastUtil.show(this, "请输入真实姓名");
            return;
        }
        if (BBCUtil.isEmpty(cardNo)) {
            ToastUtil.show(this, "请输入身份证号码");
            return;
        }
        // Only the length is checked: any 15- or 18-character entry passes, and 17 characters is
        // rejected.
        if (cardNo.length() != 18 && cardNo.length() != 15) {
            ToastUtil.show(this, "请输入正确的身份证号码");
            return;
        }
        showWaitDialog();
        // The ID is upper-cased, so a lowercase x is sent as X; findAdded reads the field the same
        // way.
        presenter.reqAddAuth(realName, cardNo.toUpperCase(), getCredentialsUrl(), isFirst, "1", isZhsmrz);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("uploadImage".equals(arg)) {
            String url = presenter.model.getUpImgUrl();
            // A missing URL or no pending slot stores nothing, but upIndex is reset either way.
            if (!BBCUtil.isEmpty(url) && upIndex >= 0) {
                imgUrls[upIndex] = url;
                if (upIndex == 0) {
                    ImageLoadUtils.doLoadImageUrl(iv_idcard_1, url);
                    iv_delete1.setVisibility(View.VISIBLE);
                } else {
                    ImageLoadUtils.doLoadImageUrl(iv_idcard_2, url);
                    iv_delete2.setVisibility(View.VISIBLE);
                }
            }
            upIndex = -1;
        } else if ("reqAddAuth".equals(arg)) {
            ToastUtil.show(this, "保存成功");
            if (selectAuth) {
                // 取回新添加的这条实名信息带给结算页
                showWaitDialog();
                presenter.reqAuthList(true);
            } else {
                // Without select mode the caller just gets RESULT_OK, and the list screen reloads
                // on that.
                ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
            }
        } else if ("reqAuthList".equals(arg)) {
            UserAccount added = findAdded(presenter.model.getAuthList());
            // If no record matches, the caller still gets RESULT_OK without data and will reload
            // its list.
            if (added != null) {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("userAccount", added);
                data.putExtras(bundle);
                ActivityUtil.getInstance().exitResult(this, data, RESULT_OK);
            } else {
                ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
            }
        } else if ("reqEditAuth".equals(arg)) {
            ToastUtil.show(this, "保存成功");
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }

    // 按返回的id找，没有id时按证件号找
    private UserAccount findAdded(List<UserAccount> list) {
        // Returns null for a null list or when nothing matches.
        if (list == null) {
            return null;
        }
        String authId = presenter.model.getAuthId();
        String cardNo = et_idcard.getText().toString().trim().toUpperCase();
        // The whole list is searched by id before any ID-number match, so an id hit wins even if
        // an earlier item has the same ID number.
        for (UserAccount item : list) {
            if (!BBCUtil.isEmpty(authId) && authId.equals(item.getId())) {
                return item;
            }
        }
        for (UserAccount item : list) {
            if (cardNo.equalsIgnoreCase(item.getCardNo())) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach PhotoUtil; super is called in every case.
        if (resultCode == RESULT_OK) {
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission answer to PhotoUtil so the camera or gallery step can go on.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
