/*
 * Holds a user's profile and account state: ids and names, contact and personal details, an invite
 * code and jump url, int type and state codes, points, coupon count and cash balance, and a set of
 * boolean flags. Most fields are read-only. Only nickName, headUrl, sex, signature and ifWatch
 * have setters, so a profile edit or a follow toggle can be applied locally, while every other
 * value keeps what was filled in from outside.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;

// 用户账户信息
public class UserAccount implements Serializable {
    /**
     * id and userId are separate strings, and nothing here keeps them equal.
     */
    private String id;
    private String userId;
    private String userName;
    private String nickName;
    private String headUrl;
    private String mobile;
    /**
     * An account not filled in reads 0 here, since an int defaults to 0.
     */
    private int sex; //1 男
    private String signature;
    private String realName;
    private String cardNo;
    private String address;
    private String communityName;
    private String companyName;
    private String randomCode; //邀请码
    private String jumpUrl;
    private int type;
    private int userType;
    /**
     * ifBillVip and isShop are ints rather than booleans, so callers compare values instead of
     * testing truth, and an unfilled account reads 0.
     */
    private int ifBillVip;
    private int isShop;
    private int leaderState;
    private int supplierState;
    /**
     * An int, so 2,147,483,647 is the largest points value it can hold.
     */
    private int activeValue; //积分
    private int couponCount;
    /**
     * A BigDecimal that is null when absent. Compare it with compareTo rather than equals, because
     * equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal cashAmount;
    /**
     * Unlike cashAmount, these amounts are kept as strings, so they must be parsed, e.g. with new
     * BigDecimal(s), before they are used in sums.
     */
    private String regGiveAmount;
    private String regWithdrawAmount;
    /**
     * Each boolean flag from here down defaults to false, so an account not filled from outside
     * reads as lacking each right or status.
     */
    private boolean delivery;
    private boolean foodCardStatus;
    private boolean havLiveRight;
    private boolean havMealCard;
    private boolean ifAuth;
    private boolean ifHavSetPwd;
    private boolean ifHaveSetRead;
    private boolean ifRedSubTrade;
    private boolean ifSuperVip;
    private boolean ifTags;
    /**
     * The only boolean flag with a setter, so a follow or unfollow can be shown at once without
     * reloading the account.
     */
    private boolean ifWatch;
    private boolean ifWxBind;
    private boolean needBindParentUser;
    private boolean self;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getRealName() {
        return realName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getType() {
        return type;
    }

    public int getUserType() {
        return userType;
    }

    public int getIfBillVip() {
        return ifBillVip;
    }

    public int getIsShop() {
        return isShop;
    }

    public int getLeaderState() {
        return leaderState;
    }

    public int getSupplierState() {
        return supplierState;
    }

    public int getActiveValue() {
        return activeValue;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public String getRegGiveAmount() {
        return regGiveAmount;
    }

    public String getRegWithdrawAmount() {
        return regWithdrawAmount;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public boolean isFoodCardStatus() {
        return foodCardStatus;
    }

    public boolean isHavLiveRight() {
        return havLiveRight;
    }

    public boolean isHavMealCard() {
        return havMealCard;
    }

    public boolean isIfAuth() {
        return ifAuth;
    }

    public boolean isIfHavSetPwd() {
        return ifHavSetPwd;
    }

    public boolean isIfHaveSetRead() {
        return ifHaveSetRead;
    }

    public boolean isIfRedSubTrade() {
        return ifRedSubTrade;
    }

    public boolean isIfSuperVip() {
        return ifSuperVip;
    }

    public boolean isIfTags() {
        return ifTags;
    }

    public boolean isIfWatch() {
        return ifWatch;
    }

    public void setIfWatch(boolean ifWatch) {
        this.ifWatch = ifWatch;
    }

    public boolean isIfWxBind() {
        return ifWxBind;
    }

    public boolean isNeedBindParentUser() {
        return needBindParentUser;
    }

    public boolean isSelf() {
        return self;
    }
}
