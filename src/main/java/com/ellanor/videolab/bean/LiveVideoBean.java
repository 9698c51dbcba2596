/*
 * Describes one live session: its stream, replay and push URLs, the host's display data, its times
 * and state flags, the goods list, the info entries and the real-time figures in LiveDetial. Only
 * liveGoods can be replaced after the object is created.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;
import java.util.List;

public class LiveVideoBean implements Serializable {
    /**
     * There are three separate URL fields, for pull, replay and push; which one a screen plays is
     * decided outside this class.
     */
    private String livePullUrl;
    private String replayUrl;
    private String id;
    private String title;
    private String description;
    private String imgUrl;
    private String heardUrl;
    private String nickName;
    private String usedPendantUrl;
    private String livePushUrl;
    /**
     * startTime and endTime are longs whose unit is not fixed here.
     */
    private long startTime;
    private long endTime;
    private int state; //0 已结束 2 预告 4 直播中
    private int notifyType;
    /**
     * ifManager is a boolean, unlike the int ifLeader in LiveVideoMessage.
     */
    private boolean ifManager;
    /**
     * The goods list stays null when it is never set; setLiveGoods replaces the list object
     * itself, not its contents.
     */
    private List<GoodBean> liveGoods;
    private List<Info> infos;
    private LiveDetial userLiveDetail;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHeardUrl() {
        return heardUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUsedPendantUrl() {
        return usedPendantUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getState() {
        return state;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public boolean isIfManager() {
        return ifManager;
    }

    public List<GoodBean> getLiveGoods() {
        return liveGoods;
    }

    public void setLiveGoods(List<GoodBean> liveGoods) {
        this.liveGoods = liveGoods;
    }

    public List<Info> getInfos() {
        return infos;
    }

    public LiveDetial getUserLiveDetail() {
        return userLiveDetail;
    }

    public String getLivePullUrl() {
        return livePullUrl;
    }

    public String getReplayUrl() {
        return replayUrl;
    }
}
