/*
 * Holds one order's details for display, all as strings: store, trade date and numbers, channel
 * code, products, payment lines and many amount and point figures. getScorePayTotal is the only
 * method with logic; it parses the two point-payment strings and returns their sum as a decimal
 * string. No other field is parsed or checked, so each figure reaches callers exactly as stored.
 */
package com.solrito.commons.bean;

import android.text.TextUtils;

import java.util.List;

public class OrderDetail {
    public final static String YUNCHAO_ORDER = "101";
    private String discountAmt;//优惠金额
    private String miliNum;
    private String evPickupCode;//短取码
    private String paymentAmt;//订单金额
    private String basicScoreNum;//基础积分
    private String extraScoreNum;//额外积分
    private String totalAmt;//实收金额
    private String storeName;//门店名称
    private boolean invoiceFlag;//开发票标志
    private String tradeDate;
    private String channelCd;//订单类型
    private List<TradeItem> products;
    private String subDiscountName;//子标题
    private String subDiscountAmt;//子标题金额
    private String changeAmt;//找零金额

    private String platformPresentPointsPay;/*基础积分支付*/
    private String posPointsPay;/*额外积分支付*/
    private String otherBrandPoints;/*返券金额*/
    private String pointAmt;/*积分展示*/
    private String subtotalAmt;/*小计*/
    private String vipPointTimes;
    private String vipCustomerPointLimit;
    private String vipPresentPoint;
    /**
     * tradeNo and payments are arrays passed by reference through their accessors, so a caller
     * that edits the returned array changes this object's data.
     */
    private String[] tradeNo;
    private String[] payments;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly
     * as well as through the accessors.
     */
    List<Payment> billPayList;

    public List<Payment> getBillPayList() {
        return billPayList;
    }

    public void setBillPayList(List<Payment> billPayList) {
        this.billPayList = billPayList;
    }

    /**
     * The result is always a double turned into text by String.valueOf, so whole numbers gain a
     * decimal. For example, posPointsPay "10" and platformPresentPointsPay "5" give "15.0", and
     * both null or empty give "0.0".
     */
    public String getScorePayTotal() {
        double posPoint = 0;
        double platformPoint = 0;

        // 解析失败时返回已解析部分之和
        try {
            // posPointsPay is parsed first, and a failure here returns before
            // platformPresentPointsPay is read, giving "0.0" whatever that field holds.
            // Double.parseDouble trims surrounding spaces and accepts forms such as "1e2" or
            // "NaN", so those parse rather than fail.
            if (!TextUtils.isEmpty(posPointsPay))//额外积分不为空 加上
                posPoint = Double.parseDouble(posPointsPay);
        }
        catch (Exception ex) {
            return String.valueOf(posPoint+platformPoint);
        }
        try {
            // Reached only when the first value parsed or was skipped. A failure here returns
            // posPoint alone, so "10" and "abc" give "10.0".
            if (!TextUtils.isEmpty(platformPresentPointsPay))//基础积分支付不为空加上
                platformPoint = Double.parseDouble(platformPresentPointsPay);
        }
        catch (Exception ex) {
            return String.valueOf(posPoint+platformPoint);
        }
        // When both values parse, the sum is plain double addition, so fractions can show
        // rounding: "0.1" and "0.2" give "0.30000000000000004".
        return String.valueOf(posPoint+platformPoint);
    }

    public String getBasicScoreNum() {
        return basicScoreNum;
    }

    public String getChangeAmt() {
        return changeAmt;
    }

    public String getChannelCd() {
        return channelCd;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public String getEvPickupCode() {
        return evPickupCode;
    }

    public String getExtraScoreNum() {
        return extraScoreNum;
    }

    public String getMiliNum() {
        return miliNum;
    }

    public String getOtherBrandPoints() {
        return otherBrandPoints;
    }

    public String getPaymentAmt() {
        return paymentAmt;
    }

    public String[] getPayments() {
        return payments;
    }

    public String getPlatformPresentPointsPay() {
        return platformPresentPointsPay;
    }

    public String getPointAmt() {
        return pointAmt;
    }

    public String getPosPointsPay() {
        return posPointsPay;
    }

    public List<TradeItem> getProducts() {
        return products;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubDiscountAmt() {
        return subDiscountAmt;
    }

    public String getSubDiscountName() {
        return subDiscountName;
    }

    public String getSubtotalAmt() {
        return subtotalAmt;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String[] getTradeNo() {
        return tradeNo;
    }

    public String getVipCustomerPointLimit() {
        return vipCustomerPointLimit;
    }

    public String getVipPointTimes() {
        return vipPointTimes;
    }

    public String getVipPresentPoint() {
        return vipPresentPoint;
    }

    public boolean isInvoiceFlag() {
        return invoiceFlag;
    }

    public void setBasicScoreNum(String basicScoreNum) {
        this.basicScoreNum = basicScoreNum;
    }

    public void setChangeAmt(String changeAmt) {
        this.changeAmt = changeAmt;
    }

    public void setChannelCd(String channelCd) {
        this.channelCd = channelCd;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setEvPickupCode(String evPickupCode) {
        this.evPickupCode = evPickupCode;
    }

    public void setExtraScoreNum(String extraScoreNum) {
        this.extraScoreNum = extraScoreNum;
    }

    public void setInvoiceFlag(boolean invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setMiliNum(String miliNum) {
        this.miliNum = miliNum;
    }

    public void setOtherBrandPoints(String otherBrandPoints) {
        this.otherBrandPoints = otherBrandPoints;
    }

    public void setPaymentAmt(String paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public void setPayments(String[] payments) {
        this.payments = payments;
    }

    public void setPlatformPresentPointsPay(String platformPresentPointsPay) {
        this.platformPresentPointsPay = platformPresentPointsPay;
    }

    public void setPointAmt(String pointAmt) {
        this.pointAmt = pointAmt;
    }

    public void setPosPointsPay(String posPointsPay) {
        this.posPointsPay = posPointsPay;
    }

    public void setProducts(List<TradeItem> products) {
        this.products = products;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSubDiscountAmt(String subDiscountAmt) {
        this.subDiscountAmt = subDiscountAmt;
    }

    public void setSubDiscountName(String subDiscountName) {
        this.subDiscountName = subDiscountName;
    }

    public void setSubtotalAmt(String subtotalAmt) {
        this.subtotalAmt = subtotalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeNo(String[] tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setVipCustomerPointLimit(String vipCustomerPointLimit) {
        this.vipCustomerPointLimit = vipCustomerPointLimit;
    }

    public void setVipPointTimes(String vipPointTimes) {
        this.vipPointTimes = vipPointTimes;
    }

    public void setVipPresentPoint(String vipPresentPoint) {
        this.vipPresentPoint = vipPresentPoint;
    }


}
