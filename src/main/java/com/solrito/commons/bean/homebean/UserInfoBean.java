/*
 * Carries the signed-in user: the tokens, the member's code, level, name, picture and phone, and
 * five yes/no flags. It only stores and returns what it is given, so the login code fills it and
 * the session keeps it as JSON. The String fields stay null until set. The boolean flags stay
 * false until set, including when the stored JSON has no such key.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

/**
 * The signed-in user as the login calls return it and as the session stores it (JSON).
 */
public class UserInfoBean implements Serializable {
    /**
     * Kept exactly as given, so a null token means no token was set.
     */
    private String token;
    private String mesaToken;
    private String sk;
    private String memberCode;
    private String memberLevel;
    private String nickName;
    private String picUrl;
    private String phoneNumber;
    /**
     * This and the four flags below default to false, so an absent value and an explicit false
     * cannot be told apart.
     */
    private boolean perfectInfoFlag;
    private boolean beNewMember;
    private boolean firstLoginFlag;
    private boolean storeCodeFlag;
    private boolean zxMemberFlag;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMesaToken() {
        return mesaToken;
    }

    public void setMesaToken(String mesaToken) {
        this.mesaToken = mesaToken;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Boolean getters use the isX form, so a mapper that goes by bean properties names this one
     * perfectInfoFlag, matching the field.
     */
    public boolean isPerfectInfoFlag() {
        return perfectInfoFlag;
    }

    public void setPerfectInfoFlag(boolean perfectInfoFlag) {
        this.perfectInfoFlag = perfectInfoFlag;
    }

    public boolean isBeNewMember() {
        return beNewMember;
    }

    public void setBeNewMember(boolean beNewMember) {
        this.beNewMember = beNewMember;
    }

    public boolean isFirstLoginFlag() {
        return firstLoginFlag;
    }

    public void setFirstLoginFlag(boolean firstLoginFlag) {
        this.firstLoginFlag = firstLoginFlag;
    }

    public boolean isStoreCodeFlag() {
        return storeCodeFlag;
    }

    public void setStoreCodeFlag(boolean storeCodeFlag) {
        this.storeCodeFlag = storeCodeFlag;
    }

    public boolean isZxMemberFlag() {
        return zxMemberFlag;
    }

    public void setZxMemberFlag(boolean zxMemberFlag) {
        this.zxMemberFlag = zxMemberFlag;
    }
}
