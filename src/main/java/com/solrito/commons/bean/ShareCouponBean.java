/*
 * Holds the settings for sharing a coupon, either as a mini program card or as a plain link, in a
 * Serializable bean. The constructor takes the link url, the mini program title, description, user
 * name, path, image data and type code. Title, description, picUrl, activityId and the
 * share-ticket flag are left for setters. shareType starts as "1" and is not a constructor
 * argument, so every new instance holds that value until setShareType changes it.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

public class ShareCouponBean implements Serializable {

    private String shareType = "1";//1-微信分享 2-分享菜单

    /**
     * The "" initializer runs first, but the constructor then assigns its url argument, so an
     * instance holds whatever was passed, null included.
     */
    private String url = "";
    /**
     * The default 0 is always overwritten by the constructor's miniProgramType argument; for
     * example, passing 2 stores 2, which the comment lists as the default (release) version.
     */
    private int miniProgramType=0;   // 小程序类型 0-"test:测试版" 1-"trial:体验版" 2-"default:正式版"
    private String miniProgramTitle; // 小程序分享标题
    private String miniProgramDescription; // 小程序分享描述
    private String miniProgramuserName; // 原始ID
    private String miniProgramPath;
    private String miniProgramHdImageData; // 中间图片URL
    private String activityId;// 活动code
    private String picUrl;// 分享优惠券图片
    /**
     * A primitive boolean, so it stays false unless setMiniProgramWithShareTicket(true) is called.
     */
    private boolean miniProgramWithShareTicket; // 用户分享到群，打开小程序获取groupId

    /**
     * The constructor sets neither title nor description, so both stay null until their setters
     * run.
     */
    private String title;
    private String description;

    /**
     * Assigns the seven arguments to their matching fields without any checks. Six of them are
     * Strings, so argument order matters: swapping miniProgramTitle and miniProgramDescription
     * still compiles and stores each value in the other's field.
     */
    public ShareCouponBean(String url, String miniProgramTitle, String miniProgramDescription, String miniProgramuserName, String miniProgramPath, String miniProgramHdImageData, int miniProgramType) {
        this.url = url;
        this.miniProgramTitle = miniProgramTitle;
        this.miniProgramDescription = miniProgramDescription;
        this.miniProgramuserName = miniProgramuserName;
        this.miniProgramPath = miniProgramPath;
        this.miniProgramHdImageData = miniProgramHdImageData;
        this.miniProgramType = miniProgramType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isMiniProgramWithShareTicket() {
        return miniProgramWithShareTicket;
    }

    public void setMiniProgramWithShareTicket(boolean miniProgramWithShareTicket) {
        this.miniProgramWithShareTicket = miniProgramWithShareTicket;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMiniProgramuserName() {
        return miniProgramuserName;
    }

    public void setMiniProgramuserName(String miniProgramuserName) {
        this.miniProgramuserName = miniProgramuserName;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public String getMiniProgramDescription() {
        return miniProgramDescription;
    }

    public void setMiniProgramDescription(String miniProgramDescription) {
        this.miniProgramDescription = miniProgramDescription;
    }

    public String getMiniProgramHdImageData() {
        return miniProgramHdImageData;
    }

    public void setMiniProgramHdImageData(String miniProgramHdImageData) {
        this.miniProgramHdImageData = miniProgramHdImageData;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getMiniProgramTitle() {
        return miniProgramTitle;
    }

    public void setMiniProgramTitle(String miniProgramTitle) {
        this.miniProgramTitle = miniProgramTitle;
    }
}
