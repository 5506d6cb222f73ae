/*
 * Names one group and holds its SpecialProduct list; Promotion keeps a list of these groups. The
 * list is stored and returned as the same reference.
 */
package com.solrito.commons.bean;

import java.util.List;

public class SpecialGroup {
    private String groupName;
    private List<SpecialProduct> productList;

    public String getGroupName() {
        return groupName;
    }

    public List<SpecialProduct> getProductList() {
        return productList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setProductList(List<SpecialProduct> productList) {
        this.productList = productList;
    }
}
