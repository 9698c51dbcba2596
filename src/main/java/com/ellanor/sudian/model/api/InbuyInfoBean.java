/*
 * Describes one in-buy session: owner, title, banner, display start and end times, a state code,
 * seconds until start and until end, and the owner's UserAccount. id, state and both second counts
 * have setters, so a caller can update them in place, while the time strings stay as loaded.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购场次
public class InbuyInfoBean implements Serializable {

    private String id;
    private String userId;
    private String title;
    private String bannerUrl;
    private String startTimeStr;
    private String endTimeStr;
    /**
     * Settable through setState; nothing ties it to timeDiff or endTimeDiff.
     */
    private int state;  // 1 未开始 2 进行中
    /**
     * Second counts are separate from startTimeStr and endTimeStr; changing one does not change
     * the other.
     */
    private long timeDiff;  // 距开始秒数
    private long endTimeDiff;  // 距结束秒数
    private UserAccount userAccount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTimeDiff() {
        return timeDiff;
    }

    /**
     * Overwrites only the seconds until start; state is left as it was and must be updated by the
     * caller if needed.
     */
    public void setTimeDiff(long timeDiff) {
        this.timeDiff = timeDiff;
    }

    public long getEndTimeDiff() {
        return endTimeDiff;
    }

    /**
     * Same for the seconds until end; endTimeStr is not recomputed.
     */
    public void setEndTimeDiff(long endTimeDiff) {
        this.endTimeDiff = endTimeDiff;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }
}
