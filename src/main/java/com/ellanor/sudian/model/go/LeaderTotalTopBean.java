/*
 * Top-level team totals for a leader: a BigDecimal received total and per-user price alongside int
 * user and sale counts, with no calculation inside.
 */
package com.ellanor.sudian.model.go;

import java.math.BigDecimal;

public class LeaderTotalTopBean {
	//收货总额（总收货款--销售总额》》队长端的数据）****
	private BigDecimal rcvTotal;
	//团队总人数（团队总人数****
	private int userCount;
	//客单价 （客单价****
	private BigDecimal userPrice;
	//总销售数量（总销售数量****
	private int sellCount;
	public BigDecimal getRcvTotal() {
		return rcvTotal;
	}
	public void setRcvTotal(BigDecimal rcvTotal) {
		this.rcvTotal = rcvTotal;
	}
	public int getUserCount() {
		return userCount;
	}
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
	/**
	 * userPrice is stored as given, not derived from rcvTotal and userCount, so this class never
	 * divides and a zero user count causes no error here.
	 */
	public BigDecimal getUserPrice() {
		return userPrice;
	}
	public void setUserPrice(BigDecimal userPrice) {
		this.userPrice = userPrice;
	}
	public int getSellCount() {
		return sellCount;
	}
	public void setSellCount(int sellCount) {
		this.sellCount = sellCount;
	}
	

}
