/*
 * Gathers state for publishing and viewing posts and short videos: the linked product and order,
 * comment lists and counts, card types, an upload token, upload progress, video length and share
 * data. Every member is a private field with a getter that returns it and a setter that replaces
 * it. Counts are kept apart from the lists they describe, so totalComment does not change when
 * messageList does.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OssTokenBean;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.ShortVideo;
import com.ellanor.sudian.model.api.ShortVideoComment;
import com.ellanor.sudian.model.api.ShortVideoProgress;
import com.ellanor.sudian.model.api.TimeDuration;

import java.util.ArrayList;
import java.util.List;

/**
 * imgUrlList is the only field with a starting value. Every other list is null until set, and the
 * ShareBean here is the com.ellanor.sudian.model.api type used by HomeModel.
 */
public class PublishSCModel extends BaseLangViewModel {
    /**
     * 是否要返回商城
     */
    private int ifCancel ;  //1返回商城  否则返回上个页面

    /**
     * Returns the raw int. By the field's note, only 1 means going back to the mall, so the
     * default 0 and every other value mean returning to the previous page.
     */
    public int getIfCancel() {
        return ifCancel;
    }

    public void setIfCancel(int ifCancel) {
        this.ifCancel = ifCancel;
    }

    /**
     * 类型
     */
    private  int  type;
    /**
     * 位置
     */
    private int position;
    /**
     * 商品
     */
    private  Product product;
    /**
     * 店铺评论总数
     */
    private int shopTotalComment;
    /**
     * 图片
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * 评论
     */
    private List<ShaiDan> shaiDanList;

    /**
     * 卡类型列表
     */
    private List<CardTypeBean> cardTypeBeanList;
    /**
     * 订单类
     */
    private OrderBean orderBean;
    /**
     * 素材内容
     */
    private String materialContent;

    private OssTokenBean ossTokenBean;
    /**
     * 分享类
     */
    private ShareBean shareBean;
    /**
     * 短视频上传进度数
     */
    private ShortVideoProgress videoProgress;
    /**
     * 视频持续时间
     */
    private TimeDuration timeDuration;

    public ShortVideo getShortVideo() {
        return shortVideo;
    }

    public void setShortVideo(ShortVideo shortVideo) {
        this.shortVideo = shortVideo;
    }

    /**
     * 短视频
     */
    private ShortVideo shortVideo;
    /**
     * 评论总数
     */
    private int totalComment;

    public List<ShortVideoComment> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<ShortVideoComment> messageList) {
        this.messageList = messageList;
    }

    /**
     * 评论列表
     */
    private List<ShortVideoComment> messageList;

    /**
     * Like position, a raw int with no constants or checks here, and it reads 0 until set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0 and is stored unchecked, so a negative or too-large index is accepted here.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Kept apart from shaiDanList, so this total need not match that list's size.
     */
    public int getShopTotalComment() {
        return shopTotalComment;
    }

    public void setShopTotalComment(int shopTotalComment) {
        this.shopTotalComment = shopTotalComment;
    }

    public List<ShaiDan> getShaiDanList() {
        return shaiDanList;
    }

    public void setShaiDanList(List<ShaiDan> shaiDanList) {
        this.shaiDanList = shaiDanList;
    }

    public List<CardTypeBean> getCardTypeBeanList() {
        return cardTypeBeanList;
    }

    public void setCardTypeBeanList(List<CardTypeBean> cardTypeBeanList) {
        this.cardTypeBeanList = cardTypeBeanList;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * The progress object is stored as given, and no progress value is worked out or clamped in
     * this class.
     */
    public ShortVideoProgress getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(ShortVideoProgress videoProgress) {
        this.videoProgress = videoProgress;
    }

    /**
     * Separate from messageList, so setting the list leaves this count as it was, and the other
     * way round.
     */
    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public TimeDuration getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(TimeDuration timeDuration) {
        this.timeDuration = timeDuration;
    }

    /**
     * Null until set, and this model only stores the token object without using it.
     */
    public OssTokenBean getOssTokenBean() {
        return ossTokenBean;
    }

    public void setOssTokenBean(OssTokenBean ossTokenBean) {
        this.ossTokenBean = ossTokenBean;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    /**
     * Returns the same list object each time, so URLs added through the result change this model
     * directly.
     */
    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    /**
     * Replaces the whole list, which drops the starting empty list. Passing null makes
     * getImgUrlList return null from then on.
     */
    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }
}
