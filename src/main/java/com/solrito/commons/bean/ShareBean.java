/*
 * Carries the settings for one share action: type, title, description, picture and link, plus a
 * mini program user name and path. The class is Serializable. The single constructor fills the
 * picture, link, title and description, and setters fill the rest.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    /**
     * Stored as a String, so the codes in the comment are held as text such as "1", not as ints.
     */
    private String shareType;//分享方式 1小程序 2H5

    private String name;
    private String inviterCode;//领券Code
    private String sharePicUrl;//分享图片Url
    private String shareUrl;//分享链接
    private String shareTitle;//分享标题
    private String shareDesc;//分享描述
    private String miniProgramuserName;//小程序原始ID
    private String miniProgramPath;//小程序路径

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

    /**
     * Because this constructor is declared, the class has no no-argument constructor and every
     * instance starts with these four values. shareType and the mini program fields stay null
     * until their setters are called.
     */
    public ShareBean(String sharePicUrl, String shareUrl, String shareTitle, String shareDesc) {
        this.sharePicUrl = sharePicUrl;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    /**
     * name and inviterCode have getters but no setters, and the constructor does not assign them,
     * so nothing in this class gives them a value.
     */
    public String getInviterCode() {
        return inviterCode;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getName() {
        return name;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }


    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }


}
