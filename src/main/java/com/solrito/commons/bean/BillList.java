/*
 * Holds one list of TradeDetail entries together with a total, which is kept as a string rather
 * than a number.
 */
package com.solrito.commons.bean;

import java.util.List;

/**
 * BillList
 */
public class BillList {

    private List<TradeDetail> list;
    private String total;

    public List<TradeDetail> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<TradeDetail> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
