/*
 * Pairs a payment type's name with the amount paid through it, both as strings. The constructor
 * sets both fields and the setters can replace either one.
 */
package com.solrito.commons.bean;

public class Payment {
    private String payTypeName;
    private String payAmt;

    public Payment(String payTypeName, String payAmt) {
        this.payTypeName = payTypeName;
        this.payAmt = payAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
