package com.solrito.commons.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The categories of a special (promotion) page.
 */
public class SpecialCategoryData implements Serializable {
    private List<Category> list;

    public List<Category> getList() {
        return list;
    }

    public void setList(List<Category> list) {
        this.list = list;
    }
}
