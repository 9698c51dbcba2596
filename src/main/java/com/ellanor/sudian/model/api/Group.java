/*
 * Serializable description of one group-buy offer: goods, leader avatar, group size and type, time
 * and people still missing, price range, status and ownership and sell-out flags. Everything is
 * read-only except the remaining-time field, which has the only setter.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 拼团
public class Group implements Serializable {

    private String id;
    /**
     * Kept apart from id; both are Strings and nothing here relates them.
     */
    private String groupId;
    private String goodsId;
    private String goodsName;
    private String goodsImgUrl;
    private String heardUrl;
    private int groupCount;
    private int groupType;
    /**
     * The one value callers can overwrite, through setLessGroupEndTime.
     */
    private long lessGroupEndTime;  // 秒
    private int lessGroupUserCount;
    /**
     * minPrice and maxPrice form a range, but nothing here checks that min does not exceed max.
     */
    private double minPrice;
    private double maxPrice;
    private int status;  // 8 下架
    private long withinBuyId;
    /**
     * Read as a plain boolean; no setter, so it reflects the loaded data only.
     */
    private boolean ifOwnGroup;
    private boolean sellOut;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getHeardUrl() {
        return heardUrl;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public int getGroupType() {
        return groupType;
    }

    public long getLessGroupEndTime() {
        return lessGroupEndTime;
    }

    /**
     * Only setter in the class; replaces the remaining seconds without changing status or sellOut.
     */
    public void setLessGroupEndTime(long lessGroupEndTime) {
        this.lessGroupEndTime = lessGroupEndTime;
    }

    public int getLessGroupUserCount() {
        return lessGroupUserCount;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public int getStatus() {
        return status;
    }

    public long getWithinBuyId() {
        return withinBuyId;
    }

    public boolean isIfOwnGroup() {
        return ifOwnGroup;
    }

    public boolean isSellOut() {
        return sellOut;
    }
}
