package com.ellanor.sudian.model.local;

import com.ellanor.sudian.model.api.ActivityGoods;
import com.ellanor.sudian.model.api.GoodBannerImgBean;
import com.ellanor.sudian.model.api.LimitTimeBean;

import java.util.List;

/**
 * The limited-time sale answer (/goods/activity/queryForIndex, queryActivityGoods): the sale
 * sessions, the goods of the current one and its banner.
 */
public class TodaySaleModel {
    private List<LimitTimeBean> activityList;
    private ActivityGoods nowActivityGoods;
    private GoodBannerImgBean activityBanner;
    private int ifBillVip;

    public List<LimitTimeBean> getActivityList() {
        return activityList;
    }

    public ActivityGoods getNowActivityGoods() {
        return nowActivityGoods;
    }

    public GoodBannerImgBean getActivityBanner() {
        return activityBanner;
    }

    public int getIfBillVip() {
        return ifBillVip;
    }
}
