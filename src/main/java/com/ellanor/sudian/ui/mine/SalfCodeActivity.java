/*
 * Checks the user with an SMS code and then binds a WeChat account. The steps run in order.
 * sendCode asks the presenter for a code. On "sendUpdateCode", a 60-second countdown starts on a
 * worker thread and posts ticks to a main-thread Handler. goNext submits the typed code, and
 * "validateUpdateMobile" starts WeChat authorization through UMShareAPI. The returned profile is
 * passed to presenter.updateWx along with the saved code, and "updateWx" leads to goNextPage. The
 * extras signStr, cardNo and fromBindWx come from the launching intent and control the code
 * request and the final navigation.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

public class SalfCodeActivity extends BaseLangActivity<LoginPresenter> {

    @BindView(R.id.ce_bind_mobile)
    CleanableEditText ce_bind_mobile;

    @BindView(R.id.ce_bind_code)
    CleanableEditText ce_bind_code;

    @BindView(R.id.btn_register_send_code)
    Button btn_register_send_code;

    @BindView(R.id.btn_bindphone)
    Button btn_bindphone;
    //秒计数
    private int time = 0;
    //倒计时是否正在运行
    private volatile boolean counting = false;
    /**
     * signStr and cardNo are read from the intent in initData and are sent unchanged with the code
     * request.
     */
    private String signStr;
    /**
     * Set in goNext and read later in the WeChat callback, which runs after validation succeeds.
     */
    private String firstCode;
    private String cardNo;
    private Map<String,Object> params = new HashMap<>();
    /**
     * true : 绑定微信成功后直接返回上一页；
     * false : 进入 BindWXActivity
     */
    private boolean fromBindWx;
    @Override
    public void initView() {
        ce_bind_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the bind button on every edit of the code field.
                changeButtonState();
            }
        });
        SuDianApp.getInstance().getSpUtil();
        // The stored number is shown masked, keeping the first three and last four characters:
        // "12345678901" becomes "123****8901". Numbers of four or fewer characters are not shown.
        String phoneNumber = PreferencesUtil.getString(this,"phoneNumber");
        if(!BBCUtil.isEmpty(phoneNumber) && phoneNumber.length() > 4){
            ce_bind_mobile.setText(phoneNumber.substring(0,3)+"****"+phoneNumber.substring(phoneNumber.length()-4));
        }
        ce_bind_mobile.hiddenRightDraw();
    }

    public void changeButtonState(){
        // The code is trimmed, so spaces alone keep the bind button disabled.
        if(!BBCUtil.isEmpty(ce_bind_code.getText().toString().trim())){
            btn_bindphone.setBackgroundResource(R.drawable.bg_rect_new_25dp);
            btn_bindphone.setEnabled(true);
        }else{
            btn_bindphone.setBackgroundResource(R.drawable.bg_rect_new3_25dp);
            btn_bindphone.setEnabled(false);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this,LoginModel.class);
    }

    @Override
    public void initData() {
        Intent i = getIntent();
        if(i != null){
            signStr = i.getStringExtra("signStr");
            cardNo = i.getStringExtra("cardNo");
            fromBindWx = i.getBooleanExtra("fromBindWx",false);
        }
    }

    @OnClick(R.id.btn_register_send_code)
    public void sendCode(){
        // The request uses cardNo and signStr exactly as read from the intent, which are null if
        // those extras were absent.
        presenter.sendUpdateCode(cardNo,signStr);
    }

    @OnClick(R.id.btn_bindphone)
    public void goNext(){
        // The code is stored in firstCode before validation because the later WeChat callback
        // sends it again.
        firstCode = ce_bind_code.getText().toString().trim();
        presenter.validateUpdateMobile(firstCode);
    }

    @Override
    public void update(Observable o, Object arg) {
        if("sendUpdateCode".equals(arg)){
            ToastUtil.show(this,"发送成功");
            //倒计时开始
            if(!counting) {
                counting = true;
                ExecutorServiceUtil.getInstence()
                        .execute(timeTask);
            }
        }else if("validateUpdateMobile".equals(arg)){
            // Successful validation goes straight into WeChat authorization.
            reqWXAuth();
        }else if("updateWx".equals(arg)){
            //成功绑定微信
            goNextPage();
        }
    }

    private void goNextPage(){
        // When fromBindWx is true, the screen finishes with RESULT_OK and no data. Otherwise it
        // opens BindWXActivity with isSuccess set to true and closes itself.
        if(fromBindWx){
            ActivityUtil.getInstance().exitResult(this,null,RESULT_OK);
        }else {
            Intent res4bind = new Intent(SalfCodeActivity.this, BindWXActivity.class);
            res4bind.putExtra("isSuccess", true);
            ActivityUtil.getInstance().start(SalfCodeActivity.this, res4bind);
            ActivityUtil.getInstance().exit(SalfCodeActivity.this);
        }
    }

    private Map<String,String> data;
    public void reqWXAuth(){
        if(!BBCUtil.isWXAppInstalledAndSupported(this)){
            ToastUtil.show(this,"未检测到微信客户端，请安装");
            return;
        }
        // An existing authorization is deleted first, and umAuthListener2 then requests fresh user
        // info. Both paths therefore end in umAuthListener.
        if(UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN)){
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, umAuthListener2);
        }else {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
        }
    }

    /**
     * 友盟微信授权回调
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Clearing first means no value from an earlier authorization stays in params.
            params.clear();
            params.put("unoinId",map.get("unionid"));
            params.put("openId",map.get("openid"));
            params.put("nickName",map.get("name"));
            params.put("headUrl",map.get("iconurl"));
            // "1" or "男" maps to 1. "女", a missing value or anything else maps to 0.
            int gender = 0;
            if("1".equals(map.get("gender")) || "男".equals(map.get("gender"))){
                gender = 1;
            }else if("女".equals(map.get("gender"))){
                gender = 0;
            }
            params.put("sex",gender);
            // The raw profile map is sent to updateWx, not params, together with firstCode and the
            // model's signStr.
            data = map;
            //接口获取参数
            presenter.updateWx(firstCode,map,presenter.model.getSignStr());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Failure and cancel only show a toast, and the user can tap the bind button again to
            // retry.
            ToastUtil.show(getApplicationContext(),"授权失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtil.show(getApplicationContext(),"授权取消");
        }
    };
    /**
     * 删除微信授权后重新获取微信用户信息
     */
    private UMAuthListener umAuthListener2 = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Once the old authorization is removed, a fresh profile request goes to the main
            // listener. Errors and cancel in this listener are silent.
            UMShareAPI.get(SalfCodeActivity.this).getPlatformInfo(SalfCodeActivity.this, SHARE_MEDIA.WEIXIN, SalfCodeActivity.this.umAuthListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK){
            // Request code 880 passes the returned "tag" extra to the model. Request code 1000
            // with RESULT_OK continues the same way as a successful WeChat bind.
            if(requestCode == 880){
                if(data != null) {
                    String spec = data.getStringExtra("tag");
                    presenter.model.notifyData(spec);
                }
            }else if(requestCode == 1000){
                //成功后进入下一步
                goNextPage();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salf_code;
    }

    @Override
    @OnClick(R.id.iv_login_close)
    public void goBack() {
        super.goBack();
    }

    /**
     * timeTask 60秒倒计时
     */
    private Runnable timeTask = new Runnable() {

        @Override
        public void run() {
            // Worked example: time starts at 60 and is decremented before each send, so ticks
            // carry 59 down to -1, one per second. That is 61 ticks in total, and then counting is
            // cleared so a new send can start another countdown.
            time = 60;
            while (time >= 0){
                try {
                    time--;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = time;
                    handler.sendMessage(msg);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only printed and the loop carries on; the interrupted sleep
                    // just makes that tick shorter.
                    e.printStackTrace();
                }
            }
            counting = false;
        }
    };

    /**
     * The handler is created while the activity is built on the UI thread, so it binds to that
     * thread's looper and the button updates run there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // The null check skips updates once the view bindings have been cleared.
                    if(btn_register_send_code != null){
                        // Positive counts make the button unclickable and show the seconds left,
                        // for example "59S". At 0 or below the button becomes clickable again with
                        // its original label.
                        if(msg.arg1 > 0){
                            btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                            btn_register_send_code.setClickable(false);
                            btn_register_send_code.setText(msg.arg1+"S");
                        }else {
                            btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackText));
                            btn_register_send_code.setText("获取验证码");
                            btn_register_send_code.setClickable(true);
                        }
                    }
                    break;
            }
        }
    };
}
