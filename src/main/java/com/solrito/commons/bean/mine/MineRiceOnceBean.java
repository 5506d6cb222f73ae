/*
 * Serializable holder for four text values: a background URL, a color string, an icon URL and a
 * quantity. Each getter and setter stores and returns its value unchanged.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;

public class MineRiceOnceBean implements Serializable {

    private String backgroundUrl;
    private String color8;
    private String iconUrl;
    /**
     * Kept as text, so no numeric parsing or range check happens here.
     */
    private String quantity;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getColor8() {
        return color8;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setColor8(String color8) {
        this.color8 = color8;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
