/*
 * Bundles the data for one home-screen load: an unread count, several lists of activity items for
 * the screen's sections, background images and colours, leader details, a tag list and the
 * new-user module flags. The bean is serializable and its getters return the stored references
 * unchanged, so a caller can modify a list it receives. There is no logic and no derived value.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeBean  implements Serializable {

	/**
	 * Starts at 0 until set.
	 */
	private int notReadCount;

	// 新品预告部分
	private ArrayList<ActivityBean> bannerTheme;
	// 产品分类部分
	private ArrayList<ActivityBean> categoryTheme;
	// 热门搜索标签
	private String hotSearch;
	// 九宫格部分
	private ArrayList<ActivityBean> navigation;
	// 中间部分
	private ArrayList<ActivityNewBean> navigationBelowTheme;
	// 底部部分
	private ArrayList<ActivityNewBean> navigationBelowThemeNew;
	//底部促销部分
	private ArrayList<ActivityGoodBean> navigationBelowTwoTheme;
	/**
	 * These style values are kept as raw strings, and nothing here checks that the colours or
	 * image links are well formed.
	 */
	private String threeBgColor;
	private String twoBgImgUrl;
	private String oneBgImgUrl;
	private String fourSizeColor;

	/**
	 * As a BigDecimal this field can be null as well as zero, so null can carry a meaning
	 * different from a zero amount.
	 */
	private BigDecimal readyTradeReturnCashAmount;//本月待返现金,也用来标识是否是团长
	private String leaderHeadUrl;
	private String leaderAddress;
	/**
	 * Stored apart from the leader name, address and avatar, so it can be true or false whether or
	 * not those are filled.
	 */
	private boolean ifHaveLeader;

	public String getLeaderName() {
		return leaderName;
	}

	public void setLeaderName(String leaderName) {
		this.leaderName = leaderName;
	}

	/**
	 * Declared after its accessors, which Java allows; the position of a field has no effect.
	 */
	private String leaderName;

	private List<HomeTagBean> goodsTag;

	/**
	 * The setter writes this field without "this." because its parameter is named drawNewCoupon.
	 * Bean tools name the property drawNewCoupon.
	 */
	private boolean isDrawNewCoupon;

	private boolean ifShowNewUserModule;
	private String newUserTitle;

	/**
	 * Kept as a plain string, and nothing here limits it to the two noted values.
	 */
	private String localLiveAction;//本地生活动作标识：开类目：open_category，开带头人：open_leaderList


	public boolean isDrawNewCoupon() {
		return isDrawNewCoupon;
	}

	public void setDrawNewCoupon(boolean drawNewCoupon) {
		isDrawNewCoupon = drawNewCoupon;
	}

	public boolean isIfShowNewUserModule() {
		return ifShowNewUserModule;
	}

	public void setIfShowNewUserModule(boolean ifShowNewUserModule) {
		this.ifShowNewUserModule = ifShowNewUserModule;
	}

	public String getNewUserTitle() {
		return newUserTitle;
	}

	public void setNewUserTitle(String newUserTitle) {
		this.newUserTitle = newUserTitle;
	}

	public String getLocalLiveAction() {
		return localLiveAction;
	}

	public void setLocalLiveAction(String localLiveAction) {
		this.localLiveAction = localLiveAction;
	}

	public int getNotReadCount() {
		return notReadCount;
	}

	public void setNotReadCount(int notReadCount) {
		this.notReadCount = notReadCount;
	}

    //首页标签栏
	public List<HomeTagBean> getGoodsTag() {
		return goodsTag;
	}

	public void setGoodsTag(List<HomeTagBean> goodsTag) {
		this.goodsTag = goodsTag;
	}

	public boolean isIfHaveLeader() {
		return ifHaveLeader;
	}

	public void setIfHaveLeader(boolean ifHaveLeader) {
		this.ifHaveLeader = ifHaveLeader;
	}

	public String getLeaderAddress() {
		return leaderAddress;
	}

	public void setLeaderAddress(String leaderAddress) {
		this.leaderAddress = leaderAddress;
	}

	public String getLeaderHeadUrl() {
		return leaderHeadUrl;
	}

	public void setLeaderHeadUrl(String leaderHeadUrl) {
		this.leaderHeadUrl = leaderHeadUrl;
	}

	public BigDecimal getReadyTradeReturnCashAmount() {
		return readyTradeReturnCashAmount;
	}

	public void setReadyTradeReturnCashAmount(
			BigDecimal readyTradeReturnCashAmount) {
		this.readyTradeReturnCashAmount = readyTradeReturnCashAmount;
	}

	public String getFourSizeColor() {
		return fourSizeColor;
	}

	public void setFourSizeColor(String fourSizeColor) {
		this.fourSizeColor = fourSizeColor;
	}

	public String getOneBgImgUrl() {
		return oneBgImgUrl;
	}

	public void setOneBgImgUrl(String oneBgImgUrl) {
		this.oneBgImgUrl = oneBgImgUrl;
	}

	public String getTwoBgImgUrl() {
		return twoBgImgUrl;
	}

	public void setTwoBgImgUrl(String twoBgImgUrl) {
		this.twoBgImgUrl = twoBgImgUrl;
	}

	public String getThreeBgColor() {
		return threeBgColor;
	}

	public void setThreeBgColor(String threeBgColor) {
		this.threeBgColor = threeBgColor;
	}

	/**
	 * Holds ActivityGoodBean elements, unlike the other section lists, which hold ActivityBean or
	 * ActivityNewBean.
	 */
	public ArrayList<ActivityGoodBean> getNavigationBelowTwoTheme() {
		return navigationBelowTwoTheme;
	}

	public void setNavigationBelowTwoTheme(ArrayList<ActivityGoodBean> navigationBelowTwoTheme) {
		this.navigationBelowTwoTheme = navigationBelowTwoTheme;
	}

	/**
	 * These list setters take ArrayList rather than List, so callers must pass that concrete type,
	 * while setGoodsTag accepts any List.
	 */
	public ArrayList<ActivityBean> getBannerTheme() {
		return bannerTheme;
	}

	public void setBannerTheme(ArrayList<ActivityBean> bannerTheme) {
		this.bannerTheme = bannerTheme;
	}

	public ArrayList<ActivityBean> getCategoryTheme() {
		return categoryTheme;
	}

	public void setCategoryTheme(ArrayList<ActivityBean> categoryTheme) {
		this.categoryTheme = categoryTheme;
	}

	public String getHotSearch() {
		return hotSearch;
	}

	public void setHotSearch(String hotSearch) {
		this.hotSearch = hotSearch;
	}

	public ArrayList<ActivityBean> getNavigation() {
		return navigation;
	}

	public void setNavigation(ArrayList<ActivityBean> navigation) {
		this.navigation = navigation;
	}

	public ArrayList<ActivityNewBean> getNavigationBelowTheme() {
		return navigationBelowTheme;
	}

	public void setNavigationBelowTheme(ArrayList<ActivityNewBean> navigationBelowTheme) {
		this.navigationBelowTheme = navigationBelowTheme;
	}

	public ArrayList<ActivityNewBean> getNavigationBelowThemeNew() {
		return navigationBelowThemeNew;
	}

	public void setNavigationBelowThemeNew(ArrayList<ActivityNewBean> navigationBelowThemeNew) {
		this.navigationBelowThemeNew = navigationBelowThemeNew;
	}
}
