/*
 * Represents one entry in a mixed list, with an int itemType chosen by the caller and fields for
 * goods, title text, review content and coupons side by side. Nothing here ties a field to an
 * itemType value, so any combination can be set; unset references stay null and unset numbers 0,
 * so code reading an entry must check the fields its type relies on.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.ShaiDan;

/**
 * 商店详情item数据流
 */

public class ShopAdapterBean {

    /**
     * 标题类型
     */
    private String titleStr;
    /**
     * 商品数据源
     */
    private GoodBean goodBean;
    /**
     * item类型
     */
    private int itemType;

    private boolean ifCommentTitle;//true评论表示 false表示店铺一共多少评论

    public boolean isIfCommentTitle() {
        return ifCommentTitle;
    }

    public void setIfCommentTitle(boolean ifCommentTitle) {
        this.ifCommentTitle = ifCommentTitle;
    }

    //晒单内容
    private ShaiDan shaiDan;

    /******************************************
     * 优惠券属性
     *************************************************/
    /**
     * 是否是优惠券的
     */
    private boolean ifDiscount;
    //优惠券的数量
    private int discountCount;

    /**
     * favCommentRate is declared below these accessors; in Java a field can be used before its
     * declaration inside a class body.
     */
    public int getFavCommentRate() {
        return favCommentRate;
    }

    public void setFavCommentRate(int favCommentRate) {
        this.favCommentRate = favCommentRate;
    }

    //好评率
    private int favCommentRate;//评论好评率
    /**
     * Free text stored next to titleStr; no relation between the two is enforced here.
     */
    private String titleDes;


    public String getTitleDes() {
        return titleDes;
    }

    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
    }

    /**
     * The discountCount and ifDiscount setters are independent, so a count can be set while the
     * flag stays false.
     */
    public int getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public boolean isIfDiscount() {
        return ifDiscount;
    }

    public void setIfDiscount(boolean ifDiscount) {
        this.ifDiscount = ifDiscount;
    }

    public ShaiDan getShaiDan() {
        return shaiDan;
    }

    public void setShaiDan(ShaiDan shaiDan) {
        this.shaiDan = shaiDan;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public GoodBean getGoodBean() {
        return goodBean;
    }

    public void setGoodBean(GoodBean goodBean) {
        this.goodBean = goodBean;
    }
}
