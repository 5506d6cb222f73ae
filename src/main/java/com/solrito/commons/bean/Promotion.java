/*
 * Holds one promotion's number, name, list of SpecialGroup entries and a checked flag.
 * SpecialDiscount keeps a list of these, and each SpecialGroup in turn lists SpecialProduct items.
 */
package com.solrito.commons.bean;

import java.util.List;

public class Promotion {
    private String promotionNo;
    private String promotionName;
    private List<SpecialGroup> groupList;
    /**
     * A primitive boolean, so a new Promotion starts unchecked (false).
     */
    private boolean checked;

    public List<SpecialGroup> getGroupList() {
        return groupList;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionNo() {
        return promotionNo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGroupList(List<SpecialGroup> groupList) {
        this.groupList = groupList;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionNo(String promotionNo) {
        this.promotionNo = promotionNo;
    }
}
