/*
 * Serializable holder for personal summary display data: icons, level and growth numbers, point
 * and amount totals kept as text, nine numbered color strings, start/end color pairs, expiry
 * values, a jump target and a list of ad entries. The outer class pairs each field with a getter
 * and setter that pass values in and out unchanged. The nested ad entry type can be changed here
 * only through setName. Amounts and counts are strings that are never parsed, so any formatting or
 * numeric checks fall to whoever reads them.
 */
package com.solrito.commons.bean.mine;

import com.solrito.commons.bean.scheme.CommonCmsJumpBean;

import java.io.Serializable;
import java.util.List;

public class PersonalBean implements Serializable {

    private String backgroupPicUrl;
    private String icon;
    private String vipIcon;
    private String vipName;
    private String vipId;
    /**
     * Money-like amounts are kept as String, so no rounding or locale formatting happens here, and
     * each is returned exactly as set.
     */
    private String monthSaveAmt;
    private String yearInvoiceAmt;
    private String integral;
    private String profileUrl;
    private String editIcon;
    private String jumpIcon;
    private String remindText;
    private String tips;
    private String discountCoupon;
    /**
     * growthValue, level and curGrowthValue are independent ints. Nothing here derives one from
     * another or checks that curGrowthValue stays within growthValue.
     */
    private int growthValue;
    private int level;
    private int curGrowthValue;
    private String mifen;
    /**
     * color1 through color9 are opaque strings stored as given. No format check is made on them.
     */
    private String color1;
    private String color2;
    private String color3;
    private String color4;
    private String color5;
    private String color6;
    private String color7;
    private String color8;
    private String color9;
    /**
     * Stored as a plain string like expireDate. No date parsing or ordering check happens, so its
     * format is whatever the setter received.
     */
    private String zxEndDate;
    private String picUrl;
    private String expireDate;
    private String miliCount;
    /**
     * The only int in the expiry data. It defaults to 0, which a reader cannot tell apart from a
     * value that was never set.
     */
    private int expireMiliNum;
    /**
     * Holds the list reference passed to setAdUrlList, not a copy. It is null until set, so
     * readers must handle null as well as an empty list.
     */
    private List<AdUrlListBean> adUrlList;
    /**
     * The start/end color pairs below are set separately. Nothing checks that both halves of a
     * pair are present, so one can be null while the other holds a value.
     */
    private String startBarColor;
    private String endBarColor;
    private String startRenewColor;
    private String endRenewColor;
    private String startDiscountColor;
    private String endDiscountColor;
    private String startMifenColor;
    private String endMifenColor;
    /**
     * Stored as the reference passed to setGuideJump and null until then. Its contents are defined
     * by CommonCmsJumpBean, not here.
     */
    private CommonCmsJumpBean guideJump;
    private String monthTotPoints;
    private String weekTotPoints;
    private String yearTotPoints;
    private String mifenTotal;
    private String familyTotalPoint;
    private String totalPointQty;
    private String remark;
    /**
     * Read through isZX() rather than a get-prefixed getter, and written through setZX.
     */
    private boolean isZX;
    /**
     * False until setGuideExpireFlag is called.
     */
    private boolean guideExpireFlag;


    public String getBackgroupPicUrl() {
        return backgroupPicUrl;
    }

    public boolean isGuideExpireFlag() {
        return guideExpireFlag;
    }

    public CommonCmsJumpBean getGuideJump() {
        return guideJump;
    }

    public String getIcon() {
        return icon;
    }

    public String getMonthSaveAmt() {
        return monthSaveAmt;
    }

    public String getYearInvoiceAmt() {
        return yearInvoiceAmt;
    }

    public String getVipName() {
        return vipName;
    }

    public String getIntegral() {
        return integral;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getEditIcon() {
        return editIcon;
    }

    public String getJumpIcon() {
        return jumpIcon;
    }

    public String getRemindText() {
        return remindText;
    }

    public String getTips() {
        return tips;
    }

    public String getDiscountCoupon() {
        return discountCoupon;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public int getLevel() {
        return level;
    }

    public int getCurGrowthValue() {
        return curGrowthValue;
    }

    public String getMifen() {
        return mifen;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }

    public String getColor3() {
        return color3;
    }

    public String getColor4() {
        return color4;
    }

    public String getColor5() {
        return color5;
    }

    public String getColor6() {
        return color6;
    }

    public String getColor7() {
        return color7;
    }

    public String getColor8() {
        return color8;
    }

    public String getColor9() {
        return color9;
    }

    public String getZxEndDate() {
        return zxEndDate;
    }

    public boolean isZX() {
        return isZX;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getVipId() {
        return vipId;
    }

    public List<AdUrlListBean> getAdUrlList() {
        return adUrlList;
    }

    public String getMiliCount() {
        return miliCount;
    }

    public int getExpireMiliNum() {
        return expireMiliNum;
    }

    public String getStartBarColor() {
        return startBarColor;
    }

    public String getEndBarColor() {
        return endBarColor;
    }

    public String getStartRenewColor() {
        return startRenewColor;
    }

    public String getEndRenewColor() {
        return endRenewColor;
    }

    public String getStartDiscountColor() {
        return startDiscountColor;
    }

    public String getEndDiscountColor() {
        return endDiscountColor;
    }

    public String getStartMifenColor() {
        return startMifenColor;
    }

    public String getEndMifenColor() {
        return endMifenColor;
    }

    public String getMonthTotPoints() {
        return monthTotPoints;
    }

    public String getWeekTotPoints() {
        return weekTotPoints;
    }

    public String getYearTotPoints() {
        return yearTotPoints;
    }

    public String getMifenTotal() {
        return mifenTotal;
    }

    public String getFamilyTotalPoint() {
        return familyTotalPoint;
    }

    public String getTotalPointQty() {
        return totalPointQty;
    }

    public String getRemark() {
        return remark;
    }

    public void setBackgroupPicUrl(String backgroupPicUrl) {
        this.backgroupPicUrl = backgroupPicUrl;
    }

    public void setGuideExpireFlag(boolean guideExpireFlag) {
        this.guideExpireFlag = guideExpireFlag;
    }

    public void setGuideJump(CommonCmsJumpBean guideJump) {
        this.guideJump = guideJump;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMonthSaveAmt(String monthSaveAmt) {
        this.monthSaveAmt = monthSaveAmt;
    }

    public void setYearInvoiceAmt(String yearInvoiceAmt) {
        this.yearInvoiceAmt = yearInvoiceAmt;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setEditIcon(String editIcon) {
        this.editIcon = editIcon;
    }

    public void setJumpIcon(String jumpIcon) {
        this.jumpIcon = jumpIcon;
    }

    public void setRemindText(String remindText) {
        this.remindText = remindText;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setDiscountCoupon(String discountCoupon) {
        this.discountCoupon = discountCoupon;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCurGrowthValue(int curGrowthValue) {
        this.curGrowthValue = curGrowthValue;
    }

    public void setMifen(String mifen) {
        this.mifen = mifen;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public void setColor4(String color4) {
        this.color4 = color4;
    }

    public void setColor5(String color5) {
        this.color5 = color5;
    }

    public void setColor6(String color6) {
        this.color6 = color6;
    }

    public void setColor7(String color7) {
        this.color7 = color7;
    }

    public void setColor8(String color8) {
        this.color8 = color8;
    }

    public void setColor9(String color9) {
        this.color9 = color9;
    }

    public void setZxEndDate(String zxEndDate) {
        this.zxEndDate = zxEndDate;
    }

    /**
     * The parameter is named ZX, not isZX, so it does not shadow the field, and the plain
     * assignment reaches isZX without this.
     */
    public void setZX(boolean ZX) {
        isZX = ZX;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setAdUrlList(List<AdUrlListBean> adUrlList) {
        this.adUrlList = adUrlList;
    }

    public void setMiliCount(String miliCount) {
        this.miliCount = miliCount;
    }

    public void setExpireMiliNum(int expireMiliNum) {
        this.expireMiliNum = expireMiliNum;
    }

    public void setStartBarColor(String startBarColor) {
        this.startBarColor = startBarColor;
    }

    public void setEndBarColor(String endBarColor) {
        this.endBarColor = endBarColor;
    }

    public void setStartRenewColor(String startRenewColor) {
        this.startRenewColor = startRenewColor;
    }

    public void setEndRenewColor(String endRenewColor) {
        this.endRenewColor = endRenewColor;
    }

    public void setStartDiscountColor(String startDiscountColor) {
        this.startDiscountColor = startDiscountColor;
    }

    public void setEndDiscountColor(String endDiscountColor) {
        this.endDiscountColor = endDiscountColor;
    }

    public void setStartMifenColor(String startMifenColor) {
        this.startMifenColor = startMifenColor;
    }

    public void setEndMifenColor(String endMifenColor) {
        this.endMifenColor = endMifenColor;
    }

    public void setMonthTotPoints(String monthTotPoints) {
        this.monthTotPoints = monthTotPoints;
    }

    public void setWeekTotPoints(String weekTotPoints) {
        this.weekTotPoints = weekTotPoints;
    }

    public void setYearTotPoints(String yearTotPoints) {
        this.yearTotPoints = yearTotPoints;
    }

    public void setMifenTotal(String mifenTotal) {
        this.mifenTotal = mifenTotal;
    }

    public void setFamilyTotalPoint(String familyTotalPoint) {
        this.familyTotalPoint = familyTotalPoint;
    }

    public void setTotalPointQty(String totalPointQty) {
        this.totalPointQty = totalPointQty;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One ad entry. Only name has a setter here. Every other field keeps its Java default (null,
     * 0, 0.0 or false, with isShowTopBar explicitly false) unless the fields are written directly,
     * for example when an instance is deserialized.
     */
    public static class AdUrlListBean implements Serializable {

        private String name;
        private String imgUrl;
        /**
         * jumpTypeCd, displayNo, jumpPageValue, statusCd and appletVersion are ints with getters
         * only. Each reads 0 until its field is filled, so 0 cannot be told apart from an unset
         * value.
         */
        private int jumpTypeCd;
        private String startDateTime;
        private String endDateTime;
        private boolean isShowTopBar = false;
        private int displayNo;
        private String jumpLinkUrl;
        private String jumpPageName;
        private int jumpPageValue;
        /**
         * appletUrl, relGiftPackId and menuValue have getters only and read null until filled.
         */
        private String appletUrl;
        private String relGiftPackId;
        private int statusCd;

        /**
         * Stored as a double with only a getter, so it reads 0.0 unless the field is filled
         * directly.
         */
        private double score;

        private int appletVersion;

        private String menuValue;

        /**
         * getJointParams returns this same list reference, so a caller that modifies the returned
         * list also modifies this entry's list.
         */
        private List<Integer> jointParams;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getJumpTypeCd() {
            return jumpTypeCd;
        }

        public String getStartDateTime() {
            return startDateTime;
        }

        public String getEndDateTime() {
            return endDateTime;
        }

        public boolean isShowTopBar() {
            return isShowTopBar;
        }

        public int getDisplayNo() {
            return displayNo;
        }

        public String getJumpLinkUrl() {
            return jumpLinkUrl;
        }

        public String getJumpPageName() {
            return jumpPageName;
        }

        public int getJumpPageValue() {
            return jumpPageValue;
        }

        public int getStatusCd() {
            return statusCd;
        }

        public List<Integer> getJointParams() {
            return jointParams;
        }

        public String getAppletUrl() {
            return appletUrl;
        }

        public int getAppletVersion() {
            return appletVersion;
        }

        public String getMenuValue() {
            return menuValue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelGiftPackId() {
            return relGiftPackId;
        }

        public double getScore() {
            return score;
        }
    }
}
