/*
 * Mutable category bean with codes, icons, name, price and product fields, child product and
 * promotion lists, and a selected flag. productList and promotionList start as empty ArrayLists,
 * so their getters return non-null until a setter replaces them, while couponIds starts as null.
 */
package com.solrito.commons.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Category
 */
public class Category {

    private String categoryCode;
    private String categoryIcon1;
    private String categoryIcon2;
    private String categoryName;
    private int groupFlag;
    /**
     * Typed as Object, so the value keeps whatever type it was set with.
     */
    private Object orderBy;
    private String picUrl;
    /**
     * Kept as a string; no numeric parsing happens here.
     */
    private String price;
    private String producName;
    private String productCd;
    private String productType;
    private ArrayList<String> couponIds;
    /**
     * Non-null by default, but setProductList(null) makes getProductList return null.
     */
    private List<Product> productList = new ArrayList<>();
    private List<Promotion> promotionList = new ArrayList<>();

    /**
     * Set only through setSelected; nothing else in this class reads or resets it.
     */
    private boolean selected;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryIcon1() {
        return categoryIcon1;
    }

    public String getCategoryIcon2() {
        return categoryIcon2;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public Object getOrderBy() {
        return orderBy;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProducName() {
        return producName;
    }

    public String getProductCd() {
        return productCd;
    }

    /**
     * Returns the stored list itself, so adding products to it changes this category.
     */
    public List<Product> getProductList() {
        return productList;
    }

    public String getProductType() {
        return productType;
    }

    public ArrayList<String> getCouponIds() {
        return couponIds;
    }

    public List<Promotion> getPromotionList() {
        return promotionList;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryIcon1(String categoryIcon1) {
        this.categoryIcon1 = categoryIcon1;
    }

    public void setCategoryIcon2(String categoryIcon2) {
        this.categoryIcon2 = categoryIcon2;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCouponIds(ArrayList<String> couponIds) {
        this.couponIds = couponIds;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setOrderBy(Object orderBy) {
        this.orderBy = orderBy;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProducName(String producName) {
        this.producName = producName;
    }

    public void setProductCd(String productCd) {
        this.productCd = productCd;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromotionList(List<Promotion> promotionList) {
        this.promotionList = promotionList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
