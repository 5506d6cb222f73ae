/*
 * Serializable wrapper pairing a list of SignTimeLine2 records with an int total. The total is
 * stored on its own rather than derived from the list size, so the two can differ.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;
import java.util.ArrayList;

public class SignDetail implements Serializable {

    private ArrayList<SignTimeLine2> list;
    private int                     total;

    public ArrayList<SignTimeLine2> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(ArrayList<SignTimeLine2> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
