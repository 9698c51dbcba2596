/*
 * Gathers what a withdrawal screen needs: balances and limits for several cards and pools, notices
 * and popup texts, a real name and the list of bound payment accounts. Fields are set and read
 * only through accessors. No value is checked or derived here, so any sums across the amounts must
 * be done by the caller.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CashBean implements  Serializable{

	private String cardNo;                                //友乐卡号
	private double totalAmount;                         //总金额
	private int maxMonth;                                 //最大月数
	/**
	 * An int rather than a boolean, so callers compare it against numeric codes, and this class
	 * defines none of them.
	 */
	private int ifCanDraw;                             //友乐卡是否可以提现
	private double cashAmount;                       //所有用户可提现余额
	private double bigAmount;                             //大金额可提现余额
	/**
	 * Unlike the other amounts this is a BigDecimal, so it stays null until set, while the double
	 * fields default to 0.0. Mixing them in arithmetic needs a conversion and a null check.
	 */
	private BigDecimal rechargeCardAmount;         //友乐卡可提现余额
	
	private double cashAmountTotal;//已提现金额
	private double foodCardAmount;
	private String foodCardNo; 

	private String withdrawMsg;                     //提现公告                         
	private String explanMsg;                       //说明
	private String realName;
	private String popMsg;
	private String popCashMsg;                 
	/**
	 * Starts true, so a bean built without calling setUpdate still reports true, unlike the
	 * numeric fields, which start at zero.
	 */
	private boolean isUpdate=true;
	
	/**
	 * The setter stores the given list reference and the getter returns that same reference; it is
	 * null until set.
	 */
	private List<PayTypeBean> bindAccRecodes;
	/**
	 * Kept separate from cashAmount and bigAmount; nothing in this class ties these values
	 * together.
	 */
	private double preAmount;                       //本月可以预提现
	
	
	public int getMaxMonth() {
		return maxMonth;
	}

	public void setMaxMonth(int maxMonth) {
		this.maxMonth = maxMonth;
	}

	public double getFoodCardAmount() {
		return foodCardAmount;
	}

	public void setFoodCardAmount(double foodCardAmount) {
		this.foodCardAmount = foodCardAmount;
	}

	public String getFoodCardNo() {
		return foodCardNo;
	}

	public void setFoodCardNo(String foodCardNo) {
		this.foodCardNo = foodCardNo;
	}

	public double getPreAmount() {
		return preAmount;
	}

	public void setPreAmount(double preAmount) {
		this.preAmount = preAmount;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public int getIfCanDraw() {
		return ifCanDraw;
	}

	public void setIfCanDraw(int ifCanDraw) {
		this.ifCanDraw = ifCanDraw;
	}

	public BigDecimal getRechargeCardAmount() {
		return rechargeCardAmount;
	}

	public void setRechargeCardAmount(BigDecimal rechargeCardAmount) {
		this.rechargeCardAmount = rechargeCardAmount;
	}

	public double getCashAmountTotal() {
		return cashAmountTotal;
	}

	public void setCashAmountTotal(double cashAmountTotal) {
		this.cashAmountTotal = cashAmountTotal;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public boolean isUpdate() {
		return isUpdate;
	}

	/**
	 * Because of the is/set naming, bean tools see this property as update.
	 */
	public void setUpdate(boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

	public String getPopCashMsg() {
		return popCashMsg;
	}

	public void setPopCashMsg(String popCashMsg) {
		this.popCashMsg = popCashMsg;
	}

	public String getPopMsg() {
		return popMsg;
	}

	public void setPopMsg(String popMsg) {
		this.popMsg = popMsg;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public double getBigAmount() {
		return bigAmount;
	}

	public void setBigAmount(double bigAmount) {
		this.bigAmount = bigAmount;
	}

	public String getExplanMsg() {
		return explanMsg;
	}

	public void setExplanMsg(String explanMsg) {
		this.explanMsg = explanMsg;
	}
	
	public String getWithdrawMsg() {
		return withdrawMsg;
	}

	public void setWithdrawMsg(String withdrawMsg) {
		this.withdrawMsg = withdrawMsg;
	}

	
	public double getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(double cashAmount) {
		this.cashAmount = cashAmount;
	}

	public List<PayTypeBean> getBindAccRecodes() {
		return bindAccRecodes;
	}

	public void setBindAccRecodes(List<PayTypeBean> bindAccRecodes) {
		this.bindAccRecodes = bindAccRecodes;
	}

}
