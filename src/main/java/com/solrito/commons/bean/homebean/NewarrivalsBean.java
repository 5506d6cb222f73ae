/*
 * Holds one product row of the new-arrivals and coming-soon lists as plain data, with one getter
 * and one setter per field. Nothing here checks or converts a value, so each setter stores what it
 * is given, null included. Every field except cartCd is a String, so price, dates and status codes
 * stay as text. Any arithmetic or comparison has to parse them first.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

/**
 * A product of the new arrivals list (and of the coming-soon list): what it is, its picture and
 * price, its categories, where a tap leads, and whether it can go in the cart (cartCd 1).
 */
public class NewarrivalsBean implements Serializable {
    private String productCode;
    private String productName;
    private String picUrl;
    private String price;
    private String desc;
    private String bigCategory;
    private String midCategory;
    private String subCategory;
    private String relayUrl;
    private String statusCd;
    /**
     * Kept as text; this class does not parse it or check its format.
     */
    private String newEffectiveDate;
    /**
     * An int, so it reads 0 when it is never set or when a source leaves it out; 0 is not the
     * value 1 the class comment gives for cart-capable.
     */
    private int cartCd;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBigCategory() {
        return bigCategory;
    }

    public void setBigCategory(String bigCategory) {
        this.bigCategory = bigCategory;
    }

    public String getMidCategory() {
        return midCategory;
    }

    public void setMidCategory(String midCategory) {
        this.midCategory = midCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getRelayUrl() {
        return relayUrl;
    }

    public void setRelayUrl(String relayUrl) {
        this.relayUrl = relayUrl;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public String getNewEffectiveDate() {
        return newEffectiveDate;
    }

    public void setNewEffectiveDate(String newEffectiveDate) {
        this.newEffectiveDate = newEffectiveDate;
    }

    public int getCartCd() {
        return cartCd;
    }

    public void setCartCd(int cartCd) {
        this.cartCd = cartCd;
    }
}
