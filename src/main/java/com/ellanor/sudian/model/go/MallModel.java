/*
 * View model for the mall screen holding the activity themes shown below navigation and the top
 * category list, both null until set.
 */
package com.ellanor.sudian.model.go;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ActivityNewBean;
import com.ellanor.sudian.model.api.Category;

import java.io.Serializable;
import java.util.List;

/**
 * It implements Serializable, so both lists and their ActivityNewBean and Category elements must
 * be serializable for Java serialization of this object to succeed.
 */
public class MallModel extends BaseLangViewModel implements Serializable {
    /**
     * 活动主题
     */
    private List<ActivityNewBean> navigationBelowTheme;

    public List<ActivityNewBean> getNavigationBelowTheme() {
        return navigationBelowTheme;
    }

    public void setNavigationBelowTheme(List<ActivityNewBean> navigationBelowTheme) {
        this.navigationBelowTheme = navigationBelowTheme;
    }


    private List<Category> topCategoryList;

    public List<Category> getTopCategoryList() {
        return topCategoryList;
    }

    public void setTopCategoryList(List<Category> topCategoryList) {
        this.topCategoryList = topCategoryList;
    }
}
