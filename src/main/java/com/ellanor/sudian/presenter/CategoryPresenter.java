/*
 * Fetches the whole category tree, top-level categories with their third-level children, on top of
 * the search requests this class inherits from SearchPresenter. The one request stores the parsed
 * list in the model and then notifies the model, tagged with the method's own name. Empty, error
 * and failure responses leave the model untouched and send no notification.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Presenter of the category screens: the search presenter plus the category tree.
 */
public class CategoryPresenter extends SearchPresenter {

    public CategoryPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public CategoryPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //全部一级分类及其三级分类
    public void reqCategoryTopAndThree() {
        // A TypeToken subclass keeps the generic List<Category> type through erasure, so the
        // response can be parsed as a typed list; a plain class literal cannot carry the element
        // type.
        Type type = new TypeToken<List<Category>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/category/findAllTopAndThreeCategory", null, type, new LangHttpInterface<List<Category>>() {
            @Override
            public void success(List<Category> data) {
                model.setCategoryList(data);
                model.notifyData("reqCategoryTopAndThree");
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
