/*
 * Holds a serializable list of stored-value card entries together with member totals, and tracks
 * which entry is selected. initCurrentPosition searches the list for a card number and records the
 * matching index through setCurrentPostion, so the card list must be set before it is called. The
 * position starts at -1 and becomes -1 again after a search that finds no match.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class StoreList implements Serializable {
    private ArrayList<StoreValue> cardItems;
    private String memberTotalAmt;
    private int memberTotalPoint;
    private int currentPostion = -1;

    public ArrayList<StoreValue> getCardItems() {
        return this.cardItems;
    }

    public int getCurrentPostion() {
        return this.currentPostion;
    }

    public String getMemberTotalAmt() {
        return this.memberTotalAmt;
    }

    public int getMemberTotalPoint() {
        return this.memberTotalPoint;
    }

    /**
     * A null or empty list leaves the position unchanged. Every entry's card number must be
     * non-null, because equals is called on it.
     */
    public void initCurrentPosition(String cardNo) {
        if (!(getCardItems() == null || getCardItems().isEmpty())) {
            Iterator<StoreValue> it = getCardItems().iterator();
            while (it.hasNext()) {
                StoreValue storeValue = it.next();
                if (storeValue.getCardNo().equals(cardNo)) {
                    setCurrentPostion(this.cardItems.indexOf(storeValue));
                    return;
                }
            }
            setCurrentPostion(-1);
        }
    }

    public void setCardItems(ArrayList<StoreValue> cardItems) {
        this.cardItems = cardItems;
    }

    public void setCurrentPostion(int currentPostion) {
        this.currentPostion = currentPostion;
    }

    public void setMemberTotalAmt(String memberTotalAmt) {
        this.memberTotalAmt = memberTotalAmt;
    }

    public void setMemberTotalPoint(int memberTotalPoint) {
        this.memberTotalPoint = memberTotalPoint;
    }
}
