/*
 * Serializable holder for three account values, each stored by its setter and returned unchanged;
 * both counts start at 0 until set.
 */
package com.solrito.commons.bean.mili;

import java.io.Serializable;

public class GrainAccount implements Serializable{
    /**
     * Kept as raw text, so no date format is checked here, and it stays null until set.
     */
    private String expireDate;
    private int expireMiliNum;
    private int miliNum;



    /**
     * 即将过期的米粒日期
     */
    public String getExpireDate() {
        return expireDate;
    }

    /**
     * 即将过期的米粒数量
     */
    public int getExpireMiliNum() {
        return expireMiliNum;
    }

    /**
     *米粒数量
     */
    public int getMiliNum() {
        return miliNum;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireMiliNum(int expireMiliNum) {
        this.expireMiliNum = expireMiliNum;
    }

    public void setMiliNum(int miliNum) {
        this.miliNum = miliNum;
    }
}
