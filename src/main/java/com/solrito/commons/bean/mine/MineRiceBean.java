/*
 * Holds a paged listing result: a total count plus a list of entries, each with a client name, an
 * icon URL, a quantity, a trade date and an integer type code. Both levels implement Serializable,
 * and every value is stored as given, with no parsing or checks.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * Only getters are exposed here, and nothing in this class assigns total or list. They stay 0 and
 * null unless the fields are filled directly, for example when an instance is deserialized.
 */
public class MineRiceBean implements Serializable{

    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class ListBean implements Serializable{

        private String clientName;
        private String iconUrl;
        private String quantity;
        private String tradeDate;
        private int typeCd;

        public String getClientName() {
            return clientName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public int getTypeCd() {
            return typeCd;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setTypeCd(int typeCd) {
            this.typeCd = typeCd;
        }
    }
}
