/*
 * Serializable top-level coupon bean that holds a list of CardCouponBagBean bags, an expiring-soon
 * count, an int Alipay authorization code, joint parameters and a URL string.
 */
package com.solrito.commons.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 卡券包
 */
public class CardcouponBean implements Serializable {

    private int    alipayAuthCd;
    private int    expiringSoonCount;
    private List<Integer>  jointParams;
    private List<CardCouponBagBean> list;
    private          String yunchaoUrl;
    /**
     * Named values for alipayAuthCd; setAlipayAuthCd accepts any int without checking it against
     * them.
     */
    public static int ALI_NO_AUTHORIZATION = 1;
    public static int ALI_AUTHORIZATION    = 2;

    public int getAlipayAuthCd() {
        return alipayAuthCd;
    }

    public int getExpiringSoonCount() {
        return expiringSoonCount;
    }

    public List<Integer> getJointParams() {
        return jointParams;
    }

    public List<CardCouponBagBean> getList() {
        return list;
    }

    public String getYunchaoUrl() {
        return yunchaoUrl;
    }

    public void setAlipayAuthCd(int alipayAuthCd) {
        this.alipayAuthCd = alipayAuthCd;
    }

    public void setExpiringSoonCount(int expiringSoonCount) {
        this.expiringSoonCount = expiringSoonCount;
    }

    public void setJointParams(List<Integer> jointParams) {
        this.jointParams = jointParams;
    }

    public void setList(List<CardCouponBagBean> list) {
        this.list = list;
    }

    public void setYunchaoUrl(String yunchaoUrl) {
        this.yunchaoUrl = yunchaoUrl;
    }
}
