/*
 * Runs the account-cancel requests and reports back to the screen: a text or voice code to a phone
 * number, then the code check, then the final confirm. Each method posts through BBCHttpUtil. On a
 * success or an empty answer, it notifies the model with the method's own name as the tag, which
 * the screen matches in its update. Error and fail notify nothing. No state is kept between calls,
 * so the order of the steps rests with the caller.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.ellanor.sudian.model.local.ZxModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the account cancel screens: the code sent to the phone and the two cancel steps.
 */
public class ZxPresenter extends BaseLangPresenter<ZxModel> {

    public ZxPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //发送短信验证码(注销账户)
    public void sendCode(String mobile, int type) {
        // Both fields go into the request body, and type is sent unchanged. Unlike the cancel
        // steps, the code requests go through postDesHttp and pass their method name again as an
        // extra argument.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        BBCHttpUtil.postDesHttp(activity, "/user/sendMoRandmoCode", map, String.class, "sendCode", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // An empty answer is handled exactly like success, so the screen reacts the same
                // way to both.
                model.notifyData("sendCode");
            }

            @Override
            public void empty() {
                model.notifyData("sendCode");
            }

            // On error or fail the model is not notified, so the screen receives no update for
            // this request.
            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //发送语音验证码
    public void sendVoiceCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // The voice request sends only the number, with no type.
        BBCHttpUtil.postDesHttp(activity, "/user/sendVoiceMoRandmoCode", map, String.class, "sendVoiceCode", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("sendVoiceCode");
            }

            @Override
            public void empty() {
                model.notifyData("sendVoiceCode");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //注销第一步：校验验证码
    public void cancelStepOne(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The code check uses postHttp and passes no tag argument.
        BBCHttpUtil.postHttp(activity, "/user/cancel/cancelStepOne", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("cancelStepOne");
            }

            @Override
            public void empty() {
                model.notifyData("cancelStepOne");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //注销第二步：确认注销
    public void cancelStepTwo() {
        // null is passed as the parameter map, so no body fields are sent. Nothing here checks
        // that cancelStepOne succeeded before this call.
        BBCHttpUtil.postHttp(activity, "/user/cancel/cancelStepTwo", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("cancelStepTwo");
            }

            @Override
            public void empty() {
                model.notifyData("cancelStepTwo");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }
}
