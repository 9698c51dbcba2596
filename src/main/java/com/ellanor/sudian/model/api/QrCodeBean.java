/*
 * Describes one QR code result: the code string, an image for it, the goods name, an expiry value
 * and an order-type flag, all behind plain accessors.
 */
package com.ellanor.sudian.model.api;

public class QrCodeBean {
	
	private String qrCode;
	private String goodsName;
	/**
	 * The expiry is kept as a string, so comparing it with a time needs parsing elsewhere.
	 */
	private String expires;
	private int tradeProperty; //是否是团购订单 1是
	private String qrCodeImg;
	
	
	public String getQrCode() {
		return qrCode;
	}
	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getExpires() {
		return expires;
	}
	public void setExpires(String expires) {
		this.expires = expires;
	}
	public int getTradeProperty() {
		return tradeProperty;
	}
	public void setTradeProperty(int tradeProperty) {
		this.tradeProperty = tradeProperty;
	}
	public String getQrCodeImg() {
		return qrCodeImg;
	}
	public void setQrCodeImg(String qrCodeImg) {
		this.qrCodeImg = qrCodeImg;
	}

}
