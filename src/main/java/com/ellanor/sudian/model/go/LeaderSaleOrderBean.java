/*
 * One row of leader sales data with address, avatar URL, leader user id, nickname and a BigDecimal
 * total, stored and returned without checks.
 */
package com.ellanor.sudian.model.go;

import java.math.BigDecimal;

public class LeaderSaleOrderBean {
	//地址
	private String adr;
	//头像***
	private String headUrl;
	
	private String leaderUserId;
	//昵称***
	private String nickName;
	//总销量***
	private BigDecimal rcvTotal;
	public String getAdr() {
		return adr;
	}
	public void setAdr(String adr) {
		this.adr = adr;
	}
	public String getHeadUrl() {
		return headUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public String getLeaderUserId() {
		return leaderUserId;
	}
	public void setLeaderUserId(String leaderUserId) {
		this.leaderUserId = leaderUserId;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	/**
	 * rcvTotal stays null until set, so code that sums several rows must handle null before
	 * adding.
	 */
	public BigDecimal getRcvTotal() {
		return rcvTotal;
	}
	public void setRcvTotal(BigDecimal rcvTotal) {
		this.rcvTotal = rcvTotal;
	}
	
}
