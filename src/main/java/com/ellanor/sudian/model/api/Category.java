/*
 * Describes a product category and, through threeCategoryList, its child categories of the same
 * type, forming a tree. itemType is the only field with a setter, so callers can reuse a Category
 * as an expand, collapse or placeholder cell in a grid.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 商品分类
public class Category implements Serializable {

    private long id;
    private String categoryName;
    private String imgUrl;
    private String activityAdrUrl;
    private int targetType;
    /**
     * Reads 0, the plain category cell, when never set.
     */
    private int itemType;  // 列表格子类型：0 分类 1 展开 2 收起 4 占位
    /**
     * Each child is itself a Category and can carry a list of its own.
     */
    private List<Category> threeCategoryList;

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getActivityAdrUrl() {
        return activityAdrUrl;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<Category> getThreeCategoryList() {
        return threeCategoryList;
    }
}
