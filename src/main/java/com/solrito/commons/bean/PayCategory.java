package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * One way of paying in the bill statistics: its name, the amount paid that way and its share in percent.
 */
public class PayCategory implements Serializable {
    private String name;
    private String num;
    private String percent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
