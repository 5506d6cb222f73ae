/*
 * Plain mutable holder for account data with one getter and one setter per field and no logic. The
 * date fields stay strings, and the numeric fields are ints with no range checks.
 */
package com.solrito.commons.bean;

/**
 * Account info
 */
public class AccountInfo {
    /**
     * Int code; no named values for it are defined here.
     */
    private int approveUserTypeCd;
    private String endDate;
    private String imgUrl;
    /**
     * inventory and limitNum are separate ints, and nothing here checks one against the other.
     */
    private int inventory;
    private int limitNum;
    private int miliBanlance;
    /**
     * price is an int here, while Category keeps its price as a string.
     */
    private int price;
    private String startDate;
    private String subTitle;

    public int getApproveUserTypeCd() {
        return approveUserTypeCd;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInventory() {
        return inventory;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getMiliBanlance() {
        return miliBanlance;
    }

    public int getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setApproveUserTypeCd(int approveUserTypeCd) {
        this.approveUserTypeCd = approveUserTypeCd;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setMiliBanlance(int miliBanlance) {
        this.miliBanlance = miliBanlance;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
