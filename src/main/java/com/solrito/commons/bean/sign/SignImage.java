/*
 * Serializable bag of nineteen string fields, held by SignBean, SignTimeLine, SignTimeLine2 and
 * SignDetailData. Twelve come in Gray and Light pairs per kind (coupon, fami, gitPackage, mifen,
 * noGift, point). The other seven are single entries: two activity pictures, the sign and sign-in
 * icons, the timeline picture, today's icon and the unsigned icon. Every member is a plain getter
 * or setter, and all fields start null.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;

/**
 * Its holders are all Serializable, so this class must stay Serializable for Java serialization of
 * them to succeed.
 */
public class SignImage implements Serializable {

    /**
     * The Gray and Light variants are separate fields with no link between them. Setting one
     * leaves the other null unless it is set too.
     */
    private String couponIconGray;
    private String couponIconLight;
    private String famiIconGray;
    private String famiIconLight;
    /**
     * The spelling gitPackage is shared by the field, getter and setter. With no SerializedName
     * annotation here, renaming the field also changes its key under Gson's default field-name
     * mapping.
     */
    private String gitPackageGray;
    private String gitPackageLight;
    private String mifenIconGray;
    private String mifenIconLight;
    private String noGiftIconGray;
    private String noGiftIconLight;
    private String pointIconGray;
    private String pointIconLight;
    /**
     * SignBean declares its own signActivityDefaultPic, and the two fields are not kept in step.
     */
    private String signActivityDefaultPic;
    private String signActivityPic;
    /**
     * signIcon and signInIcon are distinct fields despite their similar names; setting one does
     * not set the other.
     */
    private String signIcon;
    private String signInIcon;
    private String timeLinePic;
    /**
     * todaySignIcon and unSignIcon are independent of signIcon. No method here chooses among them,
     * so that choice rests with the caller.
     */
    private String todaySignIcon;
    private String unSignIcon;

    public String getCouponIconGray() {
        return couponIconGray;
    }

    public String getCouponIconLight() {
        return couponIconLight;
    }

    public String getFamiIconGray() {
        return famiIconGray;
    }

    public String getFamiIconLight() {
        return famiIconLight;
    }

    public String getGitPackageGray() {
        return gitPackageGray;
    }

    public String getGitPackageLight() {
        return gitPackageLight;
    }

    public String getMifenIconGray() {
        return mifenIconGray;
    }

    public String getMifenIconLight() {
        return mifenIconLight;
    }

    public String getNoGiftIconGray() {
        return noGiftIconGray;
    }

    public String getNoGiftIconLight() {
        return noGiftIconLight;
    }

    public String getPointIconGray() {
        return pointIconGray;
    }

    public String getPointIconLight() {
        return pointIconLight;
    }

    public String getSignActivityDefaultPic() {
        return signActivityDefaultPic;
    }

    public String getSignActivityPic() {
        return signActivityPic;
    }

    public String getSignIcon() {
        return signIcon;
    }

    public String getSignInIcon() {
        return signInIcon;
    }

    public String getTimeLinePic() {
        return timeLinePic;
    }

    public String getTodaySignIcon() {
        return todaySignIcon;
    }

    public String getUnSignIcon() {
        return unSignIcon;
    }

    public void setCouponIconGray(String couponIconGray) {
        this.couponIconGray = couponIconGray;
    }

    public void setCouponIconLight(String couponIconLight) {
        this.couponIconLight = couponIconLight;
    }

    public void setFamiIconGray(String famiIconGray) {
        this.famiIconGray = famiIconGray;
    }

    public void setFamiIconLight(String famiIconLight) {
        this.famiIconLight = famiIconLight;
    }

    public void setGitPackageGray(String gitPackageGray) {
        this.gitPackageGray = gitPackageGray;
    }

    public void setGitPackageLight(String gitPackageLight) {
        this.gitPackageLight = gitPackageLight;
    }

    public void setMifenIconGray(String mifenIconGray) {
        this.mifenIconGray = mifenIconGray;
    }

    public void setMifenIconLight(String mifenIconLight) {
        this.mifenIconLight = mifenIconLight;
    }

    public void setNoGiftIconGray(String noGiftIconGray) {
        this.noGiftIconGray = noGiftIconGray;
    }

    public void setNoGiftIconLight(String noGiftIconLight) {
        this.noGiftIconLight = noGiftIconLight;
    }

    public void setPointIconGray(String pointIconGray) {
        this.pointIconGray = pointIconGray;
    }

    public void setPointIconLight(String pointIconLight) {
        this.pointIconLight = pointIconLight;
    }

    public void setSignActivityDefaultPic(String signActivityDefaultPic) {
        this.signActivityDefaultPic = signActivityDefaultPic;
    }

    public void setSignActivityPic(String signActivityPic) {
        this.signActivityPic = signActivityPic;
    }

    public void setSignIcon(String signIcon) {
        this.signIcon = signIcon;
    }

    public void setSignInIcon(String signInIcon) {
        this.signInIcon = signInIcon;
    }

    public void setTimeLinePic(String timeLinePic) {
        this.timeLinePic = timeLinePic;
    }

    public void setTodaySignIcon(String todaySignIcon) {
        this.todaySignIcon = todaySignIcon;
    }

    public void setUnSignIcon(String unSignIcon) {
        this.unSignIcon = unSignIcon;
    }
}
