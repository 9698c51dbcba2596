/*
 * Loads one theme's detail, on top of the search requests inherited from SearchPresenter. The
 * detail is the theme itself, its goods categories and its tag list. One response object is split
 * into three model fields, and the model is notified only after all three are set, so an observer
 * reacting to the notification sees them together. Empty, error and failure responses change
 * nothing and notify no one.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.api.ClassTagBean;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the theme and classify screens: the search presenter plus the theme detail.
 */
public class ClassifyPresenter extends SearchPresenter {

    public ClassifyPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public ClassifyPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //专题详情：专题、分类及标签
    public void reqThemeDetail(String themeId) {
        Map<String, Object> map = new HashMap<>();
        // The theme id is the only parameter. HashMap accepts a null value, so a null id is still
        // put into the map and sent.
        map.put("themeId", themeId);
        BBCHttpUtil.getHttp(activity, "/goods/theme/detail", map, ThemeDetail.class, new LangHttpInterface<ThemeDetail>() {
            @Override
            public void success(ThemeDetail data) {
                model.setTheme(data.theme);
                model.setGoodsCategories(data.goodsCategories);
                model.setTagList(data.tagList);
                model.notifyData("reqThemeDetail");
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

    //专题详情的返回
    private static class ThemeDetail {
        /**
         * Holds the three parts of the response and is read only by the success callback above. It
         * is the target type handed to getHttp, so the reply is parsed into it rather than into a
         * bean of its own.
         */
        ActivityBean theme;
        List<Category> goodsCategories;
        List<ClassTagBean> tagList;
    }
}
