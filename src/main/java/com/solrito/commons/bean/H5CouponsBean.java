/*
 * Gathers the context a coupon page needs: member and activity identifiers, nickname and icon, a
 * server token and a MESA token, the city, its code and whether it is the default, a store code,
 * the app version, a flag for the 智享 edition and a black-box string. The single constructor sets
 * all of these at once. Longitude and latitude are the exception: they start as empty strings and
 * change only through their setters.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

public class H5CouponsBean implements Serializable{

    private String memberId;
    private String activityCode;
    private String nickname;    // 昵称

    private String userIcon;

    private String token;   // 服务端 token

    private String mesaToken;   // MESA token

    private String city;

    private boolean isDefaultCity;

    private String cityCode;

    private String storeCode;

    private String appVersion;

    private boolean isZX;   // 是否智享版小程序

    /**
     * The empty-string default is always replaced by the constructor's argument, so passing null
     * leaves this field null.
     */
    private String blackBox = "";   // 黑匣子

    /**
     * Longitude and latitude are not constructor parameters, so readers get "" rather than null
     * until setLongitude or setLatitude is called.
     */
    private String longitude = "";

    private String latitude = "";

    /**
     * Takes thirteen values in a fixed order. Several neighbouring parameters are Strings, such as
     * token then mesaToken and city then isDefaultCity then cityCode, so two swapped String
     * arguments still compile and are stored in the wrong fields.
     */
    public H5CouponsBean(String memberId, String activityCode, String nickname, String userIcon, String token, String mesaToken, String city, boolean isDefaultCity, String cityCode, String storeCode, String appVersion, boolean isZX, String blackBox) {
        this.memberId = memberId;
        this.activityCode = activityCode;
        this.nickname = nickname;
        this.userIcon = userIcon;
        this.token = token;
        this.mesaToken = mesaToken;
        this.city = city;
        this.isDefaultCity = isDefaultCity;
        this.cityCode = cityCode;
        this.storeCode = storeCode;
        this.appVersion = appVersion;
        this.isZX = isZX;
        this.blackBox = blackBox;
    }

    public String getActivityCode() {
        return activityCode;
    }


    public String getAppVersion() {
        return appVersion;
    }

    public String getBlackBox() {
        return blackBox;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMesaToken() {
        return mesaToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getToken() {
        return token;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /**
     * The boolean field isDefaultCity is read here under the JavaBean name isDefaultCity() and
     * written through setDefaultCity.
     */
    public boolean isDefaultCity() {
        return isDefaultCity;
    }

    public boolean isZX() {
        return isZX;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDefaultCity(boolean defaultCity) {
        isDefaultCity = defaultCity;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMesaToken(String mesaToken) {
        this.mesaToken = mesaToken;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
