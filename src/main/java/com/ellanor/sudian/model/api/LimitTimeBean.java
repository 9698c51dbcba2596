/*
 * Read-only data for one timed-sale session: id, display time, start time, activity state and a
 * flag.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 限时购场次
public class LimitTimeBean implements Serializable {
    private String id;
    /**
     * Display text kept apart from the numeric startTime; nothing here keeps them in step.
     */
    private String showTime;
    private long startTime;
    private int activeState; //-1 已结束 1 抢购中 2 即将开始
    /**
     * Integer with no meaning defined in this class.
     */
    private int flag;

    public String getId() {
        return id;
    }

    public String getShowTime() {
        return showTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getActiveState() {
        return activeState;
    }

    public int getFlag() {
        return flag;
    }
}
