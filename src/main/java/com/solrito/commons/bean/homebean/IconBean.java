/*
 * Holds one configurable icon as plain Serializable fields with a getter and setter each. Nothing
 * is computed, so fields absent from the source data keep Java defaults: 0 for the ints, false for
 * hiddenNav, and null for the strings and jointParams. The int iconNormal2 sits beside the string
 * fields iconNormal and iconLight, so one icon can carry both a resource id and image strings.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.List;

/**
 * One icon of the home and mine icon grids and of the bottom navigation: its name, colours and
 * images (iconNormal2 is a bundled drawable used before the server list arrives), and where a tap
 * leads (jump type, native page, H5 link with its parameters, or mini program).
 */
public class IconBean implements Serializable {
    private int id;
    private String name;
    /**
     * Colours are kept as text; nothing here parses them, so a malformed value only fails where a
     * caller converts it.
     */
    private String textColorNormal;
    private String textColorLight;
    /**
     * Stored as given; nothing in this class orders icons by it.
     */
    private int sort;
    private String iconLight;
    private String iconNormal;
    /**
     * Zero means unset, since an int field has no null.
     */
    private int iconNormal2;
    private int iconType;
    private String menuValue;
    /**
     * As an int, an absent code reads as 0 and cannot be told apart from a code that is really 0.
     */
    private int jumpTypeCd;
    private int jumpPageValue;
    private String jumpLinkUrl;
    /**
     * Returned as stored, not copied, so a caller that changes this list changes the bean.
     */
    private List<Integer> jointParams;
    private String jumpPageName;
    private String appletUrl;
    private int appletVersion;
    /**
     * False unless set, so an icon without this field reads as not hidden.
     */
    private boolean hiddenNav;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(String textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public String getTextColorLight() {
        return textColorLight;
    }

    public void setTextColorLight(String textColorLight) {
        this.textColorLight = textColorLight;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getIconLight() {
        return iconLight;
    }

    public void setIconLight(String iconLight) {
        this.iconLight = iconLight;
    }

    public String getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public int getIconNormal2() {
        return iconNormal2;
    }

    public void setIconNormal2(int iconNormal2) {
        this.iconNormal2 = iconNormal2;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public int getJumpTypeCd() {
        return jumpTypeCd;
    }

    public void setJumpTypeCd(int jumpTypeCd) {
        this.jumpTypeCd = jumpTypeCd;
    }

    public int getJumpPageValue() {
        return jumpPageValue;
    }

    public void setJumpPageValue(int jumpPageValue) {
        this.jumpPageValue = jumpPageValue;
    }

    public String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }

    public List<Integer> getJointParams() {
        return jointParams;
    }

    public void setJointParams(List<Integer> jointParams) {
        this.jointParams = jointParams;
    }

    public String getJumpPageName() {
        return jumpPageName;
    }

    public void setJumpPageName(String jumpPageName) {
        this.jumpPageName = jumpPageName;
    }

    public String getAppletUrl() {
        return appletUrl;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public int getAppletVersion() {
        return appletVersion;
    }

    public void setAppletVersion(int appletVersion) {
        this.appletVersion = appletVersion;
    }

    public boolean isHiddenNav() {
        return hiddenNav;
    }

    public void setHiddenNav(boolean hiddenNav) {
        this.hiddenNav = hiddenNav;
    }
}
