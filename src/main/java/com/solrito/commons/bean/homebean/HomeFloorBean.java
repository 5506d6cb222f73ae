/*
 * Describes one home-page floor: its title, icon and colors, a "more" link, a jump route, an
 * activity type and code, and the HomeFloorInnerBean blocks it contains. Every member is plain
 * get/set storage with no checks or derived values. activityType and activityCode start as empty
 * strings, while every other reference field starts null. Those two can therefore be read without
 * a null check unless a setter stores null in them.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页楼层信息
 *
 */
public class HomeFloorBean implements Serializable {
    private String contentName;         //标题名称
    private String iconUrl;             //标题icon
    /**
     * The route parameters are stored by the caller's reference and are null until set.
     */
    private List<Integer> jumpParam;    //路由参数
    /**
     * The field is a primitive, so an unset jump type reads 0, which is none of the three listed
     * types.
     */
    private int jumpType;               //跳转类型:  1-url链接  2-参数跳转  3-商品列表
    private String jumpUrl;             //路由url
    /**
     * moduleName, moreColor and moreName have no defaults and are null until set.
     */
    private String moduleName;
    private String moreColor;
    private String moreName;
    /**
     * The "more" type is a String, so a code such as "1" has to be compared as text with equals,
     * not as an int.
     */
    private String moreType;            //更多类型:  0 自定义  1 品牌馆
    private String moreUrl;
    /**
     * All color fields on this floor are raw strings with no format check.
     */
    private String outBorderColor;
    private String outFontColor;
    private String receiveBorderColor;  //领取框边颜色
    private String receiveFontColor;
    private String titleColor;          //标题颜色
    /**
     * The floor blocks are null until setFloors runs, unlike the list fields of HomeADInfoBean,
     * which start empty.
     */
    private List<HomeFloorInnerBean> floors;
    /**
     * These two fields start as empty strings rather than null.
     */
    private String activityType = "";
    private String activityCode = "";

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getContentName() {
        return contentName;
    }

    public List<HomeFloorInnerBean> getFloors() {
        return floors;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<Integer> getJumpParam() {
        return jumpParam;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getMoreColor() {
        return moreColor;
    }

    public String getMoreName() {
        return moreName;
    }

    public String getMoreType() {
        return moreType;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getOutBorderColor() {
        return outBorderColor;
    }

    public String getOutFontColor() {
        return outFontColor;
    }

    public String getReceiveBorderColor() {
        return receiveBorderColor;
    }

    public String getReceiveFontColor() {
        return receiveFontColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    /**
     * The list reference is stored as given, so later edits to the caller's list change this
     * floor's blocks.
     */
    public void setFloors(List<HomeFloorInnerBean> floors) {
        this.floors = floors;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpParam(List<Integer> jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setMoreColor(String moreColor) {
        this.moreColor = moreColor;
    }

    public void setMoreName(String moreName) {
        this.moreName = moreName;
    }

    public void setMoreType(String moreType) {
        this.moreType = moreType;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public void setOutBorderColor(String outBorderColor) {
        this.outBorderColor = outBorderColor;
    }

    public void setOutFontColor(String outFontColor) {
        this.outFontColor = outFontColor;
    }

    public void setReceiveBorderColor(String receiveBorderColor) {
        this.receiveBorderColor = receiveBorderColor;
    }

    public void setReceiveFontColor(String receiveFontColor) {
        this.receiveFontColor = receiveFontColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
