/*
 * Binds a phone number to an account. The user types a mobile number and a code, can ask for an
 * SMS or voice code, and then submits together with the map passed in the intent. The presenter
 * replies through update with a tag. After updateMobile succeeds, the profile is saved to
 * preferences and login is synced. The screen then either finishes with result 200 or calls
 * goNext, which either pushes the stored nickname, avatar and sex or opens SexActivity. An SMS
 * send starts a 60-second countdown on an executor thread that posts to a handler; the destroyed
 * flag and onDestroy stop it.
 */
package com.ellanor.sudian.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.mine.AAuthActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.LoginTipDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseLangActivity<LoginPresenter> {
    /**
     * Same text that update puts on tv_yycode after a voice code is sent; sendVoidCode compares
     * against it to ignore taps while waiting.
     */
    private final String tipStr = "请注意接听电话";
    @BindView(R.id.ce_bind_mobile)
    CleanableEditText ce_bind_mobile;
    @BindView(R.id.ce_bind_code)
    CleanableEditText ce_bind_code;
    @BindView(R.id.btn_bindphone)
    Button btn_bindphone;
    @BindView(R.id.btn_register_send_code)
    Button btn_register_send_code;

    /**
     * Map from the "data" extra, null when absent; sent with updateMobile and later read for the
     * wxOpenid, unionid, nickName and headUrl keys.
     */
    private Map<String, String> data;
    /**
     * Set from the updateMobile reply; goNext and the updateNickName branch read it afterwards.
     */
    private UserAccount userAccount;

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private LoginTipDialog loginTipDialog;
    @BindView(R.id.tv_yycode)
    TextView tv_yycode;
    @BindView(R.id.view_right_line)
    View view_right_line;

    @Override
    public void initView() {
        initLoading();
        // Both watchers re-run changeButtonState after every edit, so button state always tracks
        // both fields.
        ce_bind_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonState();
            }
        });
        ce_bind_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonState();
            }
        });
        tv_yycode.setText("没收到短信?");
        tv_yycode.setTextColor(getResources().getColor(R.color.colorBlackText3));
    }

    // 改变按钮的状态
    public void changeButtonState() {
        // Submit is enabled only when both trimmed fields are non-empty; a code of just spaces
        // still disables it.
        if (BBCUtil.isEmpty(ce_bind_mobile.getText().toString().trim()) || BBCUtil.isEmpty(ce_bind_code.getText().toString().trim())) {
            btn_bindphone.setBackgroundResource(R.drawable.bg_rect_new3_25dp);
            btn_bindphone.setEnabled(false);
        } else {
            btn_bindphone.setBackgroundResource(R.drawable.bg_rect_new_25dp);
            btn_bindphone.setEnabled(true);
        }

        // The send button is changed only while it shows an idle label, so typing during a
        // countdown such as "45S" doesn't re-enable it.
        if ("获取验证码".equals(btn_register_send_code.getText().toString()) ||
                "重新获取".equals(btn_register_send_code.getText().toString())) {
            if (BaseLangUtil.isMobile(ce_bind_mobile.getText().toString().trim())) {
                btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackText));
                btn_register_send_code.setEnabled(true);
            } else {
                btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                btn_register_send_code.setEnabled(false);
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast of the serializable extra; data stays null when the intent has no
            // "data" entry.
            data = (Map<String, String>) intent.getSerializableExtra("data");
        }
        presenter.reqLoginTip();
    }

    @OnClick(R.id.btn_bindphone)
    public void goBindPhone() {
        if (ButtonUtil.isFastDoubleClick(R.id.btn_bindphone)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        String ce_bind_mobileText = ce_bind_mobile.getText().toString().trim();
        String ce_bind_codeText = ce_bind_code.getText().toString().trim();

        // Only the number is checked here; the code field is left to changeButtonState, which
        // keeps this button disabled while it is empty.
        if (BBCUtil.isEmpty(ce_bind_mobileText)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }
        showWaitDialog();
        presenter.updateMobile(ce_bind_mobileText, ce_bind_codeText, data);
    }

    @OnClick(R.id.btn_register_send_code)
    public void sendCode() {
        String phone = ce_bind_mobile.getText().toString().trim();
        if (!BaseLangUtil.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        if (ButtonUtil.isFastDoubleClick(R.id.btn_register_send_code)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        showWaitDialog();
        presenter.sendCode(phone, 2);
        // A new SMS request resets the voice link text and shows the underline only if the link is
        // already visible.
        tv_yycode.setText("没收到短信?");
        tv_yycode.setTextColor(getResources().getColor(R.color.colorBlackText3));
        if (tv_yycode.getVisibility() == View.VISIBLE) {
            view_right_line.setVisibility(View.VISIBLE);
        } else {
            view_right_line.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tv_yycode)
    public void sendVoidCode() {
        // Once a voice call has been requested the link shows tipStr, and taps do nothing until
        // sendCode resets the text.
        if (tipStr.equals(tv_yycode.getText().toString())) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this, "21GO将以电话形式告知您验证码\n请放心接听", "立即接听", "不用了", new ConfirmOKI() {
            @Override
            public void executeOk() {
                // The number is checked again on confirm, since the dialog only opens after the
                // tap.
                String phone = ce_bind_mobile.getText().toString().trim();
                if (!BaseLangUtil.isMobile(phone)) {
                    ToastUtil.show(BindPhoneActivity.this, "请输入正确的手机号码");
                    return;
                }
                if (ButtonUtil.isFastDoubleClick(R.id.tv_yycode)) {
                    ToastUtil.show(BindPhoneActivity.this, R.string.tip_btn_fast);
                    return;
                }
                showWaitDialog();
                presenter.sendVoiceCode(phone);
            }

            @Override
            public void executeCancel() {

            }
        });
        dialog.setOkBtnRedStyle();
        dialog.setDialogTitle("语音验证码");
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("updateMobile".equals(arg)) {
            userAccount = (presenter.model.getUserAccount());
            if (userAccount != null) {
                // The stored display name falls back to userName when the nickname is empty.
                if (BBCUtil.isEmpty(userAccount.getNickName())) {
                    SuDianApp.getInstance().getSpUtil();
                    PreferencesUtil.putString(this, "userName", userAccount.getUserName());
                } else {
                    SuDianApp.getInstance().getSpUtil();
                    PreferencesUtil.putString(this, "userName", userAccount.getNickName());
                }
                SuDianApp.getInstance().getSpUtil();
                PreferencesUtil.putString(this, "headImage", userAccount.getHeadUrl());
                SuDianApp.getInstance().getSpUtil();
                PreferencesUtil.putInt(this, "ifBillVip", userAccount.getIfBillVip());
                SuDianApp.getInstance().getSpUtil();
                PreferencesUtil.putBoolean(this, "isLogin", true);
                SuDianApp.getInstance().getSpUtil();
                PreferencesUtil.putBoolean(this, "isLoginFirst", true);

                BBCUtil.syncLogin(this);

                // Accounts that don't need a parent user finish here with result 200; the others
                // continue to goNext.
                if (!userAccount.isNeedBindParentUser()) {
                    ActivityUtil.getInstance().exitResult(this, getIntent(), 200);
                } else {
                    goNext();
                }
            }
        } else if ("sendCode".equals(arg)) {
            ToastUtil.show(this, "发送成功");
            // Each successful send starts a new countdown task on the executor.
            ExecutorServiceUtil.getInstence().execute(timeTask);
        } else if ("sendVoiceCode".equals(arg)) {
            ToastUtil.show(this, "发送成功");
            tv_yycode.setText("请注意接听电话");
            tv_yycode.setTextColor(getResources().getColor(R.color.colorOrageText5));
            view_right_line.setVisibility(View.INVISIBLE);
        } else if ("updateNickName".equals(arg)) {

            // A gift dialog shows only when data is present and regGiveAmount parses above 0. With
            // give "5" and withdraw "" or "0", cancel goes home and OK does nothing. With withdraw
            // "2", OK calls updateWxCheck. A non-empty, non-numeric amount makes parseDouble
            // throw.
            if (userAccount != null && data != null && !BBCUtil.isEmpty(userAccount.getRegGiveAmount()) && Double.parseDouble(userAccount.getRegGiveAmount()) > 0) {
                if (BBCUtil.isEmpty(userAccount.getRegWithdrawAmount()) || Double.parseDouble(userAccount.getRegWithdrawAmount()) == 0) {

                    loginTipDialog = new LoginTipDialog(this, userAccount, new ConfirmOKI() {
                        @Override
                        public void executeCancel() {
                            goNewGift();
                        }

                        @Override
                        public void executeOk() {

                        }
                    }, false);
                } else {
                    loginTipDialog = new LoginTipDialog(this, userAccount, new ConfirmOKI() {
                        @Override
                        public void executeOk() {
                            showWaitDialog();
                            // data can't be null here, because the outer check required it before
                            // this dialog was built.
                            presenter.updateWxCheck(data.get("wxOpenid"));
                        }

                        @Override
                        public void executeCancel() {
                            goNewGift();
                        }
                    }, false);
                }
            } else {
                goNewGift();
            }


        } else if ("reqLoginTip".equals(arg)) {
            // The tip line is hidden whenever the model's tip is empty.
            if (!BBCUtil.isEmpty(presenter.model.getTip())) {
                tv_tip.setText(presenter.model.getTip());
                tv_tip.setVisibility(View.VISIBLE);
            } else {
                tv_tip.setVisibility(View.GONE);
            }
        } else if ("updateWxCheck".equals(arg)) {
            if (presenter.model.getDrawType() != null) {
                // AAuthActivity opens only when drawType asks for an ID card; otherwise this reply
                // changes nothing on screen.
                if (presenter.model.getDrawType().isCheckIfNeedIdCard()) {
                    Intent intent = new Intent(this, AAuthActivity.class);
                    Bundle bundle = new Bundle();
                    Map<String, Object> params = new HashMap<String, Object>();
                    // The key is spelled "unoinId" as the receiving screen reads it, and its value
                    // comes from data's "unionid".
                    params.put("unoinId", data.get("unionid"));
                    params.put("openId", data.get("wxOpenid"));
                    params.put("nickName", data.get("nickName"));
                    params.put("headUrl", data.get("headUrl"));
                    // "1" or "男" gives 1; every other value gives 0.
                    int sex = 0;
                    if ("1".equals(SuDianApp.gender) || "男".equals(SuDianApp.gender)) {
                        sex = 1;
                    } else {
                        if ("女".equals(SuDianApp.gender)) {
                            sex = 0;
                        }
                    }

                    params.put("ifWxLogin", true);
                    params.put("sex", sex);
                    // HashMap is Serializable, so the cast lets the whole params map travel in the
                    // bundle.
                    bundle.putSerializable("params", (Serializable) params);
                    bundle.putInt("drawType", presenter.model.getDrawType().getDrawType());
                    intent.putExtra("needGoGift", true);
                    intent.putExtras(bundle);
                    // loginTipDialog was set in the updateNickName branch, because updateWxCheck
                    // is only requested from that dialog's OK button.
                    loginTipDialog.cancelDialog();
                    ActivityUtil.getInstance().start(this, intent);
                }
            }

        }
    }

    private void goNewGift() {
        SDJumpUtil.refreshHomeData();
        SDJumpUtil.goHomeActivity(this, 0);
    }
    @OnClick(R.id.iv_arrow_back)
    public void close() {
        goBack();
    }

    public void goNext() {
        // Sex, avatar and nickname come from SuDianApp's static fields, not from this account.
        String sex = SuDianApp.gender;
        String headImg = SuDianApp.otherHeadImg;
        // Sex "0" or "未知", or an empty avatar, falls through to SexActivity. For example, "女" with
        // an avatar sends updateSex(0) and skips that screen.
        if (!"0".equals(sex) && !"未知".equals(sex)) {
            if (!BBCUtil.isEmpty(headImg)) {
                boolean ifMan = false;
                final String nickName = SuDianApp.otherNickName;
                if ("1".equals(sex) || "男".equals(sex)) {
                    ifMan = true;
                }
                // The wait dialog is posted to the main looper instead of shown directly, so it
                // appears on the next pass of the message loop.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        showWaitDialog();
                    }
                });
                // Three updates are issued back to back; only the updateNickName reply has a
                // branch in update, which leads on to the gift flow.
                presenter.updateNickName(nickName);
                presenter.updateHeadUrl(headImg);
                presenter.updateSex(ifMan ? 1 : 0);
                return;
            }
        }

        Intent intent = new Intent(this, SexActivity.class);
        intent.putExtra("user", userAccount);
        ActivityUtil.getInstance().start(this, intent);
    }


    /**
     * Volatile because onDestroy writes it on the main thread and the countdown loop reads it on
     * an executor thread.
     */
    private volatile boolean destroyed;

    /**
     * 执行倒计时的任务
     */
    private Runnable timeTask = new Runnable() {

        @Override
        public void run() {

            // Runs on an executor thread and sends up to 61 messages one second apart, for 60 down
            // to 0, stopping once the screen is destroyed. The handler does the UI work.
            for (int i = 60; i >= 0 && !destroyed; i--) {
                try {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = i;
                    // The handler was created with the activity on the main thread, so
                    // handleMessage updates the views there.
                    handler.sendMessage(msg);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * 处理倒计时的handler
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (btn_register_send_code != null) {

                        // Values above 0 show "nS" and keep the button disabled. At 40 or below
                        // the voice link is revealed once, so it appears after 20 seconds. Nothing
                        // here hides it again.
                        if (msg.arg1 > 0) {
                            btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                            btn_register_send_code.setEnabled(false);
                            btn_register_send_code.setText(msg.arg1 + "S");
                            if (msg.arg1 <= 40) {
                                if(tv_yycode.getVisibility() != View.VISIBLE) {
                                    tv_yycode.setVisibility(View.VISIBLE);
                                    view_right_line.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // At 0 the idle label comes back, so changeButtonState can enable the
                            // button again if the number is still valid.
                            btn_register_send_code.setText("重新获取");
                            changeButtonState();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Pending countdown messages are dropped so none of them reach views after destroy, and
        // destroyed stops the loop from sending more.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // A result for request 880 passes its "tag" extra to the model's notifyData; other
            // request codes are ignored here.
            if (requestCode == 880) {
                if (intent != null) {
                    String tag = intent.getStringExtra("tag");
                    presenter.model.notifyData(tag);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
