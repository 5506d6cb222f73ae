/*
 * Describes one product entry inside a SpecialGroup or a SpecialDiscount tag list, using string
 * fields, a price kept as text and an int orderBy. Nothing here sorts entries; orderBy is only
 * stored and returned.
 */
package com.solrito.commons.bean;

public class SpecialProduct {
    private String productType;
    private String promotionName;
    /**
     * producName and name are separate fields with separate accessors, so setting one does not
     * change the other.
     */
    private String producName;
    /**
     * Unlike Product's Double, this price is a String and is returned exactly as it was set.
     */
    private String price;
    /**
     * A primitive int, so an entry that was never given an orderBy reads as 0.
     */
    private int orderBy;
    private String name;
    private String productCd;
    private String picUrl;

    public String getName() {
        return name;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProducName() {
        return producName;
    }

    public String getProductCd() {
        return productCd;
    }

    public String getProductType() {
        return productType;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProducName(String producName) {
        this.producName = producName;
    }

    public void setProductCd(String productCd) {
        this.productCd = productCd;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }
}
