/*
 * View model for the points mall, extending BaseLangViewModel. It holds the user's points summary,
 * a coupon list and a goods list, each with a getter and a setter, so each part can be replaced on
 * its own.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.GoodBean;
import com.example.test.andlang.andlangutil.BaseLangViewModel;

import java.util.List;

// 积分商城
public class ScoreModel extends BaseLangViewModel {
    private ScoreShopBean myScore;
    /**
     * The setters store the list reference as given without copying it, so later changes to that
     * list show up here.
     */
    private List<Coupon> couponList;
    /**
     * Null until setGoodList is called, since nothing here sets up the list.
     */
    private List<GoodBean> goodList;

    public ScoreShopBean getMyScore() {
        return myScore;
    }

    public void setMyScore(ScoreShopBean myScore) {
        this.myScore = myScore;
    }

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public List<GoodBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodBean> goodList) {
        this.goodList = goodList;
    }
}
