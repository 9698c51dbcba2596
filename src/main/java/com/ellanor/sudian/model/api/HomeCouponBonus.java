/*
 * Result of opening a red packet: the Coupon received plus a list of GoodBean items, both
 * read-only and the list returned as is.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 拆红包结果
public class HomeCouponBonus implements Serializable {

    private Coupon redPacket;
    private List<GoodBean> goodsList;

    public Coupon getRedPacket() {
        return redPacket;
    }

    public List<GoodBean> getGoodsList() {
        return goodsList;
    }
}
