/*
 * Models one block inside a home floor: a block type code and a list of FloorCouponBean entries,
 * each of which describes either a coupon or a product through its own type code. FloorCouponBean
 * is a static nested class holding claim status, stock counts, validity dates, three prices, a
 * product-detail jump route and display rules. Every member of both classes is plain get/set
 * storage, with no validation, conversion or derived value.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.List;

public class HomeFloorInnerBean implements Serializable {
    /**
     * The list is null until it is set. Each entry carries its own floorType with separate codes
     * (0 product, 2 coupon), so an entry's kind is read from the entry itself, not from the outer
     * block type.
     */
    private List<FloorCouponBean> floorCoupon;  //类型为0-商品信息、为2-优惠券
    /**
     * The field is a primitive, so an unset block type reads 0, the direct-jump type.
     */
    private int floorType;                      //楼层类型 0:直接跳转1:模块跳转2:优惠券浮动盒子

    public List<FloorCouponBean> getFloorCoupon() {
        return floorCoupon;
    }

    public int getFloorType() {
        return floorType;
    }

    public void setFloorCoupon(List<FloorCouponBean> floorCoupon) {
        this.floorCoupon = floorCoupon;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    /**
     * The class is static, so each serializable entry exists without an enclosing
     * HomeFloorInnerBean. A non-static inner class would hold a reference to its outer object and
     * drag that object into serialization.
     */
    public static class FloorCouponBean implements Serializable {
        /**
         * These are the same status codes as HomeFloorSubmitBean.couponStatusCd. An unset value
         * reads 0, the not-logged-in state.
         */
        private int couponStatusCd;                       //0:未登录1:已领取 2:未领取 3:已领完
        private int floorType;                            //类型 2代表优惠券、0代表商品
        /**
         * The claimed count and the total issued are stored separately, and this class derives no
         * remaining count. For example, an inventory of 100 with a gainNum of 40 would leave 60
         * only if the reader computes it.
         */
        private int gainNum;                              //领取数
        private int inventory;                            //优惠券发行总量
        /**
         * These flags are ints rather than booleans, so they must be compared with 1 explicitly.
         */
        private int inventoryNum;                         //值有1为首页被赠送商品优惠券
        private int isDayInventoryFlag;                   //为1是有每日库存
        private String name;                              //优惠劵名称
        private String picUrl;                            //优惠券图片
        private String subTitle;                          //优惠券折扣文案或副标题
        private int vouchersChannelCd;                    //vouchersChannelCd为1线下核销,0为线上核销
        /**
         * The validity dates are plain strings. This class neither parses them nor compares start
         * with end.
         */
        private String validityEndDate;                   //有效期结束日期
        private String validityStartDate;                 //有效期开始日期
        private int remindFlag;                           //提醒标识
        private String productCd;                         //商品编码
        /**
         * price is a double, while jxPrice and zxPrice are ints. A value such as 12.5 keeps its
         * fraction only in price, and the two int prices hold whole numbers. No unit is stated
         * here.
         */
        private double price;                             //price原价，jx_price是拣选价
        private int jxPrice;                              //拣选价
        private int zxPrice;                              //自选价
        /**
         * This is an int flag, not a boolean, so it must be compared with 1 to allow ordering. An
         * unset value reads 0, which means ordering is not allowed.
         */
        private int priceShow;                            //如果是0代表不可下单，1代表可下单
        /**
         * The product-detail route parameters are stored by the caller's reference and are null
         * until set.
         */
        private List<Integer> onlineShoppingJumpParam;    //商品详情跳转参数
        private String onlineShoppingJumpLink;            //商品详情跳转链接
        /**
         * An unset value reads 0, which is the limited case.
         */
        private int showInfiniCd;                         //show_infini_cd,为1是无限张，为0是限量
        /**
         * The cities are held in a single string, not a list, and this class defines no separator.
         */
        private String ruleCities;                        //规则城市
        private int ruleUserLevelCd;                      //规则用户级别
        /**
         * An unset value reads 0, so by default sold-out entries are not shown.
         */
        private int sellOutShow;                          //0为卖完不展示

        public int getCouponStatusCd() {
            return couponStatusCd;
        }

        public int getFloorType() {
            return floorType;
        }

        public int getGainNum() {
            return gainNum;
        }

        public int getInventory() {
            return inventory;
        }

        public int getInventoryNum() {
            return inventoryNum;
        }

        public int getIsDayInventoryFlag() {
            return isDayInventoryFlag;
        }

        public int getJxPrice() {
            return jxPrice;
        }

        public String getName() {
            return name;
        }

        public String getOnlineShoppingJumpLink() {
            return onlineShoppingJumpLink;
        }

        public List<Integer> getOnlineShoppingJumpParam() {
            return onlineShoppingJumpParam;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public double getPrice() {
            return price;
        }

        public int getPriceShow() {
            return priceShow;
        }

        public String getProductCd() {
            return productCd;
        }

        public int getRemindFlag() {
            return remindFlag;
        }

        public String getRuleCities() {
            return ruleCities;
        }

        public int getRuleUserLevelCd() {
            return ruleUserLevelCd;
        }

        public int getSellOutShow() {
            return sellOutShow;
        }

        public int getShowInfiniCd() {
            return showInfiniCd;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getValidityEndDate() {
            return validityEndDate;
        }

        public String getValidityStartDate() {
            return validityStartDate;
        }

        public int getVouchersChannelCd() {
            return vouchersChannelCd;
        }

        public int getZxPrice() {
            return zxPrice;
        }

        public void setCouponStatusCd(int couponStatusCd) {
            this.couponStatusCd = couponStatusCd;
        }

        public void setFloorType(int floorType) {
            this.floorType = floorType;
        }

        public void setGainNum(int gainNum) {
            this.gainNum = gainNum;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setInventoryNum(int inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public void setIsDayInventoryFlag(int isDayInventoryFlag) {
            this.isDayInventoryFlag = isDayInventoryFlag;
        }

        public void setJxPrice(int jxPrice) {
            this.jxPrice = jxPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlineShoppingJumpLink(String onlineShoppingJumpLink) {
            this.onlineShoppingJumpLink = onlineShoppingJumpLink;
        }

        public void setOnlineShoppingJumpParam(List<Integer> onlineShoppingJumpParam) {
            this.onlineShoppingJumpParam = onlineShoppingJumpParam;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceShow(int priceShow) {
            this.priceShow = priceShow;
        }

        public void setProductCd(String productCd) {
            this.productCd = productCd;
        }

        public void setRemindFlag(int remindFlag) {
            this.remindFlag = remindFlag;
        }

        public void setRuleCities(String ruleCities) {
            this.ruleCities = ruleCities;
        }

        public void setRuleUserLevelCd(int ruleUserLevelCd) {
            this.ruleUserLevelCd = ruleUserLevelCd;
        }

        public void setSellOutShow(int sellOutShow) {
            this.sellOutShow = sellOutShow;
        }

        public void setShowInfiniCd(int showInfiniCd) {
            this.showInfiniCd = showInfiniCd;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setValidityEndDate(String validityEndDate) {
            this.validityEndDate = validityEndDate;
        }

        public void setValidityStartDate(String validityStartDate) {
            this.validityStartDate = validityStartDate;
        }

        public void setVouchersChannelCd(int vouchersChannelCd) {
            this.vouchersChannelCd = vouchersChannelCd;
        }

        public void setZxPrice(int zxPrice) {
            this.zxPrice = zxPrice;
        }
    }
}
