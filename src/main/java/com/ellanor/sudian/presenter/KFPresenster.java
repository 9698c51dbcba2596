package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.ellanor.sudian.model.api.ServiceProgress;
import com.ellanor.sudian.model.local.KFModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the after-sale service progress screen: the progress of one problem and its rating.
 */
public class KFPresenster extends BaseLangPresenter<KFModel> {

    public KFPresenster(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //查询售后进度详情
    public void reqProblemPrograssDetial(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/trade/problem/getProblemsProcessById", map, ServiceProgress.class, new LangHttpInterface<ServiceProgress>() {
            @Override
            public void success(ServiceProgress response) {
                model.setProgressDetial(response);
                model.notifyData("reqProblemPrograssDetial");
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //评价售后服务
    public void evalService(String problemId, int satisfaction, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", problemId);
        map.put("satisfaction", satisfaction);
        map.put("content", content);
        BBCHttpUtil.postHttp(activity, "/trade/problem/updateProblemEvaluation", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String response) {
                model.notifyData("evalService");
            }

            @Override
            public void empty() {
                model.notifyData("evalService");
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
