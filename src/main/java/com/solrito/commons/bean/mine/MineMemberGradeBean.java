/*
 * Serializable, mutable holder for one member grade entry. It has many string fields for texts,
 * picture links and colours, and it also keeps values such as discount, integral, mifen and
 * remainingLimit as text. Alongside these are one list of Integer and five boolean flags. No
 * method computes anything: each setter stores its argument and each getter returns it as is, so
 * any validation and parsing belong to callers. Unset strings and the list read as null, and unset
 * booleans read as false.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MineMemberGradeBean implements Serializable {

    private String backgroupPicUrl;
    private String backgroupProfitPicUrl;
    private String cardType;
    private String cardTypeName;
    /**
     * color1 through color7 are seven independent strings; nothing here checks their format or
     * that all of them are set.
     */
    private String color1;
    private String color2;
    private String color3;
    private String color4;
    private String color5;
    private String color6;
    private String color7;
    /**
     * Held as text, so any calculation needs parsing first; for example, "8.5" must be converted
     * to a number before arithmetic.
     */
    private String discount;
    /**
     * The end colour fields (Bar, Discount, Mifen, Renew) match the start colour fields below only
     * by name. The class keeps no link between them, so setting one side leaves the other
     * unchanged.
     */
    private String endBarColor;
    private String endDiscountColor;
    private String endMifenColor;
    private String endRenewColor;
    private String guidePicUrl;
    private String guideText;
    private String icon;
    private String id;
    /**
     * integral, mifen and mifenTotal are strings, so comparing them as text does not follow
     * numeric order; for example, "100" sorts before "99".
     */
    private String integral;
    /**
     * Declared as the List interface, unlike the ArrayList used in MineFuturePrivilege. Java
     * serialization of this object therefore succeeds only when the supplied list implementation
     * is serializable.
     */
    private List<Integer> jointParams;
    private String jumpTypeCd;
    private String jumpUrl;
    private String memberLevel;
    private String memberType;
    private String menuValue;
    private String mifen;
    private String mifenTotal;
    private String name;
    /**
     * A single string, separate from jointParams; the class never relates the two.
     */
    private String params;
    private String picUrl;
    private String profitName;
    private String profitPicUrl;
    /**
     * Also text; no setter in this class trims, converts or checks its input.
     */
    private String remainingLimit;
    private String remark;
    private String reminderCopy;
    private String startBarColor;
    private String startDiscountColor;
    private String startMifenColor;
    private String startRenewColor;
    private String tips;
    /**
     * Stored exactly as given, with no date parsing or format check.
     */
    private String validityTime;
    /**
     * vipJumpUrl and jumpUrl are separate strings, and neither getter falls back to the other when
     * one is null.
     */
    private String vipJumpUrl;
    /**
     * All five booleans default to false, so an unset flag reads the same as an explicit false.
     */
    private boolean brand;
    /**
     * Accessors isCurrent and setCurrent give this field the bean property name current.
     */
    private boolean current;
    private boolean guideExpireFlag;
    /**
     * The has prefix stays in the accessor names isHasIntegralFlag and setHasIntegralFlag, so the
     * bean property is hasIntegralFlag.
     */
    private boolean hasIntegralFlag;
    /**
     * Field isZX backs the accessors isZX and setZX. Bean introspection therefore reports a
     * property named ZX, while field-based mapping sees isZX.
     */
    private boolean isZX;

    public String getBackgroupPicUrl() {
        return backgroupPicUrl;
    }

    public String getBackgroupProfitPicUrl() {
        return backgroupProfitPicUrl;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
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

    public String getDiscount() {
        return discount;
    }

    public String getEndBarColor() {
        return endBarColor;
    }

    public String getEndDiscountColor() {
        return endDiscountColor;
    }

    public String getEndMifenColor() {
        return endMifenColor;
    }

    public String getEndRenewColor() {
        return endRenewColor;
    }

    public String getGuidePicUrl() {
        return guidePicUrl;
    }

    public String getGuideText() {
        return guideText;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<Integer> getJointParams() {
        return jointParams;
    }

    public String getJumpTypeCd() {
        return jumpTypeCd;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public String getMifen() {
        return mifen;
    }

    public String getMifenTotal() {
        return mifenTotal;
    }

    public String getName() {
        return name;
    }

    public String getParams() {
        return params;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProfitName() {
        return profitName;
    }

    public String getProfitPicUrl() {
        return profitPicUrl;
    }

    public String getRemainingLimit() {
        return remainingLimit;
    }

    public String getRemark() {
        return remark;
    }

    public String getReminderCopy() {
        return reminderCopy;
    }

    public String getStartBarColor() {
        return startBarColor;
    }

    public String getStartDiscountColor() {
        return startDiscountColor;
    }

    public String getStartMifenColor() {
        return startMifenColor;
    }

    public String getStartRenewColor() {
        return startRenewColor;
    }

    public String getTips() {
        return tips;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getVipJumpUrl() {
        return vipJumpUrl;
    }

    public boolean isBrand() {
        return brand;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isGuideExpireFlag() {
        return guideExpireFlag;
    }

    public boolean isHasIntegralFlag() {
        return hasIntegralFlag;
    }

    public boolean isZX() {
        return isZX;
    }

    public void setBackgroupPicUrl(String backgroupPicUrl) {
        this.backgroupPicUrl = backgroupPicUrl;
    }

    public void setBackgroupProfitPicUrl(String backgroupProfitPicUrl) {
        this.backgroupProfitPicUrl = backgroupProfitPicUrl;
    }

    public void setBrand(boolean brand) {
        this.brand = brand;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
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

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndBarColor(String endBarColor) {
        this.endBarColor = endBarColor;
    }

    public void setEndDiscountColor(String endDiscountColor) {
        this.endDiscountColor = endDiscountColor;
    }

    public void setEndMifenColor(String endMifenColor) {
        this.endMifenColor = endMifenColor;
    }

    public void setEndRenewColor(String endRenewColor) {
        this.endRenewColor = endRenewColor;
    }

    public void setGuideExpireFlag(boolean guideExpireFlag) {
        this.guideExpireFlag = guideExpireFlag;
    }

    public void setGuidePicUrl(String guidePicUrl) {
        this.guidePicUrl = guidePicUrl;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public void setHasIntegralFlag(boolean hasIntegralFlag) {
        this.hasIntegralFlag = hasIntegralFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Stores the caller's reference, so the caller and this bean share one list afterwards.
     */
    public void setJointParams(List<Integer> jointParams) {
        this.jointParams = jointParams;
    }

    public void setJumpTypeCd(String jumpTypeCd) {
        this.jumpTypeCd = jumpTypeCd;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public void setMifen(String mifen) {
        this.mifen = mifen;
    }

    public void setMifenTotal(String mifenTotal) {
        this.mifenTotal = mifenTotal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProfitName(String profitName) {
        this.profitName = profitName;
    }

    public void setProfitPicUrl(String profitPicUrl) {
        this.profitPicUrl = profitPicUrl;
    }

    public void setRemainingLimit(String remainingLimit) {
        this.remainingLimit = remainingLimit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReminderCopy(String reminderCopy) {
        this.reminderCopy = reminderCopy;
    }

    public void setStartBarColor(String startBarColor) {
        this.startBarColor = startBarColor;
    }

    public void setStartDiscountColor(String startDiscountColor) {
        this.startDiscountColor = startDiscountColor;
    }

    public void setStartMifenColor(String startMifenColor) {
        this.startMifenColor = startMifenColor;
    }

    public void setStartRenewColor(String startRenewColor) {
        this.startRenewColor = startRenewColor;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public void setVipJumpUrl(String vipJumpUrl) {
        this.vipJumpUrl = vipJumpUrl;
    }

    /**
     * Writes the isZX field, which isZX() returns.
     */
    public void setZX(boolean ZX) {
        isZX = ZX;
    }
}
