/*
 * Describes one selectable neighbourhood leader: name, avatar, cell name, range text and distance.
 * It implements Serializable, and type is the only field callers can change.
 */
package com.ellanor.sudian.model.go;

import java.io.Serializable;

// 可选的邻里长
public class TeamBean implements Serializable {
    private String userId;
    private String leaderName;
    private String headUrl;
    private String cellName;
    private String rangeStr;
    /**
     * This is a primitive double, so an absent distance reads as 0.0 km.
     */
    private double distance; //公里
    private int type;

    public String getUserId() {
        return userId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCellName() {
        return cellName;
    }

    public String getRangeStr() {
        return rangeStr;
    }

    public double getDistance() {
        return distance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
