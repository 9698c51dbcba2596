/*
 * View model that gathers the data sets for leader screens: account, contribution, order shares,
 * one pending order, a top summary, totals, sales rows, monthly in and out records, team groups
 * and leader info. It extends BaseLangViewModel and adds only plain holders, so a loader sets one
 * field and the view reads it back. Nothing here clears other fields, so values from an earlier
 * load stay until a setter replaces them. postion and userId are stored beside the results for
 * callers that need an index or id with them.
 */
package com.ellanor.sudian.model.go;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.Contribution;
import com.ellanor.sudian.model.api.LeaderQrshBean;
import com.ellanor.sudian.model.api.UserAccount;

import java.util.List;

public class LeaderModel extends BaseLangViewModel {
	
	private UserAccount userAccount;

	private List<OrderShareBean> orderShareBeanList;

	private Contribution contribution;
	
	public UserAccount getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	/**
	 * The list reference is held as given and is null until a setter runs, so readers must check
	 * for null before iterating; the same holds for every list field in this class.
	 */
	public List<OrderShareBean> getOrderShareBeanList() {
		return orderShareBeanList;
	}

	public void setOrderShareBeanList(List<OrderShareBean> orderShareBeanList) {
		this.orderShareBeanList = orderShareBeanList;
	}

	public Contribution getContribution() {
		return contribution;
	}

	public void setContribution(Contribution contribution) {
		this.contribution = contribution;
	}

	/**
	 * postion is a primitive int and defaults to 0, which is also a valid first index, so an unset
	 * value cannot be told apart from position 0.
	 */
	private int postion;
	private String userId;

	public int getPostion() {
		return postion;
	}

	public void setPostion(int postion) {
		this.postion = postion;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Holds a single HxOrder rather than a list, so each call to the setter replaces the previous
	 * order.
	 */
	private HxOrder hxOrder;

	public HxOrder getHxOrder() {
		return hxOrder;
	}

	public void setHxOrder(HxOrder hxOrder) {
		this.hxOrder = hxOrder;
	}

	private LeaderQrshBean leaderQrshBean;

	public LeaderQrshBean getLeaderQrshBean() {
		return leaderQrshBean;
	}

	public void setLeaderQrshBean(LeaderQrshBean leaderQrshBean) {
		this.leaderQrshBean = leaderQrshBean;
	}

	/**
	 * The top summary and the per-row totals list are set independently; nothing ties the
	 * leaderTotalTopBean figures to the contents of leaderTotalBeanList.
	 */
	private LeaderTotalTopBean leaderTotalTopBean;

	public LeaderTotalTopBean getLeaderTotalTopBean() {
		return leaderTotalTopBean;
	}

	public void setLeaderTotalTopBean(LeaderTotalTopBean leaderTotalTopBean) {
		this.leaderTotalTopBean = leaderTotalTopBean;
	}

	private List<LeaderTotalBean> leaderTotalBeanList;

	public List<LeaderTotalBean> getLeaderTotalBeanList() {
		return leaderTotalBeanList;
	}

	public void setLeaderTotalBeanList(List<LeaderTotalBean> leaderTotalBeanList) {
		this.leaderTotalBeanList = leaderTotalBeanList;
	}

	private List<LeaderSaleOrderBean> leaderSaleOrderBeanList;

	public List<LeaderSaleOrderBean> getLeaderSaleOrderBeanList() {
		return leaderSaleOrderBeanList;
	}

	public void setLeaderSaleOrderBeanList(List<LeaderSaleOrderBean> leaderSaleOrderBeanList) {
		this.leaderSaleOrderBeanList = leaderSaleOrderBeanList;
	}

	private List<LeaderInOutBean> leaderInOutBeanList;

	public List<LeaderInOutBean> getLeaderInOutBeanList() {
		return leaderInOutBeanList;
	}

	public void setLeaderInOutBeanList(List<LeaderInOutBean> leaderInOutBeanList) {
		this.leaderInOutBeanList = leaderInOutBeanList;
	}

	private List<TeamGroupBean> teamGroupBeanList;

	public List<TeamGroupBean> getTeamGroupBeanList() {
		return teamGroupBeanList;
	}

	public void setTeamGroupBeanList(List<TeamGroupBean> teamGroupBeanList) {
		this.teamGroupBeanList = teamGroupBeanList;
	}

	private LeaderInfoBean leaderInfoBean;

	public LeaderInfoBean getLeaderInfoBean() {
		return leaderInfoBean;
	}

	public void setLeaderInfoBean(LeaderInfoBean leaderInfoBean) {
		this.leaderInfoBean = leaderInfoBean;
	}
}
