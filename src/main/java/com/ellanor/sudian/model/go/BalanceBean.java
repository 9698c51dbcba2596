/*
 * Holds one income or balance change record as plain mutable fields with paired getters and
 * setters and no logic of its own. Amounts are primitive doubles, so an unset amount reads as 0.0
 * rather than null. The int type codes read as 0 until set, which is the first listed value in
 * their field notes. Callers fill it through the setters and read it back through the getters, and
 * nothing here checks that a code stays inside its listed set.
 */
package com.ellanor.sudian.model.go;

public class BalanceBean {
	//收益（预估）发生变化的金额
	private double addAmount;
	//收益（预估）详情中，具体账户类型字符串 （新人专享）
	private String typeStr;
	//收入（预估类型 0：货款 1：管理费 2：其他 3：推广费）
	private int amountType;
	//收入子类型(0：无，货款用0；1：团长管理费；2：推广管理费 3：招商管理费 4：账房导入
	private int childAmountType;
	//备注原因
	private String reasonTitle;
	//20:10:40（当天时间是时分秒，非当天是年月日）
	private String createTimeStr;
	//预估收益/当前余额
	private double estimatedAmount;
	//加/减消费验证
	private int status;

	//加/减消费验证（订单ID）
	private long tradeId;
	//订单编号
	private String tradeNo;
	//订单来源方式（1--小程序下单  2--导入订单  3 微信支付 4扫码下单 5 943台 6 915台 7阿达拉台）
	private int tradeFromType;
	
	//小贴士-商品ID
	private String goodsId;
	//小贴士-商品名称
	private String goodsName;
	
	//实际收益（收入实际发生变化的金额）
	private double realAmount;

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * Returns the raw order source code as stored; a value outside the listed set is passed
	 * through unchanged, so any mapping to a label must handle unknown codes itself.
	 */
	public int getTradeFromType() {
		return tradeFromType;
	}

	public void setTradeFromType(int tradeFromType) {
		this.tradeFromType = tradeFromType;
	}

	/**
	 * The order id is a primitive long, so an order that was never set reads as 0, while the order
	 * number beside it is a String that stays null until set.
	 */
	public long getTradeId() {
		return tradeId;
	}

	public void setTradeId(long tradeId) {
		this.tradeId = tradeId;
	}
	public String getTypeStr() {
		return typeStr;
	}

	public void setTypeStr(String typeStr) {
		this.typeStr = typeStr;
	}

	/**
	 * status is a plain int code with no constants or validation in this class, so callers must
	 * agree on its values.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * estimatedAmount, realAmount and addAmount are separate fields; no setter updates another, so
	 * a caller must set each amount it needs.
	 */
	public double getEstimatedAmount() {
		return estimatedAmount;
	}

	public void setEstimatedAmount(double estimatedAmount) {
		this.estimatedAmount = estimatedAmount;
	}

	public double getRealAmount() {
		return realAmount;
	}

	public void setRealAmount(double realAmount) {
		this.realAmount = realAmount;
	}

	public double getAddAmount() {
		return addAmount;
	}

	public void setAddAmount(double addAmount) {
		this.addAmount = addAmount;
	}

	public int getAmountType() {
		return amountType;
	}

	public void setAmountType(int amountType) {
		this.amountType = amountType;
	}

	public int getChildAmountType() {
		return childAmountType;
	}

	public void setChildAmountType(int childAmountType) {
		this.childAmountType = childAmountType;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public String getReasonTitle() {
		return reasonTitle;
	}

	public void setReasonTitle(String reasonTitle) {
		this.reasonTitle = reasonTitle;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	
	
	
}
