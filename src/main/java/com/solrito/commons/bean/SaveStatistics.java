/*
 * Holds a breakdown of saved amounts as text: amounts for coupons, vouchers and promotions, a
 * matching percent field for each, an "other" amount and percent, a total saveAmt and an integral
 * amount. Every field is a String with a plain getter and setter. The class does no arithmetic, so
 * amounts and percents stay exactly as supplied, and nothing here ties the parts to saveAmt or
 * makes the percents add up to 100.
 */
package com.solrito.commons.bean;

public class SaveStatistics {

    /**
     * The amounts are Strings, so any formatting such as decimals or a currency sign is kept as
     * given; convert them to numbers before doing any arithmetic.
     */
    private String couponsSaveAmt;
    private String vouchersSaveAmt;
    private String promoSaveAmt;
    private String saveAmt;
    private String otherSaveAmtPercent;
    private String otherSaveAmt;
    /**
     * The percent fields are stored separately and are not derived from the amounts: setting
     * couponsSaveAmt leaves couponsPercent unchanged.
     */
    private String couponsPercent;
    private String vouchersPercent;
    private String promoPercent;
    private String integralAmt;

    public String getCouponsSaveAmt() {
        return couponsSaveAmt;
    }

    public void setCouponsSaveAmt(String couponsSaveAmt) {
        this.couponsSaveAmt = couponsSaveAmt;
    }

    public String getVouchersSaveAmt() {
        return vouchersSaveAmt;
    }

    public void setVouchersSaveAmt(String vouchersSaveAmt) {
        this.vouchersSaveAmt = vouchersSaveAmt;
    }

    public String getPromoSaveAmt() {
        return promoSaveAmt;
    }

    public void setPromoSaveAmt(String promoSaveAmt) {
        this.promoSaveAmt = promoSaveAmt;
    }

    public String getSaveAmt() {
        return saveAmt;
    }

    public void setSaveAmt(String saveAmt) {
        this.saveAmt = saveAmt;
    }

    public String getOtherSaveAmtPercent() {
        return otherSaveAmtPercent;
    }

    public void setOtherSaveAmtPercent(String otherSaveAmtPercent) {
        this.otherSaveAmtPercent = otherSaveAmtPercent;
    }

    public String getOtherSaveAmt() {
        return otherSaveAmt;
    }

    public void setOtherSaveAmt(String otherSaveAmt) {
        this.otherSaveAmt = otherSaveAmt;
    }

    public String getCouponsPercent() {
        return couponsPercent;
    }

    public void setCouponsPercent(String couponsPercent) {
        this.couponsPercent = couponsPercent;
    }

    public String getVouchersPercent() {
        return vouchersPercent;
    }

    public void setVouchersPercent(String vouchersPercent) {
        this.vouchersPercent = vouchersPercent;
    }

    public String getPromoPercent() {
        return promoPercent;
    }

    public void setPromoPercent(String promoPercent) {
        this.promoPercent = promoPercent;
    }

    public String getIntegralAmt() {
        return integralAmt;
    }

    public void setIntegralAmt(String integralAmt) {
        this.integralAmt = integralAmt;
    }
}
