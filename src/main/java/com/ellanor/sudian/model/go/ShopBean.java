/*
 * Carries one local shop's profile, location, sales figures and a list of ShopDiscountBean entries
 * for display. The class has getters only, so callers read values that are set elsewhere, and any
 * field never supplied stays null, 0 or 0.0.
 */
package com.ellanor.sudian.model.go;

import java.util.List;

// 本地商家
public class ShopBean {
    private String userId;
    private String companyName;
    private String companyAdr;
    private String storeImgs;
    private String businessHours;
    private String mobile;
    private String rangeStr;
    /**
     * Latitude and longitude are primitive doubles, so a missing coordinate reads as 0.0 rather
     * than null, and callers cannot tell it apart from a real zero.
     */
    private double latitude;
    private double longitude;
    private int favCommentRate;
    private int goodsCount;
    private int totalSales;
    private int saleNum;
    private List<ShopDiscountBean> goodsStandardList;

    public String getUserId() {
        return userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAdr() {
        return companyAdr;
    }

    public String getStoreImgs() {
        return storeImgs;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRangeStr() {
        return rangeStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getFavCommentRate() {
        return favCommentRate;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public List<ShopDiscountBean> getGoodsStandardList() {
        return goodsStandardList;
    }
}
