/*
 * Serializable bean for one card entry: name, number, icon, a stored amount kept as text, and a
 * cash flag. StoreList matches entries by the card number.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;

public class StoreValue implements Serializable {
    /**
     * The icon starts null and the cash flag false until the setters run.
     */
    private String cardIcon = null;
    private boolean cashFlag = false;
    private String cardName;
    private String cardNo;
    private String storeGold;

    public String getCardIcon() {
        return this.cardIcon;
    }

    public String getCardName() {
        return this.cardName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getStoreGold() {
        return this.storeGold;
    }

    public boolean isCashFlag() {
        return this.cashFlag;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCashFlag(boolean cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setStoreGold(String storeGold) {
        this.storeGold = storeGold;
    }
}
