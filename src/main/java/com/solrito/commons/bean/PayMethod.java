package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * A way of paying the bill filter offers: its type code ("03" Alipay, "04" WeChat ...), its name,
 * and whether the filter has it selected.
 */
public class PayMethod implements Serializable {
    private String type;
    private String name;
    private boolean selected;

    public PayMethod(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
