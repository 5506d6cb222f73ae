/*
 * Serializable sign-in reward record built on the same SignType row-type base as SignTimeLine, but
 * with a flatter shape. Its name, num and type fields have no SerializedName, so they map by field
 * name. The creation date is held both as a string and as a long. The grant codes 0 to 5 are
 * declared here, but 7 is not.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;

public class SignTimeLine2 extends SignType implements Serializable {

    public static final int GRANT_TYPE_DEFAULT   = 0;
    public static final int GRANT_TYPE_FA        = 1;
    public static final int GRANT_TYPE_COUPON    = 2;
    public static final int GRANT_TYPE_INTEGRAL  = 3;
    public static final int GRANT_TYPE_UNIVERSAL = 4;
    public static final int GRANT_TYPE_GIFT      = 5;

    /**
     * gmtCreatedDate is a string and gmtCreatedDateTime is a long. Nothing here converts one to
     * the other or keeps them in step.
     */
    private String gmtCreatedDate;
    private long gmtCreatedDateTime;
    private SignImage imageGroup;
    private String name;
    private int num;
    /**
     * Expected to hold one of the GRANT_TYPE_* codes above, but the setter accepts any int.
     */
    private int type;

    public String getGmtCreatedDate() {
        return gmtCreatedDate;
    }

    public long getGmtCreatedDateTime() {
        return gmtCreatedDateTime;
    }

    public SignImage getImageGroup() {
        return imageGroup;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public void setGmtCreatedDate(String gmtCreatedDate) {
        this.gmtCreatedDate = gmtCreatedDate;
    }

    public void setGmtCreatedDateTime(long gmtCreatedDateTime) {
        this.gmtCreatedDateTime = gmtCreatedDateTime;
    }

    public void setImageGroup(SignImage imageGroup) {
        this.imageGroup = imageGroup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setType(int type) {
        this.type = type;
    }
}
