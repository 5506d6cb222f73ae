/*
 * Holds one member's card data as plain fields: a bar code and its type, a card image and number,
 * a member code, the total amount and points, a tip title, a flag, another code and an expiry
 * time. There is no logic here. Getters return the fields as stored and setters overwrite them
 * with no validation or defaults, so an unset String stays null and an unset number stays zero.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * Serializable, so an instance and its String and primitive fields can be written out with Java
 * serialization.
 */
public class DynamicBean implements Serializable{
    private String barCode;//条码
    private String cardIcon;//会员卡面图片
    private String cardNo;//会员卡号
    private int flag;
    private String memberCode;
    /**
     * Kept as a double, so amounts carry binary floating-point rounding; nothing here formats or
     * rounds the value.
     */
    private double memberTotalAmt;
    private int memberTotalPoint;
    private String tipTtile;
    private String codeType;//barCode类型
    private String cmbCode;

    public String getBarCode() {
        return barCode;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCmbCode() {
        return cmbCode;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public double getMemberTotalAmt() {
        return memberTotalAmt;
    }

    public int getMemberTotalPoint() {
        return memberTotalPoint;
    }

    public String getTipTtile() {
        return tipTtile;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setMemberTotalAmt(double memberTotalAmt) {
        this.memberTotalAmt = memberTotalAmt;
    }

    public void setMemberTotalPoint(int memberTotalPoint) {
        this.memberTotalPoint = memberTotalPoint;
    }

    public void setTipTtile(String tipTtile) {
        this.tipTtile = tipTtile;
    }

    /**
     * Read by getExpiryTime; Java allows a field to be declared after the methods that use it.
     */
    private String expiryTime;


}
