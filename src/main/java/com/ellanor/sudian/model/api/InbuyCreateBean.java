/*
 * Carries an Inbuy screen's data: the user, tabs, two time bounds, a remaining count, statistics
 * and info objects, a list of buyer accounts, a list of date strings, tips and a notice. It is a
 * plain bean that is not serializable. Each field is set and read only through its accessors, with
 * no checks or derived values.
 */
package com.ellanor.sudian.model.api;

import java.util.List;

public class InbuyCreateBean {
	private String userId;
	private boolean ifCurrentMonth;
	private String groupImgUrl;
    private List<InbuyTabBean> tabs;
    private String tips;
    /**
     * Start and end are stored as plain ints with no unit or order enforced, and nothing checks
     * that randomStartTime is below randomEndTime.
     */
    private int randomEndTime;
    private int randomStartTime;
    /**
     * Starts at 0, so a bean that was never filled reads as having nothing left, and negative
     * values are not rejected.
     */
    private int surplusCount;  //剩余次数
	private InbuyAmountBean withInbuyStat;
	/**
	 * Uses the same element type as the single userAccount field, but the list and the single
	 * account are set independently.
	 */
	private List<UserAccount> buyList;
	/**
	 * Dates are kept as strings, so any parsing or sorting happens outside this class.
	 */
	private List<String> dateList;
    private boolean ownMarket;
	private UserAccount userAccount;
	/**
	 * Starts at 0 when never set, and no range is applied.
	 */
	private int intervalDayNum;
	private String notice;
	private InbuyInfoBean withInbuy;
	public String getNotice() {
		return notice;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public boolean isIfCurrentMonth() {
		return ifCurrentMonth;
	}
	public void setIfCurrentMonth(boolean ifCurrentMonth) {
		this.ifCurrentMonth = ifCurrentMonth;
	}
	public String getGroupImgUrl() {
		return groupImgUrl;
	}
	public void setGroupImgUrl(String groupImgUrl) {
		this.groupImgUrl = groupImgUrl;
	}
	public List<InbuyTabBean> getTabs() {
		return tabs;
	}
	public void setTabs(List<InbuyTabBean> tabs) {
		this.tabs = tabs;
	}
	public int getRandomEndTime() {
		return randomEndTime;
	}
	public void setRandomEndTime(int randomEndTime) {
		this.randomEndTime = randomEndTime;
	}
	public int getRandomStartTime() {
		return randomStartTime;
	}
	public void setRandomStartTime(int randomStartTime) {
		this.randomStartTime = randomStartTime;
	}
	public List<String> getDateList() {
		return dateList;
	}
	public void setDateList(List<String> dateList) {
		this.dateList = dateList;
	}
	public boolean isOwnMarket() {
		return ownMarket;
	}
	public void setOwnMarket(boolean ownMarket) {
		this.ownMarket = ownMarket;
	}
	public UserAccount getUserAccount() {
		return userAccount;
	}
	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}
	public int getIntervalDayNum() {
		return intervalDayNum;
	}
	public void setIntervalDayNum(int intervalDayNum) {
		this.intervalDayNum = intervalDayNum;
	}
	public InbuyAmountBean getWithInbuyStat() {
		return withInbuyStat;
	}
	public void setWithInbuyStat(InbuyAmountBean withInbuyStat) {
		this.withInbuyStat = withInbuyStat;
	}
	public List<UserAccount> getBuyList() {
		return buyList;
	}
	public void setBuyList(List<UserAccount> buyList) {
		this.buyList = buyList;
	}
	public int getSurplusCount() {
		return surplusCount;
	}
	public void setSurplusCount(int surplusCount) {
		this.surplusCount = surplusCount;
	}
	public String getTips() {
		return tips;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	public InbuyInfoBean getWithInbuy() {
		return withInbuy;
	}
	public void setWithInbuy(InbuyInfoBean withInbuy) {
		this.withInbuy = withInbuy;
	}
}
