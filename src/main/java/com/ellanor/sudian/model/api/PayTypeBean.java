/*
 * Describes one way to withdraw or top up: an id, type code, title, card type, bind status and
 * enabled flag, plus bank and account strings.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 提现/充值方式
public class PayTypeBean implements Serializable {
    /**
     * id has no setter, so it keeps whatever was filled in from outside, or 0 when nothing was.
     */
    private long id;
    /**
     * Only type, title, cardType, bindStatus and enabled have setters, so a caller can build or
     * adjust an option locally, while the bank and account fields stay read-only.
     */
    private int type;
    private String title;
    private int cardType; //0 支付宝 1 微信 2 银行卡
    private int bindStatus;
    /**
     * A boolean defaults to false, so an option built with new and never enabled reads as
     * disabled.
     */
    private boolean enabled;
    private String bankName;
    private String accounTholder;
    private String accountNumber;
    /**
     * Kept apart from accountNumber; nothing in this class ties the two together, so setting or
     * reading one never touches the other.
     */
    private String accountNumberReal;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccounTholder() {
        return accounTholder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountNumberReal() {
        return accountNumberReal;
    }
}
