/*
 * Holds a user's trade totals as six strings that are only stored and returned through get/set
 * pairs, with no calculation or conversion. Each field is null until its setter runs, so any code
 * that formats or parses these totals must handle null.
 */
package com.solrito.commons.bean;

/**
 * 用户各种类型的贸易数据统计类
 * 
 */
public class TradeStatistics {
	/**
	 * The totals are Strings, not numbers, so this class does no arithmetic or rounding, and any
	 * numeric parsing is left to the reader.
	 */
	private String amountTotal;   //总贸易额
	private String integralTotal; //总交易积分
	private String offlineTotal;  //线下贸易额
	private String onlineTotal;   //线上贸易额
	private String saveTotal;     //省钱总额
	private String stockTotal;    //自采总额

	public String getAmountTotal() {
		return amountTotal;
	}

	public String getIntegralTotal() {
		return integralTotal;
	}

	public String getOfflineTotal() {
		return offlineTotal;
	}

	public String getOnlineTotal() {
		return onlineTotal;
	}

	public String getSaveTotal() {
		return saveTotal;
	}

	public String getStockTotal() {
		return stockTotal;
	}

	public void setAmountTotal(String amountTotal) {
		this.amountTotal = amountTotal;
	}

	public void setIntegralTotal(String integralTotal) {
		this.integralTotal = integralTotal;
	}

	public void setOfflineTotal(String offlineTotal) {
		this.offlineTotal = offlineTotal;
	}

	public void setOnlineTotal(String onlineTotal) {
		this.onlineTotal = onlineTotal;
	}

	public void setSaveTotal(String saveTotal) {
		this.saveTotal = saveTotal;
	}

	public void setStockTotal(String stockTotal) {
		this.stockTotal = stockTotal;
	}
}
