/*
 * Holds a goods count, a trade count and a list of orders. The counts are stored apart from the
 * list, so tradeCount need not equal the size of the list.
 */
package com.ellanor.sudian.model.api;

import java.util.List;

public class LeaderQrshBean {
	
	private int goodsCount;
	private int tradeCount;
	private List<OrderBean> tradeList; 
	public List<OrderBean> getTradeList() {
		return tradeList;
	}
	public void setTradeList(List<OrderBean> tradeList) {
		this.tradeList = tradeList;
	}
	public int getGoodsCount() {
		return goodsCount;
	}
	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}
	public int getTradeCount() {
		return tradeCount;
	}
	public void setTradeCount(int tradeCount) {
		this.tradeCount = tradeCount;
	}
	
	

}
