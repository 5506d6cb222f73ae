package com.solrito.commons.bean.requestbean;

/**
 * The body of a bill-list page: the page asked for and the filter of BillRequest (months, pay
 * types).
 */
public class BillListRequest {
    private int pageNum;
    private int pageSize;
    private String startMonth;
    private String endMonth;
    private String[] payTypeCds;

    public BillListRequest(int pageNum, int pageSize, String startMonth, String endMonth, String[] payTypeCds) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.payTypeCds = payTypeCds;
    }
}
