/*
 * Pairs a tag list of SpecialProduct items with a group list of Promotion entries, each of which
 * nests SpecialGroup lists of SpecialProduct.
 */
package com.solrito.commons.bean;

import java.util.List;

public class SpecialDiscount {
    private List<SpecialProduct> tag;
    private List<Promotion> group;

    public List<Promotion> getGroup() {
        return group;
    }

    public List<SpecialProduct> getTag() {
        return tag;
    }

    public void setGroup(List<Promotion> group) {
        this.group = group;
    }

    public void setTag(List<SpecialProduct> tag) {
        this.tag = tag;
    }
}
