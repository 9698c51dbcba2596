/*
 * Holds what the home activity reads: version info, the cart count, an unread-message flag, the
 * red-packet result, the new-user goods and the message from claiming a new-user coupon. Every
 * field is set on its own, so the screen reads whatever was stored last for each.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.HomeCouponBonus;
import com.ellanor.sudian.model.api.SysVer;

import java.util.List;

/**
 * View model of the home activity: version, cart count, message dot, red packet, new-user gift goods.
 */
public class MainModel extends BaseLangViewModel {
    private SysVer sys;//版本信息
    /**
     * This is a primitive int, so an unset count reads 0 rather than null.
     */
    private int cartCount;//购物车数量
    /**
     * Defaults to false until a setter runs.
     */
    private boolean ifHaveSetRead;//是否有未读消息
    private HomeCouponBonus homeCouponBonus;//拆红包结果
    private List<GoodBean> goodBeanList;//新人专享商品
    /**
     * Null until a claim result is stored, so readers should check it before showing it.
     */
    private String resultMessage;//领取新人券结果

    public SysVer getSys() {
        return sys;
    }

    public void setSys(SysVer sys) {
        this.sys = sys;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public boolean isIfHaveSetRead() {
        return ifHaveSetRead;
    }

    public void setIfHaveSetRead(boolean ifHaveSetRead) {
        this.ifHaveSetRead = ifHaveSetRead;
    }

    public HomeCouponBonus getHomeCouponBonus() {
        return homeCouponBonus;
    }

    public void setHomeCouponBonus(HomeCouponBonus homeCouponBonus) {
        this.homeCouponBonus = homeCouponBonus;
    }

    public List<GoodBean> getGoodBeanList() {
        return goodBeanList;
    }

    public void setGoodBeanList(List<GoodBean> goodBeanList) {
        this.goodBeanList = goodBeanList;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
