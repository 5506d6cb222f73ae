/*
 * Holds a member's profile fields as strings and adds two derived reads: a completeness check over
 * six of those fields, and a gender label mapped from the gender code.
 */
package com.solrito.commons.bean.homebean;

import android.text.TextUtils;

import java.io.Serializable;

public class InfoBean implements Serializable{

    /**
     * 男
     */
    public static final String GENDER_MAN = "1";
    /**
     * 女
     */
    public static final String GENDER_WOMAN = "2";

    private String birthday;
    private String cardNo;
    private String firstName;
    private String genderCd;
    private String lastName;
    private String memberCode;
    private String nickName;
    private String phoneNumber;
    private String picUrl;
    private String realName;
    private String title;

    //判断四要素是否完整
    public boolean checkFourElementsComplete(){
        // Returns false at the first of picUrl, firstName, lastName, genderCd, nickName and
        // birthday that TextUtils.isEmpty treats as empty, which means null or zero length. A
        // string of spaces counts as filled. cardNo, phoneNumber, memberCode, realName and title
        // are not checked. Example: if all six are set but nickName is "", the result is false.
        if(TextUtils.isEmpty(picUrl)){
            return false;
        }
        if(TextUtils.isEmpty(firstName)){
            return false;
        }
        if(TextUtils.isEmpty(lastName)){
            return false;
        }
        if(TextUtils.isEmpty(genderCd)){
            return false;
        }
        if(TextUtils.isEmpty(nickName)){
            return false;
        }
        if(TextUtils.isEmpty(birthday)){
            return false;
        }
        // Reached only when all six checks have passed.
        return true;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {

        return cardNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGenderCd() {
        return genderCd;
    }

    /**
     * Returns the Chinese label for code "1" or "2". Null or any other code, such as "3", gives an
     * empty string rather than null, so callers can display the result directly.
     */
    public String getGenderString() {
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (genderCd == null) {
            return "";
        }
        // Matching uses exact, case-sensitive String equality, so a value such as " 1" with a
        // leading space falls through to default.
        switch (genderCd){
            case GENDER_MAN:
                return "男";
            case GENDER_WOMAN:
                return "女";
            default:
                return "";
        }
    }

    public String getLastName() {
        return lastName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getTitle() {
        return title;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
