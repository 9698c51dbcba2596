/*
 * Signs a user in one of three ways: a phone plus an SMS or voice code, a phone plus a password
 * passed to LoginSalfActivity for an extra SMS check, or WEIXIN authorization through UMShareAPI.
 * The isPwdLogin flag decides how the single code field is shown and what login submits, and
 * isAgree must be set by tapping the agreement before either login path runs. Results come back
 * through update keyed by request tag. A success handled here runs saveLogin to write the session
 * to preferences, then loginDone, which either goes home or finishes with RESULT_OK, while logins
 * finished in LoginSalfActivity or BindPhoneActivity return result 200 and only run loginDone. A
 * background countdown started after an SMS is sent drives the send button through handler and
 * shows the voice-code entry after 20 seconds.
 */
package com.ellanor.sudian.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.util.socket.EchoClient;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * 登录：手机号加短信(或语音)验证码，或手机号加密码(再经LoginSalfActivity短信校验)，或微信授权。
 */
public class LoginActivity extends BaseLangActivity<LoginPresenter> {
    /**
     * REQ_SALF and REQ_BIND_PHONE count as success in onActivityResult only with resultCode 200,
     * not RESULT_OK.
     */
    private final int REQ_SALF = 100;//密码登录的短信校验
    private final int REQ_BIND_PHONE = 101;//微信登录后绑定手机号
    private final int REQ_SAFEIMG = 880;//图形验证
    /**
     * Also marks state: while tv_yycode shows this text a voice code was just requested, so taps
     * on it are ignored and its underline stays hidden.
     */
    private final String tipStr = "请注意接听电话";

    @BindView(R.id.ce_login_mobile)
    CleanableEditText ceLoginMobile;
    @BindView(R.id.ce_login_code)
    CleanableEditText ce_login_code;
    @BindView(R.id.btn_register_send_code)
    Button btn_register_send_code;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_login_top_tip)
    TextView tv_login_top_tip;
    @BindView(R.id.tv_change_type)
    TextView tv_change_type;
    @BindView(R.id.tv_yycode)
    TextView tv_yycode;
    @BindView(R.id.ll_send_code)
    LinearLayout ll_send_code;
    @BindView(R.id.ll_mima)
    LinearLayout ll_mima;
    @BindView(R.id.iv_open_see)
    ImageView iv_open_see;
    @BindView(R.id.view_right_line)
    View view_right_line;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_check_agree)
    ImageView iv_check_agree;
    @BindView(R.id.tv_check_agree)
    TextView tv_check_agree;

    private TextView tv_forget_pwd;

    /**
     * The one field ce_login_code holds either the SMS code or the password, depending on this
     * flag.
     */
    private boolean isPwdLogin;//密码登录
    private boolean isSeePwd;//显示密码
    private boolean isAgree;//已同意协议
    /**
     * Set once by the countdown and never reset, so after the first send the voice entry stays
     * available while this screen lives, across mode switches too.
     */
    private boolean isShowYycode;//语音验证码入口已出现
    /**
     * Extra "backHome"; only the value "1" makes loginDone go home instead of returning a result.
     */
    private String backHome;
    /**
     * Kept from the authorization so it can be passed to BindPhoneActivity if the account has no
     * phone.
     */
    private HashMap<String, String> wxData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        initLoading();
        tv_forget_pwd = findViewById(R.id.tv_forget_pwd);
        // One watcher serves both fields, so the login button's look follows edits to either.
        TextWatcher watcher = new TextWatcher() {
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
        };
        ceLoginMobile.addTextChangedListener(watcher);
        ce_login_code.addTextChangedListener(watcher);
        View.OnClickListener agreeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox image and its label toggle the same flag, so tapping either flips
                // consent.
                isAgree = !isAgree;
                iv_check_agree.setImageResource(isAgree ? R.mipmap.red_checked : R.mipmap.black_uncheck);
            }
        };
        iv_check_agree.setOnClickListener(agreeListener);
        tv_check_agree.setOnClickListener(agreeListener);
        tv_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, FindPwdActivity.class);
                ActivityUtil.getInstance().start(LoginActivity.this, intent);
            }
        });
        // Run once so the starting mode, code login, is drawn before any user action.
        showLoginType();
        changeButtonState();
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            backHome = intent.getStringExtra("backHome");
        }
        presenter.reqLoginTip();
    }

    // 切换验证码登录和密码登录的界面
    private void showLoginType() {
        if (isPwdLogin) {
            tv_login_top_tip.setText("密码登录");
            tv_change_type.setText("验证码登录");
            ce_login_code.setHint("请输入密码");
            // Password mode uses plain text input, masked unless isSeePwd is set; code mode uses a
            // numeric keypad with no masking.
            ce_login_code.setInputType(InputType.TYPE_CLASS_TEXT);
            ce_login_code.setTransformationMethod(isSeePwd ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            ll_send_code.setVisibility(View.GONE);
            ll_mima.setVisibility(View.VISIBLE);
            tv_yycode.setVisibility(View.INVISIBLE);
            view_right_line.setVisibility(View.INVISIBLE);
            tv_forget_pwd.setVisibility(View.VISIBLE);
        } else {
            tv_login_top_tip.setText("验证码登录");
            tv_change_type.setText("密码登录");
            ce_login_code.setHint("请输入验证码");
            ce_login_code.setInputType(InputType.TYPE_CLASS_NUMBER);
            ce_login_code.setTransformationMethod(null);
            ll_send_code.setVisibility(View.VISIBLE);
            ll_mima.setVisibility(View.GONE);
            tv_yycode.setVisibility(isShowYycode ? View.VISIBLE : View.INVISIBLE);
            // The underline shows only when the voice entry is visible and not in its
            // just-requested state.
            view_right_line.setVisibility(isShowYycode && !tipStr.equals(tv_yycode.getText().toString()) ? View.VISIBLE : View.INVISIBLE);
            tv_forget_pwd.setVisibility(View.GONE);
        }
    }

    // 改变按钮的状态
    public void changeButtonState() {
        // The login button only looks active when both fields have non-blank text; it stays
        // clickable either way, and login does the real checks.
        if (BBCUtil.isEmpty(ceLoginMobile.getText().toString().trim()) || BBCUtil.isEmpty(ce_login_code.getText().toString().trim())) {
            btn_login.setBackgroundResource(R.drawable.bg_rect_new3_25dp);
        } else {
            btn_login.setBackgroundResource(R.drawable.bg_rect_new_25dp);
        }
        // 倒计时中("45S")不改变发送按钮
        if ("获取验证码".equals(btn_register_send_code.getText().toString()) ||
                "重新获取".equals(btn_register_send_code.getText().toString())) {
            btn_register_send_code.setEnabled(true);
            // The colour hints whether the number is valid, but enabling does not depend on it;
            // sendCode checks the number itself.
            if (BaseLangUtil.isMobile(ceLoginMobile.getText().toString().trim())) {
                btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackText));
            } else {
                btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
            }
        }
    }

    @OnClick(R.id.btn_register_send_code)
    public void sendCode() {
        String phone = ceLoginMobile.getText().toString().trim();
        if (!BaseLangUtil.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        if (ButtonUtil.isFastDoubleClick(R.id.btn_register_send_code)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        showWaitDialog();
        // The voice-entry text is reset right after the request is issued, before its result is
        // known.
        presenter.sendCode(phone, 2);
        tv_yycode.setText("没收到短信?");
        tv_yycode.setTextColor(getResources().getColor(R.color.colorBlackText3));
        // The underline follows tv_yycode's visibility, so it stays hidden until the entry has
        // appeared.
        if (tv_yycode.getVisibility() == View.VISIBLE) {
            view_right_line.setVisibility(View.VISIBLE);
        } else {
            view_right_line.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tv_yycode)
    public void sendVoidCode() {
        // After a voice call was requested, taps on the entry do nothing until a new SMS send
        // resets its text.
        if (tipStr.equals(tv_yycode.getText().toString())) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this, "21GO将以电话形式告知您验证码\n请放心接听", "立即接听", "不用了", new ConfirmOKI() {
            @Override
            public void executeOk() {
                // The phone check and the fast-click guard run only after the user confirms.
                String phone = ceLoginMobile.getText().toString().trim();
                if (!BaseLangUtil.isMobile(phone)) {
                    ToastUtil.show(LoginActivity.this, "请输入正确的手机号码");
                    return;
                }
                if (ButtonUtil.isFastDoubleClick(R.id.tv_yycode)) {
                    ToastUtil.show(LoginActivity.this, R.string.tip_btn_fast);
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

    @OnClick(R.id.btn_login)
    public void login() {
        if (ButtonUtil.isFastDoubleClick(R.id.btn_login)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        String mobile = ceLoginMobile.getText().toString().trim();
        String code = ce_login_code.getText().toString().trim();
        if (BBCUtil.isEmpty(mobile)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }
        if (!BaseLangUtil.isMobile(mobile)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        if (BBCUtil.isEmpty(code)) {
            ToastUtil.show(this, isPwdLogin ? "请输入密码" : "请输入验证码");
            return;
        }
        if (!isAgree) {
            ToastUtil.show(this, "请先阅读并同意《服务协议》和《隐私政策》");
            return;
        }
        // The password travels as an extra, and LoginSalfActivity reports back through
        // onActivityResult.
        if (isPwdLogin) {
            // 密码登录需再经短信校验，由LoginSalfActivity完成登录
            Intent intent = new Intent(this, LoginSalfActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("password", code);
            ActivityUtil.getInstance().startResult(this, intent, REQ_SALF);
        } else {
            showWaitDialog();
            // Code login goes straight to the server; the outcome arrives as "loginAndRegist" in
            // update.
            presenter.loginAndRegist(mobile, code, null, "code");
        }
    }

    @OnClick(R.id.tv_change_type)
    public void changeLoginType() {
        isPwdLogin = !isPwdLogin;
        // Clears the field so a typed code is not shown as a password, nor a password as a code.
        ce_login_code.setText("");
        showLoginType();
    }

    @OnClick(R.id.iv_open_see)
    public void clickOpenSee() {
        isSeePwd = !isSeePwd;
        iv_open_see.setImageResource(isSeePwd ? R.mipmap.red_checked : R.mipmap.black_uncheck);
        ce_login_code.setTransformationMethod(isSeePwd ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Keeps the cursor at the end of the text after the transformation change.
        ce_login_code.setSelection(ce_login_code.getText().length());
    }

    @OnClick(R.id.iv_login_close)
    public void close() {
        goBack();
    }

    // 微信登录
    @OnClick(R.id.ll_auth_wx)
    public void onClick(View view) {
        // The same consent check as login, run before checking that the app is installed.
        if (!isAgree) {
            ToastUtil.show(this, "请先阅读并同意《服务协议》和《隐私政策》");
            return;
        }
        if (!BBCUtil.isWXAppInstalledAndSupported(this)) {
            ToastUtil.show(this, "未检测到微信客户端，请安装");
            return;
        }
        // Starts authorization; the result arrives in umAuthListener, and onActivityResult passes
        // every activity result to UMShareAPI so the flow can finish.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @OnClick(R.id.tv_ffxy)
    public void goFFXY() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", Constants.H5HOST + Constants.REGISTER_PROTOCOL);
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.tv_yszc)
    public void goYSZC() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", Constants.H5HOST + Constants.PRIVACY_PROTOCOL);
        ActivityUtil.getInstance().start(this, intent);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null data map ends the flow silently, with no toast and no request.
            if (data == null) {
                return;
            }
            // 绑定手机页读取 wxOpenid、unionid、nickName、headUrl
            wxData = new HashMap<>();
            wxData.put("wxOpenid", data.get("openid"));
            wxData.put("unionid", data.get("unionid"));
            wxData.put("nickName", data.get("name"));
            wxData.put("headUrl", data.get("iconurl"));
            // Gender defaults to "0", and image and name default to empty strings, so these three
            // SuDianApp fields hold no null after this.
            SuDianApp.gender = BBCUtil.isEmpty(data.get("gender")) ? "0" : data.get("gender");
            SuDianApp.otherHeadImg = BBCUtil.isEmpty(data.get("iconurl")) ? "" : data.get("iconurl");
            SuDianApp.otherNickName = BBCUtil.isEmpty(data.get("name")) ? "" : data.get("name");
            showWaitDialog();
            presenter.wxLogin(wxData);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show(getApplicationContext(), "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show(getApplicationContext(), "授权取消");
        }
    };

    @Override
    public void update(Observable o, Object arg) {
        if ("sendCode".equals(arg)) {
            ToastUtil.show(this, "发送成功");
            // The countdown runs on a pooled thread so its one-second sleeps stay off the UI
            // thread.
            ExecutorServiceUtil.getInstence().execute(timeTask);
        } else if ("sendVoiceCode".equals(arg)) {
            ToastUtil.show(this, "发送成功");
            // Puts the entry in its requested state, which sendVoidCode and showLoginType both
            // test for.
            tv_yycode.setText(tipStr);
            tv_yycode.setTextColor(getResources().getColor(R.color.colorOrageText5));
            view_right_line.setVisibility(View.INVISIBLE);
        } else if ("loginAndRegist".equals(arg)) {
            UserAccount account = presenter.model.getUserAccount();
            if (account != null) {
                saveLogin(account);
                // 新用户先完善资料并绑定邀请人
                if (account.isNeedBindParentUser()) {
                    Intent intent = new Intent(this, SexActivity.class);
                    intent.putExtra("user", account);
                    ActivityUtil.getInstance().start(this, intent);
                } else {
                    loginDone();
                }
            }
        } else if ("wxLogin".equals(arg)) {
            UserAccount account = presenter.model.getUserAccount();
            if (account != null) {
                // An account without a phone is not saved yet; BindPhoneActivity gets the raw
                // authorization data, and a result of 200 ends in loginDone via onActivityResult.
                if (BBCUtil.isEmpty(account.getMobile())) {
                    // 微信账号还没有手机号，先绑定
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    intent.putExtra("data", wxData);
                    ActivityUtil.getInstance().startResult(this, intent, REQ_BIND_PHONE);
                } else {
                    saveLogin(account);
                    loginDone();
                }
            }
        } else if ("reqLoginTip".equals(arg)) {
            if (!BBCUtil.isEmpty(presenter.model.getTip())) {
                tv_tip.setText(presenter.model.getTip());
                tv_tip.setVisibility(View.VISIBLE);
            } else {
                tv_tip.setVisibility(View.GONE);
            }
        }
    }

    // 保存登录状态(登录cookie由http层保存)
    private void saveLogin(UserAccount account) {
        // Falls back to the user name when the account has no nickname.
        if (BBCUtil.isEmpty(account.getNickName())) {
            PreferencesUtil.putString(this, Constants.NICK_NAME, account.getUserName());
        } else {
            PreferencesUtil.putString(this, Constants.NICK_NAME, account.getNickName());
        }
        PreferencesUtil.putString(this, Constants.USER_HEADIMG, account.getHeadUrl());
        PreferencesUtil.putString(this, Constants.PHONE_NUMBER, account.getMobile());
        PreferencesUtil.putInt(this, Constants.IFBILLVIP, account.getIfBillVip());
        PreferencesUtil.putBoolean(this, Constants.ISLOGIN, true);
        PreferencesUtil.putBoolean(this, Constants.ISLOGIN_FIRST, true);
        MMKVUtil.putInt(Constants.userType, account.getUserType());
        // Preferences are written first, then the login sync and the socket token check run.
        BBCUtil.syncLogin(this);
        EchoClient.getInstance().sendTokenVerify();
    }

    private void loginDone() {
        SDJumpUtil.refreshHomeData();
        // Any other value, including null, finishes with RESULT_OK.
        if ("1".equals(backHome)) {
            SDJumpUtil.goHomeActivity(this, 0);
        } else {
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }

    /**
     * Set in onDestroy and tested by the countdown loop every second, so the worker stops within
     * about a second after the screen is gone; volatile makes the write visible to that thread.
     */
    private volatile boolean timeStop;//页面已销毁，停止倒计时

    /**
     * 执行倒计时的任务
     */
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            // Counts from 60 to 0, one message per second, unless timeStop ends it early.
            for (int i = 60; i >= 0 && !timeStop; i--) {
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
     * 处理倒计时的handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && btn_register_send_code != null) {
                if (msg.arg1 > 0) {
                    btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                    btn_register_send_code.setEnabled(false);
                    btn_register_send_code.setText(msg.arg1 + "S");
                    // 20秒后出现语音验证码入口
                    if (msg.arg1 <= 40 && !isShowYycode) {
                        isShowYycode = true;
                        if (!isPwdLogin) {
                            tv_yycode.setVisibility(View.VISIBLE);
                            view_right_line.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // At 0 the text becomes 重新获取, which changeButtonState recognises, so it
                    // re-enables the button with a colour that matches the phone's validity.
                    btn_register_send_code.setText("重新获取");
                    changeButtonState();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The loop exits at its next check, and messages already queued are discarded.
        timeStop = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first for every request, so the authorization flow receives results whatever
        // the other branches do.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SAFEIMG && resultCode == RESULT_OK && data != null) {
            // The same 880 handling as FindPwdActivity: the returned tag is passed to the model.
            presenter.model.notifyData(data.getStringExtra("tag"));
        } else if ((requestCode == REQ_SALF || requestCode == REQ_BIND_PHONE) && resultCode == 200) {
            // 短信校验或绑定手机后已登录
            loginDone();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
