/*
 * Holds the "more" link settings of a new-product style: color, label, type code and URL. All four
 * are strings with plain get/set access and no checks.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

public class HomeNewProductCommonBean implements Serializable {
    private String moreColor;
    private String moreName;
    /**
     * The type code is a String, so a value such as "1" has to be compared as text. It is null
     * until set.
     */
    private String moreType;
    private String moreUrl;

    public String getMoreColor() {
        return moreColor;
    }

    public String getMoreName() {
        return moreName;
    }

    public String getMoreType() {
        return moreType;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public void setMoreColor(String moreColor) {
        this.moreColor = moreColor;
    }

    public void setMoreName(String moreName) {
        this.moreName = moreName;
    }

    public void setMoreType(String moreType) {
        this.moreType = moreType;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }
}
