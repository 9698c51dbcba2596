/*
 * Holds two earnings amounts as doubles; both read 0.0 until set, and nothing here rounds, formats
 * or relates one to the other.
 */
package com.ellanor.sudian.model.go;

public class UserEaringBean {
    private double estimatedAmount;
    private double totalAmount;

    public double getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
