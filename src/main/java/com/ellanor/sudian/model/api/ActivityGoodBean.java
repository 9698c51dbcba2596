/*
 * Pairs a topic image and link with the goods list shown beneath it; all three fields can be read
 * and written. The getter returns the stored list itself, so changes made through it change this
 * object.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 带商品列表的专题
public class ActivityGoodBean implements Serializable {

    private String imgUrl;
    private String adrUrl;
    private List<GoodBean> goodsList;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAdrUrl() {
        return adrUrl;
    }

    public void setAdrUrl(String adrUrl) {
        this.adrUrl = adrUrl;
    }

    public List<GoodBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodBean> goodsList) {
        this.goodsList = goodsList;
    }
}
