/*
 * Holds the result of recognising a share code: where it leads (goType, linkUrl), what to preview
 * (title, description, image or video), who shared it, and the goods' price, points, rating and
 * sales. Prices are BigDecimal, while the score, rating and sales figures are plain ints.
 * ifOtherLeader and chooseLeaderDTO carry the leader-related part of the result. Every field is
 * read-only here.
 */
package com.ellanor.sudian.model.api;

import com.ellanor.sudian.model.go.ChooseLeaderDTOBean;

import java.io.Serializable;
import java.math.BigDecimal;

// 口令识别结果
public class CommandCheckBean implements Serializable {

    private String randomCode;
    private int goType;
    private String linkUrl;
    private String title;
    private String des;
    private String imgUrl;
    /**
     * Stays 0 when unset, which is not the video value 2.
     */
    private int imgType;  // 2 视频
    private String shareUserNickName;
    private String shareUserHeadUrl;
    private String shareDes;
    /**
     * BigDecimal fields stay null when absent, unlike the int fields, which fall back to 0, so
     * callers must null-check price and marketPrice before formatting them.
     */
    private BigDecimal price;
    private BigDecimal marketPrice;
    private boolean scoreGoods;  // 积分商品
    private int exchangeScore;
    /**
     * 0 and 999 are markers rather than ratings, so they need separate handling wherever the rate
     * is shown.
     */
    private int favCommentRate;  // 0 未评分 999 新店
    private int saleNum;
    private boolean ifOtherLeader;
    private ChooseLeaderDTOBean chooseLeaderDTO;

    public String getRandomCode() {
        return randomCode;
    }

    public int getGoType() {
        return goType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgType() {
        return imgType;
    }

    public String getShareUserNickName() {
        return shareUserNickName;
    }

    public String getShareUserHeadUrl() {
        return shareUserHeadUrl;
    }

    public String getShareDes() {
        return shareDes;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public boolean isScoreGoods() {
        return scoreGoods;
    }

    public int getExchangeScore() {
        return exchangeScore;
    }

    public int getFavCommentRate() {
        return favCommentRate;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public boolean isIfOtherLeader() {
        return ifOtherLeader;
    }

    public ChooseLeaderDTOBean getChooseLeaderDTO() {
        return chooseLeaderDTO;
    }
}
