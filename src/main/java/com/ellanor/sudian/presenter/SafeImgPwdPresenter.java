/*
 * Sends one POST through BBCHttpUtil.postDesHttp to the url and parameters the caller supplies,
 * passing the caller's tag along, and reports the outcome through a SafeImgPwdModel. Success and
 * empty store the answer text (null for empty) and notify reqSafeImgReq. Error stores
 * BBCHttpUtil's error code and notifies reqSafeImgReqError, and fail does nothing.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.ellanor.sudian.model.local.SafeImgPwdModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.util.HashMap;

/**
 * Presenter of the picture check: repeats the refused request with the tapped points.
 */
public class SafeImgPwdPresenter extends BaseLangPresenter<SafeImgPwdModel> {

    public SafeImgPwdPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //图形验证通过后重发原请求
    public void reqSafeImgReq(String url, HashMap<String, Object> map, String tag) {
        // The answer to the original request is kept as the result handed back to the caller.
        BBCHttpUtil.postDesHttp(activity, url, map, String.class, tag, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.setResult(data);
                model.notifyData("reqSafeImgReq");
            }

            // Storing null clears the result of an earlier attempt, so the caller never reads a
            // stale answer after an empty one.
            @Override
            public void empty() {
                model.setResult(null);
                model.notifyData("reqSafeImgReq");
            }

            // The code is read from BBCHttpUtil right after the failed call and stored before the
            // separate key, so the page can tell a refused retry from a completed one.
            @Override
            public void error() {
                model.setCode(BBCHttpUtil.getErrorCode());
                model.notifyData("reqSafeImgReqError");
            }

            @Override
            public void fail() {
            }
        });
    }
}
