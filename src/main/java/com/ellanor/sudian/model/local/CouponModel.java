/*
 * Keeps the coupon list, the points history and the user's own points for the coupon and points
 * screens. Each value is held until the next setter call replaces it.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.go.ScoreBean;

import java.util.List;

/**
 * View model of the coupon and points screens.
 */
public class CouponModel extends BaseLangViewModel {
    private List<Coupon> couponList;//优惠券列表
    private List<ScoreBean> scoreList;//积分记录
    /**
     * The points total reuses the Coupon type rather than a points type of its own, so its values
     * are read through Coupon's getters.
     */
    private Coupon myScore;//我的积分

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public List<ScoreBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreBean> scoreList) {
        this.scoreList = scoreList;
    }

    public Coupon getMyScore() {
        return myScore;
    }

    public void setMyScore(Coupon myScore) {
        this.myScore = myScore;
    }
}
