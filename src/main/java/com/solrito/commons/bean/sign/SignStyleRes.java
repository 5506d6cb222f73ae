/*
 * Serializable type with the same seven color string fields and accessors as SignStyle, none of
 * them parsed or validated. The two classes do not extend each other and nothing here converts
 * between them, so a change to one must be copied to the other by hand.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;

/**
 * Declared Serializable like SignStyle, although none of the classes here holds a field of this
 * type.
 */
public class SignStyleRes implements Serializable {

    /**
     * Every field defaults to null, and the setters store whatever string they receive, including
     * null or empty values.
     */
    private String borderColor;
    private String dayNoColor;    //  日期字体颜色
    private String dayTxColor;
    private String ddSigninfoColor;
    private String giftRuleBgcolor;
    private String labelColor;
    private String mainTxColor;

    public String getBorderColor() {
        return borderColor;
    }

    public String getDayNoColor() {
        return dayNoColor;
    }

    public String getDayTxColor() {
        return dayTxColor;
    }

    public String getDdSigninfoColor() {
        return ddSigninfoColor;
    }

    public String getGiftRuleBgcolor() {
        return giftRuleBgcolor;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getMainTxColor() {
        return mainTxColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setDayNoColor(String dayNoColor) {
        this.dayNoColor = dayNoColor;
    }

    public void setDayTxColor(String dayTxColor) {
        this.dayTxColor = dayTxColor;
    }

    public void setDdSigninfoColor(String ddSigninfoColor) {
        this.ddSigninfoColor = ddSigninfoColor;
    }

    public void setGiftRuleBgcolor(String giftRuleBgcolor) {
        this.giftRuleBgcolor = giftRuleBgcolor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setMainTxColor(String mainTxColor) {
        this.mainTxColor = mainTxColor;
    }
}
