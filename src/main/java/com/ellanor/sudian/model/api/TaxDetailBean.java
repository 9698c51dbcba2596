/*
 * One tax line with a title and amount, both readable and writable, so callers can also build
 * lines locally.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class TaxDetailBean implements Serializable {
    private String taxTitle;
    /**
     * A double, so adding several amounts can leave binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before showing.
     */
    private double taxAmount;

    public String getTaxTitle() {
        return taxTitle;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxTitle(String taxTitle) {
        this.taxTitle = taxTitle;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }
}
