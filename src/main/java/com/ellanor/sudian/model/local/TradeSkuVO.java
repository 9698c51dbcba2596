package com.ellanor.sudian.model.local;

import java.io.Serializable;

/**
 * One sku line sent to the server (settlement, stock check, buy again, leader pick-up); it is
 * posted as JSON, so the field names are the request's keys.
 */
public class TradeSkuVO implements Serializable {
    private String skuId;
    private int num;
    private String cartId;
    private String videoId;
    private long withinBuyId;
    private boolean ifNewUserGoodsAdd;
    private String tradeId;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setWithinBuyId(long withinBuyId) {
        this.withinBuyId = withinBuyId;
    }

    public void setIfNewUserGoodsAdd(boolean ifNewUserGoodsAdd) {
        this.ifNewUserGoodsAdd = ifNewUserGoodsAdd;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
