/*
 * Holds the result of claiming a coupon. It has getters only, so neither int is assigned here, and
 * both read 0 unless they are filled from outside this class.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

/**
 * h5领取优惠券返回
 */
public class HomeFloorSubmitBean implements Serializable {
    private int collectedQuantity;//已领取数量
    private int couponStatusCd;   //0:未登录1:已领取 2:未领取 3:已领完

    public int getCollectedQuantity() {
        return collectedQuantity;
    }

    public int getCouponStatusCd() {
        return couponStatusCd;
    }
}
