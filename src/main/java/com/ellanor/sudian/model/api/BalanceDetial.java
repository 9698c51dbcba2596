/*
 * Carries balance-page data: one balance object, a second balance object and two display flags. It
 * is a plain bean that is not serializable, and it has no logic.
 */
package com.ellanor.sudian.model.api;

import com.ellanor.sudian.model.go.BalanceBean;

public class BalanceDetial {

	private BalanceBean balance;
	private boolean isTab;//是否显示内购和邀请返现的tab
	private BalanceHZ balanceHZ;
	private boolean showLookAll;  //在收益历史显示应计内购节点 同时显示两个时 隐藏外层tab
	public void setShowLookAll(boolean showLookAll) {
		this.showLookAll = showLookAll;
	}
	public boolean isShowLookAll() {
		return this.showLookAll;
	}

	public BalanceBean getBalance() {
		return balance;
	}
	public void setBalance(BalanceBean balance) {
		this.balance = balance;
	}
	public boolean isTab() {
		return isTab;
	}
	/**
	 * Because the accessors are named isTab and setTab, bean tools see this property as tab, not
	 * isTab.
	 */
	public void setTab(boolean isTab) {
		this.isTab = isTab;
	}
	public BalanceHZ getBalanceHZ() {
		return balanceHZ;
	}
	public void setBalanceHZ(BalanceHZ balanceHZ) {
		this.balanceHZ = balanceHZ;
	}
	
}
