/*
 * Serializable description of one coupon inside a bag, extending CommonParams with id, name,
 * number, type code, link data, image, remark, use scope and validity dates. Every field is a
 * string except linkParam and linkType, and each has a plain getter and setter with no validation.
 */
package com.solrito.commons.bean;

import com.solrito.commons.bean.common.CommonParams;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Card coupon bean
 */
public class CardcouponInnerBean extends CommonParams implements Serializable {
    private String            couponId;
    private String            couponName;
    /**
     * A string here, while CardCouponBagBean keeps its couponNum as an int.
     */
    private String            couponNum;
    private String            couponTypeCd;
    private String            isExpiringSoonCd;
    /**
     * Declared as ArrayList rather than List, so setLinkParam accepts only an ArrayList, and
     * getLinkParam returns the stored list itself, which callers can change in place.
     */
    private ArrayList<Integer> linkParam;
    private int               linkType;
    private String            linkValue;
    private String            picUrl;
    private String            remark;
    private String            useScope;
    /**
     * Validity dates are strings and are not parsed or compared here.
     */
    private String            validEndDate;
    private String            validStartDate;
    /**
     * The only constructor, so a new instance starts with every reference field null and linkType
     * at 0.
     */
    public CardcouponInnerBean(){}
    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getCouponTypeCd() {
        return couponTypeCd;
    }

    public String getIsExpiringSoonCd() {
        return isExpiringSoonCd;
    }

    public ArrayList<Integer> getLinkParam() {
        return linkParam;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getUseScope() {
        return useScope;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponTypeCd(String couponTypeCd) {
        this.couponTypeCd = couponTypeCd;
    }

    public void setIsExpiringSoonCd(String isExpiringSoonCd) {
        this.isExpiringSoonCd = isExpiringSoonCd;
    }

    public void setLinkParam(ArrayList<Integer> linkParam) {
        this.linkParam = linkParam;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }
}
