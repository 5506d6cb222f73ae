/*
 * Serializable aggregate of bill statistics: expense, save and trade sub-objects plus a list of
 * pay categories, each with a plain getter and setter. To serialize an instance, every non-null
 * field must hold a serializable object as well.
 */
package com.solrito.commons.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Statistics of bill
 */
public class BillStatistics implements Serializable {
    private ExpenseStatistics expense;
    private List<PayCategory> payCategories;
    private SaveStatistics save;
    private TradeStatistics stat;

    public ExpenseStatistics getExpense() {
        return expense;
    }

    public List<PayCategory> getPayCategories() {
        return payCategories;
    }

    public SaveStatistics getSave() {
        return save;
    }

    public TradeStatistics getStat() {
        return stat;
    }

    public void setExpense(ExpenseStatistics expense) {
        this.expense = expense;
    }

    public void setPayCategories(List<PayCategory> payCategories) {
        this.payCategories = payCategories;
    }

    public void setSave(SaveStatistics save) {
        this.save = save;
    }

    public void setStat(TradeStatistics stat) {
        this.stat = stat;
    }
}
