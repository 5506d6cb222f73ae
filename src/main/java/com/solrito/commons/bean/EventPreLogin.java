/*
 * Holds four values — a numeric code, a content text, an operator and a securityNum — as plain
 * Serializable fields with a getter and setter each. Nothing is computed or checked, so unset
 * fields read as 0 or null.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * Result of a one-key pre-login (carrier number lookup), posted as the "pre_login_onkey" event.
 */
public class EventPreLogin implements Serializable {
    private int code;
    private String content;
    private String operator;
    private String securityNum;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSecurityNum() {
        return securityNum;
    }

    public void setSecurityNum(String securityNum) {
        this.securityNum = securityNum;
    }
}
