/*
 * Serializable holder describing a page jump: page names, a page type and id, a URL, integer
 * parameters, an applet version and URL, a gift pack id, and two navigation flags. Apart from
 * isHiddenNav(), every member is a plain getter or setter. isHiddenNav() lets the top bar flag
 * override the hidden-nav flag.
 */
package com.solrito.commons.bean.scheme;

import java.io.Serializable;
import java.util.List;

/**
 * 通用跳转部分
 */
public class CommonJumpBean implements Serializable {

    /**
     * Fixed serialization version. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 599948583682481386L;

    private String  pageName;
    // app内页面名称
    private String  pageMenu;
    // app内的一级菜单名称
    private int     pageType;
    // 页面类型
    private String  jumpPageName;
    // 跳转页名称
    private int     pageId;
    // 页面ID
    private String  pageUrl;
    // 跳转页面的url
    private List<Integer> pageParams;
    /**
     * Defaults to false. When it is true, isHiddenNav() returns true whatever hiddenNav holds.
     */
    private boolean isShowTopBar  = false;
    private boolean hiddenNav     = false;
    private int     appletVersion;
    private String  appletUrl;
    /**
     * Starts as an empty string rather than null, but setGiftPackId can still store null.
     */
    private String  giftPackId    = "";

    public String getAppletUrl() {
        return appletUrl;
    }

    public int getAppletVersion() {
        return appletVersion;
    }

    public String getGiftPackId() {
        return giftPackId;
    }

    public String getJumpPageName() {
        return jumpPageName;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageMenu() {
        return pageMenu;
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean's contents.
     */
    public List<Integer> getPageParams() {
        return pageParams;
    }

    public int getPageType() {
        return pageType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * Returns true whenever isShowTopBar is set, and only otherwise reads hiddenNav. Example:
     * showTopBar true with hiddenNav false gives true, while both false gives false.
     */
    public boolean isHiddenNav() {
        if (isShowTopBar) { //有顶部栏，内部无需在做处理
            return true;
        }
        return hiddenNav;
    }

    public boolean isShowTopBar() {
        return isShowTopBar;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public void setAppletVersion(int appletVersion) {
        this.appletVersion = appletVersion;
    }

    public void setGiftPackId(String giftPackId) {
        this.giftPackId = giftPackId;
    }

    public void setHiddenNav(boolean hiddenNav) {
        this.hiddenNav = hiddenNav;
    }

    public void setJumpPageName(String jumpPageName) {
        this.jumpPageName = jumpPageName;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageMenu(String pageMenu) {
        this.pageMenu = pageMenu;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageParams(List<Integer> pageParams) {
        this.pageParams = pageParams;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * The parameter is named showTopBar while the field keeps the is prefix. Changing this flag
     * also changes what isHiddenNav() returns.
     */
    public void setShowTopBar(boolean showTopBar) {
        isShowTopBar = showTopBar;
    }
}
