/*
 * Drives the after-sale problem screens: a paged problem list filtered by progress, one problem's
 * detail and its progress, rating a problem and cancelling one. Each call posts to the server; on
 * success the parsed result goes into KFModel and the model is notified, tagged with the method
 * name. The paged list keeps its page counter and haveMore flag in this presenter and its rows in
 * the model's problem list, which success and empty both update. Error and failure responses are
 * ignored throughout.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.ServiceProgress;
import com.ellanor.sudian.model.local.KFModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the after-sale service screens: the problem lists, one problem, its progress, its
 * rating and its cancelling.
 */
public class KFPresenster extends BaseLangPresenter<KFModel> {

    /**
     * The next page of the problem list to request. A refresh resets it to 1, and only a
     * successful page moves it on.
     */
    private int pageIndex = 1;
    /**
     * Public so the screen can ask whether more problems exist. A load-more sets it to false until
     * a reply arrives, and only a success restores it from the server's hasNextPage.
     */
    public boolean haveMore = true;

    public KFPresenster(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public KFPresenster(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //查询售后进度详情
    public void reqProblemPrograssDetial(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Progress and detail come from different endpoints but parse into the same
        // ServiceProgress type. They are kept in separate model fields, so loading one does not
        // overwrite the other.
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
        // satisfaction is sent as a number and content as given, including a null. The reply body
        // is ignored, and success and empty both only notify.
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

    //按进度查询问题列表(分页)，schedule 0全部 1未完结 2已完结
    public void reqProblemList(int schedule, boolean isLoadMore) {
        // A fresh load restarts at page 1 with haveMore true, while a load-more keeps the page and
        // clears haveMore. Example: schedule 1 refreshed sends page 1 and a success leaves
        // pageIndex at 2. A load-more then sends page 2, and its success leaves 3.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("schedule", schedule);
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<ServiceProgress>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/problem/getTradeProblemBySchedule", map, type, new LangHttpInterface<BasePage<ServiceProgress>>() {
            @Override
            public void success(BasePage<ServiceProgress> data) {
                if (model.getProblemList() == null) {
                    model.setProblemList(new ArrayList<ServiceProgress>());
                }
                // The field is read when the reply arrives. It is still 1 only for a first page,
                // so a refresh, including one with a new schedule, replaces the old rows instead
                // of mixing them.
                if (pageIndex == 1) {
                    model.getProblemList().clear();
                }
                if (data.getList() != null) {
                    model.getProblemList().addAll(data.getList());
                }
                // A page that ends in error or failure does not advance pageIndex, so the next
                // load-more asks for the same page again.
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqProblemList");
            }

            @Override
            public void empty() {
                // An empty reply clears the list only on the first page, so switching to a
                // schedule with no problems shows an empty list. An empty load-more keeps the rows
                // and leaves haveMore false.
                if (model.getProblemList() == null) {
                    model.setProblemList(new ArrayList<ServiceProgress>());
                }
                if (pageIndex == 1) {
                    model.getProblemList().clear();
                }
                model.notifyData("reqProblemList");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //问题详情
    public void reqProblemDetial(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/trade/problem/getProblemsById", map, ServiceProgress.class, new LangHttpInterface<ServiceProgress>() {
            @Override
            public void success(ServiceProgress response) {
                model.setProblemDetial(response);
                model.notifyData("reqProblemDetial");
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

    //取消问题
    public void cancelProblem(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The reply body is ignored, and success and empty both only notify. The problem list in
        // the model is not changed here.
        BBCHttpUtil.postHttp(activity, "/trade/problem/cancleTradeProblem", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String response) {
                model.notifyData("cancelProblem");
            }

            @Override
            public void empty() {
                model.notifyData("cancelProblem");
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
