/*
 * Describes one contribution entry: an avatar link, two display names, a sequence number and two
 * trade counts. Contribution uses it both singly and in lists.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class ContributionInfo implements Serializable {
    
	
	private int tradeCnt;
	/**
	 * Independent of tradeCnt; nothing here keeps it at or below that count.
	 */
	private int tradeFinishCnt;
	
	private String headUrl;
	private String cellName;
	private String nickName;
	/**
	 * Starts at 0 until set, and duplicates across entries are not prevented.
	 */
	private int seqNum;
	
	public String getHeadUrl() {
		return headUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public String getCellName() {
		return cellName;
	}
	public void setCellName(String cellName) {
		this.cellName = cellName;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public int getSeqNum() {
		return seqNum;
	}
	public void setSeqNum(int seqNum) {
		this.seqNum = seqNum;
	}
	public int getTradeCnt() {
		return tradeCnt;
	}
	public void setTradeCnt(int tradeCnt) {
		this.tradeCnt = tradeCnt;
	}
	public int getTradeFinishCnt() {
		return tradeFinishCnt;
	}
	public void setTradeFinishCnt(int tradeFinishCnt) {
		this.tradeFinishCnt = tradeFinishCnt;
	}
   
	
	
	
}
