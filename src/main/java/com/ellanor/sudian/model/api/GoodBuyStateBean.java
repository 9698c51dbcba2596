/*
 * Carries the state of one SKU when an order is bought again: ids, quantity, a boolean flag, image
 * and name; no setters exist, so every field is read-only through this class.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 再次购买时商品的状态
public class GoodBuyStateBean implements Serializable {

    /**
     * Held as a String, unlike the long skuId in GoodSku, so matching the two needs a type
     * conversion.
     */
    private String skuId;
    private int num;
    private long withinBuyId;
    private boolean state;
    private String imgUrl;
    private String goodsName;

    public String getSkuId() {
        return skuId;
    }

    public int getNum() {
        return num;
    }

    public long getWithinBuyId() {
        return withinBuyId;
    }

    public boolean isState() {
        return state;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
