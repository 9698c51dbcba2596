/*
 * Carries a version-check and startup-configuration response as plain data. It holds the current
 * version string and update flag with their download links, several display switches, a red-packet
 * ActivityBean, and ADBean slots for the open-screen ad, pop-ups and new-user coupons. Each
 * accessor reads or writes its field directly. Unset booleans read false, ints read 0, and object
 * fields read null.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is derived from the fields and changes
 * whenever they do. Copies serialized under an older layout then fail to deserialize.
 */
public class SysVer implements Serializable{
    /**
     * isShowGrantVipContent : 是否邀请好友赠送Vip文本内容展示
     */

    private String downloadUrl;
    private int id;
    private String remark;
    /**
     * This is stored as a bare int with no check. If it is never set it reads 0, which cannot be
     * told apart from an explicit 0.
     */
    private int updateFlag;
    /**
     * verValue is text while wxVerNo below is an int. The two cannot be compared directly without
     * converting one of them.
     */
    private String verValue;
    private boolean ifCash;
    private String wxUserDownUrl;
    private String wxZipDownUrl;
    private String wxMaterialDownUrl;
    private int wxVerNo;

    private ActivityBean activityRedPacket;
    private String grantVipUserNickNameContent;
    /**
     * These two fields begin with "is", so their accessors drop that prefix: the JavaBeans
     * properties are showGrantVipContent and showScoreVipContent, while the field names keep "is".
     * A field-based mapper and an accessor-based mapper will use different keys for these values.
     */
    private boolean isShowGrantVipContent;
    private boolean isShowScoreVipContent;
    /**
     * Unlike the two fields above, this name does not begin with "is". Its isIfCanShowLogistics
     * getter and setIfCanShowLogistics setter therefore give a property whose name matches the
     * field.
     */
    private boolean ifCanShowLogistics;

    /**
     * Each ADBean slot is null until set. Code that shows an ad or pop-up from one of them needs a
     * null check before using it.
     */
    private ADBean openScreenAd;
    private ADBean openPopCoupon;
    private ADBean openPopImg;

    private ADBean newUserCoupon;
    private ADBean newPopCoupon;

    public boolean isIfCanShowLogistics() {
        return ifCanShowLogistics;
    }

    public void setIfCanShowLogistics(boolean ifCanShowLogistics) {
        this.ifCanShowLogistics = ifCanShowLogistics;
    }

    public ActivityBean getActivityRedPacket() {
        return activityRedPacket;
    }

    public void setActivityRedPacket(ActivityBean activityRedPacket) {
        this.activityRedPacket = activityRedPacket;
    }

    public boolean isShowScoreVipContent() {
        return isShowScoreVipContent;
    }

    public void setShowScoreVipContent(boolean showScoreVipContent) {
        isShowScoreVipContent = showScoreVipContent;
    }

    public String getGrantVipUserNickNameContent() {
        return grantVipUserNickNameContent;
    }

    public void setGrantVipUserNickNameContent(String grantVipUserNickNameContent) {
        this.grantVipUserNickNameContent = grantVipUserNickNameContent;
    }

    public boolean isShowGrantVipContent() {
        return isShowGrantVipContent;
    }

    public void setShowGrantVipContent(boolean showGrantVipContent) {
        isShowGrantVipContent = showGrantVipContent;
    }

    public String getWxZipDownUrl() {
        return wxZipDownUrl;
    }

    public void setWxZipDownUrl(String wxZipDownUrl) {
        this.wxZipDownUrl = wxZipDownUrl;
    }

    public ADBean getNewUserCoupon() {
        return newUserCoupon;
    }

    public void setNewUserCoupon(ADBean newUserCoupon) {
        this.newUserCoupon = newUserCoupon;
    }

    public ADBean getNewPopCoupon() {
        return newPopCoupon;
    }

    public void setNewPopCoupon(ADBean newPopCoupon) {
        this.newPopCoupon = newPopCoupon;
    }

    public ADBean getOpenPopImg() {
        return openPopImg;
    }

    public void setOpenPopImg(ADBean openPopImg) {
        this.openPopImg = openPopImg;
    }

    public ADBean getOpenPopCoupon() {
        return openPopCoupon;
    }

    public void setOpenPopCoupon(ADBean openPopCoupon) {
        this.openPopCoupon = openPopCoupon;
    }

    public ADBean getOpenScreenAd() {
        return openScreenAd;
    }

    public void setOpenScreenAd(ADBean openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public boolean isIfCash() {
        return ifCash;
    }

    public void setIfCash(boolean ifCash) {
        this.ifCash = ifCash;
    }

    public String getWxUserDownUrl() {
        return wxUserDownUrl;
    }

    public void setWxUserDownUrl(String wxUserDownUrl) {
        this.wxUserDownUrl = wxUserDownUrl;
    }

    public String getWxMaterialDownUrl() {
        return wxMaterialDownUrl;
    }

    public void setWxMaterialDownUrl(String wxMaterialDownUrl) {
        this.wxMaterialDownUrl = wxMaterialDownUrl;
    }

    public int getWxVerNo() {
        return wxVerNo;
    }

    public void setWxVerNo(int wxVerNo) {
        this.wxVerNo = wxVerNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getVerValue() {
        return verValue;
    }

    public void setVerValue(String verValue) {
        this.verValue = verValue;
    }

}
