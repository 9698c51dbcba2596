package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;

/**
 * View model of the picture check: the answer of the repeated request, and the code of a refused check.
 */
public class SafeImgPwdModel extends BaseLangViewModel {
    private String result;//重发请求的返回
    private int code;//校验失败的code

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
