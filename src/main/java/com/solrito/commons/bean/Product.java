/*
 * Holds one product or coupon card's display data as plain fields with getters and setters: a
 * nullable Double price, int prices, stock and sales counts, status codes and jump settings. The
 * only computed member is isSoldOut, which works out availability from inventory alone. Two
 * accessor pairs, getSubtitle/setSubtitle and getSubTitle/setSubTitle, both read and write the
 * single subTitle field, so a value set through one pair is returned by the other.
 */
package com.solrito.commons.bean;

public class Product {
    /**
     * A boxed Double, unlike the int price fields below, so it stays null until setPrice is called
     * and callers that unbox it must handle null.
     */
    private Double price; // 专享价
    private int priceShow; // 是否展示原价，0-不展示，1-展示原价
    private int jxPrice; // 原价
    private int zxPrice; // 专项价
    private String name; // 产品名称
    private String picUrl; // 图片
    /**
     * An int that defaults to 0, which isSoldOut treats as sold out.
     */
    private int inventory; // 库存
    private int gainNum; // 产品销量
    private int isDayInventoryFlag; // 是否展示每日更新:0-不展示,1-展示
    /**
     * Starts as the empty string rather than null, so a fresh Product returns "" from getMenuValue
     * until a value is set.
     */
    private String menuValue = ""; // 是否采用菜单名 若不为空，则判断采用该值
    /**
     * Every new instance starts at 17; only setCouponJumpType replaces it.
     */
    private int couponJumpType = 17; // 优惠券跳转详情类型：17-支持平台金额优惠券 20-限制类优惠券 1-单品优惠券
    private String ruleCities; // 单城市投放控制城市信息，不为空需要城市控制限制
    private String subTitle; // 优惠券副标题
    private int vouchersChannelCd; // 优惠券渠道，0:品牌，999或者other为其他品牌
    private int ruleUserLevelCd; // 用户等级投放控制
    private int remindFlag;// 是否前端展示预约购买前端逻辑（1. 倒计时未开始展示预约按钮2.倒计时结束，并且没有售完展示去购买并且点击跳到网站购买3.售罄展示无法购买及对应文案）；0-正常态

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    private String productCd; // 产品code, 兼容多渠道
    private int couponStatusCd; // 查询用户优惠券的状态：1-待使用，11001002等-已使用，11001004-已过期
    private int showInfiniCd; // 融合优惠券（互金+购物）字段，只有互金已购买和未购买的卡片，可展示互金优惠券，属于融合优惠券
    private String onlineShoppingJumpParam; // 购物跳转参数
    private String onlineShoppingJumpLink;  // 购物跳转链接

    public String getRuleCities() {
        return ruleCities;
    }

    public void setRuleCities(String ruleCities) {
        this.ruleCities = ruleCities;
    }

    public int getRuleUserLevelCd() {
        return ruleUserLevelCd;
    }

    public void setRuleUserLevelCd(int ruleUserLevelCd) {
        this.ruleUserLevelCd = ruleUserLevelCd;
    }

    public int getIsDayInventoryFlag() {
        return isDayInventoryFlag;
    }

    public void setIsDayInventoryFlag(int isDayInventoryFlag) {
        this.isDayInventoryFlag = isDayInventoryFlag;
    }

    public int getCouponJumpType() {
        return couponJumpType;
    }

    public void setCouponJumpType(int couponJumpType) {
        this.couponJumpType = couponJumpType;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(int priceShow) {
        this.priceShow = priceShow;
    }

    public int getJxPrice() {
        return jxPrice;
    }

    public void setJxPrice(int jxPrice) {
        this.jxPrice = jxPrice;
    }

    public int getZxPrice() {
        return zxPrice;
    }

    public void setZxPrice(int zxPrice) {
        this.zxPrice = zxPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getGainNum() {
        return gainNum;
    }

    public void setGainNum(int gainNum) {
        this.gainNum = gainNum;
    }

    /**
     * Looks at inventory only: 0 or any negative count gives true, and 1 or more gives false.
     * Because inventory starts at 0, a Product built without setInventory reports sold out.
     */
    public boolean isSoldOut() {
        return inventory <= 0;
    }

    public String getProductCd() {
        return productCd;
    }

    public void setProductCd(String productCd) {
        this.productCd = productCd;
    }

    public int getCouponStatusCd() {
        return couponStatusCd;
    }

    public void setCouponStatusCd(int couponStatusCd) {
        this.couponStatusCd = couponStatusCd;
    }

    public int getShowInfiniCd() {
        return showInfiniCd;
    }

    public void setShowInfiniCd(int showInfiniCd) {
        this.showInfiniCd = showInfiniCd;
    }

    /**
     * Returns the same subTitle field as getSubTitle, so the two names always give the same value.
     */
    public String getSubtitle() {
        return subTitle;
    }

    /**
     * Writes the same field as setSubTitle, so whichever of the two is called last wins.
     */
    public void setSubtitle(String subtitle) {
        this.subTitle = subtitle;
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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subtitle) {
        this.subTitle = subtitle;
    }

    public int getVouchersChannelCd() {
        return vouchersChannelCd;
    }

    public void setVouchersChannelCd(int vouchersChannelCd) {
        this.vouchersChannelCd = vouchersChannelCd;
    }

    public int getRemindFlag() {
        return remindFlag;
    }

    public void setRemindFlag(int remindFlag) {
        this.remindFlag = remindFlag;
    }
}
