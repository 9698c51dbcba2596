/*
 * Holds one leader's profile and stats: name, cell, head image, address, mobile and coordinates,
 * then user, download and first-buy counts, monthly sales, coupon amount and two ranks, two rating
 * percents, comment counts and a red flag. Every field is read-only and there is no constructor,
 * so unfilled numbers read 0 and strings read null.
 */
package com.ellanor.sudian.model.go;

public class LeaderInfoBean {
    private String leaderName;
    private String cellName;
    private String headUrl;
    private String addr;
    private String mobile;
    /**
     * Both coordinates default to 0.0, so an unfilled bean points at 0,0 rather than at no place;
     * check before placing it on a map.
     */
    private double latitude;
    private double longitude;
    private int userCount;
    private int downloadCnt;
    private int firstBuyCnt; //首次购买数量
    /**
     * A double, though the other counts are ints, so it can hold fractions.
     */
    private double monthSaleNum;
    private double monthCouponAmount;
    /**
     * Both ranks are ints that read 0 when unfilled, a value callers cannot tell apart from a real
     * rank of 0.
     */
    private int monthSaleRank;
    private int monthContributeRank;
    /**
     * Kept as ready-made strings. Comparing them as strings puts "9" after "10", so parse them
     * before ranking.
     */
    private String servicePercent; //服务好评度
    private String postTimePercent; //时效好评度
    /**
     * The two comment counts are separate, and nothing here checks that sysCommentCount stays
     * within totalCommentCount.
     */
    private int sysCommentCount;
    private int totalCommentCount;
    private boolean ifHaveRed;

    public String getLeaderName() {
        return leaderName;
    }

    public String getCellName() {
        return cellName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getAddr() {
        return addr;
    }

    public String getMobile() {
        return mobile;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getDownloadCnt() {
        return downloadCnt;
    }

    public int getFirstBuyCnt() {
        return firstBuyCnt;
    }

    public double getMonthSaleNum() {
        return monthSaleNum;
    }

    public double getMonthCouponAmount() {
        return monthCouponAmount;
    }

    public int getMonthSaleRank() {
        return monthSaleRank;
    }

    public int getMonthContributeRank() {
        return monthContributeRank;
    }

    public String getServicePercent() {
        return servicePercent;
    }

    public String getPostTimePercent() {
        return postTimePercent;
    }

    public int getSysCommentCount() {
        return sysCommentCount;
    }

    public int getTotalCommentCount() {
        return totalCommentCount;
    }

    public boolean isIfHaveRed() {
        return ifHaveRed;
    }
}
