package com.solrito.commons.bean.homebean;

import java.io.Serializable;

/**
 * A preference tag a new member can pick on the label page.
 */
public class LableBean implements Serializable {
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
