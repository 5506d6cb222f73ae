/*
 * Groups the ad content of one channel module: an icon URL, a title color, and seven lists of
 * HomeADInfoBeanInner items, one per layout slot. Every list is created empty when the object is
 * built, so its getter returns an empty list rather than null unless a setter replaces it. The
 * getters return the stored list itself, so adding to or removing from a returned list changes
 * this object's content.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取渠道模块信息
 * 
 */
public class HomeADInfoBean implements Serializable
{
	private String iconUrl;
	/**
	 * The color is kept as a raw string, and its format is not checked here.
	 */
	private String titleColor;
	/**
	 * The seven slot lists all hold the same item type, so an item can move between slots without
	 * conversion.
	 */
	private List<HomeADInfoBeanInner> banners = new ArrayList<HomeADInfoBeanInner>();      //>轮播图集合
	private List<HomeADInfoBeanInner> brands = new ArrayList<HomeADInfoBeanInner>();       //>品牌区域集合
	private List<HomeADInfoBeanInner> activityInfos = new ArrayList<HomeADInfoBeanInner>();//>活动集合
	private List<HomeADInfoBeanInner> twocolumnLeft = new ArrayList<HomeADInfoBeanInner>();//>两列左侧图片集合
	private List<HomeADInfoBeanInner> twocolumnRight = new ArrayList<HomeADInfoBeanInner>();//>两列右侧图片集合
	private List<HomeADInfoBeanInner> floatingBox = new ArrayList<HomeADInfoBeanInner>();  //>悬浮框集合
	private List<HomeADInfoBeanInner> oneColumn = new ArrayList<HomeADInfoBeanInner>();    //>平列集合
	
	public List<HomeADInfoBeanInner> getActivityInfos() {
		return activityInfos;
	}
	public List<HomeADInfoBeanInner> getBanners() {
		return banners;
	}
	public List<HomeADInfoBeanInner> getBrands() {
		return brands;
	}
	public List<HomeADInfoBeanInner> getFloatingBox() {
		return floatingBox;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public List<HomeADInfoBeanInner> getOneColumn() {
		return oneColumn;
	}
	public String getTitleColor() {
		return titleColor;
	}
	public List<HomeADInfoBeanInner> getTwocolumnLeft() {
		return twocolumnLeft;
	}
	public List<HomeADInfoBeanInner> getTwocolumnRight() {
		return twocolumnRight;
	}
	/**
	 * Each setter stores the given list reference as is, including null, so after
	 * setActivityInfos(null) the matching getter returns null instead of an empty list.
	 */
	public void setActivityInfos(List<HomeADInfoBeanInner> activityInfos) {
		this.activityInfos = activityInfos;
	}
	public void setBanners(List<HomeADInfoBeanInner> banners) {
		this.banners = banners;
	}
	public void setBrands(List<HomeADInfoBeanInner> brands) {
		this.brands = brands;
	}
	public void setFloatingBox(List<HomeADInfoBeanInner> floatingBox) {
		this.floatingBox = floatingBox;
	}
	public void setOneColumn(List<HomeADInfoBeanInner> oneColumn) {
		this.oneColumn = oneColumn;
	}
	public void setTwocolumnLeft(List<HomeADInfoBeanInner> twocolumnLeft) {
		this.twocolumnLeft = twocolumnLeft;
	}
	public void setTwocolumnRight(List<HomeADInfoBeanInner> twocolumnRight) {
		this.twocolumnRight = twocolumnRight;
	}
}
