/*
 * Carries the result of a coupon exchange as plain fields with getters and setters and no logic:
 * the order number, the quantity collected, the exchange time and a coupon status code.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

public class ExchangeResult implements Serializable{
    private String orderNo;
    private int collectedQuantity;  // 已领取数量
    private String placeDate;  // 兑换时间
    private int couponStatusCd;  // 优惠券状态

    public int getCollectedQuantity() {
        return collectedQuantity;
    }
    public int getCouponStatusCd() {
        return couponStatusCd;
    }
    public String getOrderNo() {
        return orderNo;
    }
    public String getPlaceDate() {
        return placeDate;
    }
    public void setCollectedQuantity(int collectedQuantity) {
        this.collectedQuantity = collectedQuantity;
    }
    public void setCouponStatusCd(int couponStatusCd) {
        this.couponStatusCd = couponStatusCd;
    }
    /**
     * Writes orderNo, the field that getOrderNo returns, even though this setter's name says order
     * code rather than order number.
     */
    public void setOrderCode(String orderNo) {
        this.orderNo = orderNo;
    }
    public void setPlaceDate(String placeDate) {
        this.placeDate = placeDate;
    }

}
