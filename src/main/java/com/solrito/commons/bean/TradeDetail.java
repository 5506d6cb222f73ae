/*
 * Records one transaction line as Serializable String fields with plain accessors: bill id, time,
 * POS sequence, spend name, store name and id, invoice amount, saved amount and points total.
 * Nothing is parsed or validated, so times and amounts keep whatever format they were set in.
 */
package com.solrito.commons.bean;

import java.io.Serializable;

public class TradeDetail implements Serializable {
    private String billId;
    /**
     * Kept as text, so comparing two values with compareTo orders them character by character; the
     * format decides whether that order matches time order.
     */
    private String trdTime;
    private String posSeq;
    private String spendName;
    private String storeName;
    private String storeId;
    /**
     * The amount fields are Strings; convert them, for example to BigDecimal, before adding
     * invoiceAmt and saveAmt or comparing them.
     */
    private String invoiceAmt;
    private String saveAmt;
    private String pointsTotal;

    public String getBillId() {
        return billId;
    }

    public String getInvoiceAmt() {
        return invoiceAmt;
    }

    public String getPointsTotal() {
        return pointsTotal;
    }

    public String getPosSeq() {
        return posSeq;
    }

    public String getSaveAmt() {
        return saveAmt;
    }

    public String getSpendName() {
        return spendName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTrdTime() {
        return trdTime;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setInvoiceAmt(String invoiceAmt) {
        this.invoiceAmt = invoiceAmt;
    }

    public void setPointsTotal(String pointsTotal) {
        this.pointsTotal = pointsTotal;
    }

    public void setPosSeq(String posSeq) {
        this.posSeq = posSeq;
    }

    public void setSaveAmt(String saveAmt) {
        this.saveAmt = saveAmt;
    }

    public void setSpendName(String spendName) {
        this.spendName = spendName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTrdTime(String trdTime) {
        this.trdTime = trdTime;
    }
}
