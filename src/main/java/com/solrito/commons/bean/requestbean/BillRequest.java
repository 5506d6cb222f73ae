/*
 * Carries the parameters of a bill query: a start month, an end month, an array of pay type codes
 * and a custom flag. The flag starts false, so a new request reports isThisMonth() as true until
 * setCustom(true) is called.
 */
package com.solrito.commons.bean.requestbean;

public class BillRequest {

    private String              startMonth;
    private String              endMonth;
    /**
     * The constructor and setter store the caller's array reference itself, and the getter hands
     * back that same array. Changes made through either reference show up on both sides.
     */
    private String[]            payTypeCds;
    private boolean             isCustom = false;

    public BillRequest(String startMonth, String endMonth, String[] payTypeCds) {

        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.payTypeCds = payTypeCds;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public String[] getPayTypeCds() {
        return payTypeCds;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public boolean isCustom() {
        return isCustom;
    }

    /**
     * There is no field behind this method; it is always the negation of isCustom().
     */
    public boolean isThisMonth() {
        return !isCustom();
    }

    public void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setPayTypeCds(String[] payTypeCds) {
        this.payTypeCds = payTypeCds;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }
}
