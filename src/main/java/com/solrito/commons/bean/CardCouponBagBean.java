/*
 * Serializable bean for one coupon bag: name, count, type, the inner coupon list, validity dates,
 * an image and an isOpenAnim flag. Every field has a plain getter and setter, and nothing here
 * checks that couponNum matches the size of couponlist.
 */
package com.solrito.commons.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 卡券包Bean
 */
public class CardCouponBagBean implements Serializable {
    private String  conponBagName;
    private int     couponNum;
    private int     couponType;
    private List<CardcouponInnerBean>    couponlist;
    /**
     * Kept as a string code, unlike couponType, which is an int.
     */
    private String  isExpiringSoonCd;
    private String  picUrl;
    /**
     * Both validity dates are strings and are not parsed or compared here.
     */
    private String  validEndDate;
    private String  validStartDate;
    /**
     * The only boolean field; because of JavaBean naming for a field called isOpenAnim, its
     * accessors are isOpenAnim and setOpenAnim.
     */
    private boolean isOpenAnim;

    public String getConponBagName() {
        return conponBagName;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getCouponType() {
        return couponType;
    }

    public List<CardcouponInnerBean> getCouponlist() {
        return couponlist;
    }

    public String getIsExpiringSoonCd() {
        return isExpiringSoonCd;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public boolean isOpenAnim() {
        return isOpenAnim;
    }

    public void setConponBagName(String conponBagName) {
        this.conponBagName = conponBagName;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponlist(List<CardcouponInnerBean> couponlist) {
        this.couponlist = couponlist;
    }

    public void setIsExpiringSoonCd(String isExpiringSoonCd) {
        this.isExpiringSoonCd = isExpiringSoonCd;
    }

    public void setOpenAnim(boolean openAnim) {
        isOpenAnim = openAnim;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }
}
