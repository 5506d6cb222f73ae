package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * A product line of a trade (OrderDetail.products): name, unit price, quantity and line total,
 * as the backend sends them (amounts as text).
 */
public class TradeItem implements Serializable {
    private String productName;
    private String price;
    private String qty;
    private String subtotalAmt;

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public String getSubtotalAmt() {
        return subtotalAmt;
    }
}
