/*
 * Holds thirteen String fields, seven whose names end in Color and six in Img, each with a plain
 * getter and setter. Nothing here parses or checks the values, so a malformed color string or an
 * empty image string passes through unchanged to whatever reads it.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization through Serializable covers the whole state of an
 * instance.
 */
public class HomeNewProductStyleBean implements Serializable {
	/**
	 * Every field starts null and stays null until its setter runs, so readers must handle null
	 * for any style value that was never supplied.
	 */
	private String activityPriceTxColor;
	private String bgColor;
	private String firstKnImg;
	private String goodBorderColor;
	private String labelTxColor;
	private String plusImg;
	private String priceTxColor;
	private String saleLabelImg;
	private String titleBgColor;
	private String titleImg;
	private String titleTxColor;
	private String topAdImg;
	private String unsaleLabelImg;
	
	public String getActivityPriceTxColor() {
		return activityPriceTxColor;
	}
	public String getBgColor() {
		return bgColor;
	}
	public String getFirstKnImg() {
		return firstKnImg;
	}
	public String getGoodBorderColor() {
		return goodBorderColor;
	}
	public String getLabelTxColor() {
		return labelTxColor;
	}
	public String getPlusImg() {
		return plusImg;
	}
	public String getPriceTxColor() {
		return priceTxColor;
	}
	/**
	 * saleLabelImg and unsaleLabelImg are separate fields with their own setters, so setting one
	 * never changes the other.
	 */
	public String getSaleLabelImg() {
		return saleLabelImg;
	}
	public String getTitleBgColor() {
		return titleBgColor;
	}
	public String getTitleImg() {
		return titleImg;
	}
	public String getTitleTxColor() {
		return titleTxColor;
	}
	public String getTopAdImg() {
		return topAdImg;
	}
	public String getUnsaleLabelImg() {
		return unsaleLabelImg;
	}
	/**
	 * Each setter stores its argument as given, including null or an empty string, and replaces
	 * any earlier value.
	 */
	public void setActivityPriceTxColor(String activityPriceTxColor) {
		this.activityPriceTxColor = activityPriceTxColor;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	public void setFirstKnImg(String firstKnImg) {
		this.firstKnImg = firstKnImg;
	}
	public void setGoodBorderColor(String goodBorderColor) {
		this.goodBorderColor = goodBorderColor;
	}
	public void setLabelTxColor(String labelTxColor) {
		this.labelTxColor = labelTxColor;
	}
	public void setPlusImg(String plusImg) {
		this.plusImg = plusImg;
	}
	public void setPriceTxColor(String priceTxColor) {
		this.priceTxColor = priceTxColor;
	}
	public void setSaleLabelImg(String saleLabelImg) {
		this.saleLabelImg = saleLabelImg;
	}
	public void setTitleBgColor(String titleBgColor) {
		this.titleBgColor = titleBgColor;
	}
	public void setTitleImg(String titleImg) {
		this.titleImg = titleImg;
	}
	public void setTitleTxColor(String titleTxColor) {
		this.titleTxColor = titleTxColor;
	}
	public void setTopAdImg(String topAdImg) {
		this.topAdImg = topAdImg;
	}
	public void setUnsaleLabelImg(String unsaleLabelImg) {
		this.unsaleLabelImg = unsaleLabelImg;
	}
	
	
}
