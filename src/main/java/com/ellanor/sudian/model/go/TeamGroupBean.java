/*
 * Holds one member of a leader's group: identity, contact details, address and community names,
 * plus a VIP-mark flag, which is the only writable field.
 */
package com.ellanor.sudian.model.go;

// 邻里长的团员
public class TeamGroupBean {
    private String userId;
    private String nickName;
    private String headUrl;
    private String mobile;
    private String adr;
    private String cellName;
    private String communityName;
    /**
     * Starts false, and setIfLeaderMarkVip lets callers flip it after reading while every other
     * field stays as supplied.
     */
    private boolean ifLeaderMarkVip;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAdr() {
        return adr;
    }

    public String getCellName() {
        return cellName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public boolean isIfLeaderMarkVip() {
        return ifLeaderMarkVip;
    }

    public void setIfLeaderMarkVip(boolean ifLeaderMarkVip) {
        this.ifLeaderMarkVip = ifLeaderMarkVip;
    }
}
