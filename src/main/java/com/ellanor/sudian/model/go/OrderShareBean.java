/*
 * Holds the review data for one ordered item as a mutable bean: ratings, text, the goods it
 * concerns and attached images. Each getter returns one field and each setter replaces it, with no
 * checks or derived values. It implements Serializable, so an instance can go through Java
 * serialization, but that only succeeds if every non-null referenced object, list elements
 * included, is itself Serializable. Int, long and double fields read 0 and references read null
 * until their setters are called.
 */
package com.ellanor.sudian.model.go;

import com.luck.picture.lib.entity.LocalMedia;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.ScImageBean;

import java.io.Serializable;
import java.util.List;

public class OrderShareBean implements Serializable {
    private int commentLevel;//商品星级
    /**
     * No unit or time zone is applied here; the long is stored exactly as set.
     */
    private long createTime;

    /**
     * A plain int with no constants or range check in this class; it reads 0 until set.
     */
    private int tradeProperty;

    /**
     * Kept apart from selectionMedia; nothing here keeps the two lists in step, so filling one
     * leaves the other as it was.
     */
    private List<ScImageBean> userCommentImgs;//图集合

    private String goodsId;
    private String targetId;
    private String goodName;//商品名称
    private String content;//评论内容
    private int postTimelyLevel;//快递速度
    private int serviceAttrLevel;//服务态度

    private String serviceComment;//服务评价

    private String unit;//购买数量的单位
    private double sellPrice;//购买时的价格
    private String goodsImgUrl;//商品图片
    private List<LocalMedia> selectionMedia;//选择的数据
    private OrderGoodBean tradeGoods;//订单商品

    public OrderGoodBean getTradeGoods() {
        return tradeGoods;
    }

    public void setTradeGoods(OrderGoodBean tradeGoods) {
        this.tradeGoods = tradeGoods;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTradeProperty() {
        return tradeProperty;
    }

    public void setTradeProperty(int tradeProperty) {
        this.tradeProperty = tradeProperty;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public int getPostTimelyLevel() {
        return postTimelyLevel;
    }

    public void setPostTimelyLevel(int postTimelyLevel) {
        this.postTimelyLevel = postTimelyLevel;
    }

    public int getServiceAttrLevel() {
        return serviceAttrLevel;
    }

    public void setServiceAttrLevel(int serviceAttrLevel) {
        this.serviceAttrLevel = serviceAttrLevel;
    }

    public String getServiceComment() {
        return serviceComment;
    }

    public void setServiceComment(String serviceComment) {
        this.serviceComment = serviceComment;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public List<ScImageBean> getUserCommentImgs() {
        return userCommentImgs;
    }

    public void setUserCommentImgs(List<ScImageBean> userCommentImgs) {
        this.userCommentImgs = userCommentImgs;
    }

    public List<LocalMedia> getSelectionMedia() {
        return selectionMedia;
    }

    /**
     * LocalMedia comes from the picture selector library; the setter keeps the caller's list
     * object rather than a copy, so later edits to that list show through the getter.
     */
    public void setSelectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia;
    }
}
