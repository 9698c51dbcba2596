/*
 * Holds live-streaming screen data as private fields, each with a getter that returns the stored
 * reference and a setter that replaces it. No field is copied, checked or linked to another. The
 * data covers live rooms, chat, the goods in a room, user lists, ads, categories and share data.
 * Several types come from the videolab bean package rather than the app's own model.api package.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.LiveClass;
import com.ellanor.sudian.model.api.SensitiveWords;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.UserDetail;
import com.ellanor.videolab.bean.GonggaoBean;
import com.ellanor.videolab.bean.GoodBean;
import com.ellanor.videolab.bean.LiveAnchor;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.bean.LiveVideoMessage;
import com.ellanor.videolab.bean.ShareBean;

import java.util.List;

public class LiveModel extends BaseLangViewModel
{
    /**
     * 号外弹幕
     */
    private List<GonggaoBean> ggList;

    /**
     * 商品弹框上拉或下拉时图片地址
     */
    private String upImgUrl;
    /**
     * Returns the comment list itself, so messages added through it are seen by every holder of
     * the same reference.
     */
    public List<LiveVideoMessage> getLiveVideoMessageList() {
        return liveVideoMessageList;
    }

    public void setLiveVideoMessageList(List<LiveVideoMessage> liveVideoMessageList) {
        this.liveVideoMessageList = liveVideoMessageList;
    }

    /**
     * 评论集合
     */
    private List<LiveVideoMessage> liveVideoMessageList;
    /**
     * 广告
     */
    private ADBean adBean;

    public ADBean getAdBean() {
        return adBean;
    }

    public void setAdBean(ADBean adBean) {
        this.adBean = adBean;
    }

    /**
     * 直播分类
     */
    private List<LiveClass> liveClassList;

    public List<LiveClass> getLiveClassList() {
        return liveClassList;
    }

    public void setLiveClassList(List<LiveClass> liveClassList) {
        this.liveClassList = liveClassList;
    }

    /**
     * 是否要加载更多
     */
    private boolean loadMore;

    /**
     * False until set, so a model that has never been updated reports that no more items should be
     * loaded.
     */
    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * 主播用户集合
     */
    private List<UserDetail> userList;

    public List<UserDetail> getUserList() {
        return userList;
    }

    public void setUserList(List<UserDetail> userList) {
        this.userList = userList;
    }

    /**
     * Holds UserAccount elements, a different type from the UserDetail elements in userList, and
     * the two lists are set and read apart from each other.
     */
    private List<UserAccount> userList2;
    /**
     * 直播间列表
     */
    private List<LiveVideoBean> liveVideoList;

    public List<LiveVideoBean> getLiveVideoList() {
        return liveVideoList;
    }

    public void setLiveVideoList(List<LiveVideoBean> liveVideoList) {
        this.liveVideoList = liveVideoList;
    }

    /**
     * 直播间
     */
    private LiveVideoBean liveVideoBean;

    /**
     * The single room here is not tied to liveVideoList. Setting it neither adds it to that list
     * nor looks it up there.
     */
    public LiveVideoBean getLiveVideoBean() {
        return liveVideoBean;
    }

    public void setLiveVideoBean(LiveVideoBean liveVideoBean) {
        this.liveVideoBean = liveVideoBean;
    }

    /**
     * 直播间商品列表
     */
    private List<GoodBean> goodsList;

    /**
     * GoodBean here is com.ellanor.videolab.bean.GoodBean, a different type from the GoodBean lists
     * in HomeModel.
     */
    public List<GoodBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodBean> goodsList) {
        this.goodsList = goodsList;
    }
    /**
     * 敏感词列表
     */
    private List<SensitiveWords> wordsList;

    /**
     * Only stores the word list, and no message is filtered against these words in this class.
     */
    public List<SensitiveWords> getWordsList() {
        return wordsList;
    }

    public void setWordsList(List<SensitiveWords> wordsList) {
        this.wordsList = wordsList;
    }

    public String getUpImgUrl() {
        return upImgUrl;
    }

    public void setUpImgUrl(String upImgUrl) {
        this.upImgUrl = upImgUrl;
    }



    /**
     * This ShareBean comes from com.ellanor.videolab.bean, not com.ellanor.sudian.model.api. An instance
     * from HomeModel or PublishSCModel cannot be passed here.
     */
    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     *分享数据
     */
    private ShareBean shareBean;


    public LiveAnchor getLiveAnchor() {
        return liveAnchor;
    }

    public void setLiveAnchor(LiveAnchor liveAnchor) {
        this.liveAnchor = liveAnchor;
    }

    /**
     * 直播间主播信息
     */
    private LiveAnchor liveAnchor;

    /**
     * Returns null until setGgList runs, since the field has no starting list.
     */
    public List<GonggaoBean> getGgList() {
        return ggList;
    }

    public void setGgList(List<GonggaoBean> ggList) {
        this.ggList = ggList;
    }

    public List<UserAccount> getUserList2() {
        return userList2;
    }

    public void setUserList2(List<UserAccount> userList2) {
        this.userList2 = userList2;
    }
}
