/*
 * Serializable value holder for one card's display data: several image URLs for default, selected
 * and mid-size states, six color strings, a description image, a gift background, a type, a
 * subtitle, an integer id, an expiry string and a list of gift page entries. Getters and setters
 * read and write the fields directly, with no validation. Two fields each have two accessor pairs,
 * so the same stored value can be reached under two names, and whichever setter runs last decides
 * what both getters return.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MineSliverDetailsBean implements Serializable {

    private String cardDefaultImg;
    private String cardImgLongSelect;
    private String cardImgMid;
    private String cardImgMidSelect;
    /**
     * The only primitive boolean here. It is read through isCardImgMidWithTags and is false until
     * set.
     */
    private boolean cardImgMidWithTags;
    private String cardSelectImg;
    private String cardType;
    private String color1;
    private String color2;
    private String color3;
    private String color4;
    private String color5;
    private String color6;
    private String descImg;
    private String giftBgImg;
    /**
     * Backs both getId/setId and getIdRel/setIdRel, so a call to either setter changes what both
     * getters return.
     */
    private int idRel;
    /**
     * Backs both the ExpireTime and the ExpireDate accessor pairs. For example, setExpireTime("x")
     * followed by getExpireDate() returns "x".
     */
    private String expireDate;
    private String subTitle;
    /**
     * Holds the list reference exactly as passed to setGiftPages, not a copy, so later changes to
     * that list show through getGiftPages. It is null until set.
     */
    private List<MineGiftInnerBean> giftPages;

    public String getCardDefaultImg() {
        return cardDefaultImg;
    }

    public String getCardImgLongSelect() {
        return cardImgLongSelect;
    }

    public String getCardImgMid() {
        return cardImgMid;
    }

    public String getCardImgMidSelect() {
        return cardImgMidSelect;
    }

    public String getCardSelectImg() {
        return cardSelectImg;
    }

    public String getCardType() {
        return cardType;
    }

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }

    public String getColor3() {
        return color3;
    }

    public String getColor4() {
        return color4;
    }

    public String getColor5() {
        return color5;
    }

    public String getColor6() {
        return color6;
    }

    public String getDescImg() {
        return descImg;
    }

    /**
     * Reads the same expireDate field that getExpireDate returns.
     */
    public String getExpireTime() {
        return expireDate;
    }

    public String getGiftBgImg() {
        return giftBgImg;
    }

    /**
     * Same field as getIdRel. It returns 0 until either id setter has been called.
     */
    public int getId() {
        return idRel;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isCardImgMidWithTags() {
        return cardImgMidWithTags;
    }

    public void setCardDefaultImg(String cardDefaultImg) {
        this.cardDefaultImg = cardDefaultImg;
    }

    public void setCardImgLongSelect(String cardImgLongSelect) {
        this.cardImgLongSelect = cardImgLongSelect;
    }

    public void setCardImgMid(String cardImgMid) {
        this.cardImgMid = cardImgMid;
    }

    public void setCardImgMidSelect(String cardImgMidSelect) {
        this.cardImgMidSelect = cardImgMidSelect;
    }

    public void setCardImgMidWithTags(boolean cardImgMidWithTags) {
        this.cardImgMidWithTags = cardImgMidWithTags;
    }

    public void setCardSelectImg(String cardSelectImg) {
        this.cardSelectImg = cardSelectImg;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public void setColor4(String color4) {
        this.color4 = color4;
    }

    public void setColor5(String color5) {
        this.color5 = color5;
    }

    public void setColor6(String color6) {
        this.color6 = color6;
    }

    public void setDescImg(String descImg) {
        this.descImg = descImg;
    }

    public void setExpireTime(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setGiftBgImg(String giftBgImg) {
        this.giftBgImg = giftBgImg;
    }

    /**
     * Writes idRel, the same field that setIdRel writes.
     */
    public void setId(int id) {
        this.idRel = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public List<MineGiftInnerBean> getGiftPages() {
        return giftPages;
    }

    public int getIdRel() {
        return idRel;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setGiftPages(List<MineGiftInnerBean> giftPages) {
        this.giftPages = giftPages;
    }

    public void setIdRel(int idRel) {
        this.idRel = idRel;
    }
}
