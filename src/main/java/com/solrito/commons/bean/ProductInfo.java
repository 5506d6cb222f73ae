/*
 * Holds a product's detail data with fields largely parallel to Product, plus a description,
 * validity dates, image arrays, a subtitle list and a share URL. jxPrice and zxPrice are boxed
 * Integers, but their getters return 0 when unset and their setters take int, so callers only ever
 * see ints. The arrays and the list are stored and returned as the same references, so changes a
 * caller makes to them show through the getters.
 */
package com.solrito.commons.bean;

import java.util.List;

public class ProductInfo {

    private String name;
    private String description;
    /**
     * A boxed Double with no initializer, so getPrice returns null until setPrice is called.
     */
    private Double price;
    /**
     * 是否展示原价，0-不展示，1-展示原价
     */
    private int priceShow;
    private int gainNum;
    private int inventoryNum;
    /**
     * Validity dates are kept as plain strings; this class does no parsing or format checking on
     * them.
     */
    private String validityStartDate;
    private String validityEndDate;

    /**
     * Null until setJxPrice is called; getJxPrice turns that null into 0.
     */
    private Integer jxPrice;
    /**
     * setImgs keeps the caller's array itself, so later writes to that array change what getImgs
     * returns.
     */
    private String[] imgs;
    private Integer zxPrice;

    private String[] loopImgs;
    private String couponDetailDesc;
    private List<String> subTitles;
    private int approveUserTypeCd;
    private String onlineShoppingJumpParam;

    private String couponShareUrl;
    private String ruleCities;
    /**
     * Defaults to 17, the same starting value as in Product.
     */
    private int couponJumpType = 17;

    private int couponStatusCd;
    private String productCd;

    private int infiniCd;
    private String onlineShoppingJumpLink;
    private int remindFlag;


    public int getApproveUserTypeCd() {
        return approveUserTypeCd;
    }

    public void setApproveUserTypeCd(int approveUserTypeCd) {
        this.approveUserTypeCd = approveUserTypeCd;
    }

    /**
     * No setter for description is declared here and nothing in this class assigns it, so it is
     * only read through this getter.
     */
    public String getDescription() {
        return description;
    }

    public int getInfiniCd() {
        return infiniCd;
    }

    public void setInfiniCd(int infiniCd) {
        this.infiniCd = infiniCd;
    }

    public int getCouponJumpType() {
        return couponJumpType;
    }

    public void setCouponJumpType(int couponJumpType) {
        this.couponJumpType = couponJumpType;
    }

    public String getRuleCities() {
        return ruleCities;
    }

    public void setRuleCities(String ruleCities) {
        this.ruleCities = ruleCities;
    }

    public int getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(int priceShow) {
        this.priceShow = priceShow;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGainNum() {
        return gainNum;
    }

    public void setGainNum(int gainNum) {
        this.gainNum = gainNum;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(int inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getValidityStartDate() {
        return validityStartDate;
    }

    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public String[] getImgs() {
        return imgs;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    /**
     * Unboxes with a null guard, so an unset jxPrice returns 0 instead of throwing
     * NullPointerException. A result of 0 therefore cannot tell "never set" apart from an explicit
     * setJxPrice(0).
     */
    public int getJxPrice() {
        return jxPrice == null ? 0 : jxPrice;
    }

    /**
     * The int argument is autoboxed, so after any call jxPrice is no longer null.
     */
    public void setJxPrice(int jxPrice) {
        this.jxPrice = jxPrice;
    }

    /**
     * Applies the same null-to-0 mapping as getJxPrice, here to zxPrice.
     */
    public int getZxPrice() {
        return zxPrice == null ? 0 : zxPrice;
    }

    public void setZxPrice(int zxPrice) {
        this.zxPrice = zxPrice;
    }

    public String[] getLoopImgs() {
        return loopImgs;
    }

    public void setLoopImgs(String[] loopImgs) {
        this.loopImgs = loopImgs;
    }

    /**
     * Returns the stored list itself, or null if setSubTitles was never called.
     */
    public List<String> getSubTitles() {
        return subTitles;
    }

    public void setSubTitles(List<String> subTitles) {
        this.subTitles = subTitles;
    }

    public String getOnlineShoppingJumpParam() {
        return onlineShoppingJumpParam;
    }

    public void setOnlineShoppingJumpParam(String onlineShoppingJumpParam) {
        this.onlineShoppingJumpParam = onlineShoppingJumpParam;
    }

    public String getOnlineShoppingJumpLink() {
        return onlineShoppingJumpLink;
    }

    public void setOnlineShoppingJumpLink(String onlineShoppingJumpLink) {
        this.onlineShoppingJumpLink = onlineShoppingJumpLink;
    }

    public String getCouponDetailDesc() {
        return couponDetailDesc;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public int getCouponStatusCd() {
        return couponStatusCd;
    }

    public void setCouponStatusCd(int couponStatusCd) {
        this.couponStatusCd = couponStatusCd;
    }

    public String getProductCd() {
        return productCd;
    }

    public void setProductCd(String productCd) {
        this.productCd = productCd;
    }

    /**
     * Declared next to its accessors rather than with the other fields; the position of a field
     * has no effect on behaviour.
     */
    private int vouchersChannelCd; // 优惠券渠道，0:品牌，999或者other为其他品牌

    public int getVouchersChannelCd() {
        return vouchersChannelCd;
    }

    public void setVouchersChannelCd(int vouchersChannelCd) {
        this.vouchersChannelCd = vouchersChannelCd;
    }
    /**
     * Unlike in Product, menuValue has no initializer here, so it stays null until setMenuValue is
     * called.
     */
    private String menuValue;
    public String getMenuValue() {
        return menuValue;
    }
    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public int getRemindFlag() {
        return remindFlag;
    }

    public void setRemindFlag(int remindFlag) {
        this.remindFlag = remindFlag;
    }
}
