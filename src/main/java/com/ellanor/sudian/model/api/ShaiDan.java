/*
 * Models one showcase post: author id, name and head image, text, creation time, rating, share and
 * like counters, the goods shown, their standards and the post's images or videos.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 晒单
public class ShaiDan implements Serializable {
    private String id;
    private String sendUserId;
    private String nickName;
    private String headUrl;
    private String content;
    /**
     * A long value whose unit is not set here, so the caller must know it before formatting.
     */
    private long createTime;
    private int commentLevel;
    /**
     * Only shareCount, supportCount and support have setters, so a share or like can be shown
     * locally without reloading the post.
     */
    private int shareCount;
    /**
     * The count and the support flag are set separately, and neither setter adjusts the other, so
     * liking a post with 5 likes takes setSupport(true) and setSupportCount(6).
     */
    private int supportCount;
    private boolean support;
    private GoodBean goods;
    /**
     * A list of GoodBean separate from goods; it is null when not filled, since nothing here sets
     * it up.
     */
    private List<GoodBean> goodsStandards;
    private List<ActivityBean> userCommentImgs; //图片或视频，type 2 为视频

    public String getId() {
        return id;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public GoodBean getGoods() {
        return goods;
    }

    public List<GoodBean> getGoodsStandards() {
        return goodsStandards;
    }

    public List<ActivityBean> getUserCommentImgs() {
        return userCommentImgs;
    }
}
