/*
 * Carries one sign-in and points snapshot as a plain bean: each accessor reads or replaces one
 * field, with no computed values or checks between them.
 */
package com.ellanor.sudian.model.go;

public class ScoreShopBean {
    private String continuesTips;
    /**
     * Defaults to false, so an instance whose flag was never set reads as not yet signed.
     */
    private boolean ifTodayHavSigned;//true-已签到；false未签到
    private int signIntegral;//签到积分
    /**
     * Counts are plain ints with no range check; unset ones read 0.
     */
    private int signedDayNum;
    private int userTotalIntegral;

    public String getContinuesTips() {
        return continuesTips;
    }

    public void setContinuesTips(String continuesTips) {
        this.continuesTips = continuesTips;
    }

    public boolean isIfTodayHavSigned() {
        return ifTodayHavSigned;
    }

    public void setIfTodayHavSigned(boolean ifTodayHavSigned) {
        this.ifTodayHavSigned = ifTodayHavSigned;
    }

    public int getSignIntegral() {
        return signIntegral;
    }

    public void setSignIntegral(int signIntegral) {
        this.signIntegral = signIntegral;
    }

    public int getSignedDayNum() {
        return signedDayNum;
    }

    public void setSignedDayNum(int signedDayNum) {
        this.signedDayNum = signedDayNum;
    }

    public int getUserTotalIntegral() {
        return userTotalIntegral;
    }

    public void setUserTotalIntegral(int userTotalIntegral) {
        this.userTotalIntegral = userTotalIntegral;
    }
}
