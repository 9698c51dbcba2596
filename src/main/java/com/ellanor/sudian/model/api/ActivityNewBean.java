/*
 * Holds one home-page topic group: a background color string and the cells it contains.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 首页专题组
public class ActivityNewBean implements Serializable {

    private String bgColor;
    /**
     * The getter returns this same list object, not a copy; it is null until set.
     */
    private List<ActivityitemitemBean> detailList;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public List<ActivityitemitemBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<ActivityitemitemBean> detailList) {
        this.detailList = detailList;
    }
}
