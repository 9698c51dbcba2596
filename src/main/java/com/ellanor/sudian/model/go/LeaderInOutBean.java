/*
 * Monthly in and out summary for a leader: money values use BigDecimal and stay null until set,
 * while counts are primitive ints that read 0 until set. It only stores values through getters and
 * setters, with no arithmetic between fields, so every total must be computed by whoever fills it.
 * Readers summing several months must handle a null amount before adding.
 */
package com.ellanor.sudian.model.go;

import java.math.BigDecimal;

public class LeaderInOutBean {
	//本月收益（本月入账）**,----预估收益
	private BigDecimal estimatedAmount;
	//本月支出（本月出账）**,  ----实际收益(本月出账)
	private BigDecimal realAmount;
	//提现数量****
	private int getCount;
	
	//日期（年月）***
	private String payDay;
	//团长平台服务费收益**
	private BigDecimal profitAmount;
	//团货款收入**
	private BigDecimal rcvTotal;
	//待核销数量**
	private int takeCount;
	//待配送数量**
	private int waiteTakeCount;
	public BigDecimal getEstimatedAmount() {
		return estimatedAmount;
	}
	public void setEstimatedAmount(BigDecimal estimatedAmount) {
		this.estimatedAmount = estimatedAmount;
	}
	/**
	 * The accessor is getGetCount because the field itself is named getCount; renaming the field
	 * changes the bean property name.
	 */
	public int getGetCount() {
		return getCount;
	}
	public void setGetCount(int getCount) {
		this.getCount = getCount;
	}
	public BigDecimal getRealAmount() {
		return realAmount;
	}
	public void setRealAmount(BigDecimal realAmount) {
		this.realAmount = realAmount;
	}
	public String getPayDay() {
		return payDay;
	}
	public void setPayDay(String payDay) {
		this.payDay = payDay;
	}
	public BigDecimal getProfitAmount() {
		return profitAmount;
	}
	public void setProfitAmount(BigDecimal profitAmount) {
		this.profitAmount = profitAmount;
	}
	public BigDecimal getRcvTotal() {
		return rcvTotal;
	}
	public void setRcvTotal(BigDecimal rcvTotal) {
		this.rcvTotal = rcvTotal;
	}
	public int getTakeCount() {
		return takeCount;
	}
	public void setTakeCount(int takeCount) {
		this.takeCount = takeCount;
	}
	/**
	 * The property name follows the field spelling waiteTakeCount, so any mapping by name must use
	 * that spelling.
	 */
	public int getWaiteTakeCount() {
		return waiteTakeCount;
	}
	public void setWaiteTakeCount(int waiteTakeCount) {
		this.waiteTakeCount = waiteTakeCount;
	}
	//tradeCount
	private int tradeCount;

	/**
	 * tradeCount and goodsCount are independent counters; neither is derived from the other or
	 * from the take counts above.
	 */
	public int getTradeCount() {
		return tradeCount;
	}

	public void setTradeCount(int tradeCount) {
		this.tradeCount = tradeCount;
	}
	//goodsCount
	private int goodsCount;

	public int getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}
	//核销方式（0:全部 1：自提核销 2：配送核销）
	private int takeType;

	public int getTakeType() {
		return takeType;
	}

	public void setTakeType(int takeType) {
		this.takeType = takeType;
	}
	
	
	
}
