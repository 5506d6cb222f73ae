/*
 * Holds a spending summary as strings: a total, the amounts paid by coupon, cash and points, and
 * each one's share as a percentage string. Nothing here computes or cross-checks these values. The
 * percentages are kept exactly as given, so they need not sum to 100 or match the amounts, and an
 * unset field stays null.
 */
package com.solrito.commons.bean;

/**
 * Does not implement Serializable, unlike several other beans in this package, so Java
 * serialization cannot write it as it stands.
 */
public class ExpenseStatistics{
    private String spendTotal;//消费总计
    private String mobileAmt;//优惠券
    private String cashAmt;//现金
    private String integralAmt;//积分

    private String mobilePercent;//优惠券占比
    private String cashPercent;//现金占比
    private String integralPercent;//积分占比

    public String getCashAmt() {
        return cashAmt;
    }

    public String getCashPercent() {
        return cashPercent;
    }

    public String getIntegralAmt() {
        return integralAmt;
    }

    public String getIntegralPercent() {
        return integralPercent;
    }

    public String getMobileAmt() {
        return mobileAmt;
    }

    public String getMobilePercent() {
        return mobilePercent;
    }

    public String getSpendTotal() {
        return spendTotal;
    }

    public void setCashAmt(String cashAmt) {
        this.cashAmt = cashAmt;
    }

    public void setCashPercent(String cashPercent) {
        this.cashPercent = cashPercent;
    }

    public void setIntegralAmt(String integralAmt) {
        this.integralAmt = integralAmt;
    }

    public void setIntegralPercent(String integralPercent) {
        this.integralPercent = integralPercent;
    }

    public void setMobileAmt(String mobileAmt) {
        this.mobileAmt = mobileAmt;
    }

    public void setMobilePercent(String mobilePercent) {
        this.mobilePercent = mobilePercent;
    }

    public void setSpendTotal(String spendTotal) {
        this.spendTotal = spendTotal;
    }



}
