/*
 * Pairs a list of GrainTrade records with a separate total count. The total is not derived from
 * the list size, so the two can differ.
 */
package com.solrito.commons.bean.mili;

import java.util.ArrayList;
import java.util.List;

public class GrainAccountList {
    /**
     * Starts as an empty list, so getList does not return null unless setList(null) is called.
     */
    private List<GrainTrade> list = new ArrayList<>();
    private int total;

    public List<GrainTrade> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GrainTrade> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
