/*
 * Presenter for the mall screen, built on SearchPresenter. reqHomeIndex loads the shop home data,
 * and reqClassDetial loads the second-level categories for a category id. Each stores its result
 * on the model and notifies with the method's own name as the key. Only success notifies; empty,
 * error and fail do nothing.
 */
package com.ellanor.sudian.presenter.go;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.go.MallModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallPresenter extends SearchPresenter {

    /**
     * Both constructors pass straight through to SearchPresenter, one with a fragment and an
     * activity and one with only an activity.
     */
    public MallPresenter(BaseLangFragment frag, BaseLangActivity act, Class<? extends BaseLangViewModel> vmc) {
        super(frag, act, vmc);
    }

    public MallPresenter(BaseLangActivity act, Class<? extends BaseLangViewModel> vmc) {
        super(act, vmc);
    }

    @Override
    public void initModel() {
    }

    /**
     * A GET with no parameters; the parsed MallModel is set as a whole onto the model.
     */
    public void reqHomeIndex() {
        BBCHttpUtil.getHttp(activity, "/core/shopHomeIndex", null
                , MallModel.class, new LangHttpInterface<MallModel>() {
                    @Override
                    public void success(MallModel bean) {
                        model.setMallModel(bean);
                        model.notifyData("reqHomeIndex");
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


    /** 获取二级分类*/
    public void reqClassDetial(long categoryId) {
        // categoryId is posted as a long, and the returned list replaces the model's second-level
        // category list on success.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        Type type = new TypeToken<List<Category>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/queryCategoryTwoList", map, type, new LangHttpInterface<List<Category>>() {
            @Override
            public void success(List<Category> categorieList) {
                model.setTwoCategoryList(categorieList);
                model.notifyData("reqClassDetial");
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
}
