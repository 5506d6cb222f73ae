/*
 * One home-page ad or banner entry, carrying an image, a title and its color, a play type, jump
 * settings and related ids. It implements BannerItem by returning imgUrl from getXBannerUrl and
 * null from getXBannerTitle. Most fields have get/set pairs, but appletUrl, playTypeCd, hiddenNav
 * and videoUrl have getters only, so this class never assigns them and they keep their defaults
 * (null, 0, false) unless filled from outside.
 */
package com.solrito.commons.bean.homebean;

import banner.BannerItem;

import java.io.Serializable;
import java.util.List;

/**
 * 首页模块广告信息
 *
 */
public class HomeADInfoBeanInner implements BannerItem, Serializable {
    private String id;                //App轮播图id
    private int appletVersion;        //小程序对应版本
    private String appletUrl;         //小程序地址
    /**
     * The order value is only stored, and this class does not sort entries by it.
     */
    private int displayNo;            //App轮播图排序
    private String imgUrl;            //App轮播图图片地址
    private String name;              //App商品主标题(若是品牌专区则为品牌区域标题)
    private String nameColor;         //App商品主标题颜色
    /**
     * This field has no setter, so it stays at 0 (picture) unless filled from outside this class.
     */
    private int playTypeCd;           //类型: 0-图片 1-视频
    private String jumpLinkUrl;       //跳转页面
    private int jumpPageValue;        //跳转使用参数
    /**
     * The field is a primitive, so an unset jump type reads 0, which matches none of the listed
     * codes 1 to 4.
     */
    private int jumpTypeCd;           //跳转类别: 1: APP相关页面  2.H5页面  3.微信小程序  4.视频
    private String jumpPageName;      //跳转页面对应的名字
    /**
     * The list is null until it is set, and the setter keeps the caller's reference, so later
     * changes to that list show through getJointParams.
     */
    private List<Integer> jointParams;//前端param参数
    private String menuValue;         //菜单名称
    /**
     * This field has no setter, so within this class it is always false.
     */
    private boolean hiddenNav;        //隐藏导航栏
    private String videoUrl;          //视频链接
    private String relGiftPackId;     //礼包ID

    public String getAppletUrl() {
        return appletUrl;
    }

    public int getAppletVersion() {
        return appletVersion;
    }

    public int getDisplayNo() {
        return displayNo;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<Integer> getJointParams() {
        return jointParams;
    }

    public String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public String getJumpPageName() {
        return jumpPageName;
    }

    public int getJumpPageValue() {
        return jumpPageValue;
    }

    public int getJumpTypeCd() {
        return jumpTypeCd;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public String getName() {
        return name;
    }

    public String getNameColor() {
        return nameColor;
    }

    public int getPlayTypeCd() {
        return playTypeCd;
    }

    public String getRelGiftPackId() {
        return relGiftPackId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isHiddenNav() {
        return hiddenNav;
    }

    public void setAppletVersion(int appletVersion) {
        this.appletVersion = appletVersion;
    }

    public void setDisplayNo(int displayNo) {
        this.displayNo = displayNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJointParams(List<Integer> jointParams) {
        this.jointParams = jointParams;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }

    public void setJumpPageName(String jumpPageName) {
        this.jumpPageName = jumpPageName;
    }

    public void setJumpPageValue(int jumpPageValue) {
        this.jumpPageValue = jumpPageValue;
    }

    public void setJumpTypeCd(int jumpTypeCd) {
        this.jumpTypeCd = jumpTypeCd;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setRelGiftPackId(String relGiftPackId) {
        this.relGiftPackId = relGiftPackId;
    }

    @Override
    public String getXBannerUrl() {
        // The banner URL is the same imgUrl field, so setImgUrl("a.png") also makes getXBannerUrl
        // return "a.png".
        return imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        // This method always returns null, so the entry's name is never offered as the banner
        // title.
        return null;
    }
}
