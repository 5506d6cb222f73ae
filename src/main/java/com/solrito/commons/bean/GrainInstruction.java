package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * The points (grain) rules page: the picture that explains them.
 */
public class GrainInstruction implements Serializable {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
