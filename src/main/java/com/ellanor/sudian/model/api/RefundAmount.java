/*
 * Carries a refund amount, a cash-back amount, a tip text and a flag for whether to show a
 * cash-back warning. The bean is serializable and has only accessors.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class RefundAmount implements Serializable {
     /**
      * Both money values are strings, not numbers, so they must be parsed before any arithmetic.
      */
     private String refundPrice;
     private String returnCashPrice;
     private String tradeReturnCashTip;
     private boolean ifShowReturnCashWarn;

	public boolean isIfShowReturnCashWarn() {
		return ifShowReturnCashWarn;
	}

	public void setIfShowReturnCashWarn(boolean ifShowReturnCashWarn) {
		this.ifShowReturnCashWarn = ifShowReturnCashWarn;
	}

	public String getRefundPrice() {
		return refundPrice;
	}
	public void setRefundPrice(String refundPrice) {
		this.refundPrice = refundPrice;
	}
	public String getReturnCashPrice() {
		return returnCashPrice;
	}
	public void setReturnCashPrice(String returnCashPrice) {
		this.returnCashPrice = returnCashPrice;
	}
	public String getTradeReturnCashTip() {
		return tradeReturnCashTip;
	}
	public void setTradeReturnCashTip(String tradeReturnCashTip) {
		this.tradeReturnCashTip = tradeReturnCashTip;
	}

     

}
