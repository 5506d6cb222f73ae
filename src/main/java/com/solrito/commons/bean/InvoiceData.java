package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * The electronic invoice of a bill: the page that shows it.
 */
public class InvoiceData implements Serializable {
    private String invoiceUrl;

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }
}
