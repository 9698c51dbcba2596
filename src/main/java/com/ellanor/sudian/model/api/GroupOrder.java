/*
 * Read-only detail of one group-buy order: goods name and image, group price, status, how many
 * people are still missing, and the users who joined.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 拼团订单详情
public class GroupOrder implements Serializable {

    private long tradeGroupCreateId;
    private String goodsName;
    private String imgUrl;
    private double groupPrice;
    private int status;  // 1 拼团中 2 已成团
    /**
     * Count of members still needed; nothing here checks it against userList size.
     */
    private int lessNum;
    private List<GroupUser> userList;

    public long getTradeGroupCreateId() {
        return tradeGroupCreateId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public int getStatus() {
        return status;
    }

    public int getLessNum() {
        return lessNum;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this object.
     */
    public List<GroupUser> getUserList() {
        return userList;
    }
}
