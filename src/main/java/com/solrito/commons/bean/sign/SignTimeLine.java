/*
 * Serializable entry in a sign-in timeline, used as the element type of both signList and timeline
 * in SignBean. By extending SignType, it makes getItemType() return fieldType for multi-type list
 * rows. Its own fields hold a reward name, count and type, a SignImage group, several long dates
 * and a signed flag. Gson binds three of them to the shorter JSON keys name, num and type through
 * SerializedName.
 */
package com.solrito.commons.bean.sign;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * fieldType is inherited from SignType and defaults to 0, which equals SignType.NORMAL, until
 * setFieldType is called.
 */
public class SignTimeLine extends SignType implements Serializable {

    /**
     * grantType is expected to hold one of these codes. No constant is declared for 6, so a 6 in
     * the data matches none of them.
     */
    public static final int    GRANT_TYPE_DEFAULT     = 0;
    public static final int    GRANT_TYPE_FA          = 1;
    public static final int    GRANT_TYPE_COUPON      = 2;
    public static final int    GRANT_TYPE_INTEGRAL    = 3;
    public static final int    GRANT_TYPE_UNIVERSAL   = 4;
    public static final int    GRANT_TYPE_GIFT        = 5;
    /**
     * Only this class declares this code; SignTimeLine2's constants stop at GRANT_TYPE_GIFT.
     */
    public static final int    GRANT_TYPE_GROWTH_VALUE = 7;

    /**
     * gmtCreateDateLong and gmtCreatedDate are two separate longs with nearly identical names,
     * each with its own getter and setter.
     */
    private long    gmtCreateDateLong;
    private long    gmtCreatedDate;
    // 签到获得的奖励名称
    @SerializedName("name")
    private String  grantName;
    // 签到获得的奖励数量
    @SerializedName("num")
    private int     grantNum;
    // 签到奖励类型，取值见 GRANT_TYPE_* 常量
    @SerializedName("type")
    private int     grantType;
    /**
     * A per-entry image group, independent of the one held by SignBean.
     */
    private SignImage imageGroup;
    private String  nextGrant;
    private long    signDate;
    /**
     * signFlag is not derived from signDate; each is set on its own.
     */
    private boolean signFlag; //true 已签到 false 未签到

    public long getGmtCreateDateLong() {
        return gmtCreateDateLong;
    }

    public long getGmtCreatedDate() {
        return gmtCreatedDate;
    }

    public String getGrantName() {
        return grantName;
    }

    public int getGrantNum() {
        return grantNum;
    }

    public int getGrantType() {
        return grantType;
    }

    public SignImage getImageGroup() {
        return imageGroup;
    }

    public String getNextGrant() {
        return nextGrant;
    }

    public long getSignDate() {
        return signDate;
    }

    public boolean isSignFlag() {
        return signFlag;
    }

    public void setGmtCreateDateLong(long gmtCreateDateLong) {
        this.gmtCreateDateLong = gmtCreateDateLong;
    }

    public void setGmtCreatedDate(long gmtCreatedDate) {
        this.gmtCreatedDate = gmtCreatedDate;
    }

    public void setGrantName(String grantName) {
        this.grantName = grantName;
    }

    public void setGrantNum(int grantNum) {
        this.grantNum = grantNum;
    }

    public void setGrantType(int grantType) {
        this.grantType = grantType;
    }

    public void setImageGroup(SignImage imageGroup) {
        this.imageGroup = imageGroup;
    }

    public void setNextGrant(String nextGrant) {
        this.nextGrant = nextGrant;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }
}
